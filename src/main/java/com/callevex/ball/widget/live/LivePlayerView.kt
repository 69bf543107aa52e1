/*
 * Hosts the video preview surface whose canvas is handed out for playback, and switches the whole
 * view between full size and a half-width cohost tile. showMain and showCohost both make the view
 * visible, but they use isMatchSize to skip relayout when the view is already in the requested
 * mode, and each hides the host panel. updateExtraLayout fills that panel and sends its taps to
 * the listener given to init, so taps do nothing until init is called. release detaches the
 * preview view from its parent.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.LayoutLivePlayerBinding
import com.callevex.ball.model.LiveCohostUserInfo
import im.zego.zegoexpress.entity.ZegoCanvas

class LivePlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var listener: LivePlayerListener? = null

    private val binding = LayoutLivePlayerBinding.inflate(context.inflate, this, true)

    /**
     * Lazy, so the canvas wraps previewView once, and playerCanvas always returns that same
     * instance.
     */
    private val canvas: ZegoCanvas by lazy {
        ZegoCanvas(binding.previewView)
    }

    companion object {
        /**
         * Status bar height plus 76dp, used as the top margin of the cohost tile.
         */
        fun topBlank(): Int = BarUtils.getStatusBarHeight() + 76.dp()
    }

    fun init(listener: LivePlayerListener) {
        this.listener = listener
    }

    fun playerCanvas(): ZegoCanvas = canvas

    /**
     * The texture listener is cleared before the surface texture is released, and then the preview
     * view is removed from its parent, so the canvas then wraps a detached view.
     */
    fun release() {
        binding.previewView.run {
            surfaceTextureListener = null
            surfaceTexture?.release()
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    //是否为全屏
    private var isMatchSize = true

    /**
     * Defaults to the app screen width; setMaxWidth changes the basis for the tile size in
     * showCohost.
     */
    private var maxWidth: Int = ScreenUtils.getAppScreenWidth()

    fun setMaxWidth(width: Int) {
        maxWidth = width
    }

    fun showGone() {
        isVisible = false
    }

    fun showMain() {
        isVisible = true
        // isMatchSize starts true, so the first showMain only makes the view visible and assumes
        // it is already laid out at full size.
        if (isMatchSize) return
        isMatchSize = true
        //全屏
        updateMargin(top = 0.dp())
        updateWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        updateHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        updateExtraLayout(null)
    }

    fun showCohost(isAniAni: Boolean = true) {
        // Half the width minus 1dp, in portrait 16:9; for example, with maxWidth 1080 and 1dp as
        // 3px, the width is 537 and the height is about 954.7, truncated to 954.
        val width = maxWidth / 2f - 1.dp()
        val height = 1.7777778f * width
        ZegoHelper.log("LivePlayerView $width, $height")

        isVisible = true
        // The size is computed and logged even when this early return skips the relayout.
        if (!isMatchSize) return
        isMatchSize = false
        if (isAniAni) {
            // When false, the current top margin is kept and only the size changes.
            updateMargin(top = LivePlayerView.topBlank())
        }
        updateWidth(width.toInt())
        updateHeight(height.toInt())
        updateExtraLayout(null)
    }

    /**
     * The text is set even when the layout is hidden; isEnd selects a single-line message,
     * otherwise a second smaller grey line is added.
     */
    fun updatePromptLayout(isShow: Boolean, isEnd: Boolean = false) {
        binding.errorLayout.isVisible = isShow
        binding.tvError.text = if (!isEnd) {
            SpanUtils().append("主播暂时离开\n").setFontSize(12, true).setBold()
                .append("稍等片刻，马上回来...").setFontSize(10, true)
                .setForegroundColor(resToColor(R.color.grayColor6)).create()
        } else {
            SpanUtils().append("主播暂时离开").setFontSize(10, true).setBold().create()
        }
    }

    //主播选项
    fun updateExtraLayout(userInfo: LiveCohostUserInfo?) {
        // A null argument hides the panel and leaves the old tap listeners attached.
        binding.extraLayout.isVisible = userInfo != null
        if (userInfo == null) return

        binding.ivMute.setImageResource(
            if (userInfo.isMute) {
                R.mipmap.icon_live_cohost_anchor_mute_sel
            } else {
                R.mipmap.icon_live_cohost_anchor_mute_nor
            }
        )
        binding.ivAvatar.loadAvatar(userInfo.avatar)
        binding.tvName.text = userInfo.userName

        //静音事件
        binding.ivMute.setOnTapListener {
            listener?.muteAction(userInfo)
        }
        //主播动作面板
        binding.extraLayout.setOnTapListener {
            listener?.anchorAction(userInfo)
        }
    }

    interface LivePlayerListener {
        fun muteAction(userInfo: LiveCohostUserInfo)
        fun anchorAction(userInfo: LiveCohostUserInfo)
    }
}
