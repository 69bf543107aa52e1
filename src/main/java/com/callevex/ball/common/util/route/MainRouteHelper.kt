/*
 * Turns a route parameter map into tab-selection events on LiveEventBus, then opens MainActivity.
 * Each handler first posts a main tab index on "mainTabCheck", then posts indices for nested tabs.
 * Sub-tab names are resolved to positions through indexOfOrDefault against the name lists below,
 * with a default index given for each list. An unknown or missing "tab" posts nothing and does not
 * start MainActivity.
 */
package com.callevex.ball.common.util.route

import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.MainActivity
import com.callevex.ball.common.ext.indexOfOrDefault

class MainRouteHelper {

    /**
     * Only positions 0 and 1 can be chosen by name here; the live and video handlers post
     * homeTabCheck 2 and 3 directly.
     */
    private val homeTabList = listOf("follow", "recommend")
    private val contestTabList = listOf("follow", "soccer", "basket")
    private val contestTypeList = listOf("soccer", "basket")
    private val contestStateList= listOf("total", "ongoing", "finish", "schedule")
    private val videoTabList = listOf("rec", "free", "charge")
    private val expertTabList = listOf("soccer", "basket")
    private val chatTabList = listOf("chat", "contacts")

    private fun handleChatTab(subTab: String?) {
        LiveEventBus.get("mainTabCheck", Int::class.javaObjectType).post(3)
        val tabIndex = chatTabList.indexOfOrDefault(subTab, 0)
        LiveEventBus.get("chatTabCheck", Int::class.javaObjectType).post(tabIndex)
    }

    /**
     * The meaning of "state" depends on the sub-tab. Example: subTab "follow" and state "basket"
     * post competitionTabCheck 0 and competitionTypeTabCheck 1. subTab "soccer" and state
     * "ongoing" post competitionTabCheck 1 and competitionStateTabCheck 1.
     */
    private fun handleContestTab(subTab: String?, state: String?) {
        LiveEventBus.get("mainTabCheck", Int::class.javaObjectType).post(1)
        // The fallback of 1 means a missing or unknown subTab selects the state branch.
        val tabIndex = contestTabList.indexOfOrDefault(subTab, 1)
        if(tabIndex == 0){
            LiveEventBus.get("competitionTabCheck", Int::class.javaObjectType).post(0)
            val stateIndex = contestTypeList.indexOfOrDefault(state, 0)
            LiveEventBus.get("competitionTypeTabCheck", Int::class.javaObjectType).post(stateIndex)
        }else{
            LiveEventBus.get("competitionTabCheck", Int::class.javaObjectType).post(tabIndex)
            val stateIndex = contestStateList.indexOfOrDefault(state, 0)
            LiveEventBus.get("competitionStateTabCheck", Int::class.javaObjectType).post(stateIndex)
        }
    }

    /**
     * Shares main tab 2 with the news handler; feedTabCheck 1 here versus 0 there tells them
     * apart.
     */
    private fun handleExpertTab(subTab: String?) {
        LiveEventBus.get("mainTabCheck", Int::class.javaObjectType).post(2)
        LiveEventBus.get("feedTabCheck", Int::class.javaObjectType).post(1)
        val tabIndex = expertTabList.indexOfOrDefault(subTab, 0)
        LiveEventBus.get("expertTabCheck", Int::class.javaObjectType).post(tabIndex)
    }

    private fun handleHomeTab(subTab: String?) {
        LiveEventBus.get("mainTabCheck", Int::class.javaObjectType).post(0)
        val tabIndex = homeTabList.indexOfOrDefault(subTab, 1)
        LiveEventBus.get("homeTabCheck", Int::class.javaObjectType).post(tabIndex)
    }

    /**
     * Uses the home main tab with a fixed sub-tab index of 2 and takes no subTab.
     */
    private fun handleLiveTab() {
        LiveEventBus.get("mainTabCheck", Int::class.javaObjectType).post(0)
        LiveEventBus.get("homeTabCheck", Int::class.javaObjectType).post(2)
    }

    private fun handleMineTab() {
        LiveEventBus.get("mainTabCheck", Int::class.javaObjectType).post(4)
    }

    /**
     * subTab is accepted but not read, so news always posts feedTabCheck 0.
     */
    private fun handleNewsTab(subTab: String?) {
        LiveEventBus.get("mainTabCheck", Int::class.javaObjectType).post(2)
        LiveEventBus.get("feedTabCheck", Int::class.javaObjectType).post(0)
    }

    /**
     * Posts three levels of selection: main tab 0, home sub-tab 3, then the video sub-tab resolved
     * from videoTabList with a fallback of 0.
     */
    private fun handleVideoTab(subTab: String?) {
        LiveEventBus.get("mainTabCheck", Int::class.javaObjectType).post(0)
        LiveEventBus.get("homeTabCheck", Int::class.javaObjectType).post(3)
        val tabIndex = videoTabList.indexOfOrDefault(subTab, 0)
        LiveEventBus.get("videoTabCheck", Int::class.javaObjectType).post(tabIndex)
    }

    /**
     * Only "tab", "subTab" and "state" are read from params; "state" is used only for "contest".
     */
    fun startRoute(params: Map<String, String?>) {
        val tab = params["tab"]
        val subTab = params["subTab"]
        val checked = when (tab) {
            "chat" -> {
                handleChatTab(subTab)
                true
            }
            "contest" -> {
                val state = params["state"]
                handleContestTab(subTab, state)
                true
            }
            "expert", "plan" -> {
                handleExpertTab(subTab)
                true
            }
            "home" -> {
                handleHomeTab(subTab)
                true
            }
            "live" -> {
                handleLiveTab()
                true
            }
            "mine" -> {
                handleMineTab()
                true
            }
            "news" -> {
                handleNewsTab(subTab)
                true
            }
            "video" -> {
                handleVideoTab(subTab)
                true
            }
            else -> {
                false
            }
        }
        // MainActivity is started after all tab events for the route have been posted.
        if (checked) {
            MainActivity.start("")
        }
    }
}
