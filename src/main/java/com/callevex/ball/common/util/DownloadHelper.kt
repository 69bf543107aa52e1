/*
 * Downloads a URL into a given folder and file name, reporting through an optional listener.
 * download builds one suspend action and runs it in a scope tied to the owner's lifecycle if there
 * is one, otherwise in a plain scope. Progress is posted to the main dispatcher, and success gets
 * the saved File.
 */
package com.callevex.ball.common.util

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.callevex.ball.common.ext.toJson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

object DownloadHelper {

    fun download(owner: LifecycleOwner?, url: String, saveDir: String, fileName: String, listener: DownloadListener?): AndroidScope {
        /**
         * 异步下载
         */
        val action: suspend CoroutineScope.() -> Unit = {
            val file = Get<File>(url) {
                setHeader("Content-Type", "application/json;charset=UTF-8")
                setDownloadDir(saveDir)// 设置文件存放文件夹
                setDownloadFileName(fileName)
                setDownloadMd5Verify()
                addDownloadListener(object : ProgressListener(100) {
                    override fun onProgress(p: Progress) {
                        LogUtils.d("DownloadHelper onProgress current = ${p.currentByteCount}, ${p.currentSize()} -- total = ${p.totalByteCount}, ${p.totalSize()} -- " + p.toJson())
                        // Progress as 0–100, e.g. 512 of 2048 bytes gives 25.0; a total of 0 gives
                        // Infinity or NaN instead of throwing.
                        val progressPercent = p.currentByteCount.toDouble() / p.totalByteCount * 100
                        // 在主线程回调进度
                        launch(Dispatchers.Main) {
                            listener?.progress(progressPercent, p)
                        }
                    }
                })
            }.await()
            listener?.success(file)
        }
        // Called synchronously on the caller's thread, before the request is launched.
        listener?.start()
        val mainScope = owner?.scopeNetLife { action() } ?: scope { action() }
        // Any exception from the action goes to failure; the scope is returned so the caller can
        // cancel it.
        return mainScope.catch { e ->
            listener?.failure(e)
        }
    }

    interface DownloadListener {
        /**
         * 下载开始
         */
        fun start()

        /**
         * 下载中，该方法调用线程在UI线程
         */
        fun progress(progress: Double, downloadProgress: Progress)

        /**
         * 下载成功
         */
        fun success(file: File)

        /**
         * 下载失败
         */
        fun failure(e: Throwable)
    }

}
