package com.yf.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.lang.reflect.ParameterizedType

/**
 * The class of the first type argument of obj's generic superclass, the view model of a
 * BaseFragment<VM, DB> subclass.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

/**
 * Enables or disables the view, dimming it while it is disabled.
 */
fun View.setEnable(enable: Boolean) {
    isEnabled = enable
    alpha = if (enable) 1f else 0.5f
}

/**
 * Adds the video file to the gallery: from Android 10 on as a copy in Movies, before that where
 * it lies.
 */
fun Context.insertVideo2MediaStore(file: File) {
    val values = ContentValues()
    values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
    values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
    val copy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    if (copy) {
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
    } else {
        values.put(MediaStore.Video.Media.DATA, file.absolutePath)
    }
    val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    if (copy && uri != null) {
        contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
    }
}

/**
 * Puts the text on the clipboard.
 */
fun Context.copyContent(content: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("content", content))
}
