/*
 * Covers the take-video and play screens under Robolectric. take() fills in or copies an item's
 * share text on the take screen of a given type, and playScreen() waits for navigation to reach
 * the play screen. Each test then checks the player URL, title, saved file, gallery inserts,
 * toasts or dialog. JUnit makes a new instance for each test method, so app is a fresh Launch
 * every time. The last test calls getDouyinVideo directly.
 */
package com.yf.tools

import android.Manifest
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brinorix.videoparse.MD5Util
import com.brinorix.videoparse.bean.VideoBean
import com.brinorix.videoparse.douyin.getDouyinVideo
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.yc.video.player.VideoPlayer
import com.yf.tools.fragment.PlayVideoFragment
import com.yf.tools.fragment.TakeVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VideoTest {

    private val app = Launch()

    /**
     * Pastes the share text of the item on the take screen of that type, or leaves the field
     * empty with the text on the clipboard, and taps 提取.
     */
    private fun take(type: TakeVideoFragment.Type, id: String, fromClipboard: Boolean = false) {
        // The type travels in the navigation arguments under the key type; the clipboard branch
        // leaves etUrl empty, so the screen has to take the copied text itself.
        val screen = app.open(R.id.takeVideoFragment, bundleOf("type" to type)) as TakeVideoFragment
        if (fromClipboard) {
            app.activity.copyContent(StandIn.shareText(id))
        } else {
            screen.mDatabind.etUrl.setText(StandIn.shareText(id))
        }
        screen.mDatabind.btnTakeVideo.performClick()
    }

    private fun playScreen(): PlayVideoFragment {
        // Navigation ends after the click returns, so this waits until the play screen is current
        // and idles once more before tests read its views.
        waitFor { app.current is PlayVideoFragment }
        app.idle()
        return app.current as PlayVideoFragment
    }

    private fun View.titleText() = findViewById<TitleBar>(R.id.titlebar).leftText.text.toString()

    @Test
    fun videoOpensThePlayScreenWithTheCleanUrlAndTheDesc() {
        take(TakeVideoFragment.Type.VIDEO, "1")
        val play = playScreen()
        assertEquals("第一个视频 #风景", play.requireView().titleText())
        val player = play.requireView().findViewById<VideoPlayer>(R.id.videoPlayer)
        // The clean URL is the play/ path for item 1, and isPlaying shows the screen started the
        // player at once.
        assertEquals(StandIn.url("play/1"), player.url)
        assertTrue(player.isPlaying)
    }

    @Test
    fun musicOpensThePlayScreenWithTheMusicUrlAndAnItemWithoutMusicToasts() {
        // The music take reads its link from the clipboard, and the player then gets the item's
        // music/ path.
        take(TakeVideoFragment.Type.MUSIC, "1", fromClipboard = true)
        val play = playScreen()
        assertEquals(StandIn.url("music/1"), play.mDatabind.videoPlayer.url)

        app.host.navController.popBackStack()
        // Item 2 has no music, so instead of navigating, the take screen must toast and stay
        // current.
        take(TakeVideoFragment.Type.MUSIC, "2")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("该视频没有音乐", ShadowToast.getTextOfLatestToast())
        assertTrue(app.current is TakeVideoFragment)
    }

    /**
     * path and fileName are joined as they are, so for the parent to be filesDir/video, as the
     * save test expects, path must already end in a slash.
     */
    private fun savedFile(play: PlayVideoFragment) = File(play.path + play.fileName)

    /**
     * Only inserts into the external video table count; each gives its DISPLAY_NAME.
     */
    private fun galleryNames() = shadowOf(app.activity.contentResolver).insertStatements
        .filter { it.uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI }
        .map { it.contentValues.getAsString(MediaStore.Video.Media.DISPLAY_NAME) }

    @Test
    fun saveWithMd5RewritesTheDownloadShowsBothMd5sAndCopyTakesTheTitle() {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        take(TakeVideoFragment.Type.VIDEO, "1")
        val play = playScreen()
        // Checking the box asks for the MD5 change, so the saved file's digest must differ from
        // the one of 1.mp4 in StandIn.folder, which the first line shows.
        play.mDatabind.checkbox.isChecked = true
        play.mDatabind.btnSave.performClick()
        waitFor { play.mDatabind.tvNewMd5.visibility == View.VISIBLE }

        val file = savedFile(play)
        assertEquals(app.activity.filesDir.path + "/video", file.parent)
        val original = MD5Util.getFileMD5(File(StandIn.folder, "1.mp4").path)
        val changed = MD5Util.getFileMD5(file.path)
        assertNotEquals(original, changed)
        assertEquals(play.getString(R.string.md5, original), play.mDatabind.tvMd5.text.toString())
        assertEquals(play.getString(R.string.new_md5, changed), play.mDatabind.tvNewMd5.text.toString())
        assertEquals(listOf(file.name), galleryNames())

        // Copy must put the item's desc on the clipboard, confirmed by its toast text.
        play.mDatabind.btnCopy.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "复制文案成功" }
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("第一个视频 #风景", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun saveWithoutMd5GoesStraightToTheGallery() {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        take(TakeVideoFragment.Type.VIDEO, "2")
        val play = playScreen()
        // Without the box the download is not rewritten: its digest equals that of the source
        // 2.mp4, and the digest line stays GONE.
        play.mDatabind.btnSave.performClick()
        waitFor { galleryNames().isNotEmpty() }
        val file = savedFile(play)
        assertEquals(listOf(file.name), galleryNames())
        assertEquals(MD5Util.getFileMD5(File(StandIn.folder, "2.mp4").path), MD5Util.getFileMD5(file.path))
        assertEquals(View.GONE, play.mDatabind.tvMd5.visibility)
    }

    @Test
    fun leavingDuringASaveCancelsIt() {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        take(TakeVideoFragment.Type.VIDEO, "1")
        playScreen().mDatabind.btnSave.performClick()
        // Popping back right after the click must cancel the save: after a full second of waiting,
        // the take screen is current and no video insert has appeared.
        app.host.navController.popBackStack()
        val end = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > end }
        assertTrue(app.current is TakeVideoFragment)
        assertEquals(emptyList<String>(), galleryNames())
    }

    @Test
    fun saveWithoutPermissionAsksForItAndARefusalToasts() {
        take(TakeVideoFragment.Type.VIDEO, "1")
        val play = playScreen()
        play.mDatabind.btnSave.performClick()
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0])
        // The test answers the recorded request itself with a denial under the same request code;
        // the screen must toast and keep the save button enabled for another try.
        play.onRequestPermissionsResult(request.requestCode, arrayOf(request.requestedPermissions[0]),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("拒绝该权限，将无法保存视频或音乐", ShadowToast.getTextOfLatestToast())
        assertTrue(play.mDatabind.btnSave.isEnabled)
    }

    @Test
    fun playScreenWithoutAVideoShowsTheParseFailure() {
        // An empty bundle gives the play screen no video, so it must show an alert dialog whose
        // message is the parse-failure text.
        app.open(R.id.playVideoFragment, Bundle())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("解析失败", shadowOf(dialog).message.toString())
    }

    @Test
    fun getDouyinVideoReturnsTheItemOrNullForAnUnknownItem() {
        // For item 1's link, title, video and down must all be filled, with video and down both
        // the play/ path; an unknown id gives null.
        val bean = getDouyinVideo(StandIn.link("1"))!!
        assertEquals("第一个视频 #风景", bean.title)
        assertEquals(StandIn.url("play/1"), bean.video)
        assertEquals(StandIn.url("play/1"), bean.down)
        assertNull(getDouyinVideo(StandIn.link("404")))
        // a link that answers without a redirect
        val lookup = Executors.newSingleThreadExecutor().submit<VideoBean?> { getDouyinVideo(StandIn.url("gone/1/")) }
        // get waits at most 20 seconds and throws TimeoutException, so a lookup that hangs fails
        // the test instead of blocking it.
        assertNull(lookup.get(20, TimeUnit.SECONDS))
    }
}
