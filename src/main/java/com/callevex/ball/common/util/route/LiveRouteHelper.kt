/*
 * Opens a live room or a live preview after asking the server whether entry is allowed. startRoute
 * calls checkLive, which opens LiveInfoActivity or MatchInfoActivity from the returned flags. For
 * codes 50015 and 50016, checkLive instead calls requestInfo to show a payment alert; a successful
 * purchase in buyLive calls startRoute again. startPreviewRoute calls checkPreview, which either
 * re-enters startRoute with fromPreview set or opens LivePreviewActivity. The flags liveRequesting
 * and previewRequesting make repeated calls return early while a request is pending; both success
 * and error callbacks clear them.
 */
package com.callevex.ball.common.util.route

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.competition.match.MatchInfoActivity
import com.callevex.ball.ui.live.LiveInfoActivity
import com.callevex.ball.ui.live.LivePreviewActivity
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PaymentConfig

class LiveRouteHelper {

    /**
     * Taken from the application's ViewModelStore rather than an activity's, so every caller uses
     * the same LiveCtrl instance.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(LiveCtrl::class.java)
    }

    private var liveRequesting = false
    private var paymentAlert: PaymentAlert? = null

    /**
     * userCouponId is null when no coupon was picked. Only successful responses act here: they
     * dismiss the alert and retry entry through startRoute.
     */
    private fun buyLive(activity: AppCompatActivity, coupon: CouponInfo?, live: LiveInfo) {
        val params = mapOf(
            "roomNo" to live.roomNo,
            "liveRecordId" to live.liveRecordId,
            "userId" to AppStorage.getUserId(activity),
            "userCouponId" to coupon?.id?.toString()
        )
        ViewModelProvider(activity).get(OrderCtrl::class.java).buyLive(params) {
            doOnNext {
                if (it.isSuccess) {
                    activity.toastSuccess("购买成功")
                    paymentAlert?.dismiss()
                    startRoute(activity, live.roomNo, live.liveRecordId)
                }
            }
        }
    }

    /**
     * Sets liveRequesting before the request; the flag is cleared at the end of doOnNext and in
     * doOnError.
     */
    private fun checkLive(activity: AppCompatActivity, roomNo: String, liveRecordId: String, fromPreview: Boolean = false) {
        liveRequesting = true
        liveVM.checkEnter(roomNo, liveRecordId) {
            doOnNext {
                if (it.isSuccess) {
                    val data = it.data
                    if (data != null) {
                        LogUtils.d("LiveRouteHelper: " + data.isNorLive + ", " + data.isMatchLive + ", " + data.isAnchor)
                        // LiveInfoActivity opens only when the room is not a match live, or the
                        // user is the anchor, and also the user is the anchor or it is a normal
                        // live. A room with none of the three flags set opens nothing.
                        if (!data.isMatchLive || data.isAnchor) {
                            if (data.isAnchor || data.isNorLive) LiveInfoActivity.start(
                                data.roomNo ?: "",
                                data.liveRecordId ?: "",
                                data.liveUserId,
                                fromPreview
                            )
                        } else {
                            // Example: isMatchLive true, isAnchor false, matchId 123 and
                            // competitionType null starts MatchInfoActivity with 123L and type 1,
                            // passing the caller's roomNo and liveRecordId. A null matchId opens
                            // nothing.
                            data.matchId?.let { matchId ->
                                MatchInfoActivity.start(
                                    matchId = matchId.toLong(),
                                    competitionType = data.competitionType ?: 1,
                                    roomNo = roomNo,
                                    liveRecordId = liveRecordId
                                )
                            }
                        }
                    } else {
                        toast("直播信息获取失败")
                    }
                } else if (it.code == 50016) {
                    requestInfo(activity, roomNo, liveRecordId, it.code)
                } else if (it.code == 50015) {
                    requestInfo(activity, roomNo, liveRecordId, it.code)
                } else {
                    // For codes 50013 and 50001, the room pair is posted on "chatLiveFinish"
                    // before the server message is toasted.
                    if (it.code == 50013 || it.code == 50001)
                        LiveEventBus.get("chatLiveFinish", Pair::class.java).post(Pair(roomNo, liveRecordId))
                    toast(it.msg)
                }
                liveRequesting = false
            }
            doOnError {
                liveRequesting = false
            }
        }
    }

