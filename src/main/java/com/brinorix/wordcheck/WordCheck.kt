/*
 * Loads a native library that supplies the service domain and app key, then asks the remote
 * word-check API for the flagged words in a given text.
 */
package com.brinorix.wordcheck

import com.orhanobut.logger.Logger

class WordCheck {
    private var apiService : ApiService
    init {
        // This must run before domainFromJNI, because external functions resolve only after their
        // library is loaded.
        System.loadLibrary("wordcheck")
        val domain = domainFromJNI()
        apiService = NetworkApi.INSTANCE.getApi(ApiService::class.java, domain)
    }

    private external fun domainFromJNI():String

    private external fun appKeyFromJNI():String

    suspend fun checkWord(content:String):ArrayList<String> {
        val wordList = ArrayList<String>()

        try {
            val result = apiService.wordCheck(appKeyFromJNI(), content)
            // Words are added only when ret is 200 and err_code is 1; any other result leaves the
            // list empty.
            if (result.ret == 200 && result.data.err_code == 1) {
                Logger.d("检测有敏感词")
                wordList.addAll(result.data.sensitiveWord)
            }
        } catch (ignore:Throwable) {
            // any failure yields the words collected so far
        }

        return wordList
    }


}
