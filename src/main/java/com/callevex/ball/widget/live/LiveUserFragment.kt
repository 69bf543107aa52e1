/*
 * Shows a pageable list of users for one live room, in a RecyclerView, with per-row kick and mute
 * actions. The list type comes from the `userType` argument, which picks the query on the shared
 * `LiveCtrl` and the row spacing. `requestData` either resets to page 1 and replaces the list, or
 * fetches the next page and appends it. The current room info is observed from the same
 * `LiveCtrl`, and the kick confirmation reads its minutes from that info.
 */
package com.callevex.ball.widget.live

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.ctrl.LifecycleCallbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.Res
import com.callevex.ball.databinding.FragmentLiveUserBinding
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LiveUserInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.alert.ConfirmBrightAlert

class LiveUserFragment : LazyFragment<FragmentLiveUserBinding>() {
    companion object {
        /**
         * Stores `userType` in the arguments bundle so it survives fragment recreation; read back
         * lazily below.
         */
        fun newInstance(userType: Int): LiveUserFragment {
            val fragment = LiveUserFragment()
            fragment.arguments = Bundle().also { it.putInt("userType", userType) }
            return fragment
        }
    }

    private var liveInfo: LiveInfo? = null
    /**
     * Built from the application's `ViewModelStore`, so every fragment using this gets the same
     * `LiveCtrl` instance and its room state.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(LiveCtrl::class.java)
    }
    private val userType: Int by lazy {
        // Falls back to 1 when arguments are absent or lack the key.
        arguments?.getInt("userType", 1) ?: 1
    }

    /**
     * Holds the next page to request once a load succeeds.
     */
    private var pageNo = 1
    private val userAdapter: LiveUserAdapter by lazy {
        LiveUserAdapter(userType)
    }

    override fun initObserve() {
        // Keeps the latest room info so `kickAlert` can show its kick duration; stays null until
        // the first emission.
        liveVM.liveInfoObserver(this) {
            liveInfo = it
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLiveUserBinding.inflate(inflater, container, false)

    /**
     * Runs the first page-1 load, then wires pull-to-refresh, load-more and the row buttons to the
     * shared `requestData` and action methods.
     */
    override fun FragmentLiveUserBinding.lazyLoad() {
        requestData(false)

        refreshLayout.setOnRefreshListener { requestData(false) }
        promptView.updatePromptSize(dp(120))

        rvUser.layoutManager = LinearLayoutManager(rvUser.context)
        // The first row gets 10dp top space, and each row gets 20dp bottom space for type 3 or
        // 15dp otherwise.
        rvUser.setItemDecoration(
            SimpleItemDecoration(
                itemOffset = { outRect, position, _, _ ->
                    if (position == 0) outRect.top = dp(10)
                    outRect.bottom = dp(if (userType == 3) 20 else 15)
                })
        )

        // Load-more passes true, which keeps `pageNo` and appends the result.
        userAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        userAdapter.setOnItemChildClickListener { _, view, position ->
            val userInfo = userAdapter.data[position]
            if (view.id == R.id.ivKick)
                kickAlert(userInfo) { kickUser(userInfo, position) }
            else if (view.id == R.id.ivMute) {
                // 2 means the user is already muted, so unmute without asking
                if (userInfo.mute == 2)
                    muteUser(userInfo, position)
                else muteAlert(userInfo) { muteUser(userInfo, position) }
            }
        }
        rvUser.adapter = userAdapter
    }

    override fun onResume() {
        // Read before `super.onResume` so the value reflects the state from before this resume.
        val loaded = isInitData
        super.onResume()
        // The first resume loads page 1 through lazyLoad; every later resume reloads page 1 so the
        // list picks up changes made while away.
        if (loaded) requestData(false)
    }

    private var userList: List<LiveUserInfo>? = null
    /**
     * With false, it restarts at page 1 and replaces the list. With true, it requests `pageNo` and
     * appends the result.
     */
    private fun requestData(isRefresh: Boolean) {
        pageNo = if (isRefresh) pageNo else 1
        // Captured so the success branch advances from the page actually requested; on error
        // `pageNo` stays put and a retry asks for the same page.
        val requestedPage = pageNo
        val callBack: LifecycleCallbacks<Pagination<LiveUserInfo>>.() -> Unit = {
            setOnNext {
                this@LiveUserFragment.userList =
                    if (isRefresh) userList.concat(it.data) else it.data
                userAdapter.setNewInstance(userList?.toMutableList())
                // For example, a reset loads page 1 and sets `pageNo` to 2; the next load-more
                // requests 2 and sets it to 3.
                pageNo = requestedPage + 1
                if (isRefresh)
                    // The status is computed from the accumulated list size, not just this page's
                    // size.
                    userAdapter.loadMoreModule.setLoadMoreStatus(
                        it.loadMoreStatus(userList?.size)
                    )
                else mBinding.refreshLayout.setRefreshing(false)
                if (userAdapter.data.isEmpty())
                    mBinding.promptView.showEmpty()
                else mBinding.promptView.showDone()
            }
            setOnError {
                if (isRefresh)
                    userAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                else mBinding.refreshLayout.finishRefresh(false)
                if (userAdapter.data.isEmpty())
                    mBinding.promptView.showError()
            }
        }

        // Type 3 has its own query without a type argument; every other type goes through
        // `queryUserList`.
        if (userType == 3) liveVM.queryGiftUserList(pageNo, callBack)
        else liveVM.queryUserList(userType, pageNo, callBack)
    }

    /**
     * 踢出直播间
     */
    private fun kickUser(userInfo: LiveUserInfo, position: Int) {
        // Without an id, nothing is sent.
        val userId = userInfo.userId ?: return
        liveVM.kickUser(userId) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                if (it.isSuccess()) {
                    // Removes the row at the position captured when the button was tapped.
                    userAdapter.removeAt(position)
                    if (userAdapter.data.isEmpty())
                        mBinding.promptView.showEmpty()
                }
            }
            setOnError { loading(false) }
        }
    }

