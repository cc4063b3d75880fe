/*
 * Declares a Retrofit suspend GET call that sends an app key and content text for checking.
 */
package com.brinorix.wordcheck

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("/api/App/Common_BannerWord/Check?return_data=0")
    suspend fun wordCheck(@Query(value = "app_key") appkey: String,
                          @Query(value = "content") content: String):Response<Data>

}
