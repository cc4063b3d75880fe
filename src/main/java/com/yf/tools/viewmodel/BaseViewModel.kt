/*
 * Base view model holding a lazily created pair of LiveData, one carrying a loading-dialog message
 * and one signalling dismissal.
 */
package com.yf.tools.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类必须继承他
 */
open class BaseViewModel : ViewModel(){

    /**
     * loading
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 显示加载圈
     */
    inner class UiLoadingChange {

        val showDialog by lazy { MutableLiveData<String>() }

        val dismissDialog by lazy {  MutableLiveData<Boolean>() }
    }
}
