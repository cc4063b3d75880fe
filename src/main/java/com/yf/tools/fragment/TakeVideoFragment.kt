/*
 * Lets the user submit a share link, typed or taken from the clipboard, for parsing, then opens
 * the playback screen with the result. The button calls takeVideo, which passes the text to the
 * view model's parseVideoUrl. The parsed model comes back through douyinVideo to the observer,
 * which builds a navigation bundle and calls clear() on the view model after each parse. The Type
 * argument, read in initView, sets the title and decides whether the music address or the play
 * address is forwarded.
 */
package com.yf.tools.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger
import com.brinorix.videoparse.bean.VideoBean
import com.yf.tools.R
import com.yf.tools.databinding.FragmentTakeVideoBinding
import com.yf.tools.viewmodel.TakeVideoViewModel

class TakeVideoFragment : BaseFragment<TakeVideoViewModel, FragmentTakeVideoBinding>() {

    private var type = Type.VIDEO

    enum class Type {
        VIDEO, MUSIC;
    }

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // When arguments exist they must hold a Type under "type"; with no arguments the VIDEO
            // default stays.
            type = getSerializable("type") as Type
        }
        when(type) {
            Type.VIDEO -> mDatabind.titlebar.leftText.text = "提取无水印视频"
            Type.MUSIC ->  mDatabind.titlebar.leftText.text = "提取音乐"
        }
        mDatabind.titlebar.setLeftClickListener {
            findNavController().navigateUp()
        }

        mDatabind.btnTakeVideo.setOnClickListener {
            takeVideo(mDatabind.etUrl.text.toString())
        }

        mDatabind.btnClear.setOnClickListener {
            mDatabind.etUrl.setText("")
        }
    }

    override fun createObserver() {
        Logger.d("createObserver")
        // Any exception from the lookups below, such as an empty url_list, is printed and shown as
        // a parse failure, and the model is cleared. return@observe leaves the whole observer, so
        // the no-music case skips clear().
        mViewModel.douyinVideo.observe(this, {
            Logger.d("createObserver douyinVideo $it")
            if (it != null ) {
                runCatching {
                    if (it.item_list != null && it.item_list.size > 0) {
                        val item = it.item_list[0]
                        // Only the first item and its first play URL are used.
                        val playUrl = item.video.play_addr.url_list[0]
                        val musicUrl = item.music.play_url.uri
                        // Only music mode needs a music URL; video mode goes on even when it is
                        // empty.
                        if (type == Type.MUSIC && TextUtils.isEmpty(musicUrl)) {
                            Toast.makeText(context, "该视频没有音乐", Toast.LENGTH_SHORT).show()
                            return@observe
                        }
                        mDatabind.etUrl.setText(null)
                        val bundle = Bundle()
                        bundle.putSerializable("type", type)
                        bundle.putString("musicUrl", musicUrl)
                        // Each "playwm" in the URL becomes "play", so ".../playwm/?id=1" is sent
                        // as ".../play/?id=1".
                        bundle.putString("playUrl",playUrl.replace("playwm","play"))
                        val url = if (type == Type.MUSIC) musicUrl else playUrl.replace("playwm", "play")
                        bundle.putParcelable("video", VideoBean(item.desc, url, url))
                        findNavController().navigate(R.id.action_takeVideoFragment_to_playVideoFragment, bundle)

                    }
                }.onFailure { e ->
                    e.printStackTrace()
                    Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show()
                    mViewModel.clear()
                }.onSuccess {
                    Logger.d("清除已解析的视频模型")
                    mViewModel.clear() //清除无效模型
                }

            }

        })
    }

    /**
     * The typed text wins; an empty field falls back to the clipboard, and if that is null or
     * empty nothing is parsed and no message is shown.
     */
    private fun takeVideo(content: String) {
        val url = if (TextUtils.isEmpty(content)) {
            mViewModel.getClipboardContent(context)
        } else {
            content
        }
        Logger.d("content = $url")

        if(!url.isNullOrEmpty()) {
            mViewModel.parseVideoUrl(url)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_take_video
    }

}
