package com.yf.tools.viewmodel

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinorix.videoparse.douyin.getDouyin
import com.yf.tools.bean.douyin.Douyin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TakeVideoViewModel : BaseViewModel() {

    /**
     * The item info of the last parsed share link; null once it has been used.
     */
    val douyinVideo = MutableLiveData<Douyin>()

    /**
     * Takes the share link out of the text, follows its redirect to the item id and posts the
     * item info. Text without a link, or any request error, posts nothing.
     */
    fun parseVideoUrl(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getDouyin(url)?.let { douyinVideo.postValue(it) }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    fun clear() {
        douyinVideo.value = null
    }

    /**
     * The clipboard's text, or null when it holds none.
     */
    fun getClipboardContent(context: Context?): String? {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = clipboard?.primaryClip
        return if (clip != null && clip.itemCount > 0) clip.getItemAt(0).text?.toString() else null
    }
}
