/*
 * Hosts a single-tab page listing either subscribed or unsubscribed exclusive-service entries. The
 * type extra set by the two start helpers picks both the fragment and the title.
 */
package com.callevex.ball.ui.mine.subPage

import androidx.fragment.app.Fragment
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BaseTabActivity
import com.callevex.ball.widget.TabInfo

class SubscribedActivity : BaseTabActivity() {

    companion object {
        fun startSubscribed() {
            ActivityHelper.startActivity(SubscribedActivity::class.java, mapOf("type" to 1))
        }

        fun startUnsubscribed() {
            ActivityHelper.startActivity(SubscribedActivity::class.java, mapOf("type" to 2))
        }
    }

    /**
     * 1: 已订阅
     * 2：未订阅
     */
    private val type: Int by lazy {
        // Falls back to 1 when the intent or the extra is missing, and any value other than 2 is
        // treated as subscribed.
        intent?.getIntExtra("type", 1) ?: 1
    }

    override fun fragmentList(): List<Fragment> {
        return listOf(
            if (type == 2) {
                UnsubscribedFragment.newInstance()
            } else {
                SubscribedFragment.newInstance()
            }
        )
    }

    override fun tabList(): List<TabInfo> {
        return listOf(TabInfo("专享服务"))
    }

    override fun title() = if (type == 2) "可选专享服务达人" else "我的专享服务"

    override fun showIndicator() = false
}
