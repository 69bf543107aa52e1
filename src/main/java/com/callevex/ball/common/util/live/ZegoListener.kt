/*
 * Declares callback hooks for room state, stream, user, player, publisher and network-quality
 * events from the Zego Express SDK. A subclass must implement handleRoomStateChanged, and every
 * other hook has an empty body, so a subclass overrides only the events it needs while the rest do
 * nothing.
 */
package com.callevex.ball.common.util.live

import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser

import java.util.ArrayList

/**
 * 即构回调监听
 */
abstract class ZegoListener {

    abstract fun handleRoomStateChanged(reason: ZegoRoomStateChangedReason)
    /**
     * The type, stream and list parameters are nullable, so overrides must handle null arguments.
     */
    open fun handleRoomStreamUpdate(type: ZegoUpdateType?, stream: ZegoStream?) {

    }
    open fun handleRoomUserUpdate(type: ZegoUpdateType?, list: ArrayList<ZegoUser>?) {

    }
    open fun handlePlayerStateChanged(
        streamId: String?,
        errorCode: Int,
        state: ZegoPlayerState
    ) {}

    /**
     * Quality maps are keyed by a String, and the player and publisher maps arrive through
     * separate hooks.
     */
    open fun handlePublishQuality(publisherQualityMap: MutableMap<String, ZegoPublishStreamQuality>) {

    }

    open fun handlePlayerQuality(playerQualityMap: MutableMap<String, ZegoPlayStreamQuality>) {

    }

    open fun handleDeviceNetworkQuality(upstreamQuality: ZegoStreamQualityLevel,downstreamQuality: ZegoStreamQualityLevel) {

    }


    /**
     * 连麦观众端观看流时，观看主播流的状态改变
     */
    open fun handleCohostPlayerStateChanged(
        streamId: String?,
        errorCode: Int, state: ZegoPlayerState
    ) {

    }
    /**
     * 观众推送流状态改变
     */
    open fun handleCohostPublishStateChanged(
        streamId: String?,
        errorCode: Int, state: ZegoPublisherState
    ) {

    }

    /**
     * The cohost hooks take the same parameter types as the room stream and player/publisher state
     * hooks, which lets a subclass treat cohost events apart from the others.
     */
    open fun handleCohostStreamUpdate(type: ZegoUpdateType?, stream: ZegoStream?) {

    }

    open fun handlePublishStateChanged(
        streamId: String?,
        errorCode: Int,
        state: ZegoPublisherState
    ) {

    }
}
