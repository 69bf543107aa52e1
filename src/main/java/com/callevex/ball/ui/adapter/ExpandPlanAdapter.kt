/*
 * Binds article items as rows, each with an author header, the main plan and, when expansion is
 * supported, an expandable list of the same author's other plans. Expansion state lives in
 * planMap, keyed by row position and author id. A caller stores fetched plans through
 * updateMorePlanInfo, which rebinds that row so convert can rebuild the extra PlanItemViews from
 * the map. When showPrivilege is true, user data from the shared UserCtrl is watched, and only the
 * visible rows are refreshed with the "updatePrivilege" payload when a privilege flag changes.
 */
package com.callevex.ball.ui.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.getChildAtIndex
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ItemExpandPlanBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.PlanItemView

open class ExpandPlanAdapter(private val showPrivilege: Boolean = true) :
  BaseVbAdapter<ArticleInfo, ItemExpandPlanBinding>(ItemExpandPlanBinding::inflate) {

  private var planClickListener: ((ArticleInfo) -> Unit)? = null
  private var planChildClickListener: ((View, ArticleInfo) -> Unit)? = null

  fun setOnPlanClickListener(planClickListener: ((ArticleInfo) -> Unit)?) {
    this.planClickListener = planClickListener
  }

  fun setOnPlanChildClickListener(planChildClickListener: ((View, ArticleInfo) -> Unit)?) {
    this.planChildClickListener = planChildClickListener
  }

  companion object {
    /**
     * Acts only when checkPrivilege reports a change. userInfo is replaced before notifying, so
     * the payload bind reads the new model. With first visible 3 and last visible 7, rows 3 to 7
     * (a count of 5) receive the payload.
     */
    private fun ExpandPlanAdapter.refreshPrivilege(model: UserModel?) {
      if (checkPrivilege(model)) {
        val layoutManager = recyclerViewOrNull?.layoutManager as? LinearLayoutManager
        this.userInfo = model?.copy()
        layoutManager?.let {
          val start = it.findFirstVisibleItemPosition()
          val end = it.findLastVisibleItemPosition()
          notifyItemRangeChanged(start, end - start + 1, "updatePrivilege")
        }
      }
    }
  }

  private val userVM: UserCtrl by lazy {
    ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
      .get(UserCtrl::class.java)
  }

  /**
   * Loaded from storage at construction and reloaded in setNewInstance; between those points only
   * refreshPrivilege changes it.
   */
  private var userInfo: UserModel? = AppStorage.getData(App.instance)

  init {
    addChildClickViewIds(R.id.ivExpertAvatar, R.id.tvExpand, R.id.expandLayout)
    if (showPrivilege) {
      (ActivityHelper.lastAppActivity() as? AppCompatActivity)?.let { activity ->
        userVM.userData.observe(activity) { model -> refreshPrivilege(model) }
      }
    }
  }

  /**
   * True when either flag differs. A null model or null userInfo yields null on that side, so
   * moving between null and a present user counts as a change.
   */
  private fun checkPrivilege(model: UserModel?): Boolean {
    return (userInfo?.hasNewUserPrivilege() != model?.hasNewUserPrivilege())
      || (userInfo?.userVipDTO?.hasVipRefundPrivilege() != model?.userVipDTO?.hasVipRefundPrivilege())
  }

  /**
   * The Boolean is the expanded state and the list holds the author's other plans. Because the key
   * includes the row position, an entry stays with a position, not with an item.
   */
  private val planMap = mutableMapOf<String, Pair<Boolean, List<ArticleInfo>>>()

  fun clearPlanMap() {
    planMap.clear()
  }

  /**
   * Returns null when nothing was stored for this key; for position 2 and author id "u9" the key
   * is "2_u9".
   */
  fun loadMorePlanInfo(holderPosition: Int, item: ArticleInfo): Pair<Boolean, List<ArticleInfo>>? {
    // Key: position plus author id, or an empty id when there is no author
    val key = "${holderPosition}_${item.author?.userId ?: ""}"
    return planMap[key]
  }

  override fun setNewInstance(list: MutableList<ArticleInfo>?) {
    userInfo = AppStorage.getData(App.instance)
    super.setNewInstance(list)
  }

  fun updateMorePlanInfo(holderPosition: Int, item: ArticleInfo, planList: List<ArticleInfo>, expand: Boolean) {
    val key = "${holderPosition}_${item.author?.userId ?: ""}"
    planMap[key] = expand to planList
    // The stored position is offset by headerLayoutCount before notifying; with one header,
    // position 2 notifies adapter item 3.
    notifyItemChanged(holderPosition + headerLayoutCount)
  }

  override fun convert(holder: VBViewHolder<ItemExpandPlanBinding>, item: ArticleInfo) {
    val holderPosition = getLayoutPosition(holder)
    val planPair = loadMorePlanInfo(holderPosition, item)
    holder.binding.run {
      expertView.updateLayout(item)
      planView.updateLayout(item)
      planView.updateExtraLayout(item, userInfo, showPrivilege)
      // supportExpand is read at bind time, so changing it only affects rows bound afterwards.
      morePlanContainer.visibility = if (supportExpand) View.VISIBLE else View.GONE
      expandLayout.visibility = if (supportExpand) View.VISIBLE else View.GONE
      if (supportExpand) {
        morePlanInit(morePlanContainer, planPair)
        expandInit(expandLayout, tvExpand, planPair)
      }
    }
  }

  override fun convert(holder: VBViewHolder<ItemExpandPlanBinding>, item: ArticleInfo, payloads: List<Any>) {
    // With an empty payload list this override binds nothing, and payloads other than
    // "updatePrivilege" are ignored.
    if (payloads.isNotEmpty()) {
      val holderPosition = getLayoutPosition(holder)
      val planPair = loadMorePlanInfo(holderPosition, item)
      payloads.forEach { playload ->
        when (playload) {
          "updatePrivilege" -> holder.binding.run {
            planView.updateExtraLayout(item, userInfo, showPrivilege)
            // Updates the existing child views in place instead of rebuilding them as morePlanInit
            // does.
            morePlanUpdate(morePlanContainer, planPair)
          }
        }
      }
    }
  }

  override fun bindViewClickListener(viewHolder: VBViewHolder<ItemExpandPlanBinding>, viewType: Int) {
    super.bindViewClickListener(viewHolder, viewType)
    // Routes taps inside expertView through the adapter's child-click handling for this holder.
    viewHolder.binding.expertView.setListener {
      itemChildClick(it, viewHolder)
    }
  }

  private var supportExpand = true

  fun setSupportExpand(supportExpand: Boolean) {
    this.supportExpand = supportExpand
  }

  private fun expandInit(expandLayout: ViewGroup, tv: TextView, planPair: Pair<Boolean, List<ArticleInfo>>?) {
    // With nothing stored yet, the collapsed label and down arrow are shown.
    if (planPair == null) {
      expandLayout.visibility = View.VISIBLE
      tv.text = "查看该作者更多观点"
      tv.setDrawables(R.mipmap.icon_arrow_down_g, 12f, 6f, Gravity.END)
      return
    }
    if (planPair.second.isNotEmpty()) {
      expandLayout.visibility = View.VISIBLE
      if (planPair.first) {
        tv.text = "收起观点"
        tv.setDrawables(R.mipmap.icon_arrow_up_g, 12f, 6f, Gravity.END)
      } else {
        tv.text = "查看该作者更多观点"
        tv.setDrawables(R.mipmap.icon_arrow_down_g, 12f, 6f, Gravity.END)
      }
    } else {
      // A stored but empty list hides the expand control for that row.
      expandLayout.visibility = View.GONE
    }
  }

  private fun morePlanInit(morePlanLayout: LinearLayout, planPair: Pair<Boolean, List<ArticleInfo>>?) {
    // Children are cleared on every full bind because recycled holders may still carry another
    // row's plans.
    morePlanLayout.removeAllViews()
    if (planPair?.first == true) {
      planPair.second.forEach { info ->
        val planView = PlanItemView(morePlanLayout.context)
        planView.updateLayout(info, true)
        planView.updateExtraLayout(info, userInfo, showPrivilege)
        // Each extra plan reports its own ArticleInfo, not the row's item.
        planView.setOnTapListener {
          planClickListener?.invoke(info)
        }
        morePlanLayout.addView(planView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
      }
    }
  }

  private fun morePlanUpdate(morePlanLayout: LinearLayout, planPair: Pair<Boolean, List<ArticleInfo>>?) {
    // Child i is paired with plan i; a child that is not a PlanItemView or has no matching plan is
    // skipped, and no views are added or removed.
    for (i in 0 until morePlanLayout.childCount) {
      val child = morePlanLayout.getChildAtIndex(i)
      val planView = child as? PlanItemView
      val plan = planPair?.second?.getOrNull(i)
      if (planView != null && plan != null) {
        planView.updateExtraLayout(plan, userInfo, showPrivilege)
      }
    }
  }
}
