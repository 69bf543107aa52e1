/*
 * Shows the list of live sessions, where each row can be selected, edited or swiped to delete, and
 * forwards choices to the SessionListListener passed to init. requestData is the one load path:
 * handleShow, pull-to-refresh and a successful delete all call it. It replaces the adapter data,
 * reports the current selection with complete set to false, and switches the prompt view between
 * empty, done and error. The top menu confirms the selection with complete set to true. The bottom
 * step action allows at most five sessions and asks the listener to open an editor for a new
 * session by passing null.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutSessionListBinding
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.widget.EasySwipeMenuLayout
import com.callevex.ball.widget.alert.ConfirmAlert

class SessionListStep @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseSessionStep(context, attributeSet) {


    private val binding = LayoutSessionListBinding.inflate(context.getInflate(), this, true)

    /**
     * Nullable and always called with ?., so events that happen before init are dropped silently.
     */
    private var listener: SessionListListener? = null
    private val sessionAdapter by lazy { SessionAdapter() }
    /**
     * Kept next to the adapter so stepAction can count the sessions; it is null before the first
     * successful load and then counts as zero.
     */
    private var sessionList: MutableList<LiveSessionInfo>? = null


    private fun deleteAction(info: LiveSessionInfo, position: Int) {
        // On success the whole list is reloaded from the server instead of removing the row
        // locally.
        getLiveVM().deleteSession(info.id) {
            onComplete { getLoading().showPopupWindow() }
            onNext {
                getLoading().dismiss()
                requestData()
            }
            onError { getLoading().dismiss() }
        }
    }


    private fun deleteSession(info: LiveSessionInfo, position: Int) {
        // Closes any swipe menu that is still open before the confirmation dialog appears; if
        // there is no cached view, nothing happens.
        EasySwipeMenuLayout.getViewCache()?.resetStatus()
        ConfirmAlert(
            context, title = "提示",
            content = "删除预告将不再展示在预告列表，确定要删除吗？",
            confirm = "确定",
            weaken = "我点错了",
            onConfirm = { deleteAction(info, position) }
        ).showPopupWindow()
    }


    private fun editSession(info: LiveSessionInfo, position: Int) {
        // Rows whose isLose() is true cannot be edited; the tap does nothing.
        if (info.isLose()) return
        listener?.handleSessionEdit(info)
    }


    override fun handleBottomLayout(tvStep: TextView) {
        tvStep.text = "添加场次"
    }


    override fun handleShow() {
        requestData()
    }


    override fun handleTopLayout(tvTitle: TextView, tvMenu: TextView) {
        tvTitle.text = "场次列表"
        tvMenu.text = "确定使用"
        tvMenu.setOnTapListener {
            // With a selection, the listener gets it with complete set to true; with no selection,
            // only a toast appears.
            val info = sessionAdapter.selectedInfo()
            if (info != null) listener?.handleSessionSelected(info, true)
            else toast("请先选择场次")
        }
    }


    fun init(listener: SessionListListener?) {
        this.listener = listener
    }


    override fun initView() {
        binding.apply {
            promptView.updatePromptSize()

            refreshLayout.setOnRefreshListener { requestData() }

            rvSession.apply {
                // The first row gets 6dp on top and every row gets 6dp below, so adjacent rows are
                // 6dp apart, not 12.
                setItemDecoration(SimpleItemDecoration(itemOffsets = { outRect, position, _, _ ->
                    if (position == 0) outRect.top = dp(6)
                    outRect.bottom = dp(6)
                }))

                layoutManager = LinearLayoutManager(context)
                sessionAdapter.apply {
                    setOnItemChildClickListener { _, child, position ->
                        val info = data[position]
                        when (child.id) {
                            R.id.contentLayout -> updateSelected(position)
                            R.id.tvDelete -> deleteSession(info, position)
                            R.id.ivEdit -> editSession(info, position)
                        }
                    }
                }
                adapter = sessionAdapter
            }
        }
    }


    private fun requestData() {
        getLiveVM().querySessionList {
            onNext {
                sessionList = it?.toMutableList()
                sessionAdapter.setNewInstance(sessionList)
                // Runs after every successful load, so the listener learns the current selection,
                // possibly null, without the step being confirmed.
                listener?.handleSessionSelected(sessionAdapter.selectedInfo(), false)

                binding.apply {
                    refreshLayout.setRefreshing(false)

                    if (sessionAdapter.data.isEmpty())
                        promptView.showEmpty()
                    else promptView.showDone()
                }
            }
            onError {
                binding.apply {
                    // Ends the refresh as failed; the error prompt appears only when no rows are
                    // shown, so a failed refresh leaves the existing list in place.
                    refreshLayout.finishRefresh(false)

                    if (sessionAdapter.data.isEmpty())
                        promptView.showError()
                }
            }
        }
    }

    override fun stepAction():Boolean {
        // Example: with 5 sessions this shows a toast and returns true; with 4 it calls
        // handleSessionEdit(null) and returns false.
        if ((sessionList?.size ?: 0) >= 5) {
            toast("最多添加5场直播预告")
            return true
        }
        listener?.handleSessionEdit(null)
        return false

    }

    companion object {
        /**
         * handleSessionEdit receives null for a new session or the row to edit;
         * handleSessionSelected's complete is false after each load and true after menu
         * confirmation.
         */
        interface SessionListListener {
            fun handleSessionEdit(info: LiveSessionInfo?)

            fun handleSessionSelected(info: LiveSessionInfo?, complete: Boolean)
        }
    }

}
