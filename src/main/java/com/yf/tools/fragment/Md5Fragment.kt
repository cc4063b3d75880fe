/*
 * Lets the user pick one video, plays it and shows its MD5, then on Save changes the file through
 * MD5Util, hashes it again and adds it to the media store. curFilePath carries the picked path
 * from the picker callback to saveVideoFile. The controller is built on the first pick for each
 * view and cleared in onDestroyView. The player pauses and resumes with onPause and onResume and
 * is released with the view.
 */
package com.yf.tools.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.yc.kernel.utils.VideoLogUtils
import com.yc.video.ui.view.BasisVideoController
import com.yf.tools.R
import com.yf.tools.databinding.FragmentMd5Binding
import com.yf.tools.selector.mGlideEngine
import com.yf.tools.setEnable
import com.yf.tools.insertVideo2MediaStore
import com.yf.tools.viewmodel.Md5ViewModel
import com.brinorix.videoparse.MD5Util
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Md5Fragment : BaseFragment<Md5ViewModel, FragmentMd5Binding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titlebar.leftText.text = "MD5值修改"
        mDatabind.titlebar.setLeftClickListener {
            findNavController().navigateUp()
        }
        mDatabind.btnSelector.setOnClickListener {
            PictureSelector.create(requireContext())
                .openGallery(SelectMimeType.ofVideo())
                //设置图片加载引擎
                .setImageEngine(mGlideEngine)
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Result may be null; with a maximum of one selection the loop normally runs
                    // once, and if more came back the last item would own curFilePath and the
                    // player.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.apply {
                            for (media in this) {
                                Logger.d("size = ${media.size} , duration = ${media.duration}")
                                // The same realPath is used for hashing, playback, the cover frame
                                // and the later save.
                                curFilePath = media.realPath
                                mDatabind.layoutInfo.visibility = View.VISIBLE
                                // The file is hashed off the main thread.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    mDatabind.tvMd5.text =
                                        String.format(
                                            getString(R.string.md5),
                                            withContext(Dispatchers.IO) { MD5Util.getFileMD5(media.realPath) }
                                        )
                                }
                                //实例化BaseVideoController
                                if (controller == null) {
                                    // Built once per view; later picks only change the URL and
                                    // cover image.
                                    controller = BasisVideoController(requireContext())
                                    controller?.apply {
                                        //不支持横竖屏切换
                                        setEnableOrientation(false)
                                        //播放模式切换NORMAL、FULL_SCREEN模式下禁止切换
                                        setEnableInNormal(false)
                                        //隐藏了分享按钮
                                        findViewById<LinearLayout>(R.id.ll_share).visibility = View.GONE
                                        //隐藏标题栏
                                        findViewById<LinearLayout>(R.id.ll_title_container).visibility = View.GONE
                                    }
                                    //打印日志
                                    VideoLogUtils.setIsLog(true)
                                    //让VideoView与Controller关联
                                    mDatabind.videoPlayer.setController(controller)
                                }
                                mDatabind.layoutSelector.visibility = View.GONE
                                //设置播放url
                                mDatabind.videoPlayer.setUrl(media.realPath)
                                //设置封面图为视频第一帧
                                Glide.with(requireContext())
                                    .load(media.realPath)
                                    .into(controller!!.thumb)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
        mDatabind.btnSave.setOnClickListener {
            // Without the permission, only the request is made; the save waits for a later tap.
            if (requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                Logger.d("没有sd卡权限，申请")
                // 200 is the request code passed with this permission request.
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    200
                )
            } else {
                // Disabling the button keeps repeated taps from starting another change of the
                // same file while this one runs.
                mDatabind.btnSave.setEnable(false)
                saveVideoFile()
            }
        }
    }

    /**
     * Null until a video is picked; saveVideoFile reads it.
     */
    var curFilePath: String? = null

    override fun onResume() {
        super.onResume()
        //恢复播放
        mDatabind.videoPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        //暂停播放
        mDatabind.videoPlayer.pause()
    }

    /**
     * Each view's player is released with that view; the next view gets a new controller.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //释放播放器资源
        mDatabind.videoPlayer.release()
        // Clearing it makes the next view's first pick build a new controller instead of reusing
        // one tied to the released player.
        controller = null
    }

    var controller: BasisVideoController? = null

    private fun saveVideoFile() {
        // Does nothing when no video has been picked or the path is empty.
        curFilePath?.also {
            if (!TextUtils.isEmpty(it)) {
                // Order matters: the file at this path is changed first, then its MD5 is read
                // again, and only then is it added to the media store; all off the main thread.
                val context = requireContext()
                viewLifecycleOwner.lifecycleScope.launch {
                    // The value returned is the hash read after changeFileMD5 has run, which is
                    // then shown as the new MD5.
                    val fileMD5 = withContext(Dispatchers.IO) {
                        MD5Util.changeFileMD5(it)
                        val md5 = MD5Util.getFileMD5(it)
                        context.insertVideo2MediaStore(File(it))
                        md5
                    }
                    mDatabind.tvNewMd5.visibility = View.VISIBLE
                    mDatabind.tvNewMd5.text =
                        String.format(getString(R.string.new_md5), fileMD5)
                    // Shown only after the media store insert in the IO block has returned.
                    Toast.makeText(context, "已保存至相册", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    override fun layoutId(): Int = R.layout.fragment_md5

    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }
}
