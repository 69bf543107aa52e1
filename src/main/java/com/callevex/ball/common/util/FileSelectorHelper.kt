/*
 * Copies a document the user picks in the system document picker into the app's external Document
 * folder, then reports the copy's absolute path. openFilePicker launches the picker. The result
 * callback passes a returned URI to a new thread, and that thread checks the size, builds a name
 * that does not clash with existing files and streams the content across. Every outcome is posted
 * back through onFileSelected on the UI thread: a path with an empty message on success, or null
 * with an error message. The helper registers its launcher while it is being constructed, and
 * androidx requires that registration to happen before the activity is started.
 */
package com.callevex.ball.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.io.FileOutputStream

class FileSelectorHelper(
    private val activity: AppCompatActivity,
    private val loading: (Boolean) -> Unit,
    private val onFileSelected: (String?, String) -> Unit
) {

    /**
     * The limit is in bytes: 10 × 1024 × 1024 = 10,485,760, so a file of exactly that size is
     * accepted and one byte more is rejected.
     */
    private val maxFileSize: Long = 10L * 1024 * 1024 // 10MB

    private val filePickerLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFilePicked(result)
    }

    private val documentDir = File("${PathUtils.getExternalAppFilesPath()}/Document")

    private fun onFilePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The copy runs off the main thread. An OK result that carries no URI invokes no
            // callback.
            result.data?.data?.let { uri -> Thread { handleSelectedFile(uri) }.start() }
        } else {
            onFileSelected.invoke(null, "文件获取失败!")
        }
    }

    /**
     * Appends a counter in parentheses before the extension until the name is free, e.g.
     * report.pdf, then report (1).pdf, then report (2).pdf. Once the counter passes 1000 it
     * returns a millisecond-timestamp name instead.
     */
    private fun generateUniqueFileName(dir: File, baseName: String, extension: String): String {
        var fileName = "$baseName$extension"
        var counter = 1
        
        while (File(dir, fileName).exists()) {
            fileName = if (counter == 1) {
                "$baseName ($counter)$extension"
            } else {
                "$baseName ($counter)$extension"
            }
            counter++
            
            // 防止无限循环
            if (counter > 1000) {
                return "${baseName}_${System.currentTimeMillis()}$extension"
            }
        }
        
        return fileName
    }

    /**
     * Prefers the provider's DISPLAY_NAME column and falls back to the last URI path segment when
     * no row or column is found. A query that throws returns null at once and skips that fallback.
     */
    private fun getFileName(uri: Uri): String? {
        val fileName = try {
            activity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (displayNameIndex != -1) {
                        cursor.getString(displayNameIndex)
                    } else null
                } else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        
        return fileName ?: try {
            uri.path?.substring(uri.path!!.lastIndexOf('/') + 1)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Tries the size of an opened file descriptor first, and queries the SIZE column only if that
     * throws. Unknown sizes come back as 0, which the caller rejects as an empty file.
     */
    private fun getFileSize(uri: Uri): Long {
        return try {
            activity.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                pfd.statSize
            } ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                activity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (sizeIndex != -1) {
                            cursor.getLong(sizeIndex)
                        } else 0L
                    } else 0L
                } ?: 0L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }
    }

    /**
     * Runs on the worker thread, which is why each callback is wrapped in runOnUiThread.
     */
    private fun handleSelectedFile(uri: Uri) {
        try {
            val fileSize = getFileSize(uri)
            if (fileSize <= 0) {
                activity.runOnUiThread { onFileSelected.invoke(null, "文件大小为0") }
                return
            }

            if (fileSize > maxFileSize) {
                activity.runOnUiThread { onFileSelected.invoke(null, "文件大小超过10MB限制，请选择较小的文件") }
                return
            }

            // Loading is switched on only after both size checks pass, so the early returns never
            // have to switch it off.
            activity.runOnUiThread { loading.invoke(true) }
            
            // Keeps only the text after the last slash. A null name becomes a timestamped
            // placeholder with no extension.
            val fileName = getFileName(uri)?.substringAfterLast('/') ?: "document_${System.currentTimeMillis()}"
            val (baseName, extension) = splitFileNameAndExtension(fileName)
            
            if (!documentDir.exists()) {
                documentDir.mkdirs()
            }
            
            val uniqueFileName = generateUniqueFileName(documentDir, baseName, extension)
            val destinationFile = File(documentDir, uniqueFileName)
            
            // copyTo streams through a buffer, so a file up to the limit is never held whole in
            // memory.
            activity.contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(destinationFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            
            // A SecurityException here is only logged; the copy already exists, so success is
            // still reported.
            try {
                activity.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
            
            activity.runOnUiThread {
                onFileSelected.invoke(destinationFile.absolutePath, "")
                loading(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.runOnUiThread {
                onFileSelected.invoke(null, "文件解析失败!")
                loading(false)
            }
        }
    }

    /**
     * Splits at the last dot and keeps the dot with the extension, e.g. a.b.pdf gives a.b and
     * .pdf. A name with no dot, or one ending in a dot, becomes the whole base with an empty
     * extension.
     */
    private fun splitFileNameAndExtension(fileName: String): Pair<String, String> {
        val lastDotIndex = fileName.lastIndexOf('.')
        return if (lastDotIndex != -1 && lastDotIndex < fileName.length - 1) {
            Pair(fileName.substring(0, lastDotIndex), fileName.substring(lastDotIndex))
        } else {
            Pair(fileName, "")
        }
    }

    private val officeMimeTypes = arrayOf(
        "application/msword",  // .doc
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .docx
        "application/vnd.ms-excel",  // .xls
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xlsx
        "application/vnd.ms-powerpoint",  // .ppt
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",  // .pptx
        "application/pdf"
    )

    fun openFilePicker() {
        val pickFileIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, officeMimeTypes) // 过滤特定类型
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        filePickerLauncher.launch(pickFileIntent)
    }
}
