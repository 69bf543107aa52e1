/*
 * Shows a two-page pager with a feature list and update notes on top of BaseTabActivity. tabList
 * and fragmentList are matched by index, because the title bar reads tabList at the selected pager
 * position. The activity-scoped AppIntroCtrl is observed, and any non-null appIntroInfo value
 * moves the pager to the second page. Back then returns to the first page before the activity
 * closes.
 */
package com.callevex.ball.ui.mine.subPage

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.AppIntroCtrl
import com.callevex.ball.databinding.ActivityCommonTabBinding
import com.callevex.ball.ui.base.BaseTabActivity
import com.callevex.ball.widget.TabInfo

class AppIntroActivity : BaseTabActivity() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(AppIntroActivity::class.java)
        }
    }

    /**
     * The view model is scoped to this activity, so it outlives configuration changes.
     */
    private val appIntroVM: AppIntroCtrl by viewModels()


    override fun title(): String {
        return "功能介绍"
    }

    override fun tabList(): List<TabInfo> {
        return listOf(
            TabInfo("功能介绍"),
            TabInfo("更新说明")
        )
    }

    override fun showIndicator(): Boolean {
        return false
    }

    override fun ActivityCommonTabBinding.extendInitView() { val binding = this
        binding.vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The position indexes tabList directly, so position 1 sets the title to the
                // second TabInfo's name. A page without a matching tab entry would throw here.
                binding.titleBar.setTitle(tabList()[position].name)
            }
        })
        // Back returns to the first tab before closing the page
        onBackPressedDispatcher.addCallback(this@AppIntroActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.vpContent.currentItem != 0) {
                    binding.vpContent.setCurrentItem(0)
                } else {
                    finish()
                }
            }
        })
    }

    override fun fragmentList(): List<Fragment> {
        return listOf(
            AppIntroListFragment.newInstance(),
            AppIntroInfoFragment.newInstance()
        )
    }

    override fun initObserve() {
        appIntroVM.appIntroInfo.observe(this) { version ->
            version ?: return@observe
            mBinding.vpContent.setCurrentItem(1)
        }
    }

}
