/*
 * Retrofit interface whose getVideo sends a GET to a caller-given path, passing the link as the
 * url query parameter.
 */
package com.brinorix.videoparse

import com.brinorix.videoparse.bean.VideoBean
import com.brinorix.videoparse.bean.VideoResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    @GET
    suspend fun getVideo(
        @Url weburl: String,
        @Query("url") url: String
    ): VideoResponse<VideoBean>

}
