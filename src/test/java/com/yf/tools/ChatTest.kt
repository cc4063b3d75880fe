/*
 * Opens the chat screen, answers its screen-capture consent request with a granted or cancelled
 * result, and reads back the private mMediaProjection field to see whether a projection was made.
 */
package com.yf.tools

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjection
import android.os.Binder
import android.os.Bundle
import com.yf.tools.fragment.ChatFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTest {

    private fun projectionAfter(resultCode: Int): MediaProjection? {
        val app = Launch()
        val screen = app.open(R.id.chatFragment) as ChatFragment
        // Opening the screen must have started the consent activity for a result; the test fails
        // here otherwise.
        val consent = shadowOf(app.activity).nextStartedActivityForResult
        assertNotNull(consent)
        // a granted consent hands back the projection's binder
        val grant = Intent().putExtras(Bundle().apply {
            putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder())
        })
        // The same grant intent is sent in both cases, so only resultCode decides the outcome.
        shadowOf(app.activity).receiveResult(consent.intent, resultCode, grant)
        app.idle()
        val field = ChatFragment::class.java.getDeclaredField("mMediaProjection")
        field.isAccessible = true
        return field.get(screen) as MediaProjection?
    }

    @Test
    fun openingAsksForConsentAndOnlyAGrantGivesAProjection() {
        assertNotNull(projectionAfter(Activity.RESULT_OK))
        assertNull(projectionAfter(Activity.RESULT_CANCELED))
    }
}
