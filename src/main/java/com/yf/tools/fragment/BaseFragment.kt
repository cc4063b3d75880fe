/*
 * Base for fragments that inflate a DataBinding layout and get a ViewModel whose class comes from
 * the subclass's type argument. onAttach keeps the host activity and builds a loading dialog, and
 * onCreateView inflates layoutId(). onViewCreated then creates the ViewModel, calls initView,
 * createObserver and onVisible, links the ViewModel's loading events to the dialog, and calls
 * initData. onVisible also runs from onResume and, through the shared isFirst flag, schedules
 * lazyLoadData and the network-state observer once per view.
 */
package com.yf.tools.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.DialogLoader
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.yf.network.NetState
import com.yf.network.NetworkStateManager
import com.yf.tools.getVmClazz
import com.yf.tools.viewmodel.BaseViewModel

/**
 * 框架內 fragment 基类，约定了 MVVM 开发模式和 DataBinding 模式
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Built in onAttach with fixed text; showLoading and dismissLoading drive it, and so do the
     * ViewModel's loadingChange events.
     */
    private var loadingDialog: LoadingDialog? = null

    //声明binding对象，该对象对应xml布局
    lateinit var mDatabind: DB
    /**
     * Obtained in onViewCreated from ViewModelProvider(this), so it is scoped to this fragment and
     * is reused when the view is recreated; it must not be read before onViewCreated.
     */
    lateinit var mViewModel: VM
    /**
     * True until the delayed lazy load for the current view has run; onViewCreated resets it for
     * each new view.
     */
    private var isFirst = true
    lateinit var mActivity: AppCompatActivity

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun layoutId(): Int

    abstract fun createObserver()

    abstract fun lazyLoadData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.d("onCreateView $this")
        // attachToRoot is false, so container only supplies layout params and the fragment manager
        // adds the root itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Tying bindings to the view's lifecycle stops LiveData updates once the view is
        // destroyed, even while the fragment stays on the back stack.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
        loadingDialog = WidgetUtils.getLoadingDialog(context, "数据加载中")
        loadingDialog?.setCancelable(true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("onViewCreated $this")
        isFirst = true
        //创建对应ViewModel
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        onVisible()
        registerDefUIChange()
        initData()
    }

    private fun createViewModel(): VM {
        val vm: Class<VM> = getVmClazz(this)
        return ViewModelProvider(this)[vm]
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // During onResume the fragment's lifecycle still reports STARTED, because ON_RESUME is
        // dispatched after onResume returns, so the call from onResume passes this check.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            //延时执行懒加载
            val root = view
            root?.postDelayed({
                // Skipped when the view it was posted for is gone or replaced by then.
                if (view !== root) return@postDelayed
                lazyLoadData() //调用懒加载
                // If the stream hands its current value to this new observer at once, that call
                // still sees isFirst true and is skipped; only later changes reach
                // onNetworkStateChanged.
                NetworkStateManager.instance.mNetworkStateCallback.observe(viewLifecycleOwner) {
                    if (!isFirst) {
                        onNetworkStateChanged(it)
                    }
                }
                isFirst = false
            }, 120L)
        }
    }

    /**
     * No-op by default; subclasses override it to react to connectivity changes after the first
     * lazy load.
     */
    open fun onNetworkStateChanged(netState: NetState) {

    }

    fun showLoading(message: String = "网络请求中") {
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    open fun initData() {
    }

    /**
     * Both overloads call requireContext, so they throw IllegalStateException when the fragment is
     * not attached.
     */
    fun showTipDialog(content: String, title: String = "提示", submitText: String = "确定") {
        DialogLoader.getInstance()
            .showTipDialog(
                requireContext(), title, content, submitText
            )
    }

    fun showTipDialog(
        content: String,
        submitListener: DialogInterface.OnClickListener,
        title: String = "提示",
        submitText: String = "确定"
    ) {
        DialogLoader.getInstance().showTipDialog(
            requireContext(),
            -1,
            title,
            content,
            submitText,
            submitListener
        )
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they are removed with each view and added
     * again for the next one.
     */
    private fun registerDefUIChange() {
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner, {
            showLoading()
        })
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner, {
            dismissLoading()
        })
    }
}
