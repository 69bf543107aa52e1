/*
 * Bottom sheet popup for picking a cover background from a fixed list of five entries in a
 * two-column grid. Tapping an entry not marked locked passes it to the action callback and closes
 * the sheet, while the custom button passes null instead. The adapter is kept as a field so that
 * showPopupWindow can refresh it with the stored user data after each show. It reuses the avatar
 * frame layout and the same 300 ms slide from and to the bottom.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.GridItemDecoration
import com.callevex.ball.databinding.LayoutAlertAvatarFrameBinding
import com.callevex.ball.locale.AppStorage
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class BackgroudFrameAlert(ctx: Context, private var action: ((BackgroundData?) -> Unit)? = null) : BasePopupWindow(ctx) {

    private val binding: LayoutAlertAvatarFrameBinding = LayoutAlertAvatarFrameBinding.inflate(ctx.getInflate())
    private val adapter = BackgroundFrameAdapter()

    /**
     * Ids run from 0 to 4. All five entries keep the default false for isSelect and isLock, so
     * each is clickable as constructed.
     */
    private val waysList = mutableListOf(
        BackgroundData(0, R.mipmap.img_user_cover_nor, ""),
        BackgroundData(1, R.mipmap.cover1_3x, "cover/cover1.png"),
        BackgroundData(2, R.mipmap.cover2_3x, "cover/cover2.png"),
        BackgroundData(3, R.mipmap.cover3_3x, "cover/cover3.png"),
        BackgroundData(4, R.mipmap.cover4_3x, "cover/cover4.png"),
    )

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setOutSideDismiss(true)
    }

    private fun initView() {
        binding.titleView.text = "选择封面"
        binding.backBtn.setOnTapListener { dismiss() }
        binding.customBtn.setOnTapListener {
            action?.invoke(null)
            dismiss()
        }

        binding.listView.apply {
            setHeight(320.dp())
            layoutManager = GridLayoutManager(context, 2)
            setItemDecoration(GridItemDecoration(2, 10.dp()))
            val adapter = this@BackgroudFrameAlert.adapter
            adapter.setNewInstance(waysList)
            adapter.setOnItemClickListener { _, _, position ->
                if (!adapter.data[position].isLock) {
                    action?.invoke(adapter.data[position])
                    dismiss()
                }
            }
            setAdapter(adapter)
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .from(Direction.IDLE)
                .to(Direction.BOTTOM)
                .duration(300)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .from(Direction.BOTTOM)
                .to(Direction.IDLE)
                .duration(300)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // Runs after super, so the adapter gets the current stored data each time the sheet is
        // shown, not only when it was built.
        adapter.updateUserInfo(AppStorage.getData(context))
    }
}
