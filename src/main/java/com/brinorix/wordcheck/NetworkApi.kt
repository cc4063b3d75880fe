/*
 * Supplies BaseNetworkApi with a configured OkHttp client builder and Retrofit builder, adding
 * request logging, timeouts and a Gson converter; one lazily created instance is shared by all
 * callers through INSTANCE.
 */
package com.brinorix.wordcheck

import com.google.gson.GsonBuilder
import com.yf.network.BaseNetworkApi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi: BaseNetworkApi() {

    companion object {
        /**
         * The synchronized lazy initializer guarantees that concurrent first accesses still create
         * exactly one instance.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    val logger = HttpLoggingInterceptor()

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(logger)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Gson turns JSON response bodies into the declared return types, such as Response<Data>.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder()
            .create()
        ))
        return builder
    }
}
