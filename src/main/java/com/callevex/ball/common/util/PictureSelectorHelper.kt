package com.callevex.ball.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryFilterListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Opens PictureSelector's gallery and camera with the app's image engine.
 */
object PictureSelectorHelper {

    private fun createListener(
        onCancel: (() -> Unit)?,
        onResult: (List<LocalMedia>) -> Unit
    ) = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            onResult(result.orEmpty())
        }

        override fun onCancel() {
            onCancel?.invoke()
        }
    }

    /**
     * @param maxFileSize the largest file that may be picked, in bytes; 0 means no limit
     * @param queryFilter true leaves a media item out of the gallery
     */
    fun openGallery(
        ctx: Context,
        maxSelect: Int,
        selected: List<LocalMedia>,
        isPreview: Boolean = false,
        chooseMode: Int = SelectMimeType.ofImage(),
        maxFileSize: Long = 0L,
        queryFilter: OnQueryFilterListener? = null,
        onCancel: (() -> Unit)? = null,
        onResult: (List<LocalMedia>) -> Unit
    ) {
        PictureSelector.create(ctx)
            .openGallery(chooseMode)
            .setImageEngine(PictureSelectorImageEngine.get())
            .setMaxSelectNum(maxSelect)
            .setSelectedData(selected)
            .isPreviewImage(isPreview)
            .isPreviewVideo(isPreview)
            .setSelectMaxFileSize(maxFileSize / 1024)
            .setQueryFilterListener(queryFilter)
            .forResult(createListener(onCancel, onResult))
    }

    fun openVideo(
        ctx: Context,
        maxSelect: Int,
        selected: List<LocalMedia>,
        onCancel: (() -> Unit)? = null,
        onResult: (List<LocalMedia>) -> Unit
    ) {
        openGallery(
            ctx, maxSelect, selected,
            chooseMode = SelectMimeType.ofVideo(),
            onCancel = onCancel,
            onResult = onResult
        )
    }

    /**
     * Picks one image and crops its centre to the width:height ratio (e.g. 1:1 for an avatar);
     * the cropped copy becomes the media's availablePath. There is no crop screen, so
     * circleDimmedLayer, which only styles that screen, changes nothing.
     */
    fun openGalleryWithCrop(
        ctx: Context,
        width: Int,
        height: Int,
        circleDimmedLayer: Boolean = false,
        onResult: (List<LocalMedia>) -> Unit
    ) {
        openGallery(ctx, 1, emptyList()) { list ->
            ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<LocalMedia>>() {
                override fun doInBackground(): List<LocalMedia> {
                    list.forEach { cropCenter(ctx, it, width, height) }
                    return list
                }

                override fun onSuccess(result: List<LocalMedia>?) {
                    onResult(result.orEmpty())
                }
            })
        }
    }

    fun openCamera(ctx: Context, onResult: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(ctx)
            .openCamera(SelectMimeType.ofImage())
            .forResult(createListener(null, onResult))
    }

    fun isImage(media: LocalMedia?): Boolean = PictureMimeType.isHasImage(media?.mimeType)

    fun isVideo(media: LocalMedia?): Boolean = PictureMimeType.isHasVideo(media?.mimeType)

    /**
     * A media item that can't be read is left as it is.
     */
    private fun cropCenter(ctx: Context, media: LocalMedia, width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        val path = media.availablePath ?: return
        val source = try {
            if (path.startsWith("content://")) {
                ctx.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
            } else {
                BitmapFactory.decodeFile(path)
            }
        } catch (e: Exception) {
            null
        } ?: return
        // The largest centred rect of the wanted ratio, e.g. 1000x600 at 1:1 keeps 600x600.
        var cropWidth = source.width
        var cropHeight = cropWidth * height / width
        if (cropHeight > source.height) {
            cropHeight = source.height
            cropWidth = cropHeight * width / height
        }
        val cropped = Bitmap.createBitmap(
            source,
            (source.width - cropWidth) / 2,
            (source.height - cropHeight) / 2,
            cropWidth,
            cropHeight
        )
        val dir = File(PathUtils.getInternalAppCachePath(), "crop").apply { mkdirs() }
        val file = File(dir, "crop_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        media.cutPath = file.absolutePath
        media.isCut = true
        media.cropImageWidth = cropWidth
        media.cropImageHeight = cropHeight
    }
}
