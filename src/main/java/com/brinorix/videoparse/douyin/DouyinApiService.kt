/*
 * Retrofit interface that fetches item info for the given item_ids as a Douyin object; SERVER_URL
 * serves as the default base URL.
 */
package com.brinorix.videoparse.douyin

import com.yf.tools.bean.douyin.Douyin
import retrofit2.http.GET
import retrofit2.http.Query

interface DouyinApiService {

    companion object {
        const val SERVER_URL = "https://www.iesdouyin.com/"
    }

    @GET("web/api/v2/aweme/iteminfo/")
    suspend fun getVideo(@Query("item_ids") item_ids: String): Douyin

}
