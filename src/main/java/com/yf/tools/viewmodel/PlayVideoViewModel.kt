/*
 * Exposes one LiveData string, modifyMd5, beside the inherited loading state.
 */
package com.yf.tools.viewmodel

import androidx.lifecycle.MutableLiveData

class PlayVideoViewModel : BaseViewModel() {

    val modifyMd5 = MutableLiveData<String>()

}
