/*
 * Defines three preset stream quality levels, each with a title, frame size, frame rate and
 * bitrate, and returns them as a list ordered from lowest to highest.
 */
package com.callevex.ball.model

class LiveQualityInfo(
    val title: String,
    val width: Int,
    val height: Int,
    val fps: Int,
    val bitrate: Int
) {
    companion object {
        fun createQualityList(): List<LiveQualityInfo> {
            // Each call builds new instances, ordered 540x960, 720x1280, 1080x1920.
            return listOf(sdInfo(), hdInfo(), udInfo())
        }

        // 标清
        fun sdInfo(): LiveQualityInfo {
            // Width is below height in every preset, giving portrait frames.
            return LiveQualityInfo(
                title = "标清",
                width = 540,
                height = 960,
                fps = 15,
                bitrate = 1_000,
            )
        }

        // 高清
        fun hdInfo(): LiveQualityInfo {
            return LiveQualityInfo(
                title = "高清",
                width = 720,
                height = 1280,
                fps = 20,
                bitrate = 3_000,
            )
        }

        // 超清
        fun udInfo(): LiveQualityInfo {
            return LiveQualityInfo(
                title = "超清",
                width = 1080,
                height = 1920,
                fps = 24,
                bitrate = 5_000,
            )
        }
    }
}
