/*
 * Plays a parsed video passed in the fragment arguments and lets the user save it to the gallery
 * or copy its title. initView reads the VideoBean from the "video" argument and sets up the player
 * controller, and lazyLoadData then plays the bean's video URL. The save button checks the storage
 * permission, then saveVideoFile downloads the bean's down URL with okdownload into path +
 * fileName. On completion the file is either inserted into the MediaStore directly or its path is
 * posted to modifyMd5, whose observer shows the old and new MD5, rewrites the file's MD5 and then
 * inserts it. The task is kept in downloadTask so onDestroyView can cancel it.
 */
package com.yf.tools.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.orhanobut.logger.Logger
import com.xuexiang.xui.utils.WidgetUtils
import com.yc.kernel.utils.VideoLogUtils
import com.yc.video.ui.view.BasisVideoController
import com.yf.tools.R
import com.yf.tools.copyContent
import com.yf.tools.databinding.FragmentPlayVideoBinding
import com.yf.tools.insertVideo2MediaStore
import com.yf.tools.setEnable
import com.yf.tools.viewmodel.PlayVideoViewModel
import com.brinorix.videoparse.MD5Util
import com.brinorix.videoparse.bean.VideoBean
import java.io.File

class PlayVideoFragment : BaseFragment<PlayVideoViewModel, FragmentPlayVideoBinding>() {

    /**
     * Download directory in the app's files dir, set in initView; saveVideoFile and taskEnd both
     * build the target as path + fileName.
     */
    lateinit var path: String
    /**
     * Set from the clock in milliseconds at initView, so every save made from one view writes to
     * the same file name, such as 1234.mp4 for a clock value of 1234.
     */
    lateinit var fileName: String
    private lateinit var musicPath: String
    private lateinit var musicFileName: String

    /**
     * Video parsed elsewhere and passed as the "video" argument; null means parsing failed, and
     * every later use checks for null first.
     */
    private var videoBean: VideoBean? = null

    private var controller: BasisVideoController? = null

    /** The save download of this view, cancelled with the view. */
    private var downloadTask: DownloadTask? = null

    /**
     * Runs on the main thread, where onCopy posts the copy 100 ms later.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Kept as one lambda instance so it can be posted to mHandler; it does nothing when no bean
     * was passed.
     */
    private val copyContent: () -> Unit = {
        if (videoBean != null) {
            requireContext().copyContent(videoBean!!.title)
            Toast.makeText(requireContext(), "复制文案成功", Toast.LENGTH_SHORT).show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_play_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxyClick(ProxyClick())
        // If filesDir is F, downloads go to F/video/.
        path = requireContext().filesDir.toString() + "/video/"
        fileName = "${System.currentTimeMillis()}.mp4"
        musicPath = requireContext().filesDir.toString() + "/music/"
        musicFileName = "${System.currentTimeMillis()}.mp3"
        // When the bean is missing, the return here also skips the controller setup below, so the
        // player is left without a controller.
        arguments?.apply {
            videoBean = this.getParcelable("video")
            if (videoBean == null) {
                showTipDialog("解析失败", { _, _ ->
                    findNavController().navigateUp()
                })
                return
            }
            mDatabind.titlebar.leftText.text = videoBean?.title
        }
        mDatabind.titlebar.setLeftClickListener {
            findNavController().navigateUp()
        }
        context?.let {
            controller = BasisVideoController(it)
            controller?.apply {
                setEnableOrientation(false)
                setEnableInNormal(false)
                // Hides the share and title rows of the controller's layout.
                findViewById<LinearLayout>(R.id.ll_share).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_title_container).visibility = View.GONE
            }
            VideoLogUtils.setIsLog(true)
            mDatabind.videoPlayer.setController(controller)
        }
    }

    override fun lazyLoadData() {
        // Playback starts only when initView found a bean.
        videoBean?.let {
            mDatabind.videoPlayer.setUrl(it.video)
            mDatabind.videoPlayer.start()
        }
    }

