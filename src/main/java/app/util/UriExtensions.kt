/*
 * Extensions that describe and upload a content Uri through the application context. The display
 * name and MIME type come from a DocumentFile wrapping the Uri, and toRequestBody streams the
 * Uri's bytes as an OkHttp body. The body's length is read once, when the body is built. Its
 * content type and its stream are resolved from the Uri only when OkHttp asks for them, so each
 * writeTo opens a new stream.
 */
package app.util

import android.net.Uri
import android.webkit.MimeTypeMap
import com.callevex.ball.App
import androidx.documentfile.provider.DocumentFile
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

fun Uri.getFileName(): String? {

    // Null when no DocumentFile is made or it reports no name.
    return DocumentFile.fromSingleUri(App.getContext(), this)?.name
}

fun Uri.getMimeType(): MediaType? {
    val file = DocumentFile.fromSingleUri(App.getContext(), this)
    // 尝试从文件名或路径中获取扩展名
    val mimeType =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file?.name))

    // 根据 MIME 类型获取对应的 MediaType
    return mimeType?.toMediaTypeOrNull()
}

fun Uri.toRequestBody(): RequestBody {
    val documentFile = DocumentFile.fromSingleUri(App.getContext(), this)
    // Held under its own name because inside the anonymous RequestBody below, this would be the
    // body, not the Uri.
    val uri = this // 你的原始 Uri
    // When DocumentFile.fromSingleUri returns null, the reported length is 0L.
    val contentLength = documentFile?.length() ?: 0L
    return object : RequestBody() {
        override fun contentType(): MediaType? {
            // The MIME type is looked up again on each call, not cached.
            return uri.getMimeType()
        }

        override fun contentLength(): Long {
            return contentLength
        }

        override fun writeTo(sink: BufferedSink) {
            // If the resolver returns no stream, nothing is written to the sink.
            val inputStream = App.getContext().contentResolver.openInputStream(uri) ?: return
            val source = inputStream.source()
            // use closes the source, and with it the input stream, even when writing throws.
            source.use {
                sink.writeAll(it)
            }
        }
    }
}
