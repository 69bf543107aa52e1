/*
 * Hosts a swipeable screen with two tabs, each showing a VipPlanFragment built from the tab's
 * index and this screen's Type. The Type is read lazily from the "type" argument and falls back to
 * VIP when it is missing or unparsable. initObserve subscribes to the app-wide UserCtrl user data,
 * and each emission rebuilds the top area. Only the VIP type gets a banner: a tip line from the
 * stored user's VIP info, plus an action that opens VIPActivity for non-members.
 */
package com.callevex.ball.ui.mine.subPage

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentCommonTabBinding
import com.callevex.ball.databinding.LayoutPlanVipTopBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserVipInfo
import com.callevex.ball.ui.base.BaseTabFragment
import com.callevex.ball.ui.web.VIPActivity
import com.callevex.ball.widget.TabInfo

class VipPlanTabFragment : BaseTabFragment() {

    companion object {
        enum class Type(val type: String) {
            VIP("vip"),
            MINE("mine")
        }

        /**
         * Returns null for null or blank input and for any name that is not an exact constant
         * name, since valueOf is case-sensitive: "VIP" parses but the lowercase type value "vip"
         * does not.
         */
        fun nameToType(name: String?): Type? {
            return if (name.isNullOrBlank()) null else {
                try {
                    Type.valueOf(name)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }

        /**
         * Stores the constant's name rather than its type string, which is the form nameToType can
         * parse back.
         */
        fun newInstance(type: Type): VipPlanTabFragment {
            return VipPlanTabFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type.name)
                }
            }
        }
    }

    private val type: Type by lazy {
        nameToType(arguments?.getString("type")) ?: Type.VIP
    }

    /**
     * Taken from the application's ViewModelStore, so this is the same UserCtrl instance any other
     * caller gets from that store.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    override fun tabList(): List<TabInfo> {
        return listOf(
            TabInfo("足球"),
            TabInfo("篮球"),
        )
    }

    override fun swipeEnabled(): Boolean = true

    /**
     * Order must match tabList: index 1 backs the first tab and 2 the second.
     */
    override fun fragmentList(): List<VipPlanFragment> {
        return arrayOf(
            VipPlanFragment.newInstance(1, type),
            VipPlanFragment.newInstance(2, type)
        ).toList()
    }

    override fun initObserve() {
        // The emitted value is ignored. The banner is rebuilt from AppStorage each time the user
        // data changes.
        userVM.userData.observe(this) { _ ->
            withBinding {
                extendInitView()
            }
        }
    }

    override fun FragmentCommonTabBinding.extendInitView() {
        val userInfo = AppStorage.getData(requireContext())
        val userVipDTO: UserVipInfo? = userInfo?.userVipDTO

        topLayout.apply {
            // Clearing first stops repeated rebuilds from stacking banners. For MINE the area
            // simply stays empty.
            removeAllViews()

            if (type == Type.VIP) {
                // A missing DTO counts as not VIP.
                val isVip = userVipDTO?.isVip() == true

                // Attaches straight into topLayout.
                val topBinding = LayoutPlanVipTopBinding.inflate(context.inflate, this, true)

                topBinding.tvTip.text = if (isVip) {
                    SpanUtils()
                        .append("您是尊贵的")
                        .append(userVipDTO?.vipStr().ifNullOrBlank { "" })
                        .setForegroundColor(Color.parseColor("#FF7F10"))
                        .append("，您专属观点特权剩余次数：")
                        .append(userVipDTO?.vipPlanCount().toString())
                        .setForegroundColor(R.color.redColor.resToColor())
                        .create()
                } else {
                    SpanUtils()
                        .append("开通会员可享受专属特权，")
                        .append("免费")
                        .setForegroundColor(R.color.redColor.resToColor())
                        .append("查看会员观点！")
                        .create()
                }

                // Members get no call to action, so the tap listener only matters for non-members.
                topBinding.tvAction.visibility = if (isVip) View.GONE else View.VISIBLE
                topBinding.tvAction.setOnTapListener {
                    VIPActivity.start()
                }
            }
        }
    }
}
