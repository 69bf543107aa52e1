/*
 * Shows a two-tab ranking screen with a vertical ranked list, a horizontal highlight strip and a
 * row for the signed-in user's own rank. isSelected is the tab. Each change goes through
 * updateTab, which restyles both tabs and starts three independent queries: requestData and
 * requestHighlightRank through the shared LiveCtrl, and requestMyRank. Pull-to-refresh reloads
 * only the list and the strip. A sequence counter makes the list ignore responses to superseded
 * requests. Follow and unfollow go through UserCtrl and patch the follow flags of list rows in
 * place.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toReadableString
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLiveGasRankBinding
import com.callevex.ball.model.HostGasInfo
import com.callevex.ball.ui.adapter.HighLightAdapter
import com.callevex.ball.ui.adapter.LiveGasItemAdapter
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.widget.AvatarSpec

//直播热度排行榜
class LiveGasListActivity : BaseActivity<ActivityLiveGasRankBinding>() {
    /**
     * Last response from requestMyRank; null hides the row. It is not cleared on a tab switch or
     * when the user is logged out, so it keeps the previous value until a new response arrives.
     */
    private var myRank: HostGasInfo? = null

    /**
     * Taken from the App's ViewModelStore, so the instance is scoped to the application rather
     * than to this activity.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(
            UserCtrl::class.java
        )
    }

    /**
     * Tab selector, 1 or 2. It is the first argument of every query, is stamped into each item's
     * rankType, and sets the list size: 50 for tab 1, otherwise 100.
     */
    private var isSelected: Int = 1

    /**
     * Bumped on every list request; only the response to the latest request fills the list.
     */
    private var listRequestSeq: Int = 0

    private val liveGasItemAdapter by lazy { LiveGasItemAdapter() }

    private val hightlightAdapter by lazy { HighLightAdapter() }

    /**
     * On success, sets follow on every list row with this userId and shows one toast per matching
     * row, then redraws the whole list. On error nothing changes. The highlight strip is not
     * touched.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun careHost(l: Long) {
        userCtrl.followUser(l) {
            onNext { z ->
                liveGasItemAdapter.data.forEach {
                    if (it.userId == l) {
                        it.follow = true
                        toast("关注成功")
                    }
                }
                liveGasItemAdapter.notifyDataSetChanged()
            }
            onError {

            }
        }
    }

    val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(
            LiveCtrl::class.java
        )
    }

    /**
     * Empties the list at once, so it shows no rows while loading. seq captures this request's
     * number. For example, two quick tab taps start requests 3 and 4. If 3 answers last, 3 != 4
     * and its rows are dropped. Loading is still dismissed before that check. The optional
     * callback runs only for the current request.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun requestData(function: (() -> Unit)? = null) {
        liveGasItemAdapter.data.clear()
        liveGasItemAdapter.notifyDataSetChanged()
        val rankSize = if (isSelected == 1) 50 else 100;
        val seq = ++listRequestSeq
        liveVM.queryHostGasList(isSelected, 1, rankSize, lifecycle) {
            onComplete { showLoading() }
            onNext { it ->
                dismissLoading()
                if (seq != listRequestSeq) return@onNext
                val rankList = it.data?.toMutableList();
                rankList?.let { list ->
                    list.forEach { v ->
                        v.rankType = isSelected
                        liveGasItemAdapter.addData(v)
                    }
                }
                // Runs on every successful load, not only after a pull-to-refresh.
                mBinding.refreshLayout.setRefreshing(false)
                if (liveGasItemAdapter.data.isEmpty()) {
                    mBinding.promptView.showEmpty()
                } else {
                    mBinding.promptView.showDone()
                }
                function?.invoke()
            }

            onError {
                dismissLoading()
                if (seq != listRequestSeq) return@onError
                mBinding.promptView.showError()
                // Ends the refresh as failed, while promptView shows the error state.
                mBinding.refreshLayout.finishRefresh(false)
                function?.invoke()
            }
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityLiveGasRankBinding {
        return ActivityLiveGasRankBinding.inflate(inflater)
    }

    override fun ActivityLiveGasRankBinding.initView() {
        setImmersionStatusBar(statusBar)
        titleBar.setTitle("直播榜")
        // A pull reloads the list and the strip but not the user's own rank.
        refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setRefreshing(true)
            requestData {
                mBinding.refreshLayout.setRefreshing(false)
            }
            requestHighlightRank();
        }

        // The initial call starts the first load of all three sections.
        updateTab();
        tvTabGas.setOnTapListener {
            isSelected = 1
            updateTab()
        }
        tvTabFans.setOnTapListener {
            isSelected = 2
            updateTab();
        }
        rvVideo.let { rvVideo ->
            rvVideo.layoutManager = LinearLayoutManager(rvVideo.context)
            // Opens the row's live route when liveRoute() returns one; otherwise it opens the
            // host's profile.
            liveGasItemAdapter.setOnItemClickListener { it, _, position ->
                val liveItem = liveGasItemAdapter.data[position];
                val routeUrl = liveItem.liveRoute();
                if (routeUrl != null) {
                    AppRoute.jump(routeUrl, "1");
                } else {
                    ProfileActivity.start(liveItem.userId)
                }
            }
            liveGasItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivCare -> {
                        val liveItem = liveGasItemAdapter.getItem(position);
                        // loginBefore wraps the action. The row's follow flag is read when the
                        // action runs and chooses between follow and unfollow.
                        loginBefore {
                            if (!liveItem.follow) {
                                careHost(liveItem.userId)
                            } else {
                                uncareHost(liveItem.userId)
                            }
                        }
                    }
                }
            }
            rvVideo.adapter = liveGasItemAdapter;
        }

        rvCoupon.let { rvCoupon ->
            rvCoupon.layoutManager = LinearLayoutManager(rvCoupon.context, RecyclerView.HORIZONTAL, false);

            // Sets gaps per position. With three items, position 0 gets 12dp on the left,
            // positions 1 and 2 get 4dp, and the last item also gets 12dp on the right.
            rvCoupon.setItemDecoration(SimpleItemDecoration(divider = { rect, position, _, _ ->
                rect.left = if (position == 0) dp(12) else dp(4)
                rect.right = if (hightlightAdapter.isLastPosition(position)) dp(12) else 0
            }))
            hightlightAdapter.setOnItemClickListener { adapter, view, position ->
                val it = hightlightAdapter.getItem(position)
                ProfileActivity.start(it.userId)
            }
            rvCoupon.adapter = hightlightAdapter
        }
    }

    /**
     * Mirrors careHost: on success, clears follow on every matching row with one toast each, then
     * redraws. Errors are ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun uncareHost(l: Long) {
        userCtrl.unFollowUser(l) {
            onNext { z ->
                liveGasItemAdapter.data.forEach {
                    if (it.userId == l) {
                        toast("取消成功")
                        it.follow = false
                    }
                }
                liveGasItemAdapter.notifyDataSetChanged()
            }
            onError {

            }
        }
    }

    /**
     * Same query as requestData, with 2 as the second argument and a size of 10. Its responses are
     * not compared with a sequence number.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun requestHighlightRank() {
        hightlightAdapter.data.clear()
        hightlightAdapter.notifyDataSetChanged()
        liveVM.queryHostGasList(isSelected, 2, 10, lifecycle) {
            onComplete { showLoading() }
            onNext { it ->
                dismissLoading()
                if (it.data != null) {
                    // When data is null, the strip stays empty from the clear above, so the next
                    // line hides it.
                    hightlightAdapter.setNewInstance(it.data as MutableList<HostGasInfo>)
                }
                mBinding.highlightLayout.visibility = if (hightlightAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
            }

            onError {
                dismissLoading()
               mBinding.highlightLayout.visibility = View.GONE
            }
        }
    }

    private fun requestMyRank() {
        // Without a login no query is sent, and myRank keeps whatever value it already had.
        if (!checkLogin(false)) {
            return
        }
        liveVM.queryMyRank(isSelected, 1, lifecycle) {
            onNext { it ->
                myRank = it.data;
                myRank?.rankType = isSelected
                updateMyRank()
            }

            onError {

            }
        }
    }

    /**
     * Fills the own-rank row from myRank. It runs only after a successful my-rank response.
     */
    private fun updateMyRank() {
        if (myRank == null) {
            mBinding.myRankLayout.visibility = View.GONE;
            return
        }
        mBinding.myRankLayout.visibility = View.VISIBLE;
        mBinding.tvMyName.text = myRank?.userName
        mBinding.tvMyName.requestLayout()
        mBinding.ivMyAvatar.loadSpec(AvatarSpec(this).apply {
            avatar = myRank?.userIconUrl;
        })
        // The !! relies on the null check at the top of this method.
        mBinding.tvGas.text = myRank!!.popularity.toReadableString();

        // A null rank means the user is outside the ranking. In that case the outRank label shows
        // and tvMyNum is hidden, even though its text becomes "null".
        mBinding.outRank.visibility = if (myRank?.rank == null) View.VISIBLE else View.GONE;
        mBinding.ivRankIcon.setImageResource(if (isSelected == 2) R.mipmap.icon_fans else R.mipmap.icon_fire)
        mBinding.tvMyNum.text = myRank?.rank.toString()
        mBinding.tvMyNum.visibility = if (myRank?.rank == null) View.GONE else View.VISIBLE
        mBinding.ivMyNum.visibility = View.GONE;
    }

    /**
     * Runs on every tab tap, including a tap on the tab already selected. Each time it reloads all
     * three sections.
     */
    private fun updateTab() {
        mBinding.tvTabGas.setTextColor(Color.parseColor(if (isSelected == 1) "#DF1330" else "#999999"))
        mBinding.tvTabFans.setTextColor(Color.parseColor(if (isSelected == 2) "#DF1330" else "#999999"))
        mBinding.tvTabGas.setBackgroundResource(if (isSelected == 1) R.drawable.shape_fff1f3_round11_bg else R.drawable.bg_input)
        mBinding.tvTabFans.setBackgroundResource(if (isSelected == 2) R.drawable.shape_fff1f3_round11_bg else R.drawable.bg_input)

        requestData()
        requestHighlightRank()
        requestMyRank()
    }

    companion object {
        /**
         * ActivityHelper starts the activity, so callers pass no context or extras.
         */
        fun start() {
            ActivityHelper.startActivity(LiveGasListActivity::class.java)
        }
    }
}
