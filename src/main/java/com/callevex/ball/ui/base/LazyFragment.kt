package com.callevex.ball.ui.base

import androidx.viewbinding.ViewBinding

abstract class LazyFragment<VB : ViewBinding> : BaseFragment<VB>() {
    var isInitData = false
    var isResume = false

    private fun lazyInit() {
        // Runs once, on the first resume; later resumes skip because isInitData stays true.
        if (isResume && !isInitData) {
            isInitData = true
            initObserve()
            withBinding {
                lazyLoad(this)
            }
        }
    }

    /**
     * View setup belongs in lazyLoad instead.
     */
    final override fun VB.initView(): Any? = null

    /**
     * 懒加载
     */
    open fun lazyLoad(binding: VB) {
        binding.lazyLoad()
    }

    /** Subclasses write lazyLoad in either form; this one returns Any? only so that its JVM signature differs from lazyLoad(binding). */
    open fun VB.lazyLoad(): Any? = null

    override fun onResume() {
        super.onResume()
        isResume = true
        lazyInit()
    }

    override fun abortObserve(): Boolean {
        return true
    }

}
