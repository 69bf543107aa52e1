/*
 * Shows a centered modal birthday popup that greets the user and lists their gift rewards in a
 * horizontal strip. The constructor fixes size and modality, and the content is filled in once the
 * popup's view is created. The title and body are styled spans built from the user's name,
 * registration time and day count. The reward list comes from the user's birthday activity data
 * and feeds the adapter, along with that activity's type name. Tapping the action image calls
 * receiveAction but leaves the popup open. Showing and dismissing both use a 150 ms scale-and-fade
 * animation.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutAlertBirthdayGiftBinding
import com.callevex.ball.model.UserModel
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class BirthdayGiftAlert(ctx: Context, private var userInfo: UserModel, private var receiveAction: (() -> Unit)? = null) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertBirthdayGiftBinding.inflate(ctx.getInflate())

    private val birthdayGiftAdapter = BirthdayGiftAdapter()

    init {
        setContentView(binding.root)
        // Width is 80% of the app screen width, for example 864 px on a 1080 px screen, and
        // setMaxWidth below caps it at 360 dp.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.8).toInt())
        setMaxWidth(dp(360))
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // With outside taps and back presses both disabled, the close icon or an external
        // dismiss() call is the only way to close the popup.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOverlayMask(true)
    }

    private fun initView(binding: LayoutAlertBirthdayGiftBinding) {
        binding.ivClose.setOnTapListener {
            dismiss()
        }

        // Only the callback runs here. Closing the popup after a claim is left to the caller.
        binding.ivAction.setOnTapListener {
            receiveAction?.invoke()
        }

        binding.run {
            tvTitle.text = SpanUtils().append("亲爱的").append(userInfo.displayName()).setForegroundColor(Color.parseColor("#FF7F10"))
                .append("：").create()

            // The registration date is rendered with the given date pattern, and a null
            // trickedDays shows as 0.
            tvContent.text = SpanUtils().append("　　自${userInfo.createTime.formatTime("yyyy年MM月dd日")}").setForegroundColor(Color.parseColor("#FF7F10")).append("和${context.getString(R.string.app_name)}相遇，今天是")
                .append("您的生日").setForegroundColor(Color.parseColor("#FF7F10")).append("，是陪您一起走过的")
                .append("第${userInfo.trickedDays?.formatCount() ?: 0}天").setForegroundColor(Color.parseColor("#FF7F10")).append("。").create()


            // This is null when either the activity object or its reward list is missing.
            val awardList = userInfo.birthdayActivityDTO?.rewardList?.toMutableList()

            rvGift.layoutManager = LinearLayoutManager(rvGift.context, LinearLayoutManager.HORIZONTAL, false)
            rvGift.setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (awardList?.size == 2) {
                    outRect.left = if (position == 0) dp(16) else dp(10)
                    outRect.right = if (birthdayGiftAdapter.isLastPosition(position)) dp(16) else dp(10)
                }else{
                    outRect.left = if (position == 0) dp(16) else dp(10)
                    outRect.right = if (birthdayGiftAdapter.isLastPosition(position)) dp(16) else 0
                }
            })

            // The type name is set before setNewInstance so that the first bind of every row
            // already shows it.
            birthdayGiftAdapter.updateTypeName(userInfo.birthdayActivityDTO?.typeName ?: "")
            birthdayGiftAdapter.setNewInstance(awardList)
            rvGift.adapter = birthdayGiftAdapter
        }
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()
    }

    /**
     * The content is populated here, once the popup has created its view.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView(binding)
    }

}
