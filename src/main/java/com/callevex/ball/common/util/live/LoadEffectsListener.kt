/*
 * Drives the effects resource download on screen: start shows a loading popup, failure dismisses
 * it and shows the error as a toast, and success relabels the popup and hands the zip to a
 * single-thread UnzipTask. That task later dismisses the same popup and runs the caller's action.
 */
package com.callevex.ball.common.util.live

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ThreadUtils
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.DownloadHelper
import com.callevex.ball.widget.alert.LoadingAlert
import com.drake.net.component.Progress
import java.io.File

class LoadEffectsListener constructor(private val act: AppCompatActivity, private val action: () -> Unit) : DownloadHelper.DownloadListener {

    /**
     * The popup is created on first use. UnzipTask also reaches it through this property to
     * dismiss it after unzipping.
     */
    val loading by lazy { LoadingAlert(act) }

    override fun failure(e: Throwable) {
        loading.dismiss()
        e.printStackTrace()
        toast("下载资源文件失败：${e.localizedMessage}")
    }

    override fun progress(fraction: Double, progress: Progress) = Unit

    override fun start() {
        loading.setMessage("下载资源文件")
        loading.showPopupWindow()
    }

    override fun success(file: File) {
        loading.setMessage("开始解压")
        ThreadUtils.executeBySingle(UnzipTask(file, this, act, action))
    }

}
