/*
 * Shows the details of one selected Version: the version string in tvIntro and the description in
 * tvDesc. It fetches nothing itself. It watches the appIntroInfo LiveData of an AppIntroCtrl
 * scoped to the host activity, so whatever another fragment of that activity posts there is drawn
 * here.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.LogUtils
import com.callevex.ball.ctrl.AppIntroCtrl
import com.callevex.ball.databinding.FragmentAppIntroInfoBinding
import com.callevex.ball.model.Version
import com.callevex.ball.ui.base.LazyFragment

class AppIntroInfoFragment : LazyFragment<FragmentAppIntroInfoBinding>() {

    companion object {
        fun newInstance(): AppIntroInfoFragment {
            return AppIntroInfoFragment()
        }
    }

    /**
     * activityViewModels gives the same AppIntroCtrl instance to every fragment in the activity,
     * which is how the list's selection reaches this screen.
     */
    private val appIntroVM by activityViewModels<AppIntroCtrl>()

    override fun initObserve() {
        LogUtils.d("AppIntroCtrl initObserve: $appIntroVM")
        appIntroVM.appIntroInfo.observe(this) {
            // Null values are ignored, so the last shown version stays on screen.
            it?.let { updateLayout(it) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLayout(info: Version) {
        withBinding {
            tvIntro.text = "版本信息：${info.version}"
            tvDesc.text = info.description
        }
    }

    /**
     * Left empty because all content arrives through the observer set up in initObserve.
     */
    override fun FragmentAppIntroInfoBinding.lazyLoad() {
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAppIntroInfoBinding {
        return FragmentAppIntroInfoBinding.inflate(inflater, container, false)
    }

}
