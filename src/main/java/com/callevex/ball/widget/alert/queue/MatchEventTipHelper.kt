/*
 * Limits match event popups to five on screen at once and holds the rest in a FIFO queue. show
 * registers a dismiss listener that calls unregister. unregister drops the popup, renumbers the
 * remaining layers and promotes one waiting popup.
 */
package com.callevex.ball.widget.alert.queue

import com.callevex.ball.App
import com.callevex.ball.widget.alert.MatchEventAlert
import com.callevex.ball.widget.alert.MatchEventInfo
import razerdp.basepopup.BasePopupWindow
import java.util.LinkedList
import java.util.Queue

object MatchEventTipHelper {
    private const val MAX_SHOWING = 5

    private val showingList = mutableListOf<MatchEventAlert>()

    private val pendingQueue: Queue<MatchEventAlert> = LinkedList<MatchEventAlert>()

    private fun showImmediately(alert: MatchEventAlert) {
        val showingIndex = showingList.size
        showingList.add(alert)
        alert.updateLayer(showingIndex).showPopupWindow()
    }

    internal fun unregister(alert: MatchEventAlert) {
        showingList.remove(alert)
        // Layers stay equal to list positions: with A, B, C showing and B dismissed, C moves from
        // layer 2 to layer 1.
        showingList.forEachIndexed { index, popup ->
            popup.updateLayer(index)
        }

        // 检测缓存池拉起新弹窗
        if (pendingQueue.isNotEmpty() && showingList.size < MAX_SHOWING) {
            pendingQueue.poll()?.let { waitingPopup ->
                showImmediately(waitingPopup)
            }
        }
    }

    fun clearAll() {
        // Cleared first, so the unregister calls triggered by each dismiss find no pending popup
        // to promote.
        pendingQueue.clear()
        // 复制列表遍历避免结构性修改异常
        showingList.toList().forEach { it.dismiss() }
    }


    fun show(info: MatchEventInfo): MatchEventAlert {
        val alert = MatchEventAlert(App.instance, info)
        alert.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                unregister(alert)
            }
        })

        if (showingList.size < MAX_SHOWING) {
            showImmediately(alert)
        } else {
            pendingQueue.offer(alert)
        }
        return alert
    }


}
