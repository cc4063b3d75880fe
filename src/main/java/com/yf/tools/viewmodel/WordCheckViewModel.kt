/*
 * Runs the word check on the IO dispatcher and publishes the list of found words through
 * wordResult, which WordCheckFragment observes.
 */
package com.yf.tools.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinorix.wordcheck.WordCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordCheckViewModel : BaseViewModel() {

    val wordResult = MutableLiveData<ArrayList<String>>()

    fun checkWord(content: String) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val wordCheck = WordCheck()
                val words = wordCheck.checkWord(content)
                // postValue is used because this runs off the main thread.
                wordResult.postValue(words)
            }
        }catch (e: Throwable) {
            e.printStackTrace()
        }

    }
}
