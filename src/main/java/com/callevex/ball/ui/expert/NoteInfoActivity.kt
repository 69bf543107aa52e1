/*
 * Shows a single paid note (article) by id. The screen's list holds only a header layout with the
 * note's author, match and data views, and a bottom bar sells access to the note. requestData is
 * the only loader. It runs on start, on pull-to-refresh, on login change, on a refresh event for
 * this note and after a purchase; a valid result goes to initInfo, which rebinds the header and
 * the pay bar. The author's follow state lives on the stored noteInfo and is kept in step with
 * other screens through the "userFollowChanged" event, which this screen both posts and observes.
 */
package com.callevex.ball.ui.expert

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.constant.FeedbackTargetType
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityNoteInfoBinding
import com.callevex.ball.databinding.LayoutNoteInfoHeaderBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.ui.mine.DebugConfig
import com.callevex.ball.ui.mine.FeedbackActivity
import com.callevex.ball.ui.mine.ProfileActivity
import com.callevex.ball.ui.mine.ShareQRActivity
import com.callevex.ball.widget.NoteBasicView
import com.callevex.ball.widget.NoteDataView
import com.callevex.ball.widget.PlanGameInfo
import com.callevex.ball.widget.PromptEmptyAdapter
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PaymentConfig
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo

class NoteInfoActivity : BaseActivity<ActivityNoteInfoBinding>() {

    companion object {
        /**
         * The id travels as the "noteId" extra and is read back by the noteId property below.
         */
        fun start(noteId: Int) {
            ActivityHelper.startActivity(NoteInfoActivity::class.java, mapOf("noteId" to noteId))
        }
    }

    /**
     * Set only in initInfo, so it stays null until the first valid load, and titleBarAction and
     * the follow-event handler do nothing before then. An invalid reload leaves the previous value
     * in place.
     */
    private var noteInfo: ArticleInfo? = null

    // Shared across the app: scoped to the application's ViewModelStore
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    private val articleVM by viewModels<ArticleCtrl>()
    private val orderVM by viewModels<OrderCtrl>()

    /**
     * Falls back to 0 when the intent or the extra is missing, and the query then runs with id 0.
     */
    private val noteId by lazy { intent?.getIntExtra("noteId", 0) ?: 0 }

    /**
     * Inflated once and reused on every reload; initView clears all headers before adding it, so
     * it is never attached twice.
     */
    private val noteHeader by lazy { LayoutNoteInfoHeaderBinding.inflate(layoutInflater) }
    private val noteAdapter by lazy { PromptEmptyAdapter() }

    private val paymentAlert by lazy { PaymentAlert(this) }

    /**
     * Handed to the header's basic view in initInfo; following is wrapped in loginBefore, while
     * opening the author's profile is not.
     */
    private val noteBasicListener = object : NoteBasicView.Companion.NoteBasicListener {
        override fun expertAction(info: ArticleInfo) {
            ProfileActivity.start(info.author?.userId)
        }

        override fun followAction(info: ArticleInfo) {
            loginBefore {
                this@NoteInfoActivity.followAction(info)
            }
        }

    }
    /**
     * Handed to the header's data view in initInfo; reporting is wrapped in loginBefore and sends
     * an empty title when the note has none.
     */
    private val noteDataListener = object : NoteDataView.Companion.NoteDataListener {

        override fun reportAction(info: ArticleInfo) {
            loginBefore {
                FeedbackActivity.startReport(FeedbackTargetType.ARTICLE, info.id.toString(), info.title ?: "")
            }
        }

    }

    override fun eventType(): String {
        return "dynamic"
    }

    override fun targetId(): String {
        return noteId.toString()
    }

