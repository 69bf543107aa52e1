/*
 * Holds the gift popup's title, action-button text and clickCancel flag, and offers two preset
 * factory configurations.
 */
package com.callevex.ball.widget.alert

data class PostGiftConfig(
  val titleStr: String,
  val actionStr: String,
  val clickCancel: Boolean
) {
  companion object {
    fun reward(): PostGiftConfig {
      return PostGiftConfig("打赏设置", "确定", true)
    }

    fun gift(): PostGiftConfig {
      return PostGiftConfig("打赏作者", "打赏", false)
    }
  }
}
