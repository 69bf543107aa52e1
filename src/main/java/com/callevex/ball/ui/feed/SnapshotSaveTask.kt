/*
 * Turns a base64 image into a file and opens the post editor on it. ThreadUtils.SimpleTask runs
 * doInBackground off the main thread, then calls onSuccess with its result, or onFail if it threw.
 * Both turn off the activity's loading state when an activity was given.
 */
package com.callevex.ball.ui.feed

import android.content.Context
import android.util.Base64
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.callevex.ball.common.ext.toast
import com.callevex.ball.ui.base.BaseActivity
import java.io.File

class SnapshotSaveTask(
    private val base64: String,
    private val fileName: String,
    private val activity: BaseActivity<*>?,
    private val context: Context
) : ThreadUtils.SimpleTask<File>() {

    override fun onFail(e: Throwable?) {
        toast(e?.localizedMessage ?: "保存图片失败")
        activity?.loading(false)
    }

    override fun doInBackground(): File? {
        // Strip a data URI prefix such as "data:image/png;base64,"
        val cleanBase64 = if (base64.contains(",")) base64.substring(base64.indexOf(",") + 1) else base64
        // Bad base64 makes decode throw IllegalArgumentException, which reaches onFail with its
        // message.
        val bytes = Base64.decode(cleanBase64, Base64.DEFAULT)
        
        val dir = File(PathUtils.getExternalAppFilesPath() + "/Monitor/snapshot")
        FileUtils.createOrExistsDir(dir)
        val file = File(dir, fileName)
        
        // writeBytes replaces any earlier file of the same name in this directory.
        file.writeBytes(bytes)
        return if (FileUtils.isFileExists(file)) file else null
    }

    override fun onSuccess(result: File?) {
        activity?.loading(false)
        if (result != null) {
            PostEditorActivity.startFromMonitor(context, result.absolutePath)
        } else {
            toast("获取图片失败")
        }
    }
}
