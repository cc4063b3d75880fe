/*
 * Drives the app from its home list: every row must show its title and open the matching screen,
 * and a screen left before the main looper's clock moves must hand control back to home.
 */
package com.yf.tools

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.yf.tools.fragment.ChatFragment
import com.yf.tools.fragment.HomeFragment
import com.yf.tools.fragment.Md5Fragment
import com.yf.tools.fragment.TakeContentFragment
import com.yf.tools.fragment.TakeVideoFragment
import com.yf.tools.fragment.WordCheckFragment
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun startShowsTheToolsAndEachRowOpensItsScreen() {
        val app = Launch()
        assertEquals(HomeFragment::class.java, app.current.javaClass)
        app.screenshot(File("target/home.png"))
        val expected = listOf(
            "提取无水印视频" to TakeVideoFragment::class.java,
            "提取音乐" to TakeVideoFragment::class.java,
            "MD5值修改" to Md5Fragment::class.java,
            "敏感词检测" to WordCheckFragment::class.java,
            "提取文案" to TakeContentFragment::class.java,
            "录屏授权" to ChatFragment::class.java
        )
        // Each pass finds the list again from the current screen, since going back to home can
        // give it a new view, then opens one row and pops back.
        expected.forEachIndexed { index, (title, screen) ->
            val list = app.current.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            assertEquals(6, list.adapter!!.itemCount)
            // Assumes all six rows are laid out, so a child index equals the list position.
            val row = list.getChildAt(index)
            assertEquals(title, row.findViewById<TextView>(R.id.tvTitle).text.toString())
            row.performClick()
            app.idle()
            assertEquals(screen, app.current.javaClass)
            // Both video rows open TakeVideoFragment; its title bar showing the row's title is
            // what tells them apart.
            if (screen == TakeVideoFragment::class.java) {
                val titlebar = app.current.requireView().findViewById<TitleBar>(R.id.titlebar)
                assertEquals(title, titlebar.leftText.text.toString())
            }
            app.host.navController.popBackStack()
            app.idle()
        }
    }

    @Test
    fun leavingAScreenAtOnceSkipsItsDelayedLoad() {
        val app = Launch()
        app.host.navController.navigate(R.id.wordCheckFragment)
        // idle runs only tasks already due, unlike the 300 ms advance of Launch.idle, so delayed
        // work posted by the new screen is still pending when it is popped.
        shadowOf(Looper.getMainLooper()).idle()
        app.host.navController.popBackStack()
        app.idle()
        assertEquals(HomeFragment::class.java, app.current.javaClass)
    }
}
