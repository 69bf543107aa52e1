/*
 * Shows the brief text of the replay that the shared LiveCtrl reports, and fills the intro view
 * whenever new replay info is observed. The observer is tied to this fragment, and lazyLoad only
 * turns off pull-to-refresh on the surrounding layout.
 */
package com.callevex.ball.ui.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.FragmentLiveReplayIntroBinding
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.ui.base.LazyFragment

class LiveReplayIntroFragment: LazyFragment<FragmentLiveReplayIntroBinding>() {

    companion object {
        fun newInstance(): LiveReplayIntroFragment = LiveReplayIntroFragment()
    }

    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(LiveCtrl::class.java)
    }

    /**
     * Reveals the content layout and writes the brief each time replay info arrives, so the latest
     * info replaces earlier text.
     */
    private fun updateIntro(info: LiveReplayInfo) {
        mBinding.contentLayout.isVisible = true
        mBinding.tvIntro.text = info.brief
    }

    override fun initObserve() {
        liveVM.liveReplayInfoObserver(this) {
            updateIntro(it)
        }
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentLiveReplayIntroBinding {
        return FragmentLiveReplayIntroBinding.inflate(inflater, group, false)
    }

    /**
     * Pull-to-refresh is disabled, so the text changes only through the observer set up in
     * initObserve.
     */
    override fun lazyLoad(binding: FragmentLiveReplayIntroBinding) {
        binding.refreshLayout.setEnableRefresh(false)
    }
}
