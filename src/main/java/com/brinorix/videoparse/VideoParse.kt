package com.brinorix.videoparse

import android.text.TextUtils
import com.orhanobut.logger.Logger
import com.brinorix.videoparse.bean.VideoBean
import com.brinorix.videoparse.bean.VideoResponse
import com.brinorix.videoparse.douyin.NetworkApi
import com.brinorix.videoparse.douyin.parseWebUrl
import kotlinx.coroutines.CancellationException

class VideoParse {

    private val apiService: ApiService

    /**
     * The native library must load before domainFromJNI can supply the base url for Retrofit.
     */
    init {
        System.loadLibrary("videoparse")
        val server = domainFromJNI()
        apiService = NetworkApi.INSTANCE.getApi(ApiService::class.java, server)
    }

    /**
     * Throws when content is null or holds no web url. Returns null on a non-200 code or any
     * request error; a cancellation of the caller is passed on.
     */
    suspend fun parseVideo(content: String?): VideoBean? {
        val url: String? = parseWebUrl(content!!)
        if(TextUtils.isEmpty(url)){
            throw IllegalArgumentException("无效地址")
        }
        try {
            // The token comes from native code on every call and is placed in the request path.
            val weburl = "/api/video/${tokenFromJNI()}"
            val response: VideoResponse<VideoBean> = apiService.getVideo(weburl, url!!)
            if (response.code == 200) {
                Logger.d("data = ${response.data}")
                return response.data
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return null
    }

    private external fun domainFromJNI(): String

    private external fun tokenFromJNI(): String

}
