/*
 * Shows the six tools as rows and, on a tap, navigates to that tool's screen with a "type"
 * argument. Two parallel arrays drive it: a row's position in tools picks its destination at the
 * same index.
 */
package com.yf.tools.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.yf.tools.R
import com.yf.tools.adapter.SimpleAdapter
import com.yf.tools.bean.SimpleItem
import com.yf.tools.databinding.FragmentHomeBinding
import com.yf.tools.viewmodel.MainViewModel

/**
 * The home list: one row a tool, tapping a row opens it.
 */
class HomeFragment : BaseFragment<MainViewModel, FragmentHomeBinding>() {

    private val tools = arrayListOf(
        SimpleItem("提取无水印视频", R.string.icon_video),
        SimpleItem("提取音乐", R.string.icon_music),
        SimpleItem("MD5值修改", R.string.icon_md5),
        SimpleItem("敏感词检测", R.string.icon_word),
        SimpleItem("提取文案", R.string.icon_content),
        SimpleItem("录屏授权", R.string.icon_screen)
    )

    /**
     * Must keep the length and order of tools; both video rows lead to takeVideoFragment and
     * differ only in the type argument.
     */
    private val destinations = intArrayOf(
        R.id.takeVideoFragment,
        R.id.takeVideoFragment,
        R.id.md5Fragment,
        R.id.wordCheckFragment,
        R.id.takeContentFragment,
        R.id.chatFragment
    )

    override fun layoutId(): Int = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = SimpleAdapter()
        adapter.setSource(context, tools)
        adapter.setOnclickListener(object : SimpleAdapter.OnClickListener {
            override fun onClick(simpleItem: SimpleItem) {
                // An item missing from tools gives -1, and destinations[-1] throws.
                val index = tools.indexOf(simpleItem)
                // Only index 1, the music row, gets MUSIC; every other row, even one whose screen
                // is not TakeVideoFragment, is sent VIDEO.
                val type = if (index == 1) TakeVideoFragment.Type.MUSIC else TakeVideoFragment.Type.VIDEO
                findNavController().navigate(destinations[index], bundleOf("type" to type))
            }
        })
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = adapter
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }
}