    override fun inflater(inflater: LayoutInflater): ActivityNoteInfoBinding {
        return ActivityNoteInfoBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityNoteInfoBinding) {
        setImmersionStatusBar(binding.statusBar)

        // The load is asynchronous, so the adapter set up below is already attached when its
        // result arrives.
        requestData()

        binding.refreshLayout.setOnRefreshListener { requestData() }

        binding.rvNote.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            noteAdapter.showDone()
            noteAdapter.removeAllHeaderView()
            noteAdapter.addHeaderView(noteHeader.root)
            adapter = noteAdapter
        }

    }

    override fun initObserve() {
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) { requestData() }
        // javaObjectType is used because the event carries a boxed Integer. promptLayout is shown
        // as an overlay here and hidden again by initInfo, checkCorrectness or the error branch of
        // requestData.
        LiveEventBus.get("articleInfoRefresh", Int::class.javaObjectType).observe(this) {
            if (noteId == it) {
                mBinding.promptLayout.visibility = View.VISIBLE
                requestData()
            }
        }

        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) {
            // Only events for this note's author apply; the model and the follow button change in
            // place without a reload.
            if (noteInfo?.author?.userId == it.userId) {
                noteInfo?.author?.let { author ->
                    author.followed = it.followed
                    noteHeader.noteBasicView.updateFollow(it.followed)
                }
            }
        }
    }

    override fun titleBarAction() {
        noteInfo?.let {
            // Invalid notes are never shared; initInfo also removes the share icon for them.
            if (it.isInvalid()) return
            val shareInfo = ShareInfo.createNote(it)
            ShareAlert(this, shareInfo, { ForwardActivity.startNoteShare(it) },
                { ShareQRActivity.startNote(it) }
            ).showPopupWindow()
        }
    }

    /**
     * Returns false when the note fails its own check. It then removes the share icon, ends the
     * refresh, hides the overlay and shows the invalid-article message, so initInfo is skipped.
     */
    private fun checkCorrectness(info: ArticleInfo): Boolean {
        if (info.checkCorrectness()) {
            return true
        } else {
            mBinding.apply {
                titleBar.setRightIcon(null)
                refreshLayout.finishRefresh()
                promptLayout.visibility = View.GONE
                promptView.showInvalidArticle()
            }
            return false
        }
    }

    private fun followAction(info: ArticleInfo) {
        val author = info.author ?: return

        // The branches differ only in which call they make. On success, followed is flipped with
        // null counted as false. For example, true unfollows and becomes false with no toast,
        // while null follows, becomes true and shows "关注成功". The posted event also reaches this
        // screen's own observer, which sets the same value again.
        if (author.followed == true) {
            userVM.unFollowUser(author.userId) {
                onStart { loading(true) }
                onNext { result ->
                    author.followed = !(author.followed ?: false)
                    loading(false)
                    noteHeader.noteBasicView.updateFollow(author.followed) // 更新状态

                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(author.userId, author.followed))

                    if (author.followed == true) {
                        toastSuccess("关注成功")
                    }
                }
                onError { loading(false) }
            }
        } else {
            userVM.followUser(author.userId) {
                onStart { loading(true) }
                onNext { result ->
                    author.followed = !(author.followed ?: false)
                    loading(false)
                    noteHeader.noteBasicView.updateFollow(author.followed)

                    LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                        .post(UserFollowEvent(author.userId, author.followed))

                    if (author.followed == true) {
                        toastSuccess("关注成功")
                    }
                }
                onError { loading(false) }
            }
        }

    }

    private fun matchAction(info: PlanGameInfo) {
        // Jumps to the contest route only when both the match id and type are present; otherwise
        // the tap does nothing.
        val matchId = info?.matchInfo?.id()
        val matchType = info?.matchInfo?.type()
        if (matchId != null && matchType != null) {
            AppRoute.jump(AppRoute.createContestRouteUrl(matchId.toString(), matchType.toString()), "1")
        }
    }

    private fun initInfo(noteInfo: ArticleInfo) {
        // Called on every valid load, so each call replaces the buy tap listener and the header
        // bindings with the newest data.
        this.noteInfo = noteInfo

        mBinding.refreshLayout.setRefreshing(false)
        mBinding.promptLayout.visibility = View.GONE
        mBinding.promptView.showDone()

        if (noteInfo.isInvalid()) {
            mBinding.titleBar.setRightIcon(null)
        } else {
            mBinding.titleBar.setRightIcon(R.mipmap.icon_share_common)
        }
        // The buy bar is hidden only when buyType is true; false or null keep it visible.
        mBinding.actionLayout.visibility = if (noteInfo?.buyType == true) View.GONE else View.VISIBLE

        mBinding.tvPayAmount.apply {
            setDrawables(R.mipmap.icon_coin, 18f, 18f, Gravity.START)
            // The price is padded with spaces at size 24, followed by the coin unit at size 12.
            text = SpanUtils().append(" ${noteInfo?.amountYuan.formatToString()} ").setFontSize(24, true)
                .append("玩币").setFontSize(12, true).create()
        }
        mBinding.tvBuy.apply {
            text = "立即解锁"
            // checkLogin gates the alert. A null amount is sent as 0.0, and buyAction receives the
            // chosen coupon when the user confirms.
            setOnTapListener {
                if (checkLogin()) {
                    paymentAlert
                        .updateAlert(
                            PaymentConfig.buyNote(noteInfo?.amountYuan ?: 0.0, noteInfo.couponSwitch()),
                            ::buyAction
                        )
                        .showPopupWindow()
                }
            }
        }

        noteHeader.noteBasicView.updateData(noteInfo, lifecycle, noteBasicListener)
        noteHeader.gameLayout.updateData(noteInfo, ::matchAction)
        noteHeader.noteDataView.updateData(noteInfo, lifecycle, noteDataListener)
    }

    private fun requestData() {
        // On success, the data goes through checkCorrectness and then initInfo. On failure, the
        // refresh ends as failed, the overlay is hidden and the error view is shown.
        articleVM.queryArticleInfo(noteId) {
            onNext {
                if (checkCorrectness(it)) {
                    initInfo(it)
                }
            }
            onError {
                mBinding.refreshLayout.finishRefresh(false)
                mBinding.promptLayout.visibility = View.GONE
                mBinding.promptView.showError()
            }
        }
    }

    private fun buyAction(config: PaymentConfig, info: CouponInfo?) {
        // userCouponId is null when no coupon was chosen; type and position are fixed at 1 and
        // "3".
        val params = mapOf("productId" to noteId.toString(), "userCouponId" to info?.id?.toString(), "type" to 1, "position" to "3")
        orderVM.buyArticle(params) {
            onStart { loading(true) }
            onNext {
                loading(false)
                // On success, the alert is closed and the note reloads; otherwise the server's msg
                // is shown and the alert stays open.
                if (it.isSuccess()) {
                    toastSuccess("购买成功")
                    paymentAlert.dismiss()
                    requestData()
                } else {
                    toast(it.msg)
                }
            }
            onError { loading(false) }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to UmengHelper after the base handling.
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun securePage(): Boolean {
        // Whether the page is marked secure comes from the noteSecure flag in DebugConfig.
        return DebugConfig.getConfig().noteSecure
    }

}
