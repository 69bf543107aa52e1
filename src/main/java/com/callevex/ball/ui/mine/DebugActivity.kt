/*
 * Builds a debug screen with three on/off switches stored through DebugConfig, rows that show
 * device, channel and push identifiers, and a row that shows and clears the external app cache.
 * initView fills every row with updateLayout before setListener attaches the tap handlers. Each
 * switch handler flips a flag on the shared config object, writes it back and redraws through
 * updateLayout. Identifier rows show a value and copy it to the clipboard on tap, and the cache
 * row deletes the cache and then redraws to show the new size.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.BDConvertHelper
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.im.EMNotifyManager
import com.callevex.ball.databinding.ActivityDebugBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseActivity

class DebugActivity : BaseActivity<ActivityDebugBinding>() {
    companion object {
        fun start() {
            ActivityHelper.startActivity(DebugActivity::class.java)
        }
    }

    /**
     * This one instance is read by updateLayout and changed by the switch handlers, so each change
     * must be written back with putConfig or it lasts only for this screen.
     */
    private val config: DebugConfig by lazy { DebugConfig.getConfig() }

    /**
     * Like the other lazy identifiers below, this is fetched on first use, in the first
     * updateLayout, and then kept for the life of this activity instance.
     */
    private val oaid: String? by lazy { AppStorage.getOAID(this) }

    private val bdAndroidId: String? by lazy { BDConvertHelper.registerAndroidId(this) }

    private val bdVid: String? by lazy { ChannelHelper.getBDVID() }

    private val pushToken: String? by lazy { EMNotifyManager.thirdPushToken() }

    override fun ActivityDebugBinding.initView() {
        updateLayout()
        setListener()
    }

    override fun inflater(inflater: LayoutInflater): ActivityDebugBinding {
        return ActivityDebugBinding.inflate(inflater)
    }

    private fun setListener() {
        mBinding.planSecureBar.setOnTapListener {
            // Flip, save, then redraw; the toggle icon only changes because updateLayout runs
            // again.
            config.planSecure = !config.planSecure
            DebugConfig.putConfig(config)
            updateLayout()
        }

        mBinding.noteSecureBar.setOnTapListener {
            config.noteSecure = !config.noteSecure
            DebugConfig.putConfig(config)
            updateLayout()
        }

        mBinding.postSecureBar.setOnTapListener {
            config.postSecure = !config.postSecure
            DebugConfig.putConfig(config)
            updateLayout()
        }

        mBinding.oaidBar.setOnTapListener {
            // Copies the full value, while the row shows at most its first 20 characters.
            ClipboardUtils.copyText(oaid)
            ToastUtils.showShort("复制成功!")
        }

        mBinding.bdAndroidIdBar.setOnTapListener {
            ClipboardUtils.copyText(bdAndroidId)
            ToastUtils.showShort("复制成功!")
        }

        mBinding.bdVidBar.setOnTapListener {
            ClipboardUtils.copyText(bdVid)
            ToastUtils.showShort("复制成功!")
        }

        mBinding.channelBar.setOnTapListener {
            // Copies the displayed text, built in updateLayout as channel name, an underscore,
            // then channel code.
            ClipboardUtils.copyText(mBinding.channelBar.rightText)
            ToastUtils.showShort("复制成功!")
        }

        mBinding.pushBar.setOnTapListener {
            ClipboardUtils.copyText(pushToken)
            ToastUtils.showShort("复制成功!")
        }

        mBinding.clearCacheBar.setOnTapListener {
            // Deletes the external cache directory, then updateLayout reads its size again so the
            // row shows the new size.
            FileUtils.delete(PathUtils.getExternalAppCachePath())
            updateLayout()
        }
    }

    private fun updateLayout() {
        // Each switch shows the selected toggle icon when its flag is true and the normal icon
        // otherwise.
        mBinding.planSecureBar.setRightDrawable(if (config.planSecure) R.mipmap.icon_setup_toggle_sel else R.mipmap.icon_setup_toggle_nor)
        mBinding.noteSecureBar.setRightDrawable(if (config.noteSecure) R.mipmap.icon_setup_toggle_sel else R.mipmap.icon_setup_toggle_nor)
        mBinding.postSecureBar.setRightDrawable(if (config.postSecure) R.mipmap.icon_setup_toggle_sel else R.mipmap.icon_setup_toggle_nor)
        // take(20) shortens the text, so a 36-character id shows only its first 20 characters; a
        // null id stays null.
        mBinding.oaidBar.rightText = oaid?.take(20)
        mBinding.bdAndroidIdBar.rightText = bdAndroidId
        mBinding.bdVidBar.rightText = bdVid
        // Name "a" and code "7" display as "a_7".
        mBinding.channelBar.rightText = ChannelHelper.getChannelName() + "_" + ChannelHelper.getChannelCode()
        mBinding.clearCacheBar.rightText = FileUtils.getSize(PathUtils.getExternalAppCachePath())
        mBinding.pushBar.rightText = pushToken?.take(20)
        // Version, build time and channel
        mBinding.tvVersion.text = SpanUtils().append("2.5.0_31")
            .append("_${1794299680483L.formatTime("HHmm")}")
            .append("_${ChannelHelper.getChannelName()}").create()
    }
}
