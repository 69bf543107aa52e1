/*
 * Shows one type of task as a list, lets the user open a task's target or claim its reward, and
 * reorders the list once a reward is claimed. The task type is passed in through the fragment
 * arguments and sent with every list request. The whole list is fetched in one request, and
 * load-more only marks the end. Item clicks show the task's awards in a reused alert. A successful
 * claim refreshes the shared user data, shows any awards granted, and then moves the claimed task
 * to the bottom.
 */
package com.callevex.ball.ui.mine.subPage

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.simple.SimpleAlertDismissListener
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.TaskCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentRefreshListBinding
import com.callevex.ball.model.TaskInfo
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.widget.alert.LoginGiftGainAlert

class TaskHubFragment : BaseListFragment<TaskInfo, TaskHubAdapter>() {

    companion object {
        /**
         * Stores the type under the same key that taskType reads, so create instances through
         * here.
         */
        fun newInstance(taskType: String): TaskHubFragment {
            val instance = TaskHubFragment()
            val bundle = Bundle()
            bundle.putString("taskType", taskType)
            instance.arguments = bundle
            return instance
        }
    }


    /**
     * Scoped to the application's view model store, so every screen that uses the same store gets
     * the same UserCtrl instance.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    /**
     * Shared with the hosting activity and its other fragments.
     */
    private val taskVM: TaskCtrl by activityViewModels()

    /**
     * Falls back to an empty type when the fragment was created without arguments.
     */
    private val taskType by lazy { arguments?.getString("taskType") ?: "" }

    /**
     * Built once on first click, then refilled per item through updateAlert.
     */
    private val awardInfoAlert by lazy {
        LoginGiftGainAlert(
            requireContext(),
            emptyList(),
            "奖励说明",
            false
        )
    }

    override fun FragmentRefreshListBinding.extendInitView() {
        promptView.setBackground(0)
    }

    override fun RecyclerView.initRecyclerView() {
        // Without an animator, the full list replacement in moveToLast redraws without change
        // animations.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context)

        listAdapter.apply {
            loadMoreModule.setOnLoadMoreListener { requestData(true) }

            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // Tasks without awards ignore plain item clicks.
                if (item.awards.isNullOrEmpty()) return@setOnItemClickListener
                awardInfoAlert.updateAlert(item.awards).showPopupWindow()
            }

            setOnItemChildClickListener { _, anchor, position ->
                val item = data[position]
                when (anchor.id) {
                    R.id.tvAction -> {
                        // Completed tasks ignore the action button.
                        if (item.isCompleted) return@setOnItemChildClickListener
                        AppRoute.jump(item.jumpUrl, item.jumpType)
                    }

                    R.id.tvReceive -> {
                        // Already received rewards cannot be claimed again.
                        if (item.isReceived) return@setOnItemChildClickListener
                        receiveTaskAward(item, position)
                    }
                }
            }
        }

        adapter = listAdapter
    }

    override fun requestData(isLoadMore: Boolean) {
        // The task list is not paged: loading more just ends the list.
        if (isLoadMore) {
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            return
        }
        // A fresh load replaces the list, and on success load-more is closed at once.
        taskVM.requestTaskDataList(taskType) {
            setOnNext {
                handleRequestEnd(isLoadMore, true, false, it)
                listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            }
            setOnError {
                handleRequestEnd(isLoadMore, false, true, null)
            }
        }
    }

    private fun markTask(task: TaskInfo) {
        taskVM.markTask(task.id) {
            setOnComplete { loading(true) }
            setOnNext { loading(false) }
            setOnError { loading(false) }
        }
    }

    private fun moveToLast(index: Int) {
        val list = listAdapter.data
        // Guards against a position that is stale after the list changed, for example when it
        // shrank while a claim was in flight.
        if (index < 0 || index >= list.size) return
        list.getOrNull(index)?.let {
            it.setReceived()
            list.removeAt(index)
            list.add(it)
            // Given [a, b, c] and index 0, a is marked received and the adapter gets a new copy
            // [b, c, a].
            listAdapter.setNewInstance(list.toMutableList())
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
        }
    }

    private fun receiveTaskAward(task: TaskInfo, index: Int) {
        taskVM.receiveTaskAward(task.id) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                userVM.refreshUserInfo()
                // When the claim returns awards, the reorder waits until their alert is dismissed;
                // with no awards it happens at once.
                if (!it.isNullOrEmpty()) {
                    LoginGiftGainAlert(requireContext(), it).setOnDismissListener(
                        SimpleAlertDismissListener {
                            moveToLast(index)
                        }
                    ).showPopupWindow()
                } else {
                    moveToLast(index)
                }
            }
            setOnError { loading(false) }
        }
    }

    override fun createAdapter() = TaskHubAdapter()
}
