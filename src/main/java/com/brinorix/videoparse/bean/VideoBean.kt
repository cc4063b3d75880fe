package com.brinorix.videoparse.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A parsed video: its title, the URL to play and the URL to download.
 */
data class VideoBean(var title: String, var video: String, var down: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(video)
        dest.writeString(down)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoBean> {
        override fun createFromParcel(source: Parcel): VideoBean =
            VideoBean(source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<VideoBean?> = arrayOfNulls(size)
    }
}

/**
 * The parse server's answer: code 200 carries data.
 */
data class VideoResponse<T>(var code: Int, var data: T?)
