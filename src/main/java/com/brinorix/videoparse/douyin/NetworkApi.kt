/*
 * Sets up the OkHttp client and Retrofit builder from which BaseNetworkApi creates service
 * proxies. It adds HTTP logging, a 10-second connect timeout, 5-second read and write timeouts,
 * and a Gson converter. INSTANCE is one shared NetworkApi, created lazily under a lock. The
 * apiService property uses it to build the DouyinApiService for the configured server.
 */
package com.brinorix.videoparse.douyin

import com.google.gson.GsonBuilder
import com.yf.network.BaseNetworkApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {


    companion object {

        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            NetworkApi()
        }
    }

    val logger = HttpLoggingInterceptor()

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(logger)
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Reads and writes get half the connect timeout, so a stalled response fails after 5
        // seconds.
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }
}

/**
 * Created on first access and then reused for every later call. The setting DOUYIN_SERVER
 * (environment) points it at another server; unset, the given URL stays.
 */
val apiService: DouyinApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        DouyinApiService::class.java,
        System.getenv("DOUYIN_SERVER") ?: DouyinApiService.SERVER_URL
    )
}
