/*
 * A live-setup step that lets the user pick a cover image and a theme picture from the gallery,
 * previews them, and returns their paths as step parameters. Both picker callbacks and
 * updateSessionInfo write the shared path fields and then call updateLayout, so the previews
 * always follow the fields. stepAction requires only the cover; the theme picture may stay empty.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.PictureSelectorHelper
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.LayoutSessionCoverBinding
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.widget.alert.LiveThemeDemoAlert

class SessionCoverStep @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : BaseSessionStep(context, attributeSet) {


    /**
     * Inflated and attached to this view during construction, so its child views already exist
     * when initView wires the tap listeners.
     */
    private val binding = LayoutSessionCoverBinding.inflate(context.getInflate(), this, true)


    /**
     * An empty string means no image; updateLayout hides the matching preview layout whenever the
     * path is blank.
     */
    private var themePath = ""
    private var coverPath = ""


    private fun coverAction() {
        PictureSelectorHelper.openGalleryWithCrop(context, 170, 86) {
            // If the picker returns an empty list, the path falls back to "", which hides the
            // cover preview again.
            coverPath = it.firstOrNull()?.availablePath ?: ""
            updateLayout()
        }
    }

    private fun themeAction() {
        PictureSelectorHelper.openGalleryWithCrop(context, 350, 160) {
            themePath = it.firstOrNull()?.availablePath ?: ""
            updateLayout()
        }
    }


    private fun updateLayout() {
        LogUtils.d("Alex - liveSession coverUpdate: ${themePath} - ${coverPath}")
        binding.apply {
            themeDataLayout.visibility= if(themePath.isBlank()) GONE else View.VISIBLE
            ivTheme.loadImage(themePath)
            coverDataLayout.visibility=if(coverPath.isBlank()) GONE else View.VISIBLE
            ivCover.loadImage(coverPath)
        }
    }


    override fun handleBottomLayout(tvStep: TextView) {
        tvStep.text = "继续设置"
    }


    override fun handleShow() {
    }


    override fun handleTopLayout(tvTitle: TextView, tvMenu: TextView) {
        tvTitle.text = "直播设置"
        tvMenu.text = ""
    }


    override fun initView() {
        binding.apply {
            tvDemo.setOnTapListener {
                LiveThemeDemoAlert(context).showPopupWindow()
            }
            themeLayout.setOnTapListener { themeAction() }
            coverLayout.setOnTapListener { coverAction() }
        }
    }


    override fun stepAction():Boolean {
        // isBlank also treats a whitespace-only path as missing, so only a real path lets the step
        // continue; otherwise it shows a toast and returns true.
        if (coverPath.isBlank()) {
            toast("请上传直播封面图")
            return true
        }
        return false
    }


    override fun stepParams(): Map<String,Any> {
        return mutableMapOf<String,Any>().apply {
            // The theme entry is still sent when empty, as "".
            put("liveCoverUrl", coverPath)
            put("liveTitlePicture", themePath)
        }
    }

    override fun updateSessionInfo(info: LiveSessionInfo?) {
        // A null info, or null fields, clears both paths, so the step shows no previews.
        coverPath=info?.liveCoverUrl ?: ""
        themePath=info?.liveTitlePicture ?: ""
        updateLayout()
    }
}
