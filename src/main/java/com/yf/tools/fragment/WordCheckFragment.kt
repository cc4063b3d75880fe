/*
 * Checks typed text for sensitive words: the button sends non-empty input to the view model's
 * checkWord, and the wordResult observer shows the outcome below the field. An empty list shows a
 * blue all-clear message; otherwise the found words are listed in red.
 */
package com.yf.tools.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.luck.picture.lib.utils.ToastUtils
import com.yf.tools.R
import com.yf.tools.databinding.FragmentWorkCheckBinding
import com.yf.tools.viewmodel.WordCheckViewModel

class WordCheckFragment : BaseFragment<WordCheckViewModel, FragmentWorkCheckBinding>() {

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titlebar.leftText.text = "敏感词检测"
        mDatabind.titlebar.setLeftClickListener {
            findNavController().navigateUp()
        }
        mDatabind.btn.setOnClickListener {
            // Empty input only raises a toast, and no check is started.
            if (!mDatabind.etUrl.text.isNullOrEmpty()) {
                mViewModel.checkWord(mDatabind.etUrl.text.toString())
            } else {
                ToastUtils.showToast(requireContext(), "请输入内容")
            }

        }
    }

    override fun createObserver() {

        // Bound to the view's lifecycle, so updates stop once the view is destroyed.
        mViewModel.wordResult.observe(viewLifecycleOwner, {
            if (it.isEmpty()) {
                with(mDatabind) {
                    tvResult.visibility = View.VISIBLE
                    tvResultTitle.visibility = View.VISIBLE
                    tvResultTitle.text = "检测结果:"
                    tvResult.setTextColor(resources.getColor(R.color.xui_config_color_50_blue, null))
                    tvResult.text = "恭喜你，没有检测到敏感词"
                }

            } else {
                val sb = StringBuilder()
                // Each word is followed by a comma, so ["a", "b"] shows as "a,b," with a trailing
                // comma.
                it.forEach {
                    sb.append(it)
                    sb.append(",")
                }
                with(mDatabind) {
                    tvResult.visibility = View.VISIBLE
                    tvResultTitle.visibility = View.VISIBLE
                    tvResult.setTextColor(resources.getColor(R.color.xui_config_color_red, null))
                    tvResultTitle.text = "检测到以下敏感词:"
                    tvResult.text = sb
                }
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_work_check
    }

}
