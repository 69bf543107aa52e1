/*
 * The result of one upload: the task with its object key on success, or the task with the
 * exception on failure.
 */
package com.callevex.ball.common.util

sealed class UploadResult {
    class Success(
        val task: UploadTask,
        val objectKey: String
    ) : UploadResult()

    class Failure(
        val task: UploadTask,
        val exception: Exception
    ) : UploadResult()
}
