/*
 * A queue step that fetches the home-poster banner list, sorts it by sort, and shows a poster
 * popup at most once per day for each user key. A failed request is handled like an empty list, so
 * the step is skipped. The day is saved to Preferences before the popup is built, so that day
 * counts as shown once true is reported.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.keyWithUserId
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.constant.BANNER_LIST
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.widget.alert.PosterAlert

/**
 * des：首页海报弹窗
 */
class HomePosterAlertStep(ctx: Context) : BaseAlertStep(ctx) {

    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    override fun shouldShow(queueManager: AlertQueueManager, nextParams: String?, onShouldShow: (shouldShow: Boolean) -> Unit) {
        userVM.getBannerList(BANNER_LIST.HOME_POSTER.tag) {
            onNext { result ->
                val list = result?.sortedBy { it.sort } ?: emptyList()
                initHomePoster(list, onShouldShow)
            }
            onError {
                // An error gives the same skip as an empty result.
                initHomePoster(emptyList(), onShouldShow)
            }
        }
    }

    private fun initHomePoster(list: List<BannerInfo>, onShouldShow: (shouldShow: Boolean) -> Unit) {
        // 检查是否已经显示过
        val homePosterKey = keyWithUserId("homePoster")
        // Holds the last shown day as an eight-digit yyyyMMdd string, or null if none was saved.
        // Equal strings mean the poster was already shown that day.
        val oldTime = Preferences.get(homePosterKey) as String?
        val currentTime = formatTime(System.currentTimeMillis(), "yyyyMMdd")

        if (list.isEmpty() || oldTime == currentTime) {
            // 没有数据或已显示过，跳过
            onShouldShow(false)
            return
        }

        // Saved before showing, so later runs on the same day skip the poster even if this popup
        // is closed at once.
        Preferences.put(homePosterKey, currentTime)

        alert = PosterAlert(ctx, list)
        onShouldShow(true)
    }
}
