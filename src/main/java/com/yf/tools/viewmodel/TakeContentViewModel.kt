package com.yf.tools.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinorix.videoparse.douyin.getDouyin
import com.yf.tools.bean.douyin.Douyin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakeContentViewModel : BaseViewModel() {

    /**
     * Holds the latest Douyin value; setting it notifies current observers.
     */
    val douyinModel = MutableLiveData<Douyin>()

    /**
     * Fetches the item that the share link in the text names, as the video path does.
     */
    fun parseVideoContent(
        content: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getDouyin(content)?.let { douyinModel.postValue(it) }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
