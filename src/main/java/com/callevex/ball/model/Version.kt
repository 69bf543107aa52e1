package com.callevex.ball.model

/**
 * 更新版本
 */
data class Version(
    val platform: Int,
    val description: String,
    val version: String,
    val versionNum: Int,
    val minimumVersion: String?,
    val minimumVersionNum: Int?,
    val downloadUrl: String?,
    val downloadType: Int,
    val status: Int
)
