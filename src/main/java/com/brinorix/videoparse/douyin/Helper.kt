package com.brinorix.videoparse.douyin

import android.util.Patterns
import com.orhanobut.logger.Logger
import com.yf.tools.bean.douyin.Douyin
import com.brinorix.videoparse.bean.VideoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.suspendCoroutine

/**
 * Requests the share url without following redirects and extracts the video id
 * from the "Location" header of the 302 response.
 */
suspend fun getDouyin302(url: String): String? {
    val requestBuilder = Request.Builder()
    requestBuilder.header("accept", "*/*")
    requestBuilder.header("connection", "Keep-Alive")
    val request: Request = requestBuilder.url(url).get().build()
    // Redirects are turned off so the 302 and its Location header reach the callback.
    val client: OkHttpClient = OkHttpClient().newBuilder().followRedirects(false)
        .connectTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()
    return try {
        // Blocks until the enqueued callback resumes. A failure, or an answer that is not a 302
        // with a usable Location, resumes with an exception, which the catch below turns into null.
        runBlocking {
            suspendCoroutine<String> { continuation ->
                return@suspendCoroutine client.newCall(request).enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        // Only the status and headers are read, so the body is closed at once.
                        response.close()
                        val code = response.code
                        if (code == 302) {
                            val location = response.headers["Location"]
                            Logger.d("location = $location")
                            location?.let {
                                // Takes the text between "/video/" and "/?", e.g.
                                // ".../video/123/?x=1" gives "123".
                                val mid = runCatching {
                                    it.substring(
                                        it.indexOf("/video/") + "/video/".length,
                                        it.indexOf("/?")
                                    )
                                }
                                continuation.resumeWith(mid)
                                return
                            }
                        }
                        continuation.resumeWith(Result.failure(IOException("no redirect, code = $code")))
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWith(Result.failure(e))
                    }
                })
            }
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        null
    }
}


/**
 * True when a web url appears anywhere in the text, not only when the whole text is one.
 */
fun checkUrlLegal(content: String): Boolean {
    val pattern: Pattern = Patterns.WEB_URL
    val matcher: Matcher = pattern.matcher(content)
    if (matcher.find()) {
        return true
    }
    return false
}

/**
 * Returns the first web url found in the text, or null if there is none.
 */
fun parseWebUrl(content: String): String? {
    val pattern: Pattern = Patterns.WEB_URL
    val matcher: Matcher = pattern.matcher(content)
    var result: String? = null
    if (matcher.find()) {
        val url: String = matcher.group()
        val split: Array<String> = url.split("，").toTypedArray()
        result = if (split.isNotEmpty()) {
            split[0]
        } else {
            null
        }
    }
    Logger.d("parseWebUrl = ${content} , url = ${result} ")
    return result
}

/**
 * The item info of the share link in the text; null when the text holds no link or the link does
 * not redirect.
 */
suspend fun getDouyin(content: String): Douyin? =
    parseWebUrl(content)?.let { getDouyin302(it) }?.let { apiService.getVideo(it) }

/**
 * The item's desc and clean play URL (playwm -> play), or null when the item is not found.
 */
fun getDouyinVideo(douyinUrl: String): VideoBean? {
    // Blocks the caller until the lookup finishes, running the work on the IO dispatcher.
    return runBlocking(Dispatchers.IO) {
        val mid = getDouyin302(douyinUrl)
        Logger.d("mid = $mid")
        mid?.let {
            try {
                val douyin: Douyin = apiService.getVideo(it)
                Logger.d("douyin = $douyin")
                val item = douyin.item_list[0]
                val playUrl = item.video.play_addr.url_list[0].replace("playwm", "play")
                VideoBean(item.desc, playUrl, playUrl)
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }
    }
}