    override fun createObserver() {
        // Runs for each file path that taskEnd posts in MD5 mode; an empty path is skipped.
        mViewModel.modifyMd5.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                // The MD5 is read both before and after changeFileMD5 so both values can be shown,
                // and the gallery insert comes after the rewrite.
                val fileMD5 = MD5Util.getFileMD5(it)
                mDatabind.tvMd5.visibility = View.VISIBLE
                mDatabind.tvMd5.text = String.format(getString(R.string.md5), fileMD5)
                MD5Util.changeFileMD5(it)
                val newFileMD5 = MD5Util.getFileMD5(it)
                mDatabind.tvNewMd5.visibility = View.VISIBLE
                mDatabind.tvNewMd5.text = String.format(getString(R.string.new_md5), newFileMD5)
                requireContext().insertVideo2MediaStore(File(it))
                Toast.makeText(context, "已保存至相册", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mDatabind.videoPlayer.pause()
        FileDownloader.getImpl().pauseAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player, then cancels any running download; that task's taskEnd then sees no
        // view and returns early.
        mDatabind.videoPlayer.release()
        downloadTask?.cancel()
    }

    /**
     * Only request code 200, sent by onSave, is checked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger.d("requestCode = $requestCode ,permissions = $permissions , grantResults = $grantResults")
        // An empty result means the request was cancelled
        if (requestCode != 200 || grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, "拒绝该权限，将无法保存视频或音乐", Toast.LENGTH_SHORT).show()
        }
    }

    // md5: after downloading, rewrite the file's MD5 instead of saving it to the gallery directly
    private fun saveVideoFile(md5: Boolean = false) {
        // The dialog can be cancelled by the user, which cancels the task and leads to taskEnd
        // with CANCELED.
        val loadingDialog = WidgetUtils.getLoadingDialog(requireContext(), "正在下载中")
        loadingDialog.setCancelable(true)
        videoBean?.apply {
            // One connection, so the file is fetched as a single block into path + fileName.
            val task = DownloadTask.Builder(this.down, File(path))
                .setFilename(fileName)
                .setConnectionCount(1)
                .build()
            // Held so onDestroyView can cancel a download that outlives the view.
            downloadTask = task
            loadingDialog.setOnCancelListener {
                Logger.d("取消下载任务")
                task.cancel()
            }
            task.enqueue(object : DownloadListener {
                override fun taskStart(task: DownloadTask) {
                    // The dialog only appears once the task has actually started.
                    loadingDialog.show()
                }

                override fun connectTrialStart(
                    task: DownloadTask,
                    requestHeaderFields: Map<String, List<String>>
                ) {

                }

                override fun connectTrialEnd(
                    task: DownloadTask,
                    responseCode: Int,
                    responseHeaderFields: Map<String, List<String>>
                ) {

                }

                override fun downloadFromBeginning(
                    task: DownloadTask,
                    info: BreakpointInfo,
                    cause: ResumeFailedCause
                ) {
                    Logger.d("downloadFromBeginning info = $info")
                }

                override fun downloadFromBreakpoint(
                    task: DownloadTask,
                    info: BreakpointInfo
                ) {
                    Logger.d("downloadFromBreakpoint info = $info")
                }

                override fun connectStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                    Logger.d("connectStart blockIndex = $blockIndex")
                }

                override fun connectEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                    Logger.d("connectEnd blockIndex = $blockIndex,responseCode = $responseCode")
                }

                override fun fetchStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    contentLength: Long
                ) {
                    Logger.d("fetchStart blockIndex = $blockIndex,realCause = $contentLength")
                }

                override fun fetchProgress(
                    task: DownloadTask,
                    blockIndex: Int,
                    increaseBytes: Long
                ) {
                    Logger.d("fetchProgress blockIndex = $blockIndex,increaseBytes = $increaseBytes")
                }

                override fun fetchEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    contentLength: Long
                ) {
                    Logger.d("fetchEnd blockIndex = $blockIndex,contentLength = $contentLength")
                }

                override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                    Logger.d("taskEnd EndCause = $cause,realCause = $realCause")
                    // Nothing is left to show once the view is gone, as when the screen is left.
                    if (view == null) return
                    loadingDialog.dismiss()
                    // A completed download either goes straight to the gallery or, in MD5 mode, is
                    // handed to the modifyMd5 observer, which finishes the save.
                    if (cause == EndCause.COMPLETED) {
                        if (!md5) {
                            requireContext().insertVideo2MediaStore(File(path + fileName))
                        } else {
                            loadingDialog.updateMessage("下载完成，准备自动修改MD5值")
                            // postValue delivers the path to the observer on the main thread.
                            mViewModel.modifyMd5.postValue(path + fileName)
                        }
                    } else {
                        // Cancel and failure both delete the partial file and re-enable the save
                        // button, which stays disabled after a completed download.
                        if (cause == EndCause.CANCELED) {
                            File(path + fileName).delete()
                            mDatabind.btnSave.setEnable(true)
                            Toast.makeText(context, "已取消下载", Toast.LENGTH_SHORT).show()
                        } else {
                            File(path + fileName).delete()
                            mDatabind.btnSave.setEnable(true)
                            Toast.makeText(context, "下载失败，请稍后再试", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        }
    }

    inner class ProxyClick {
        /**
         * The button is disabled before the download starts, so a second tap cannot queue a second
         * task while the first runs.
         */
        fun onSave() {
            if (context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                mDatabind.btnSave.setEnable(false)
                // The checkbox chooses MD5 mode.
                saveVideoFile(mDatabind.checkbox.isChecked)
            } else {
                Logger.d("没有sd卡权限，申请")
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    200
                )
            }
        }

        fun onCopy() {
            // The copy runs 100 ms later on the main thread, not at once.
            mHandler.postDelayed(copyContent, 100)
        }
    }
}
