package com.yf.tools

import android.app.Application
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.okdownload.OkDownloadProvider
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Logger.addLogAdapter(AndroidLogAdapter())
        // The downloaders get the context here, as their own providers are not merged in;
        // OkDownload builds itself from it on first use.
        FileDownloader.setup(this)
        OkDownloadProvider.context = this
    }
}
