/*
 * Tests the MD5 screen under Robolectric. pick() opens the screen and hands a file straight to the
 * picture selector's result listener. Each test then checks one outcome against md5sum: the shown
 * digest, the player URL, a save's rewrite and gallery insert, the permission request, or the
 * player's release when the view is made again. The last test calls MD5Util directly on a temp
 * file.
 */
package com.yf.tools

import android.Manifest
import android.provider.MediaStore
import android.view.View
import com.brinorix.videoparse.MD5Util
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.yf.tools.fragment.Md5Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class Md5Test {

    /**
     * Lowercase hex MD5 of the whole file read into memory: each byte gives two digits, and a
     * negative byte is counted plus 256, so -1 gives ff and 5 gives 05, 32 characters in all.
     */
    private fun md5sum(file: File) =
        MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    /**
     * Opens the screen, or takes the open one, and picks the file through the listener that
     * PictureSelector holds.
     */
    private fun pick(
        app: Launch, file: File, screen: Md5Fragment = app.open(R.id.md5Fragment) as Md5Fragment
    ): Md5Fragment {
        // PictureSelector ignores a second open within 600 ms of the last, which the host's clock,
        // reset for each test, would seem to be
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // The click must come before onResult so that the selector's config holds the screen's
        // listener; the listener then gets one LocalMedia whose realPath is the file.
        screen.mDatabind.btnSelector.performClick()
        val media = LocalMedia()
        media.realPath = file.path
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        // Waiting on tvMd5 means callers get the screen only once the first digest is shown.
        waitFor { screen.mDatabind.tvMd5.text.isNotEmpty() }
        return screen
    }

    @Test
    fun pickShowsTheMd5AndPlaysAndSaveGivesTheFileANewMd5InTheGallery() {
        val app = Launch()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val file = File(app.activity.filesDir, "picked.mp4").apply { writeBytes(ByteArray(3000) { 5 }) }
        val screen = pick(app, file)
        val old = md5sum(file)
        assertEquals(screen.getString(R.string.md5, old), screen.mDatabind.tvMd5.text.toString())
        assertEquals(View.VISIBLE, screen.mDatabind.layoutInfo.visibility)
        assertEquals(file.path, screen.mDatabind.videoPlayer.url)

        // The save rewrites the picked file in place: its digest, taken again from the same path,
        // must differ and must be the one the new-digest line shows.
        screen.mDatabind.btnSave.performClick()
        waitFor { screen.mDatabind.tvNewMd5.visibility == View.VISIBLE }
        val new = md5sum(file)
        assertNotEquals(old, new)
        assertEquals(screen.getString(R.string.new_md5, new), screen.mDatabind.tvNewMd5.text.toString())
        // All content-resolver inserts are listed, so exactly one, named as the file, may be
        // there.
        val gallery = shadowOf(app.activity.contentResolver).insertStatements
            .map { it.contentValues.getAsString(MediaStore.Video.Media.DISPLAY_NAME) }
        assertEquals(listOf(file.name), gallery)
    }

    @Test
    fun saveWithoutPermissionAsksForItAndLeavesTheFile() {
        val app = Launch()
        val file = File(app.activity.filesDir, "kept.mp4").apply { writeBytes(ByteArray(100) { 1 }) }
        val old = md5sum(file)
        // Nothing was granted in this test, so save must only ask for the storage permission and
        // leave the file's digest as it was.
        pick(app, file).mDatabind.btnSave.performClick()
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            shadowOf(app.activity).lastRequestedPermission.requestedPermissions[0])
        assertEquals(old, md5sum(file))
    }

    @Test
    fun aViewMadeAgainReleasesTheOldPlayerAndPlaysTheNextPickWithItsOwnController() {
        val app = Launch()
        val file = File(app.activity.filesDir, "again.mp4").apply { writeBytes(ByteArray(100) { 2 }) }
        val screen = pick(app, file)
        val oldPlayer = screen.mDatabind.videoPlayer
        // Leaving for another screen must release the old view's player, and VideoPlayer's release
        // sets its url to null.
        app.open(R.id.wordCheckFragment)
        assertNull(oldPlayer.url)
        app.host.navController.popBackStack()
        app.idle()
        // Passing screen reuses the same fragment, whose view was made anew on the way back; the
        // current controller must sit in the new player.
        pick(app, file, screen)
        assertEquals(screen.mDatabind.videoPlayer, screen.controller!!.parent)
    }

    @Test
    fun md5UtilReadsAndChangesAFileAndIgnoresAMissingPath() {
        val file = File.createTempFile("md5", ".mp4").apply { writeText("abc") }
        // The expected value is the MD5 of the three bytes abc; changeFileMD5 must keep that start
        // and grow the file, and MD5Util must then agree with md5sum.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getFileMD5(file.path))
        MD5Util.changeFileMD5(file.path)
        assertTrue(file.readText().startsWith("abc") && file.length() > 3)
        assertEquals(md5sum(file), MD5Util.getFileMD5(file.path))
        // Null, an empty path and a missing file each give null, and changing an empty path must
        // not throw.
        assertNull(MD5Util.getFileMD5(null))
        assertNull(MD5Util.getFileMD5(""))
        assertNull(MD5Util.getFileMD5(file.path + ".missing"))
        MD5Util.changeFileMD5("")
    }
}
