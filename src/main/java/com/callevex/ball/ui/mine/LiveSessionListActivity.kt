/*
 * Lists the user's live sessions and lets the user select, edit, delete or create one, or hand the
 * selected session back before closing. Sessions come from LiveCtrl.querySessionList into
 * sessionList and then the adapter. Opening the screen, resuming it, pull-to-refresh and a
 * successful delete each run requestData again. LiveCtrl is taken from the application's
 * ViewModelStore, so the temporary live data set here outlives this activity.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.ActivityLiveSessionListBinding
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.EasySwipeMenuLayout
import com.callevex.ball.widget.alert.ConfirmAlert

class LiveSessionListActivity : BaseActivity<ActivityLiveSessionListBinding>() {

    companion object {

        fun start() {
            ActivityHelper.startActivity(LiveSessionListActivity::class.java)
        }
    }

    private val sessionAdapter by lazy { SessionAdapter() }
    /**
     * Mutable copy of the last fetched sessions; null when the query delivered null.
     */
    private var sessionList: MutableList<LiveSessionInfo>? = null

    /**
     * Scoped to App.instance.viewModelStore rather than to this activity, so every screen using
     * that store shares the same LiveCtrl and its data survives finish().
     */
    val liveVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[LiveCtrl::class.java]
    }

    /**
     * Requeries each time the screen comes back to the foreground, for example after
     * LiveSessionEditActivity closes, so changes show up without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    /**
     * On success the whole adapter list is replaced, and the empty or done prompt is chosen from
     * the resulting data. On error the rows already shown are kept, and the error prompt appears
     * only when nothing is listed.
     */
    private fun requestData() {
        liveVM.querySessionList {
            onNext = onNext@{
                sessionList = it?.toMutableList()
                sessionAdapter.setNewInstance(sessionList)
                mBinding.refreshLayout.setRefreshing(false)
                if (sessionAdapter.data.isEmpty())
                    mBinding.promptView.showEmpty()
                else
                    mBinding.promptView.showDone()
            }
            onError = {
                mBinding.refreshLayout.finishRefresh(false)
                if (sessionAdapter.data.isEmpty()) {
                    mBinding.promptView.showError()
                }
            }
        }
    }

    private fun editSession(info: LiveSessionInfo, position: Int) {
        // Sessions flagged isLose are not editable, and the tap is ignored without feedback.
        if (info.isLose) return

        LiveSessionEditActivity.edit(info)
    }

    private fun deleteSession(info: LiveSessionInfo, position: Int) {
        // Resets any swipe menu left open so the row slides back before the confirmation popup
        // appears.
        EasySwipeMenuLayout.getViewCache()?.resetStatus()
        ConfirmAlert(this, "提示", "删除预告将不再展示在预告列表，确定要删除吗？",
                "确定", onConfirm = { deleteAction(info, position) }, weaken = "我点错了").showPopupWindow()
    }

    /**
     * After the server confirms the delete, the list is fetched again instead of removing the row
     * at position locally.
     */
    private fun deleteAction(info: LiveSessionInfo, position: Int) {
        liveVM.deleteSession(info.id) {
            onComplete = { loading(true) }
            onNext = {
                loading(false)
                requestData()
            }
            onError = {
                loading(false)
            }
        }
    }

    /**
     * Title-bar action: clears the shared temporary live data, then opens
     * LiveSessionEditActivity.create().
     */
    override fun titleBarAction() {
        liveVM.clearTmpLiveData()
        LiveSessionEditActivity.create()
    }

    override fun inflater(inflater: LayoutInflater): ActivityLiveSessionListBinding {
        return ActivityLiveSessionListBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityLiveSessionListBinding) {
        setImmersionStatusBar(binding.statusBar) {
            navigationBarColor(R.color.grayColor0)
        }

        binding.titleBar.setRightIcon(R.mipmap.contact_icon_add)

        requestData()
        binding.refreshLayout.setOnRefreshListener {
            requestData()
        }

        // Copies the selected session into a map and adds matchName and preview = true. It stores
        // the map through setTmpLiveData and closes the screen. With no selection it only shows a
        // toast.
        binding.useBtn.setOnTapListener {
            val info = sessionAdapter.selectedInfo() ?: return@setOnTapListener toast("请先选择场次")
            val map = info.toMap().toMutableMap()
            map["matchName"] = info.matchName()
            map["preview"] = true
            liveVM.setTmpLiveData(map)
            finish()
        }

        binding.rvLiveSession.apply {
            // Example with three rows: only row 0 gets an 8dp top inset, and every row gets 8dp
            // left, right and bottom. Adjacent rows therefore end up 8dp apart, not 16dp.
            setItemDecoration(
                SimpleItemDecoration { outRect, position, _, _ ->
                    if (position == 0) outRect.top = 8.dp
                    outRect.left = 8.dp
                    outRect.right = 8.dp
                    outRect.bottom = 8.dp
                }
            )
            layoutManager = LinearLayoutManager(context)
            sessionAdapter.setOnItemClickListener { _, _, position ->
                sessionAdapter.data[position]
            }
            // A tap on contentLayout moves the selection. The delete and edit views send the
            // tapped row's info to deleteSession and editSession.
            sessionAdapter.setOnItemChildClickListener { _, itemView, position ->
                val info = sessionAdapter.data[position]
                when (itemView.id) {
                    R.id.contentLayout -> sessionAdapter.updateSelected(position)
                    R.id.tvDelete -> deleteSession(info, position)
                    R.id.ivEdit -> editSession(info, position)
                }
            }
            adapter = sessionAdapter
        }
    }
}
