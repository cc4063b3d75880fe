package com.yf.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import standin.StandInServer
import java.io.File
import java.net.URI
import java.nio.file.Files
import java.time.Duration

/**
 * The stand-in server on the loopback port that the test settings name, serving two items:
 * 1 with music, 2 without; and three banned words.
 */
object StandIn {
    private val base = System.getenv("DOUYIN_SERVER")
    val folder: File = Files.createTempDirectory("standin").toFile()
    val server = StandInServer(folder, URI(base).port)

    init {
        File(folder, "1.mp4").writeBytes(ByteArray(5000) { it.toByte() })
        File(folder, "1.txt").writeText("第一个视频 #风景")
        File(folder, "1.mp3").writeBytes(ByteArray(800) { 7 })
        File(folder, "2.mp4").writeBytes(ByteArray(3000) { 3 })
        File(folder, "2.txt").writeText("第二个视频")
        File(folder, "words.txt").writeText("赌博\n诈骗\n毒品\n")
        server.start()
    }

    fun link(id: String) = "${base}s/$id/"

    fun shareText(id: String) = "看看这个视频 ${link(id)} 复制此链接，打开抖音搜索"

    fun url(path: String) = base + path
}

/** Runs the main looper until check holds, as the app's background work posts back to it. */
fun waitFor(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (check()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The launcher activity, started as the system would, and its navigation host. */
class Launch {
    // the outside services are up before the app starts
    private val server = StandIn.server
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    init {
        // the device's free space, which the downloader checks before it writes
        ShadowStatFs.registerStats(activity.filesDir, 100000, 100000, 100000)
        idle()
    }

    val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    fun open(destination: Int, args: android.os.Bundle? = null): Fragment {
        host.navController.navigate(destination, args)
        idle()
        return current
    }

    fun screenshot(file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
