/*
 * Shows a centered popup with an upgrade's version and notes, and downloads the APK when the user
 * taps the upgrade button. onViewCreated fills in the text, hides the dismiss controls for upgrade
 * type 2 and wires up the taps. startDownload swaps the buttons for a progress bar and calls
 * downloadApkWithProgress. That method streams the file on an IO coroutine and posts progress, the
 * finished file or an error message back on the main thread. Callers receive the file through
 * action, a cancel through cancelAction and failures through errorAction.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertUpgradeTipBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import razerdp.basepopup.BasePopupWindow

class UpgradeTipAlert(
    val ctx: Context,
    private val version: String,
    private val upgradeContent: String,
    private val upgradeType: Int,
    private val downloadUrl: String,
    private val cancelAction: () -> Unit,
    private val action: (File) -> Unit,
    private val errorAction: (String) -> Unit
) : BasePopupWindow(ctx) {
    /**
     * Inflated at construction so init can set it as the content view.
     */
    private val binding = LayoutAlertUpgradeTipBinding.inflate(ctx.inflate)

    init {
        contentView = binding.root
        setPopupGravity(Gravity.CENTER)
        setWidth(300.dp())
        // Outside taps and back presses never close the popup, so only btnLater or closeView
        // dismiss it, and both are hidden for type 2.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR)
    }
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(0.0f).to(1f).duration(150)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(1.0f).to(0f).duration(150)).toDismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding.run {
            contentText.text = upgradeContent
            versionText.text = "v$version"

            // Type 2 leaves only the upgrade button, so the user cannot skip this upgrade from the
            // popup.
            btnLater.visibility = if (upgradeType == 2) View.GONE else View.VISIBLE
            closeView.visibility = if (upgradeType == 2) View.GONE else View.VISIBLE

            // The caller's cancel callback runs before the popup closes.
            btnLater.setOnTapListener { cancelAction();dismiss() }
            closeView.setOnTapListener { cancelAction();dismiss() }

            btnUpgrade.setOnTapListener {
                startDownload()
            }
        }
    }

    fun startDownload() {
        // Hiding the close view and the button row stops the download from being cancelled or
        // started twice from the popup.
        binding.closeView.visibility = View.GONE
        binding.btnControl.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE

        downloadApkWithProgress(
            url = downloadUrl,
            onProgress = { progress ->
                binding.progressBar.progress = progress // 单独刷新 ProgressBar
            },
            onFinish = { file ->
                binding.btnControl.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                action(file)
            },
            onError = errorAction
        )
    }


    fun downloadApkWithProgress(
        url: String,
        onProgress: (Int) -> Unit,    // 百分比 0~100，总长度未知时为 -1
        onFinish: (File) -> Unit,
        onError: (String) -> Unit
    ) {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()

        // GlobalScope is not tied to the popup, so the download keeps running after a dismiss.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                client.newCall(request).execute().use { response ->
                    val body = response.body
                    // A non-2xx response or a missing body reports the HTTP code and stops before
                    // any file is created.
                    if (!response.isSuccessful || body == null) {
                        withContext(Dispatchers.Main) {
                            onError("下载失败：服务器响应异常 ${response.code}")
                        }
                        return@launch
                    }

                    // OkHttp returns -1 here when the length is unknown, which leads to the -1
                    // progress value.
                    val totalBytes = body.contentLength()
                    val inputStream = body.byteStream()
                    // The name is fixed in the app's external files directory, so each download
                    // overwrites the previous file.
                    val apkFile = File(ctx.getExternalFilesDir(null), "update.apk")
                    val outputStream = FileOutputStream(apkFile)

                    val buffer = ByteArray(8 * 1024)
                    var downloadedBytes = 0L
                    var bytesRead: Int

                    // The also block stores the count before the comparison, and -1 marks the end
                    // of the stream.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        // The Long multiply runs before the divide, so 500,000 bytes of 2,000,000
                        // gives 50,000,000 / 2,000,000 = 25.
                        downloadedBytes += bytesRead

                        // 计算百分比
                        val progress = if (totalBytes > 0) {
                            ((downloadedBytes * 100) / totalBytes).toInt()
                        } else {
                            -1 // 无法确定总长度
                        }

                        // Progress is posted once per chunk of up to 8 KiB, and each post suspends
                        // until the main thread runs it.
                        withContext(Dispatchers.Main) {
                            onProgress(progress)
                        }
                    }
                    outputStream.flush()
                    outputStream.close()
                    inputStream.close()

                    // This is reached only after both streams are closed, so the file is complete
                    // when action receives it.
                    withContext(Dispatchers.Main) {
                        onFinish(apkFile)
                    }
                }

            } catch (e: Exception) {
                // Any exception, such as an I/O error or a malformed URL, is reported with its
                // message on the main thread.
                withContext(Dispatchers.Main) {
                    onError("下载失败：${e.message}")
                }
            }
        }
    }

}
