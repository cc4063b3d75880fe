/*
 * Runs VideoParse against the StandIn server, whose item 2 has a title file and a video but no
 * music.
 */
package com.brinorix.videoparse

import com.yf.tools.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoParseTest {

    @Test
    fun parseVideoGivesTheItemOfTheLinkInTheText() = runBlocking {
        // Item 2's title comes from its text file, and play and download both point at the same
        // play/2 URL.
        val bean = VideoParse().parseVideo(StandIn.shareText("2"))!!
        assertEquals("第二个视频", bean.title)
        assertEquals(StandIn.url("play/2"), bean.video)
        assertEquals(StandIn.url("play/2"), bean.down)
    }

    @Test
    fun parseVideoGivesNullOnANon200CodeAndThrowsWithoutALink() = runBlocking {
        // The id 404 gives a non-200 answer and so null; text with no link throws
        // IllegalArgumentException instead.
        assertNull(VideoParse().parseVideo(StandIn.shareText("404")))
        try {
            VideoParse().parseVideo("没有链接的文字")
            throw AssertionError("no exception")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
