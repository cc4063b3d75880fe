/*
 * Checks sensitive-word detection twice: through the word-check screen, where found words show in
 * red and clean text in blue, and by calling WordCheck.checkWord directly, including once with the
 * accepted key changed.
 */
package com.yf.tools

import android.view.View
import com.brinorix.wordcheck.WordCheck
import com.yf.tools.fragment.WordCheckFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WordCheckTest {

    @Test
    fun screenShowsFoundWordsInRedCleanTextInBlueAndToastsOnEmpty() {
        val app = Launch()
        val screen = app.open(R.id.wordCheckFragment) as WordCheckFragment
        val view = screen.mDatabind
        view.etUrl.setText("他们在网上赌博，还搞诈骗")
        view.btn.performClick()
        waitFor { view.tvResult.visibility == View.VISIBLE }
        assertEquals("检测到以下敏感词:", view.tvResultTitle.text.toString())
        // Each found word is followed by a comma, so two words end in a trailing comma.
        assertEquals("赌博,诈骗,", view.tvResult.text.toString())
        assertEquals(screen.resources.getColor(R.color.xui_config_color_red, null), view.tvResult.currentTextColor)

        view.etUrl.setText("今天天气很好")
        view.btn.performClick()
        waitFor { view.tvResult.text.toString() == "恭喜你，没有检测到敏感词" }
        assertEquals(screen.resources.getColor(R.color.xui_config_color_50_blue, null), view.tvResult.currentTextColor)

        // An empty field must toast without any wait, so the assertion follows the click at once.
        view.etUrl.setText("")
        view.btn.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checkWordGivesTheFoundWordsNoneForCleanTextAndNoneForARefusedKey() = runBlocking {
        val server = StandIn.server
        val check = WordCheck()
        assertEquals(listOf("毒品"), check.checkWord("远离毒品"))
        assertEquals(emptyList<String>(), check.checkWord("远离危险"))
        val key = server.appKey
        // A changed key must make checkWord give an empty list; the finally puts the old key back
        // so that later calls through StandIn.server see it.
        server.appKey = "another-key"
        try {
            assertEquals(emptyList<String>(), check.checkWord("远离毒品"))
        } finally {
            server.appKey = key
        }
    }
}
