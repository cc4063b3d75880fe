/*
 * Lets the user paste a link and shows the text description parsed from it. A tap passes non-empty
 * input to parseVideoContent on the view model, and the douyinModel observer then shows the desc
 * of the first entry in item_list. A null model, an empty list or an empty desc leave the previous
 * text in place.
 */
package com.yf.tools.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger
import com.yf.tools.R
import com.yf.tools.bean.douyin.Item
import com.yf.tools.databinding.FragmentTakeContentBinding
import com.yf.tools.viewmodel.TakeContentViewModel

class TakeContentFragment : BaseFragment<TakeContentViewModel, FragmentTakeContentBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_take_content
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titlebar.leftText.text = "提取文案"
        mDatabind.titlebar.setLeftClickListener {
            findNavController().navigateUp()
        }
        mDatabind.btnTakeVideo.setOnClickListener {
            takeContent(mDatabind.etUrl.text.toString())
        }
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        // Observed with the fragment itself as owner, not the view lifecycle owner.
        mViewModel.douyinModel.observe(this) {
            Logger.d("createObserver douyinModel " + it)
            if (it != null && it.item_list != null && it.item_list.size > 0) {
                val item: Item = it.item_list.get(0)
                if (!TextUtils.isEmpty(item.desc)) {
                    mDatabind.tvContent.text = item.desc
                }
            }
        }
    }

    private fun takeContent(content: String) {
        Logger.d("content = " + content)
        // Empty input is ignored and nothing is requested.
        if (!TextUtils.isEmpty(content)) {
            mViewModel.parseVideoContent(content)
        }
    }

}
