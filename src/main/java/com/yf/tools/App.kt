package com.yf.tools

import android.app.Application
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.okdownload.OkDownload
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Logger.addLogAdapter(AndroidLogAdapter())
        // The downloaders get the context here, as their own providers are not merged in.
        FileDownloader.setup(this)
        OkDownload.setSingletonInstance(OkDownload.Builder(this).build())
    }
}
