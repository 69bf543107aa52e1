/*
 * Keeps per-screen top blank heights, the main nav color, scroll info and the screen size in one
 * process-wide object. Each put writes a height to the in-memory cacheMap, to a LiveData and to
 * the "Temporary" SharedPreferences file. The matching get reads cacheMap first and falls back to
 * SharedPreferences, so a height saved in an earlier run is still returned before any put in this
 * run.
 */
package com.callevex.ball.common.util

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.App
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

object Temporary {
    private const val KEY_MATCH_TOP_BLANK = "matchTopBlank"
    private const val KEY_FEED_TOP_BLANK = "feedTopBlank"
    private const val KEY_FOLLOW_TOP_BLANK = "followTopBlank"
    private const val KEY_VIDEO_TOP_BLANK = "videoTopBlank"
    private const val KEY_MATCH_SUB_TOP_BLANK = "matchSubTopBlank"
    private const val KEY_NEWS_TOP_BLANK = "newsTopBlank"
    private const val KEY_COMMUNITY_TOP_BLANK = "communityTopBlank"

    /**
     * First tier for the getters, shared by every thread that calls put or get. Values are stored
     * as Any, so each getter casts back with as? Int and treats anything else as a miss.
     */
    private val cacheMap = ConcurrentHashMap<String, Any>()

    /**
     * Looks up the named preference store on each call instead of holding it in a field.
     */
    private fun sp() = SPUtils.getInstance("Temporary")

    // 屏幕尺寸缓存，左边为宽 右边为高
    private var screenSize: Pair<Int, Int> = 0 to 0

    fun log(str: String) {
        if (App.getInstance().isDebug()) {
            Log.d("Debug", "Temporary: ${str}")
        }
    }

    /**
     * Same three-step write as every put. postValue hands the value to the main thread later, so
     * observers may see it after this returns, while cacheMap already has it.
     */
    fun putCommunityTopBlank(topBlank: Int) {
        cacheMap[KEY_COMMUNITY_TOP_BLANK] = topBlank
        communityTopBlank.postValue(topBlank)
        sp().put(KEY_COMMUNITY_TOP_BLANK, topBlank)
    }

    fun putVideoTopBlank(topBlank: Int) {
        cacheMap[KEY_VIDEO_TOP_BLANK] = topBlank
        videoTopBlank.postValue(topBlank)
        sp().put(KEY_VIDEO_TOP_BLANK, topBlank)
    }

    fun getCommunityTopBlank(): Int? {
        // When nothing is cached, the result comes from SharedPreferences, which for a key never
        // written gives that library's default.
        return (cacheMap[KEY_COMMUNITY_TOP_BLANK] as? Int) ?: sp().getInt(KEY_COMMUNITY_TOP_BLANK)
    }

    fun getVideoTopBlank(): Int? {
        return (cacheMap[KEY_VIDEO_TOP_BLANK] as? Int) ?: sp().getInt(KEY_VIDEO_TOP_BLANK)
    }

    fun putNewsTopBlank(newsTopBlank: Int) {
        cacheMap[KEY_NEWS_TOP_BLANK] = newsTopBlank
        this.newsTopBlank.postValue(newsTopBlank)
        sp().put(KEY_NEWS_TOP_BLANK, newsTopBlank)
    }

    fun getNewsTopBlank(): Int? {
        return (cacheMap[KEY_NEWS_TOP_BLANK] as? Int) ?: sp().getInt(KEY_NEWS_TOP_BLANK)
    }

    fun putMatchSubTopBlank(subTopBlank: Int) {
        cacheMap[KEY_MATCH_SUB_TOP_BLANK] = subTopBlank
        matchSubTopBlank.postValue(subTopBlank)
        sp().put(KEY_MATCH_SUB_TOP_BLANK, subTopBlank)
    }

    fun getMatchSubTopBlank(): Int? {
        return (cacheMap[KEY_MATCH_SUB_TOP_BLANK] as? Int) ?: sp().getInt(KEY_MATCH_SUB_TOP_BLANK)
    }

    /**
     * Lists only cacheMap, so heights saved in an earlier run and not put again in this run are
     * not shown.
     */
    fun logAll() {
        if (App.getInstance().isDebug()) {
            cacheMap.forEach { (k, v) ->
                Log.d("Debug", "Temporary: ${k} - ${v}")
            }
        }
    }


    // 比赛页面顶部留白高度缓存
    fun putMatchTopBlank(matchTopBlank: Int) {
        cacheMap[KEY_MATCH_TOP_BLANK] = matchTopBlank
        this.matchTopBlank.postValue(matchTopBlank)
        sp().put(KEY_MATCH_TOP_BLANK, matchTopBlank)
    }

