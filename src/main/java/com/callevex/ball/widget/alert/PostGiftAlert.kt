/*
 * Shows a bottom-anchored gift picker that loads the gift list from CommunityCtrl into a
 * four-column grid each time it is about to show and on pull-to-refresh. Tapping an item moves the
 * selection in PostGiftAdapter and refreshes the price label. The action button passes the current
 * selection, which may be null, to the callback and then dismisses. PostGiftConfig supplies the
 * title, the button text and the adapter settings.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.GridLayoutManager

import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.GridItemDecoration
import com.callevex.ball.ctrl.CommunityCtrl
import com.callevex.ball.databinding.LayoutAlertPostGiftBinding
import com.callevex.ball.model.PostGiftInfo

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import razerdp.basepopup.BasePopupWindow

class PostGiftAlert(
  ctx: Context,
  private val communityVM: CommunityCtrl,
  private val config: PostGiftConfig,
  private val callback: ((PostGiftInfo?) -> Unit)?
) : BasePopupWindow(ctx) {

  /**
   * Inflated at construction so that init can set its root as the popup content before any
   * lifecycle callback runs.
   */
  private val binding = LayoutAlertPostGiftBinding.inflate(ctx.getInflate())

  private val giftAdapter: PostGiftAdapter by lazy {
    PostGiftAdapter(config)
  }

  init {
    setPopupGravity(Gravity.BOTTOM)
    contentView = binding.root
    hideKeyboardOnShow(true)
    hideKeyboardOnDismiss(true)
    setKeyboardAdaptive(true)
  }

  private fun requestData() {
    communityVM.queryGiftList {
      onNext {
        giftAdapter.setNewInstance(it?.toMutableList())
        // If nothing is selected, or the selection has no price, the label shows the fixed
        // fallback text instead of a number.
        binding.tvGiftCoin.text = giftAdapter.selected()?.price?.formatToString() ?: "任意金额"
        binding.refreshLayout.setRefreshing(false)
        // Emptiness is checked on the adapter after its data is replaced, so an empty response
        // shows the empty prompt.
        if (giftAdapter.data.isEmpty()) {
          binding.promptView.showEmpty()
        } else {
          binding.promptView.showDone()
        }
      }
      onError {
        binding.refreshLayout.finishRefresh(false)
        // A failed reload keeps any list already on screen, and the error prompt appears only when
        // nothing has loaded yet.
        if (giftAdapter.data.isEmpty()) {
          binding.promptView.showError()
        }
      }
    }
  }

  override fun onBeforeShow(): Boolean {
    // Fetching here reloads the list on every show, not only the first.
    requestData()
    return super.onBeforeShow()
  }

  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation()
      .withTranslation(
        TranslationConfig()
          .from(Direction.IDLE)
          .to(Direction.BOTTOM)
          .duration(300)
      )
      .toDismiss()
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation()
      .withTranslation(
        TranslationConfig()
          .from(Direction.BOTTOM)
          .to(Direction.IDLE)
          .duration(300)
      )
      .toShow()
  }

  override fun onViewCreated(contentView: View) {
    binding.apply {
      tvTitle.text = config.titleStr
      ivClose.setOnTapListener {
        dismiss()
      }
      tvGiftAction.text = config.actionStr
      tvGiftAction.setOnTapListener {
        // Runs before dismiss and receives null when nothing is selected.
        callback?.invoke(giftAdapter.selected())
        dismiss()
      }
      refreshLayout.setOnRefreshListener {
        requestData()
      }
      rvGift.apply {
        // The decoration and the layout manager both use 4, so the item spacing matches the column
        // count.
        setItemDecoration(GridItemDecoration(4, 8.dp, true))
        layoutManager = GridLayoutManager(context, 4)
      }
      giftAdapter.setOnItemClickListener { _, _, i ->
        giftAdapter.updateSelected(i)
        tvGiftCoin.text = giftAdapter.selected()?.price?.formatToString() ?: "任意金额"
      }
      rvGift.adapter = giftAdapter
    }
  }

  override fun showPopupWindow() {
    // Hides the keyboard for the focused view of the host activity, and skips this when the
    // context does not resolve to an activity.
    context.scanForActivity()?.apply {
      currentFocus?.hideSoftInput()
    }
    super.showPopupWindow()
  }

  /**
   * Preselects by position and returns this so the call can be chained before showing.
   */
  fun updateAlert(i: Int): PostGiftAlert {
    giftAdapter.updateSelected(i, true)
    return this
  }

  fun updateAlert(info: PostGiftInfo?): PostGiftAlert {
    giftAdapter.updateSelected(info)
    return this
  }

}
