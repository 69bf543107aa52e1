/*
 * Runs the creator setup screen for either a live broadcast or a video, chosen by the "type"
 * string extra that the companion starters put into the intent. The type decides a fixed fragment
 * list shown in a pager where swiping is turned off, so page changes come only from bus events. On
 * first show, a privacy alert appears unless a value is already stored for this type and user;
 * declining it closes the screen. The "liveInit" event also closes the screen.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.callevex.ball.common.bus.Bus
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.floating.LiveFloatHelper
import com.callevex.ball.common.util.live.ZegoEffectsHelper
import com.callevex.ball.constant.CreatorType
import com.callevex.ball.databinding.ActivityCreatorConfigBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.widget.alert.CreatorPrivacyAlert

class CreatorConfigActivity : BaseActivity<ActivityCreatorConfigBinding>() {

    companion object {

        /**
         * Refuses to start while a live float exists. It launches only after effects resources
         * finish loading through the top activity. If that activity is missing or is not an
         * AppCompatActivity, nothing happens.
         */
        fun startLive() {
            //当前在观看直播间状态
            if (LiveFloatHelper.hasLiveFloat()) {
                toast("当前正在观看直播，无法发起直播")
                return
            }
            //跳转界面
            ActivityHelper.lastActivity()?.let {
                if (it is AppCompatActivity) {
                    ZegoEffectsHelper.loadEffectsResources(it) {
                        ActivityHelper.startActivity(
                            CreatorConfigActivity::class.java,
                            mapOf("type" to CreatorType.TYPE_LIVE.name)
                        )
                    }
                }
            }
        }

        fun startVideo() {
            ActivityHelper.startActivity(
                CreatorConfigActivity::class.java,
                mapOf("type" to CreatorType.TYPE_VIDEO.name)
            )
        }

    }

    private fun checkCreatorPrivacy() {
        // The key is built per type and per user. For example, TYPE_VIDEO and user 42 give
        // "TYPE_VIDEO_privacy_42". When getUserId gives null, every such user shares the "unknown"
        // suffix.
        val key = "${type.name}_privacy_${AppStorage.getUserId(this) ?: "unknown"}"
        // Any non-blank stored value counts as accepted. The cast expects the stored value to be a
        // String or null.
        if (!(Preferences.get(key) as String?).isNullOrBlank())
            return
        // The first callback stores the acceptance time so later visits skip the alert. The second
        // callback finishes the screen.
        CreatorPrivacyAlert(this, type, {
            Preferences.put(
                key,
                formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            )
        }, {
            finish()
        }).showPopupWindow()
    }

    /**
     * A missing or unknown extra falls back to TYPE_LIVE. For example, "TYPE_VIDEO" gives
     * TYPE_VIDEO, but "" makes valueOf fail and yields TYPE_LIVE.
     */
    private val type by lazy {
        val typeName = intent?.getStringExtra("type") ?: ""
        nameToType(typeName) ?: CreatorType.TYPE_LIVE
    }

    private val fragmentList by lazy {
        createFragmentList()
    }

    override fun initObserve() {
        // Jumps straight to the last page. With the current one-fragment lists, that is index 0.
        Bus.observe<Map<String, Any>>("creatorLiveBasicDone", this) {
            //直播下一步/下一页
            mBinding.vpConfig.currentItem = fragmentList.lastIndex
        }
        Bus.observe<String>("liveInit", this) {
            //直播创建中
            finish()
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityCreatorConfigBinding {
        return ActivityCreatorConfigBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityCreatorConfigBinding) {
        binding.vpConfig.apply {
            setSwipeEnabled(false)
            // The limit equals the page count so no page is torn down while the pager is in use. A
            // one-page list gives a limit of 1.
            offscreenPageLimit = fragmentList.size
            adapter = SimpleFragmentPagerAdapter(
                supportFragmentManager,
                fragmentList
            )
        }
        // Runs after the pager is configured, so the alert shows over the ready pages.
        checkCreatorPrivacy()
    }

    override fun edgeToEdgeMode(): Boolean? {
        return true
    }

    override fun initImmersion() = false

    override fun hideKeyboardWithOutside(
        function: () -> Unit
    ) = true

    private fun createFragmentList(): List<BaseFragment<out ViewBinding>> {
        // Any other CreatorType gives an empty list, which leaves the pager with no pages.
        return when (type) {
            CreatorType.TYPE_LIVE -> listOf(
                LivePreviewFragment.newInstance(),
            )

            CreatorType.TYPE_VIDEO -> listOf(
                VideoConfigBasicFragment.newInstance()
            )

            else -> listOf()
        }
    }

    private fun nameToType(name: String): CreatorType? {
        return try {
            // An unknown name makes valueOf throw. The exception is printed and turned into null,
            // which the type property then replaces with TYPE_LIVE.
            CreatorType.valueOf(name)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
