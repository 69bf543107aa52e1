/*
 * Reacts to the app moving between foreground and background for one LiveInfoActivity. For an
 * anchor whose stream is initialised and not paused, it toggles publishing through ZegoHelper and,
 * during a cross-room cohost, reports the publish state, 1 on foreground and 2 on background. For
 * an audience it hides the floating player on foreground and, on background, may pause playback
 * and show that player. Both callbacks end with updateTimers, passing true as the second argument
 * on foreground and false on background.
 */
package com.callevex.ball.ui.live

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.common.util.floating.LiveFloatHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.ui.mine.subPage.PlayerSetActivity

/**
 * Pauses or resumes the anchor's stream when the app changes between foreground and background;
 * audiences get the floating player while in the background.
 */
class AppStatusChangedListener(private val liveActivity: LiveInfoActivity) : Utils.OnAppStatusChangedListener {
    
    override fun onForeground(activity: Activity) {
        if (liveActivity.isAnchor) {
            // Publishing is toggled only after setup and while the anchor has not paused, so a
            // paused stream stays paused across app switches.
            if (liveActivity.isInit && !liveActivity.isPaused) {
                ZegoHelper.togglePublish(true, liveActivity.roomNo, liveActivity.streamId, liveActivity.liveCanvas)
                ZegoHelper.cohostInfo()?.run {
                    if (isAcrossRoomCohost()) {
                        liveActivity.liveVM.uploadPublishStateInAnchorCohost(1, liveActivity.liveInfo?.liveUserId, roomId())
                    }
                }
            }
        } else {
            LiveFloatHelper.hide()
        }
        liveActivity.updateTimers(false, true)
    }
    
    override fun onBackground(activity: Activity) {
        if (liveActivity.isAnchor) {
            if (liveActivity.isInit && !liveActivity.isPaused) {
                ZegoHelper.togglePublish(false, liveActivity.roomNo, liveActivity.streamId, liveActivity.liveCanvas)
                ZegoHelper.cohostInfo()?.run {
                    if (isAcrossRoomCohost()) {
                        liveActivity.liveVM.uploadPublishStateInAnchorCohost(2, liveActivity.liveInfo?.liveUserId, roomId())
                    }
                }
            }
        } else {
            // All four must hold: buyType true, not locked, the float setting on and float
            // permission granted; otherwise playback keeps running untouched in the background.
            if (liveActivity.liveInfo?.buyType() == true && !liveActivity.isLock() && PlayerSetActivity.checkFloatSwitch() && PermissionHelper.checkFloatPermission(liveActivity)) {
                ZegoHelper.pausePlayingStream(liveActivity.streamId)
                ZegoHelper.cohostInfo()?.run {
                    if (isAcrossRoomCohost()) {
                        // The cross-room partner's stream is paused too, so neither stream keeps
                        // playing behind the floating window.
                        ZegoHelper.pausePlayingStream(streamId())
                    }
                }
                // If liveInfo is null, portrait is assumed, since openPortrait falls back to true.
                LiveFloatHelper.show(liveActivity.roomNo, liveActivity.liveRecordId, liveActivity.streamId, liveActivity.liveInfo?.openPortrait() ?: true, false)
            }
        }
        liveActivity.updateTimers(false, false)
    }
}
