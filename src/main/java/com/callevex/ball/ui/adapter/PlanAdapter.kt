/*
 * Shows plan articles through an expert view and a plan view, plus a privilege-dependent extra
 * section. userInfo holds a snapshot of the stored user and is reloaded on every setNewInstance.
 * When showPrivilege is set, the adapter observes the shared UserCtrl's userData. If the new-user
 * or VIP-refund flags differ from the snapshot, it replaces the snapshot and sends a payload
 * rebind to the visible rows, so only the extra section is redrawn.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.App
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ItemPlanBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * Description: 推荐方案
 */
open class PlanAdapter(private var showPrivilege: Boolean = false) : BaseVbAdapter<ArticleInfo, ItemPlanBinding>(ItemPlanBinding::inflate) {

    /**
     * Taken from the application's ViewModelStore, so every adapter sees the same UserCtrl and
     * userData.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    private var userInfo: UserModel? = AppStorage.getData(App.instance)

    /**
     * Observation follows the lifecycle of the latest app activity, and only when it is an
     * AppCompatActivity; otherwise no privilege updates arrive.
     */
    init {
        if (showPrivilege) {
            val activity: AppCompatActivity? = ActivityHelper.lastAppActivity() as? AppCompatActivity
            activity?.let {
                userVM.userData.observe(it) { onUserInfoChanged(this, it) }
            }
        }
    }

    /**
     * Returns true when either flag differs between the snapshot and the incoming info. A null on
     * one side compares as null, so a null snapshot against a user whose flag is false counts as a
     * change.
     */
    private fun checkPrivilege(info: UserModel?): Boolean {
        return userInfo?.hasNewUserPrivilege() != info?.hasNewUserPrivilege() || userInfo?.userVipDTO?.hasVipRefundPrivilege() != info?.userVipDTO?.hasVipRefundPrivilege()
    }

    /**
     * The snapshot is refreshed before the base class rebinds the new rows.
     */
    override fun setNewInstance(list: MutableList<ArticleInfo>?) {
        userInfo = AppStorage.getData(App.instance)
        super.setNewInstance(list)
    }

    override fun bindViewClickListener(viewHolder: VBViewHolder<ItemPlanBinding>, position: Int) {
        super.bindViewClickListener(viewHolder, position)
        // Clicks from expertView are routed as item child clicks for this holder.
        viewHolder.binding.expertView.setListener {
            itemChildClick(it, viewHolder)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemPlanBinding>, item: ArticleInfo) {
        with(holder.binding) {
            expertView.updateLayout(item)
            planView.updateLayout(item)
            planView.updateExtraLayout(item, userInfo, showPrivilege)
        }
    }

    /**
     * Each PAYLOAD_PRIVILEGE entry rebuilds only the plan view's extra section; other payloads are
     * ignored.
     */
    override fun convert(holder: VBViewHolder<ItemPlanBinding>, item: ArticleInfo, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it == PAYLOAD_PRIVILEGE) {
                    holder.binding.planView.updateExtraLayout(item, userInfo, showPrivilege)
                }
            }
        }
    }

    companion object {
        const val PAYLOAD_PRIVILEGE = "updatePrivilege"

        /** Refreshes the visible items when the user's privileges change. */
        fun onUserInfoChanged(adapter: PlanAdapter, info: UserModel?) {
            if (adapter.checkPrivilege(info)) {
                adapter.userInfo = info?.copy()
                // Acts only with a LinearLayoutManager and an attached RecyclerView. The count is
                // last minus first plus one, so first 3 and last 7 notify 5 rows.
                adapter.recyclerViewOrNull?.layoutManager.apply {
                    if (this is LinearLayoutManager) {
                        val start = findFirstVisibleItemPosition()
                        adapter.notifyItemRangeChanged(start, findLastVisibleItemPosition() - start + 1, PAYLOAD_PRIVILEGE)
                    }
                }
            }
        }
    }

}