    private fun checkLogin(): Boolean {
        if (!AppStorage.hasLogin(App.getInstance())) {
            SocialLoginHelper.getInstance().startLogin()
            return false
        }
        return true
    }

    /**
     * Guards only the preview flow; it is independent of liveRequesting.
     */
    private var previewRequesting = false
    private fun checkPreview(activity: AppCompatActivity, previewId: String) {
        previewRequesting = true
        liveVM.checkPreview(previewId) {
            doOnNext {
                if (it.isSuccess) {
                    val data = it.data
                    if (data != null) {
                        // A preview that is already live is routed through startRoute with
                        // fromPreview true, so it passes that method's guards again.
                        if (data.isLive) {
                            startRoute(activity, data.roomNo, data.liveRecordId, true)
                        } else {
                            LivePreviewActivity.start(data)
                        }
                    }
                } else {
                    // Codes 50027 to 50029 post the previewId on "chatPreInvalid" before the
                    // message is toasted. A success with null data shows nothing.
                    if (listOf(50027, 50028, 50029).contains(it.code))
                        LiveEventBus.get("chatPreInvalid", String::class.java).post(previewId)
                    toast(it.msg)
                }
                previewRequesting = false
            }
            doOnError {
                previewRequesting = false
            }
        }
    }

    /**
     * The code argument comes from checkLive; any value other than 50015 or 50016 shows no alert.
     * The two alerts differ only in title text, and a null chargeAmount becomes 0.0.
     */
    private fun requestInfo(activity: AppCompatActivity, roomNo: String, liveRecordId: String, code: Int) {
        liveRequesting = true
        liveVM.querySimpleInfo(roomNo, liveRecordId) {
            doOnNext {
                when (code) {
                    50015 -> {
                        // The alert is kept in a field so that buyLive can dismiss it after a
                        // successful purchase.
                        paymentAlert =
                            PaymentAlert(activity, PaymentConfig.buyLive("限免时间已过请购买直播", it.chargeAmount ?: 0.0)) { _, coupon ->
                                buyLive(activity, coupon, it)
                            }
                        paymentAlert?.showPopupWindow()
                    }
                    50016 -> {
                        paymentAlert =
                            PaymentAlert(activity, PaymentConfig.buyLive("购买直播", it.chargeAmount ?: 0.0)) { _, coupon ->
                                buyLive(activity, coupon, it)
                            }
                        paymentAlert?.showPopupWindow()
                    }
                }
                liveRequesting = false
            }
            doOnError {
                liveRequesting = false
            }
        }
    }

    /**
     * The checks run in order: pending request, then login, then a blank id. A blocked call shows
     * no feedback at the first check.
     */
    fun startPreviewRoute(act: AppCompatActivity, previewId: String?) {
        LogUtils.d("LiveRouteHelper: startPreviewRoute " + act + ", " + previewId)
        if (previewRequesting) return
        if (!checkLogin()) return
        if (previewId.isNullOrBlank()) {
            toast("预告参数异常")
            return
        }
        checkPreview(act, previewId)
    }

    /**
     * Null or blank roomNo or liveRecordId shows an error toast. A call made while liveRequesting
     * is true is dropped silently.
     */
    fun startRoute(act: AppCompatActivity, roomNo: String?, liveRecordId: String?, fromPreview: Boolean = false) {
        LogUtils.d("LiveRouteHelper: startRoute " + act + ", " + roomNo + ", " + liveRecordId + ", " + liveRequesting)
        if (liveRequesting) return
        if (!checkLogin()) return
        if (roomNo.isNullOrBlank() || liveRecordId.isNullOrBlank()) {
            toast("直播参数异常")
            return
        }
        checkLive(act, roomNo, liveRecordId, fromPreview)
    }
}
