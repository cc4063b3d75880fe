package com.yf.tools.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yf.tools.bean.douyin.Douyin

class TakeContentViewModel : BaseViewModel() {

    /**
     * Holds the latest Douyin value; setting it notifies current observers.
     */
    val douyinModel = MutableLiveData<Douyin>()

    fun parseVideoContent(
        content: String
    ) {

    }
}
