// Stand-in for com.drake.net.request.UrlRequest (drake Net, not served here): one request built in the Get { } block
// and run with OkHttp. Results: File (a download: setDownloadDir / setDownloadFileName) or String (the body).
package com.drake.net.request

import com.blankj.utilcode.util.Utils
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class UrlRequest(val url: String) {

    private val headers = linkedMapOf<String, String>()
    private val downloadListeners = mutableListOf<ProgressListener>()
    private var downloadDir: String? = null
    private var downloadFileName: String? = null
    private var downloadMd5Verify = false
    private var downloadTempFile = false
    /**
     * Kept but never read here, whereas drake Net attaches the tag to the OkHttp request.
     */
    var tag: Any? = null

    fun setHeader(name: String, value: String) {
        headers[name] = value
    }

    /** The folder the downloaded file goes into (the app's files dir when not set). */
    fun setDownloadDir(name: String?) {
        downloadDir = name
    }

    /** The downloaded file's name (from Content-Disposition or the URL when not set). */
    fun setDownloadFileName(name: String?) {
        downloadFileName = name
    }

    /** When the file is already there and its MD5 matches the server's Content-MD5, it is not fetched again. */
    fun setDownloadMd5Verify(enabled: Boolean = true) {
        downloadMd5Verify = enabled
    }

    /** Download into "<name>.net-download" and rename when complete. */
    fun setDownloadTempFile(enabled: Boolean = true) {
        downloadTempFile = enabled
    }

    fun addDownloadListener(progressListener: ProgressListener) {
        downloadListeners.add(progressListener)
    }

    fun <M> execute(type: Class<M>): M {
        val request = Request.Builder().url(url).apply { headers.forEach { (k, v) -> header(k, v) } }.get().build()
        val response = client.newCall(request).execute()
        response.use {
            // drake Net reports an unsuccessful status through its converter's own exception
            // types, whereas this stub throws a plain IOException.
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
            @Suppress("UNCHECKED_CAST")
            return when (type) {
                File::class.java -> download(it) as M
                String::class.java, CharSequence::class.java, Any::class.java -> it.body!!.string() as M
                else -> throw UnsupportedOperationException("The Net stand-in answers File or String, not ${type.name}")
            }
        }
    }

    private fun download(response: Response): File {
        val dir = File(downloadDir ?: Utils.getApp().filesDir.absolutePath).apply { mkdirs() }
        val file = File(dir, downloadFileName ?: fileNameOf(response))
        if (downloadMd5Verify && file.exists()) {
            val expected = response.header("Content-MD5")
            if (expected != null && (expected == md5Base64(file) || expected.equals(md5Hex(file), true))) {
                return file
            }
        }
        val body = response.body ?: throw IOException("No body for $url")
        val target = if (downloadTempFile) File(dir, file.name + ".net-download") else file
        val progress = Progress(totalByteCount = body.contentLength())
        var lastReport = progress.startElapsedRealtime
        var lastBytes = 0L
        body.byteStream().use { input ->
            target.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    progress.currentByteCount += read
                    val now = android.os.SystemClock.elapsedRealtime()
                    downloadListeners.forEach { listener ->
                        if (now - listener.elapsedTime >= listener.interval) {
                            progress.intervalByteCount = progress.currentByteCount - lastBytes
                            progress.intervalTime = now - lastReport
                            listener.elapsedTime = now
                            listener.onProgress(progress)
                            lastReport = now
                            lastBytes = progress.currentByteCount
                        }
                    }
                }
            }
        }
        if (progress.totalByteCount <= 0) progress.totalByteCount = progress.currentByteCount
        progress.finish = true
        downloadListeners.forEach { it.onProgress(progress) }
        if (target != file) {
            file.delete()
            if (!target.renameTo(file)) throw IOException("Could not move $target to $file")
        }
        return file
    }

    private fun fileNameOf(response: Response): String {
        val disposition = response.header("Content-Disposition")
        val fromHeader = disposition?.let { Regex("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?").find(it)?.groupValues?.get(1) }
        val name = fromHeader ?: response.request.url.pathSegments.lastOrNull { it.isNotBlank() } ?: "download"
        return URLDecoder.decode(name, "UTF-8")
    }

    private fun md5(file: File): ByteArray = MessageDigest.getInstance("MD5").digest(file.readBytes())

    private fun md5Hex(file: File): String = md5(file).joinToString("") { "%02x".format(it) }

    private fun md5Base64(file: File): String = Base64.getEncoder().encodeToString(md5(file))

    companion object {
        // A bare client, whereas drake Net sends requests through the OkHttpClient set in
        // NetConfig, with its interceptors and timeouts; this stub never consults it.
        private val client by lazy { OkHttpClient() }
    }
}
