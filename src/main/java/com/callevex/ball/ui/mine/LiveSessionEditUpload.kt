/*
 * Builds live-tagged upload tasks from custom-key-to-local-path pairs, sends them through the
 * activity's OSS service, and reports the outcome.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.UploadResult
import com.callevex.ball.common.util.UploadTag
import com.callevex.ball.common.util.UploadTask
import com.callevex.ball.model.OssConfig

/**
 * Uploads the local files to OSS; on success fills [resultMap] with custom key -> object key
 * and hands it to [action], otherwise toasts the first failure.
 */
suspend fun LiveSessionEditActivity.uploadFileList(
    fileList: Map<String, String>,
    config: OssConfig,
    resultMap: MutableMap<String, String>,
    action: (Map<String, String>) -> Unit,
    userId:String
) {
    val list = ArrayList<UploadTask>(fileList.size)
    // Each map key becomes the task's custom field, letting results be matched back to their key.
    for ((key, value) in fileList) {
        list.add(
            UploadTask(
                localPath = value,
                localTag = UploadTag.TAG_LIVE,
                userId = userId,
                custom = key
            )
        )
    }

    // The client is configured with the config before the batch upload.
    ossService.initClient(config)
    val results = ossService.uploadFileList(list)
    // The alert is dismissed on both outcomes.
    uploadAlert.dismiss()

    // One failure suppresses all results: resultMap stays untouched and action never runs.
    val error = results.firstOrNull { it is UploadResult.Failure } as? UploadResult.Failure
    if (error != null) {
        toast(error.exception.localizedMessage)
    } else {
        results.forEach {
            if (it is UploadResult.Success) {
                // Existing entries under the same key are overwritten.
                resultMap.put(it.task.custom, it.objectKey)
            }
        }
        action(resultMap)
    }
}
