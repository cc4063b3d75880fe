/*
 * Computes a file's MD5 as lowercase hex, and rewrites a file so that its MD5 changes, reading in
 * 1024-byte chunks. getFileMD5 feeds each chunk into a MessageDigest and passes the 16-byte digest
 * to bytesToHexString. changeFileMD5 copies the file to a sibling path, appends the current time
 * in milliseconds, then renames the copy over the original. Both print and swallow exceptions and
 * close their streams in finally.
 */
package com.brinorix.videoparse

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest

object MD5Util {

    /**
     * Returns null for a null or empty path, or on any failure such as a missing file; otherwise
     * the 32-character hex digest.
     */
    fun getFileMD5(path: String?):String? {
        if (path == null || path.isEmpty()) {
            return null
        }
        var input: FileInputStream? = null
        val buffer = ByteArray(1024)
        var len: Int
        try {
            val digest = MessageDigest.getInstance("MD5")
            input = FileInputStream(File(path))
            while (true) {
                len = input.read(buffer)
                if (len == -1) {
                    break
                }
                digest.update(buffer, 0, len)
            }
            return bytesToHexString(digest.digest())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            input?.close()
        }
        return null
    }


    fun changeFileMD5(path: String?) {
        if (path == null || path.isEmpty()) {
            return
        }
        var out: FileOutputStream? = null
        var inputStream: FileInputStream? = null
        val buffer = ByteArray(1024)
        try {
            val sourceFile = File(path)
            val destPath = StringBuilder(path)
            // Prefixes the file name with new, so /a/b.mp4 is copied to /a/newb.mp4; with no
            // slash, the index is 0 and b.mp4 becomes newb.mp4.
            destPath.insert(path.lastIndexOf("/") + 1, "new")
            val destFile = File(destPath.toString())
            inputStream = FileInputStream(sourceFile)
            out = FileOutputStream(destFile)
            var len = inputStream.read(buffer)
            while (len != -1) {
                out.write(buffer, 0, len)
                len = inputStream.read(buffer)
            }
            // appending the current time changes the file's MD5
            out.write("${System.currentTimeMillis()}".encodeToByteArray())
            destFile.renameTo(sourceFile)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            out?.close()
            inputStream?.close()
        }
    }

    private fun bytesToHexString(src: ByteArray?): String? {
        val stringBuilder = StringBuilder("")
        if (src != null && src.isEmpty()) {
            return null
        }
        if (src != null) {
            for (i in src.indices) {
                // Masks the signed byte to 0..255, so -1 becomes 255 and prints ff, while 10
                // prints a and is padded to 0a.
                val v = src[i].toInt() and 0xFF
                val hv = Integer.toHexString(v)
                if (hv.length == 1) {
                    stringBuilder.append(0)
                }
                stringBuilder.append(hv)
            }
        }
        return stringBuilder.toString()
    }
}
