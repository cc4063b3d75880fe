/*
 * Checks the take-content screen: pasting item 1's and then item 2's share text and tapping the
 * button shows each item's desc, and an empty field keeps the last one.
 */
package com.yf.tools

import com.yf.tools.fragment.TakeContentFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TakeContentTest {

    @Test
    fun shareTextShowsTheItemsDescAndAnEmptyFieldKeepsIt() {
        val screen = Launch().open(R.id.takeContentFragment) as TakeContentFragment
        val view = screen.mDatabind
        assertEquals("提取文案", view.titlebar.leftText.text.toString())
        view.etUrl.setText(StandIn.shareText("1"))
        view.btnTakeVideo.performClick()
        waitFor { view.tvContent.text.toString() == "第一个视频 #风景" }
        view.etUrl.setText(StandIn.shareText("2"))
        view.btnTakeVideo.performClick()
        waitFor { view.tvContent.text.toString() == "第二个视频" }
        view.etUrl.setText("")
        view.btnTakeVideo.performClick()
        // An empty field gives no change to wait for, so the test sleeps 300 ms and calls waitFor
        // once with a condition already true before checking that the second desc remains.
        Thread.sleep(300)
        waitFor { true }
        assertEquals("第二个视频", view.tvContent.text.toString())
    }
}
