/*
 * Shows a bottom-anchored popup with a horizontal row of share targets, built from the share info
 * and the optional callbacks passed in. onViewCreated fills the adapter from createClientList. A
 * tap on an item runs handleClick, which reports the share through the user view model and then
 * calls a callback, starts login, or passes the link to UmengHelper, and then the popup dismisses.
 * Both the show and dismiss animations are 300 ms vertical slides.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.constant.ShareClientType
import com.callevex.ball.constant.ShareType
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.LayoutAlertShareBinding
import com.callevex.ball.locale.AppStorage
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.Direction
import razerdp.basepopup.BasePopupWindow

class ShareAlert(
    private val ctx: Context,
    private val shareInfo: ShareInfo,
    private val chatShareAction: (() -> Unit)? = null,
    private val codeShareAction: (() -> Unit)? = null,
) : BasePopupWindow(ctx) {

    private val binding: LayoutAlertShareBinding = LayoutAlertShareBinding.inflate(context.getInflate())
    /**
     * The view model comes from the application-wide store, so every alert shares one UserCtrl
     * instance. Because it is lazy, it is created only when a share is first reported.
     */
    private val userVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }
    private val shareAdapter: ShareAdapter by lazy { ShareAdapter() }

    init {
        popupGravity = Gravity.BOTTOM
        // The popup's content is the inflated binding root, so onViewCreated configures the same
        // views that the binding field holds.
        contentView = binding.root
        setOverlayMask(true)
    }

    /**
     * The chat entry appears only when a chat callback was supplied, and the QR entry only for
     * non-web shares with showQrCode set. For example, a web share with no chat callback yields
     * exactly the WeChat, moments and QQ entries.
     */
    private fun createClientList(): MutableList<ShareClientInfo> {
        val list = ArrayList<ShareClientInfo>()
        if (chatShareAction != null) list.add(ShareClientInfo(ShareClientType.CHAT, "分享给好友", R.mipmap.icon_share_chat))
        list.add(ShareClientInfo(ShareClientType.WE_CHAT, "转发给朋友", R.mipmap.icon_share_we_chat))
        list.add(ShareClientInfo(ShareClientType.WE_CHAT_CIRCLE, "转发给朋友圈", R.mipmap.icon_share_we_chat_circle))
        list.add(ShareClientInfo(ShareClientType.QQ, "分享到QQ", R.mipmap.icon_share_qq))
        if (shareInfo.type != ShareType.WEB && shareInfo.showQrCode) {
            list.add(ShareClientInfo(ShareClientType.QR_CODE, "生成二维码", R.mipmap.icon_share_qr_code))
        }
        return list
    }

    private fun handleClick(type: ShareClientType) {
        // The share is reported before the action runs, so a chat tap is reported even when it
        // ends in the login prompt instead of the callback.
        reportShare(type, shareInfo)
        when (type) {
            // If no QR callback was given, this tap does nothing except dismiss the popup.
            ShareClientType.QR_CODE -> codeShareAction?.invoke()
            ShareClientType.CHAT -> {
                if (AppStorage.hasLogin(App.instance)) {
                    chatShareAction?.invoke()
                } else {
                    SocialLoginHelper.instance.startLogin()
                }
            }
            ShareClientType.WE_CHAT, ShareClientType.WE_CHAT_CIRCLE, ShareClientType.QQ -> {
                UmengHelper.shareLink(ctx, type.platform, shareInfo)
            }
        }
    }

    private fun reportShare(type: ShareClientType, info: ShareInfo) {
        // QR code taps are never reported, and share types other than news, plan and note report
        // nothing.
        if (type == ShareClientType.QR_CODE) return
        when (info.type) {
            ShareType.NEWS -> userVM.reportShare(3)
            ShareType.PLAN -> userVM.reportShare(4)
            ShareType.NOTE -> userVM.reportShare(6)
            else -> {}
        }
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300L))
            .toDismiss()
    }

    /**
     * The sheet slides up from below the bottom edge to its resting position, which is the reverse
     * of the dismiss animation.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300L))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        LogUtils.d("ShartAlert: ${shareInfo.toJson()}")
        binding.apply {
            // Extra spacing before the first item and after the last one
            rvShare.setItemDecoration(SimpleItemDecoration { rect, position, _, _ ->
                if (position == 0) {
                    rect.left = 5.dp()
                }
                // This reads the adapter's current data, so with four entries only position 3 gets
                // the right padding.
                if (position == shareAdapter.data.lastIndex) {
                    rect.right = 5.dp()
                }
            })
            rvShare.layoutManager = LinearLayoutManager(rvShare.context, LinearLayoutManager.HORIZONTAL, false)
            // The list is filled before the adapter is attached, so the decoration's lastIndex
            // already reflects every entry.
            shareAdapter.setNewInstance(createClientList())
            shareAdapter.setOnItemClickListener { _, _, position ->
                handleClick(shareAdapter.data[position].type)
                // Dismissing after handleClick means callbacks and login start while the popup is
                // still showing.
                dismiss()
            }
            rvShare.adapter = shareAdapter
            tvCancel.setOnTapListener { dismiss() }
        }
    }

}
