/*
 * Keeps per-tab poster lists in memory and, on init, saves the logged-in user's config to
 * preferences.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.App
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.api.UserApi

class MainCtrl : BaseCtrl() {

    private val mainPosterMap = mutableMapOf<String, MutableList<BannerInfo>>()

    fun init() {
        request({
            val userConfigInfo = if (AppStorage.hasLogin(App.instance)) {
                // A null result makes the !! throw, so nothing is saved.
                async { UserApi.instance.queryUserConfig().checkSuccess()!! }.await()
            } else {
                null
            }
            userConfigInfo?.let { Preferences.put("keySetupUserConfig", it) }
        }) { }
    }

    fun insertPoster(tabName: String, bannerInfo: BannerInfo) {
        var posters = mainPosterMap[tabName] ?: mutableListOf()
        posters.add(0, bannerInfo)
        // keep at most the three newest posters per tab
        if (posters.size > 3) {
            // E.g. [C,B,A] plus D gives [D,C,B,A], and A, the oldest, is dropped.
            posters.removeLastOrNull()
        }
        mainPosterMap[tabName] = posters
    }

    /**
     * Removes as it returns, so each list is handed out once and later calls give null until
     * insertPoster runs again.
     */
    fun queryPosterList(tabName: String) = mainPosterMap.remove(tabName)

}