    /**
     * 确认踢出直播间
     */
    private fun kickAlert(userInfo: LiveUserInfo, kick: () -> Unit) {
        // Falls back to "10" when no room info or kick minutes have arrived.
        val kickMinutes = liveInfo?.extraInfo?.kickMinutes ?: "10"
        val content = SpanUtils()
            .append("踢出房间后${kickMinutes}分钟内无法进入房间，确定要将")
            .append(userInfo.userName ?: "").setForegroundColor(resToColor(R.color.redColor))
            .append("踢出房间吗?")
            .create()
        ConfirmBrightAlert(requireContext(), "提示", content, "确定", onConfirm = { kick() }, weaken = "我点错了")
            .showPopupWindow()
    }

    /**
     * 禁言或解除禁言用户
     */
    private fun muteUser(userInfo: LiveUserInfo, position: Int) {
        val userId = userInfo.userId ?: return
        // True unless `mute` is 2, so a null or 1 value leads to muting. For example, mute 1 gives
        // `isMute` true, and success then stores 2.
        val isMute = userInfo.mute == null || userInfo.mute != 2
        liveVM.muteUser(isMute, userId) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                if (it.isSuccess()) {
                    userInfo.mute =
                        if (isMute) 2 else 1
                    // Updates the local flag and redraws only this row, without reloading the
                    // page.
                    userAdapter.notifyItemChanged(position)
                    if (userAdapter.data.isEmpty())
                        mBinding.promptView.showEmpty()
                }
            }
            setOnError { loading(false) }
        }
    }

    /**
     * 确认禁言用户
     */
    private fun muteAlert(userInfo: LiveUserInfo, mute: () -> Unit) {
        // The user name is coloured red between the two fixed text segments; a null name becomes
        // empty text.
        val content = SpanUtils()
            .append("禁言后将永远不能在您直播间发送聊天消息，确定要将")
            .append(userInfo.userName ?: "").setForegroundColor(resToColor(R.color.redColor))
            .append("禁言吗?")
            .create()
        ConfirmBrightAlert(requireContext(), "提示", content, "确定", onConfirm = { mute() }, weaken = "我点错了")
            .showPopupWindow()
    }
}
