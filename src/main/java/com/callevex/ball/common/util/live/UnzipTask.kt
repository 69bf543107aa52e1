/*
 * Unpacks the downloaded Effects.zip into the app's external files directory on a background
 * thread. On success it dismisses the listener's popup, deletes the zip and calls
 * ZegoEffectsHelper.loadEffectsResources again, which now finds the Effects folder and runs
 * action. On failure it dismisses the popup and shows the error as a toast.
 */
package com.callevex.ball.common.util.live

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ZipUtils
import com.callevex.ball.common.ext.toast
import java.io.File

class UnzipTask constructor(
    private val file: File,
    private val listener: LoadEffectsListener,
    private val act: AppCompatActivity,
    private val action: () -> Unit
) : ThreadUtils.SimpleTask<String>() {

    override fun onFail(e: Throwable?) {
        listener.loading.dismiss()
        e?.printStackTrace()
        toast("解压资源文件失败：${e?.localizedMessage}")
    }

    override fun doInBackground(): String {
        ZipUtils.unzipFile(file.absolutePath, PathUtils.getExternalAppFilesPath())
        return ZegoEffectsHelper.effectsDir
    }

    override fun onSuccess(result: String) {
        listener.loading.dismiss()
        // The zip is deleted only after a successful unzip. If unzipping fails, onFail runs and
        // the zip stays on disk.
        FileUtils.delete(file)
        ZegoEffectsHelper.loadEffectsResources(act, action)
    }

}
