/*
 * Keeps at most one floating live-stream window per app process, plus a "<roomNo>_<liveRecordId>"
 * flag for the stream it shows. show checks the overlay permission, hides any current window,
 * records the flag, then creates, initializes and shows a new LiveFloat. hide drops the reference,
 * and checkLiveRoomFlag tells the window whether the given room matches the stored flag.
 */
package com.callevex.ball.common.util.floating

import android.annotation.SuppressLint

import com.callevex.ball.App
import com.callevex.ball.common.ext.toast

import com.hjq.permissions.XXPermissions

import com.hjq.permissions.permission.PermissionLists

object LiveFloatHelper {

    @SuppressLint("StaticFieldLeak")
    private var liveFloat: LiveFloat? = null

    // "<roomNo>_<liveRecordId>" of the stream currently shown in the float window
    private var liveRoomFlag = ""

    fun checkLiveRoomFlag(roomNo: String, liveRecordId: String) {
        val flag = roomNo + "_" + liveRecordId
        // For example, room "12" and record "7" give "12_7"; only an identical pair passes true.
        liveFloat?.ignoreDestroy(liveRoomFlag == flag)
    }

    fun hasLiveFloat(): Boolean {
        return liveFloat?.isShowing == true
    }

    fun hide(force: Boolean = false) {
        liveFloat?.hide(force)
        liveFloat = null
    }

    fun show(
        roomNo: String,
        liveRecordId: String,
        streamId: String,
        isAudio: Boolean,
        isVideo: Boolean,
    ) {
        if (!XXPermissions.isGrantedPermission(App.instance, PermissionLists.getSystemAlertWindowPermission())) {
            toast("请先申请悬浮窗权限")
            return
        }
        if (liveFloat != null) {
            // The old window is hidden before its reference is replaced.
            hide()
        }
        liveRoomFlag = roomNo + "_" + liveRecordId
        val lf = LiveFloat(App.instance)
        lf.initLive(roomNo, liveRecordId, streamId, isAudio, isVideo)
        lf.show()
        liveFloat = lf
    }
}
