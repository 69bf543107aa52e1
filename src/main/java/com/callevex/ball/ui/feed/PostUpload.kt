package com.callevex.ball.ui.feed

import com.blankj.utilcode.util.GsonUtils
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.OSSService
import com.callevex.ball.common.util.UploadResult
import com.callevex.ball.common.util.UploadTag
import com.callevex.ball.common.util.UploadTask
import com.callevex.ball.model.OssConfig
import com.callevex.ball.model.PostMediaInfo

internal suspend fun uploadPostMedia(
    activity: PostEditorActivity,
    imgList: List<PostMediaInfo>,
    avatarConfig: OssConfig,
    gateTitle: String,
    gateContent: String,
    userId: String
) {
    // Each item travels as JSON in custom so results map back to it.
    val uploadTasks = imgList.map { item ->
        UploadTask(
            localPath = item.url,
            localTag = UploadTag.TAG_POST,
            userId = userId,
            custom = item.toJson()
        )
    }

    activity.ossService.initClient(avatarConfig)
    val results = activity.ossService.uploadFileList(uploadTasks)
    // Dismissed before the result check, so it also closes on failure.
    activity.uploadAlert.dismiss()

    // One failed upload aborts the post and shows only the first error; the cast below relies on
    // this.
    val failure = results.filterIsInstance<UploadResult.Failure>().firstOrNull()
    if (failure != null) {
        toast(failure.exception.localizedMessage)
        return
    }

    // Restore each media info from the task's JSON and point it at the uploaded object key
    val uploadedList = results.mapNotNull { result ->
        val success = result as UploadResult.Success
        val task = success.task
        val key = success.objectKey

        try {
            GsonUtils.fromJson(task.custom, PostMediaInfo::class.java).apply {
                url = key
            }
        } catch (e: Exception) {
            // Unparseable items are dropped, so the submitted list may be shorter than imgList.
            null
        }
    }

    activity.submit(gateTitle, gateContent, uploadedList)
}

/**
 * Uploads one local file under the post tag with the given config and gives back its object key;
 * a failed upload throws its exception.
 */
internal suspend fun OSSService.upload(config: OssConfig, path: String, userId: String?): String {
    initClient(config)
    return when (val result = uploadFile(UploadTask(path, UploadTag.TAG_POST, userId))) {
        is UploadResult.Success -> result.objectKey
        is UploadResult.Failure -> throw result.exception
    }
}
