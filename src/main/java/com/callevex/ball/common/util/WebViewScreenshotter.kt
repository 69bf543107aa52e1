/*
 * Renders a WebView into an ARGB bitmap and writes it out as a PNG, either into the app's private
 * files directory or into the shared media collection. captureToFile moves to the IO dispatcher,
 * hops to the main thread through captureOnMain for the drawing, and then writes the file back on
 * IO. saveToMediaStoreAsync runs the media-collection insert on IO. Each save builds its file name
 * from a millisecond-resolution local timestamp. Failures are printed and turned into a null
 * result rather than rethrown.
 */
package com.callevex.ball.common.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.WebView
import com.blankj.utilcode.util.StringUtils
import com.callevex.ball.R
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * WebView 截图工具类
 */
class WebViewScreenshotter(private val context: Context) {
    
    companion object {
        private const val SCREENSHOT_DIR = "screenshots"
        private const val FILE_PREFIX = "webview_screenshot"
        private const val FILE_EXTENSION = ".png"
        private const val COMPRESS_QUALITY = 100
    }
    
    // 协程作用域，不绑定 UI 生命周期
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    
    /**
     * 截圖
     * @param webView 要截圖的 WebView
     * @return 图片保存路径，失败返回 null
     */
    suspend fun captureToFile(webView: WebView): String? = withContext(Dispatchers.IO) {
        // A null bitmap skips saving, so the whole call returns null.
        captureOnMain(webView)?.let { bitmap->
            saveToFile(bitmap)
        }
    }
    /**
     * 截圖
     * @param webView 要截圖的 WebView
     * @return 图片bitmap ，失败返回 null
     */
    suspend fun captureOnMain(webView: WebView): Bitmap? = withContext(Dispatchers.Main){
        // 直接绘制 View (简单，但可能丢失硬件加速内容)
        drawViewToBitmap(webView)
    }
    /**
     * 取消协程作用域
     */
    fun cancel() {
        scope.cancel()
    }
    /**
     * 直接绘制 View 到 Bitmap
     * 优点: 简单，兼容性好
     * 缺点: 可能丢失某些硬件加速内容(视频、GL等)
     */
    private fun drawViewToBitmap(webView: WebView): Bitmap? {
        return try {
            // This returns from the function. It catches a view that has not been laid out yet,
            // since createBitmap rejects zero sizes.
            if (webView.width == 0 || webView.height == 0) {
                return null
            }
            // The bitmap uses four bytes per pixel, so a 1080×2400 view takes 10,368,000 bytes.
            val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The view draws its current software-rendered content onto the canvas, and the canvas
            // writes into the bitmap.
            webView.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存截图到系统相册
     * @param bitmap
     * @return 保存的图片Uri，失败返回 null
     */
    suspend fun saveToMediaStoreAsync(bitmap: Bitmap): String? = withContext(Dispatchers.IO) {
        saveToMediaStore(bitmap)
    }
    /**
     * 保存截图 (使用 MediaStore API)
     * 保存到系统相册，兼容 Android 10+
     * @param bitmap
     * @return 保存的图片Uri，失败返回 null
     */
    private fun saveToMediaStore(bitmap: Bitmap): String? {
        try {
            // The timestamp pattern yields names such as
            // webview_screenshot_yyyyMMdd_HHmmss_SSS.png with real digits in place of the letters.
            val fileName = "${FILE_PREFIX}_${SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())}$FILE_EXTENSION"
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // RELATIVE_PATH and IS_PENDING exist only from API 29. On older releases the entry
                // carries just its name and MIME type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/${StringUtils.getString(R.string.app_name)}"
                    )
                    // A pending entry stays hidden from other apps until it is cleared after the
                    // bytes are written.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }

            // A failed insert returns null before any stream is opened.
            val uri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ) ?: return null

            (resolver.openOutputStream(uri) ?: return null).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, COMPRESS_QUALITY, outputStream)
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                outputStream.flush()
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val updateValues = ContentValues().apply {
                    put(MediaStore.Images.Media.IS_PENDING, 0)
                }
                // Clearing IS_PENDING publishes the finished image.
                resolver.update(uri, updateValues, null, null)
            }

            // The bitmap is recycled only on this success path, so the caller must not draw or
            // save it again afterwards. saveToFile leaves its bitmap usable.
            bitmap.recycle()

            // The result is a content URI string, not a file path.
            return uri.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * 保存到文件
     * @param bitmap
     * @return 保存的文件路径，失败返回 null
     */
    fun saveToFile(bitmap: Bitmap): String? {
        try {
            // 确保保存目录存在
            val screenshotDir = File(context.filesDir, SCREENSHOT_DIR).apply {
                // The directory is created with any missing parents on first use. If it still
                // cannot be written, FileOutputStream throws and the catch returns null.
                if (!exists()) {
                    mkdirs()
                }
            }

            val fileName = "${FILE_PREFIX}_${SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())}$FILE_EXTENSION"
            val file = File(screenshotDir, fileName)

            // An existing file with the same name is overwritten.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, COMPRESS_QUALITY, out)
                out.flush()
            }
            // The result is an absolute path inside app-private storage.
            return file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
