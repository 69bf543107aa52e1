/*
 * Base fragment that creates its ViewBinding in onCreateView and keeps it only until
 * onDestroyView. Once the view exists, it runs prepare, then initObserve unless abortObserve
 * returns true, then initView. prepare styles the status bar either through ImmersionBar or by
 * sizing a statusBar spacer view. The loading, login and status bar helpers mirror the activity
 * versions but look up the host activity and context at call time, so they depend on the fragment
 * being attached.
 */
package com.callevex.ball.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.callevex.ball.R
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.widget.alert.LoadingAlert

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. mBinding throws outside that window,
     * while withBinding simply skips its block.
     */
    private var _binding: VB? = null
    open val mBinding: VB
        get() = _binding!!
    /**
     * Function form of mBinding, exposed on the JVM as mBindingOf; it throws under the same
     * conditions.
     */
    @JvmName("mBindingOf") fun getMBinding(): VB = mBinding

    open fun initView(binding: VB) {
        binding.initView()
    }

    /** Subclasses write initView in either form; this one returns Any? only so that its JVM signature differs from initView(binding). */
    open fun VB.initView(): Any? = null

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Created on first use with requireContext, which throws if the fragment is not attached;
     * showLoading and dismissLoading reach it only after checkLife passes.
     */
    private val loadingAlert by lazy { LoadingAlert(requireContext()) }


    open fun initObserve() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the binding is not held while the fragment instance outlives its
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepare()
        // Subclasses return true from abortObserve to skip initObserve; initView still runs.
        if (!abortObserve()) {
            initObserve()
        }
        initView(mBinding)
    }

    open fun abortObserve() = false

    /**
     * Requires a host activity that is neither finishing nor destroyed, and a fragment that is
     * added, not detached and not being removed.
     */
    fun checkLife(): Boolean {
        return activity != null && activity?.isFinishing != true && activity?.isDestroyed != true
                && isAdded && !isDetached && !isRemoving
    }

    private fun prepare() {
        if (initImmersion()) {
            setImmersionStatusBar(null)
        } else {
            try {
                mBinding.root.findViewById<View>(R.id.statusBar)?.let {
                    updateHeight(it, BarUtils.getStatusBarHeight())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Defaults to false, unlike the activity, so fragments size the statusBar spacer unless they
     * opt in to ImmersionBar.
     */
    open fun initImmersion(): Boolean = false

    fun setImmersionStatusBar(titleBar: View?, option: ImmersionBar.() -> Unit = {}) {
        Log.d("Dev", "BaseFragment setImmersionStatusBar: $titleBar, $this")
        if (titleBar != null) {
            val h = titleBar.layoutParams.height
            // Same height threshold as the activity version; requireActivity throws if the
            // fragment is detached.
            if (h < ImmersionBar.getStatusBarHeight(requireActivity())) {
                //高度不够则设置为沉浸效果
                ImmersionBar.setTitleBar(
                    activity, titleBar
                ) /*代表整个titleBar 包含statusbar 和actionBar
                 * 整个titleBar的padding 都是statusBar的高度*/
            }
        }
        // Bound to this fragment: the builder is reset, the defaults are applied, then option can
        // override them before init.
        val with = ImmersionBar.with(this).reset().titleBar(titleBar).statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
        option(with)
        with.init()
    }


    fun showLoading(message: String = "加载中...", cancelable: Boolean = true) {
        if (!checkLife()) return
        loadingAlert.setMessage(message)
        loadingAlert.setCancelable(cancelable)
        loadingAlert.showPopupWindow()
    }

    fun dismissLoading() {
        if (!checkLife()) return
        loadingAlert.dismiss()
    }

    fun loading(status: Boolean?, message: String = "加载中...") {
        if (!checkLife()) return
        if (status == true) {
            showLoading(message)
        } else {
            dismissLoading()
        }
    }

    fun loginBefore(action: () -> Unit) {
        if (AppStorage.hasLogin(requireContext())) {
            action()
        } else {
            SocialLoginHelper.instance.startLogin()
        }
    }

    fun checkLogin(tip: Boolean = true): Boolean {
        if (!AppStorage.hasLogin(requireContext())) {
            if (tip) {
                SocialLoginHelper.instance.startLogin()
            }
            return false
        }
        return true
    }

    /**
     * Runs block only while the binding exists, which suits callbacks that may arrive after the
     * view is destroyed.
     */
    fun withBinding(block: VB.() -> Unit) {
        _binding?.run { block() }
    }

    open fun titleBarAction() = Unit
}
