package com.callevex.ball.common.util.live

import android.app.Activity
import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 直播播放：Tencent 播放器放进 TXCloudVideoView，播放器事件以 PlayEvent 交给 listener
 */
class LiveManager(activity: Activity, private val listener: PlayEventListener) {

    interface PlayEventListener {
        fun onPlayEvent(event: PlayEvent)
    }

    sealed class PlayEvent {
        object Playing : PlayEvent()
        object Unknown : PlayEvent()
        class Warning(val code: Int, val message: String?) : PlayEvent()
        class Error(val code: Int, val message: String?) : PlayEvent()
    }

    private var player: TXVodPlayer? = TXVodPlayer(activity).apply {
        setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
                val message = param.getString(TXLiveConstants.EVT_DESCRIPTION)
                listener.onPlayEvent(
                    when {
                        event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> PlayEvent.Playing
                        event < 0 -> PlayEvent.Error(event, message)
                        event in 2101..3999 -> PlayEvent.Warning(event, message)
                        else -> PlayEvent.Unknown
                    }
                )
            }

            override fun onNetStatus(player: TXVodPlayer, status: Bundle) {
            }
        })
    }

    fun setRenderView(view: TXCloudVideoView) {
        player?.setPlayerView(view)
    }

    fun play(url: String) {
        player?.startVodPlay(url)
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.resume()
    }

    fun release() {
        player?.stopPlay(true)
        player?.setVodListener(null)
        player = null
    }
}
