/*
 * Shows a four-column grid of chat attachment actions (camera, album, file) and, once init is
 * called, routes a tapped item to the matching PanelListener callback by the item's tag string.
 */
package com.callevex.ball.ui.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.databinding.LayoutChatPanelBinding

/**
 * 聊天面板布局
 *
 */
class ChatPanelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutChatPanelBinding.inflate(context.inflate, this, true)

    /**
     * The tags "camera", "media" and "file" must match the branches in the click handler, or a tap
     * on that item does nothing.
     */
    private val panelList = mutableListOf(
        ChatPanelInfo(
            "拍照", R.mipmap.icon_chat_panel_camera, "camera"
        ),
        ChatPanelInfo(
            "相册", R.mipmap.icon_chat_panel_album, "media"
        ),
        ChatPanelInfo(
            "文件", R.mipmap.icon_chat_panel_file, "file"
        )
    )

    private val panelAdapter by lazy { ChatPanelAdapter() }

    private var panelListener: PanelListener? = null

    /**
     * The grid stays empty until this runs, because the layout manager, data and adapter are only
     * attached here; the click handler uses the listener passed to this call.
     */
    fun init(panelListener: PanelListener?) {
        this.panelListener = panelListener
        with(binding.rvPanel) {
            layoutManager = GridLayoutManager(context, 4)
            panelAdapter.setNewInstance(panelList)
            panelAdapter.setOnItemClickListener { _, _, position ->
                when (panelAdapter.data[position].tag) {
                    "camera" -> panelListener?.handleCameraPanel()
                    "media" -> panelListener?.handleMediaPanel()
                    "file" -> panelListener?.handleFilePanel()
                }
            }
            adapter = panelAdapter
        }
    }

}
