/*
 * Presents a bottom sheet with a grid of eight preset avatars and reports the choice through the
 * optional action callback. The init block sets gravity and content, and onViewCreated sets up the
 * buttons and a four-column grid. The list gets its adapter, filled from waysList, only when
 * initData is called. Picking a cell passes its AvatarData and dismisses the sheet, while the
 * custom button passes null and leaves the sheet open.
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
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutAlertAvatarBinding
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class AvatarAlert(ctx: Context, private var action: ((data: AvatarData?) -> Unit)? = null) :
  BasePopupWindow(ctx) {

  private val binding = LayoutAlertAvatarBinding.inflate(ctx.getInflate())

  init {
    setPopupGravity(Gravity.BOTTOM)
    contentView = binding.root
    setOutSideDismiss(true)
  }

  /**
   * Each entry pairs an id, a mipmap resource shown in the grid, and a src path string; ids run
   * from 1 to 8 in grid order.
   */
  private val waysList: MutableList<AvatarData> = mutableListOf(
    AvatarData(1, R.mipmap.icon_avatar_1, "avatar/1747897655072_10004.png"),
    AvatarData(2, R.mipmap.icon_avatar_2, "avatar/1747897712193_10004.png"),
    AvatarData(3, R.mipmap.icon_avatar_3, "avatar/1747897742333_10004.png"),
    AvatarData(4, R.mipmap.icon_avatar_4, "avatar/1747897776286_10004.png"),
    AvatarData(5, R.mipmap.icon_avatar_5, "avatar/1747897794514_10004.png"),
    AvatarData(6, R.mipmap.icon_avatar_6, "avatar/1747897816058_10004.png"),
    AvatarData(7, R.mipmap.icon_avatar_7, "avatar/1747897829736_10004.png"),
    AvatarData(8, R.mipmap.icon_avatar_8, "avatar/1747897854491_10004.png"),
  )


  fun initData() {

    binding.listView.adapter = AvatarAdapter().apply {
      // Tap positions index the adapter's data, which is filled from waysList, so tapping position
      // 0 passes the entry with id 1.
      this@apply.setNewInstance(waysList)
      setOnItemClickListener { _, _, position ->
        action?.invoke(this.data[position])
        // The callback runs before dismiss; if action is null, the tap only dismisses.
        dismiss()
      }
    }
  }


  private fun initView() {
    binding.backBtn.setOnTapListener {
      dismiss()
    }
    binding.customBtn.setOnTapListener {
      // Null separates this button from a preset pick, and the sheet stays open afterwards.
      action?.invoke(null)
    }
    binding.listView.apply {
      layoutManager = GridLayoutManager(this.context, 4)

      // The decoration receives each item's adapter position; with a span count of 4, positions 0
      // to 3 make up the first row.
      setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->

        outRect.left = dp(12)
        outRect.right = dp(12)
        outRect.bottom = dp(20)
        // only the first row of the 4-column grid gets a top gap
        if (position < 4) {
          outRect.top = dp(24)
        }
      })
    }
  }

  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation().withTranslation(
      TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300)
    ).toDismiss()
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation().withTranslation(
      TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300)
    ).toShow()
  }

  override fun onViewCreated(contentView: View) {
    // Buttons and grid layout are prepared here, while the adapter is attached separately by
    // initData.
    initView()
  }

}
