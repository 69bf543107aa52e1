/*
 * Holds mutable client-side live settings for camera facing, microphone, effects and pause;
 * livePaused is nullable and defaults to false.
 */
package com.callevex.ball.model

// 客户端自己的一些控制
class LiveControlConfig(cameraFront: Boolean,
                        enableMic: Boolean,
                        effectsSwitch: Boolean,
                        livePaused: Boolean? = false) {
    var cameraFront = cameraFront
    var enableMic = enableMic
    var effectsSwitch = effectsSwitch
    var livePaused:Boolean? = livePaused
}
