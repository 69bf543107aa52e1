package com.callevex.ball.common.util

/**
 * The red dots that RedDotCtrl keeps.
 */
enum class RedDotType {
    UPDATE_FLAG//有新版本
}