    fun getMatchTopBlank(): Int? {
        return (cacheMap[KEY_MATCH_TOP_BLANK] as? Int) ?: sp().getInt(KEY_MATCH_TOP_BLANK)
    }

    // 推荐页面顶部留白高度缓存
    fun putFeedTopBlank(feedTopBlank: Int) {
        cacheMap[KEY_FEED_TOP_BLANK] = feedTopBlank
        this.feedTopBlank.postValue(feedTopBlank)
        sp().put(KEY_FEED_TOP_BLANK, feedTopBlank)
    }

    fun getFeedTopBlank(): Int? {
        return (cacheMap[KEY_FEED_TOP_BLANK] as? Int) ?: sp().getInt(KEY_FEED_TOP_BLANK)
    }

    // 关注页面顶部留白高度缓存
    fun putFollowTopBlank(followTopBlank: Int) {
        cacheMap[KEY_FOLLOW_TOP_BLANK] = followTopBlank
        this.followTopBlank.postValue(followTopBlank)
        sp().put(KEY_FOLLOW_TOP_BLANK, followTopBlank)
    }

    fun getFollowTopBlank(): Int? {
        return (cacheMap[KEY_FOLLOW_TOP_BLANK] as? Int) ?: sp().getInt(KEY_FOLLOW_TOP_BLANK)
    }

    /**
     * Starts at null until the first postMainNavColor and keeps only the latest color; posting the
     * same color twice does not emit again.
     */
    private val mainNavColor = MutableStateFlow<Int?>(null)
    fun postMainNavColor(color: Int) {
        mainNavColor.value = color
    }

    fun mainNavColor(): StateFlow<Int?> {
        return mainNavColor
    }

    /**
     * replay = 1 lets a collector that starts late get the last scroll pair at once; tryEmit does
     * not suspend, so plain callbacks can call it.
     */
    private val homeScrollInfo = MutableSharedFlow<Pair<Float, Int>>(replay = 1)

    fun emitHomeScrollInfo(info: Pair<Float, Int>) {
        homeScrollInfo.tryEmit(info)
    }

    fun homeScrollInfo(): SharedFlow<Pair<Float, Int>> = homeScrollInfo.asSharedFlow()

    private val matchScrollInfo = MutableSharedFlow<Pair<Float, Int>>(replay = 1)

    fun emitMatchScrollInfo(info: Pair<Float, Int>) {
        matchScrollInfo.tryEmit(info)
    }

    fun matchScrollInfo(): SharedFlow<Pair<Float, Int>> = matchScrollInfo.asSharedFlow()

    private val feedScrollInfo = MutableSharedFlow<Pair<Float, Int>>(replay = 1)

    fun emitFeedScrollInfo(info: Pair<Float, Int>) {
        feedScrollInfo.tryEmit(info)
    }

    fun feedScrollInfo(): SharedFlow<Pair<Float, Int>> = feedScrollInfo.asSharedFlow()

    /**
     * Until this runs both sides stay 0 and the accessors below query ScreenUtils on every call.
     */
    fun initScreenSize() {
        screenSize = ScreenUtils.getAppScreenWidth() to ScreenUtils.getAppScreenHeight()
    }

    fun screenWidth(): Int {
        if (screenSize.first > 0) {
            return screenSize.first
        } else {
            return ScreenUtils.getAppScreenWidth()
        }

    }

    fun screenHeight(): Int {
        if (screenSize.second > 0) {
            return screenSize.second
        } else {
            return ScreenUtils.getAppScreenHeight()
        }
    }


    /**
     * These start empty and are not filled from SharedPreferences, so observers see only values
     * put during this run.
     */
    private val matchTopBlank = MutableLiveData<Int>()
    private val feedTopBlank = MutableLiveData<Int>()
    private val followTopBlank = MutableLiveData<Int>()
    private val videoTopBlank = MutableLiveData<Int>()
    private val matchSubTopBlank = MutableLiveData<Int>()
    private val newsTopBlank = MutableLiveData<Int>()
    private val communityTopBlank = MutableLiveData<Int>()

    fun matchTopBlank(): LiveData<Int> {
        return matchTopBlank
    }

    fun feedTopBlank(): LiveData<Int> {
        return feedTopBlank
    }

    fun followTopBlank(): LiveData<Int> {
        return followTopBlank
    }

    fun videoTopBlank(): LiveData<Int> {
        return videoTopBlank
    }

    fun matchSubTopBlank(): LiveData<Int> {
        return matchSubTopBlank
    }

    fun newsTopBlank(): LiveData<Int> {
        return newsTopBlank
    }

    fun communityTopBlank(): LiveData<Int> {
        return communityTopBlank
    }


}
