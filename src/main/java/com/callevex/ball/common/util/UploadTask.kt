/*
 * Holds one upload request: the local file path, its tag, an optional user id and custom text.
 */
package com.callevex.ball.common.util

class UploadTask(
    val localPath: String,
    val localTag: UploadTag,
    val userId: String?,
    val custom: String = ""
)
