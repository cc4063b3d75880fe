/*
 * Asks for screen-capture permission as soon as the view is set up and keeps the MediaProjection
 * the user grants. onAttach registers the result launcher, and initView gets the
 * MediaProjectionManager and launches its capture intent. The callback turns the returned Intent
 * into a projection, and onDestroy stops it.
 */
package com.yf.tools.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.orhanobut.logger.Logger
import com.yf.tools.R
import com.yf.tools.contract.ProjectionManagerContracts
import com.yf.tools.databinding.FragmentChatBinding
import com.yf.tools.viewmodel.ChatViewModel

class ChatFragment : BaseFragment<ChatViewModel, FragmentChatBinding>() {

    private var mProjectionManager: MediaProjectionManager? = null
    private var mMediaProjection: MediaProjection? = null
    private lateinit var permission: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering in onAttach meets the rule that activity-result launchers are registered
        // before the fragment reaches STARTED.
        permission = registerForActivityResult(
            ProjectionManagerContracts()
        ) {
            Logger.d("result = $it")
            // A null result means the user declined; once a projection exists, later grants are
            // ignored.
            if (it != null && mMediaProjection == null) {
                mMediaProjection = mProjectionManager?.getMediaProjection(Activity.RESULT_OK, it)
                Logger.d("mMediaProjection = $mMediaProjection")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mProjectionManager =
            requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Runs on each initView, so every new view prompts the user again.
        permission.launch(mProjectionManager?.createScreenCaptureIntent())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The capture session ends with the fragment that holds it.
        mMediaProjection?.stop()
    }

    override fun layoutId(): Int = R.layout.fragment_chat

    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }
}
