/*
 * Opens a match's detail screen, with a guard for an active live floating window. When a float
 * exists, a confirmation alert is shown first. Confirming hides the float and, 100 ms later, jumps
 * through a contest route URL. Without a float, the user must be logged in and both ids must be
 * non-null before MatchInfoActivity is started.
 */
package com.callevex.ball.common.util.route

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.App
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.floating.LiveFloatHelper
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.competition.match.MatchInfoActivity
import com.callevex.ball.widget.alert.ConfirmAlert

class CompetitionRouteHelper {
    /**
     * Replaced by a new alert on each call made while a float is showing.
     */
    private var changeAlert: ConfirmAlert? = null

    /**
     * Returns false after starting the social login flow when storage reports no logged-in user,
     * so callers just return.
     */
    private fun checkLogin(): Boolean {
        if (!AppStorage.hasLogin(App.getInstance())) {
            SocialLoginHelper.getInstance().startLogin()
            return false
        }
        return true
    }

    fun startRoute(act: AppCompatActivity, matchId: Long?, competitionType: Int?) {
        LogUtils.d("CompetitionRouteHelper: startRoute " + matchId + ", " + competitionType)
        // This branch returns before the login and null checks below run; null ids are passed into
        // the URL as empty strings instead.
        if (LiveFloatHelper.hasLiveFloat()) {
            changeAlert = ConfirmAlert(act, "提示", "确定要退出直播间，进入比赛详情吗？",
                onConfirm = {
                    LiveFloatHelper.hide(true)
                    ViewUtils.runOnUiThreadDelayed({
                        // Runs on the UI thread 100 ms after hide(true) has been called inside
                        // onConfirm.
                        AppRoute.jump(
                            AppRoute.createContestRouteUrl(
                                matchId?.toString() ?: "",
                                competitionType?.toString() ?: ""
                            ), "1"
                        )
                    }, 100)
                })
            changeAlert!!.showPopupWindow()
            return
        }
        if (!checkLogin()) return
        // Both ids are required; a single null one shows the error toast and starts nothing.
        if (matchId == null || competitionType == null) {
            toast("比赛参数异常")
            return
        }
        MatchInfoActivity.start(matchId, competitionType)
    }
}
