/*
 * Shows a task hub screen with a diamond balance header and a pager of task fragments, one per
 * task type fetched from the server. The balance follows the app-wide user data, and the task
 * types are requested again on every resume. Each result is filtered into the parallel tabList and
 * fragmentList, which the indicator and the pager then use. curItem holds the selected tab so that
 * a reload can restore it. The requesting flag stops overlapping requests, and the loading and
 * error views appear only while no tabs have been shown yet.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleFragmentStateAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.TaskCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLayoutTaskHubBinding
import com.callevex.ball.model.TaskTabInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.DiamondShopActivity
import com.callevex.ball.widget.TabInfo

class TaskHubActivity : BaseActivity<ActivityLayoutTaskHubBinding>() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(TaskHubActivity::class.java)
        }
    }

    /**
     * Selected tab index. The indicator callback updates it, and initContent reads it to restore
     * the selection after a reload.
     */
    private var curItem = 0
    /**
     * Set before a request starts and cleared in the next and error handlers, so a resume during a
     * pending request does not start a second one.
     */
    private var requesting = false

    // Application-scoped view model shared across screens
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }
    private val taskVM: TaskCtrl by viewModels()

    /**
     * Kept index-aligned with fragmentList: initTab clears both and adds to both together, so tab
     * i always opens fragment i.
     */
    private val tabList = mutableListOf<TabInfo>()
    private val fragmentList = mutableListOf<Fragment>()

    override fun eventType(): String {
        return "task"
    }

    override fun initObserve() {
        userVM.userData.observe(this) { model ->
            model?.let { updateBalance(model) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so task state changed on other screens appears when the user
        // returns.
        requestData()
    }

    override fun inflater(inflater: LayoutInflater): ActivityLayoutTaskHubBinding {
        return ActivityLayoutTaskHubBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityLayoutTaskHubBinding) {
        setImmersionStatusBar(binding.statusBar) {
            statusBarDarkFont(false)
            navigationBarColor("#F6F6F6")
        }

        binding.balanceLayout.setOnTapListener {
            DiamondActivity.start()
        }
        binding.ivExchange.setOnTapListener {
            DiamondShopActivity.start()
        }

        // tabList is still empty at this point, and initContent fills the indicator later through
        // updateData.
        binding.indicator.initData(
            curItem, tabList,binding.vpContent
        ) { index -> curItem = index }
        binding.promptView.setBackground(0)
    }

    private fun updateBalance(model: UserModel) {
        val tv = mBinding.tvBalance
        tv.text = model.diamondNum.formatToString()
        tv.requestLayout()
    }

    private fun requestData() {
        if (requesting) return
        requesting = true
        taskVM.requestTaskTypeList {
            setOnComplete {
                // The loading view is shown only on the first load; a refresh over existing tabs
                // keeps the current content on screen.
                if (tabList.isEmpty()) loading(true)
            }
            setOnNext { list ->
                loading(false)
                requesting = false
                initContent(list)
            }
            setOnError {
                loading(false)
                requesting = false
                // A failed refresh leaves any tabs already shown in place, and the error prompt
                // appears only when there is nothing to show.
                if (tabList.isEmpty()) mBinding.promptView.showError()
            }
        }
    }

    private fun initContent(list: List<TaskTabInfo>) {
        // Captured before the rebuild so the same index is selected again on both the indicator
        // and the pager; for example, the third tab stays selected if the new list still has at
        // least three tabs.
        val state = curItem
        initTab(list)

        mBinding.indicator.updateData(tabList)
        mBinding.indicator.selected(state, true)
        mBinding.vpContent.apply {
            // Keeps every page alive. ViewPager2 rejects a limit of 0, so an empty list is clamped
            // to 1.
            offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
            // A new adapter is built on each reload because initTab creates new fragment
            // instances.
            adapter = SimpleFragmentStateAdapter(
                supportFragmentManager,
                lifecycle,
                fragmentList
            )
            setCurrentItem(state, false)
        }
        mBinding.promptView.showDone()
    }

    private fun initTab(list: List<TaskTabInfo>) {
        tabList.clear()
        fragmentList.clear()
        list.forEach { taskTabInfo ->
            val tabName = taskTabInfo.tabName
            val taskType = taskTabInfo.taskType
            // Entries with a blank name or type are dropped from both lists, so the tab count can
            // be lower than list.size.
            if (!tabName.isNullOrBlank() && !taskType.isNullOrBlank()) {
                tabList.add(TabInfo(tabName))
                fragmentList.add(TaskHubFragment.newInstance(taskType))
            }
        }
    }
}
