/*
 * Shows the user's record pages as a ViewPager of five fragments driven by a scrollable tab
 * indicator, plus a row of three record kinds that appears only on some pages. Selecting a page
 * updates that row's visibility and centres the chosen tab. Picking a kind either reaches every
 * fragment that implements CollectTypeListener or only refreshes the title-bar icon. The title-bar
 * action clears the current page's records through UserCtrl and then tells that fragment.
 * Everything is indexed by pager position, so the tab list, the fragment list and
 * RecordType.fromPageIndex must stay in the same order.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.scrollToCenter
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityCollectBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.subPage.CollectFragment
import com.callevex.ball.ui.mine.subPage.CollectPlanFragment
import com.callevex.ball.widget.TabInfo

class CollectActivity : BaseActivity<ActivityCollectBinding>() {
    companion object {
        fun start() {
            ActivityHelper.startActivity(CollectActivity::class.java)
        }
    }

    private val userVM by viewModels<UserCtrl>()

    /**
     * Set in initView; reading it earlier, for example from clearViewRecord, throws because it is
     * lateinit.
     */
    private lateinit var fragments: List<Fragment>

    val tabIndex: Int get() = mBinding.typeView.selectedPosition()

    val pageIndex: Int get() = mBinding.vpContent.currentItem

    open fun title(): String {
        return "足迹"
    }

    open fun swipeEnabled(): Boolean {
        return true
    }

    open fun tabList(): List<TabInfo> {
        return listOf(
            TabInfo("观点"),
            TabInfo("资讯"),
            TabInfo("直播"),
            TabInfo("视频"),
            TabInfo("帖子")
        )
    }

    open fun fragmentList(): List<Fragment> {
        return listOf(
            CollectPlanFragment.newInstance(),
            CollectFragment.newInstance(RecordType.NEWS),
            CollectFragment.newInstance(RecordType.LIVE),
            CollectFragment.newInstance(RecordType.VIDEO),
            CollectFragment.newInstance(RecordType.POST)
        )
    }

    private val typeList = listOf(
        TabInfo("浏览", "1"),
        TabInfo("点赞", "2"),
        TabInfo("收藏", "3")
    )

    private fun clearViewRecord() {
        val pageIndex = this.pageIndex
        val fragment = fragments[pageIndex]
        if (fragment !is CollectClearListener) {
            return
        }
        // Must map to the same kind as fragmentList at that position; for example, position 1
        // holds the NEWS fragment.
        val recordType = RecordType.fromPageIndex(pageIndex)
        userVM.clearViewRecord(recordType.type) {
            onComplete {
                showLoading()
            }
            // The fragment drops its list only after a successful response, so a failed request
            // leaves the page unchanged.
            onNext {
                dismissLoading()
                fragment.onClearRecord()
            }
            onError {
                dismissLoading()
            }
        }
    }

    private fun updateTabType() {
        val pageIndex = this.pageIndex
        // Pages 1, 3 and 4 (news, video, post) show the kind row, while pages 0 and 2 hide it.
        mBinding.typeView.visibility = if (pageIndex == 1 || pageIndex == 3 || pageIndex == 4) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun updateTypeContent(index: Int, manual: Boolean) {
        val pageIndex = this.pageIndex
        // The clear icon shows when the first kind is picked or on pages 0 and 2, so page 3 with
        // kind 1 hides it. It is recomputed only when typeView reports a pick, not when the page
        // changes.
        mBinding.titleBar.rightView.visibility = if (index == 0 || pageIndex == 0 || pageIndex == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (!manual) {
            fragments.forEach {
                if (it is CollectTypeListener) {
                    it.onTypeChanged(index)
                }
            }
        }
    }

    override fun titleBarAction() {
        clearViewRecord()
    }

    override fun inflater(inflater: LayoutInflater): ActivityCollectBinding {
        return ActivityCollectBinding.inflate(inflater)
    }

    override fun ActivityCollectBinding.initView() {
        setImmersionStatusBar(statusBar) {
            navigationBarColor(R.color.grayColor0)
        }

        titleBar.run {
            setTitle(title())
            setLineVisible(false)
            setRightIcon(R.mipmap.icon_msg_clear)
        }

        val tabList = this@CollectActivity.tabList()
        this@CollectActivity.fragments = fragmentList()

        with(indicator) {
            updateStyle(14f, false, dp(8))
            setData(tabList, this@initView.vpContent)
        }
        with(vpContent) {
            setSwipeEnabled(swipeEnabled())
            // A limit equal to the page count keeps every fragment attached, so kind changes also
            // reach pages that are not visible.
            offscreenPageLimit = this@CollectActivity.fragments.size
            adapter = SimpleFragmentPagerAdapter(supportFragmentManager, this@CollectActivity.fragments)
            currentItem = 0
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    updateTabType()
                    this@initView.scroller.scrollToCenter(this@initView.indicator.tabBarItemView(position))
                }
            })
        }
        with(typeView) {
            setTabWidth(dp(42))
            initData(this@CollectActivity.typeList) { index, manual ->
                updateTypeContent(index, manual)
            }
        }
        // Needed for page 0, because currentItem is set before the listener is added and so fires
        // no onPageSelected.
        updateTabType()
    }

}
