/*
 * Lists the user's VIP cards and lets them use one. Tapping a row opens a confirm popup, and
 * confirming sends that card's id to the fragment-scoped order controller. A successful exchange
 * reloads the list through requestData. The cards are fetched from an app-wide user controller in
 * a single request.
 */
package com.callevex.ball.ui.mine.subPage

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.model.VipCardInfo
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.widget.alert.ConfirmBrightAlert

class VipCardFragment : BaseListFragment<VipCardInfo, VipCardAdapter>() {

    companion object {
        fun newInstance(): VipCardFragment {
            return VipCardFragment()
        }
    }

    /**
     * Built on the application's ViewModelStore, so this controller is shared with other screens
     * and outlives the fragment, unlike orderVM.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    private val orderVM: OrderCtrl by viewModels()

    private fun consumeVipCard(info: VipCardInfo) {
        orderVM.exchangeVip(info.id) {

            setOnComplete {
                loading(true)
            }
            setOnNext {
                loading(false)
                // A reply can arrive without an error and still report failure. Only isSuccess
                // reloads the list with refresh false; otherwise the returned msg is toasted.
                if (it.isSuccess) {
                    this@VipCardFragment.toastSuccess("使用成功")
                    requestData(false)
                } else {
                    toast(it.msg)
                }
            }
            setOnError {
                loading(false)
            }
        }
    }

    override fun RecyclerView.initRecyclerView() {
        // Each item gets 12dp on the left and right and 10dp below, and only the first also gets
        // 10dp above, so rows sit 10dp apart with the same gap at the top.
        setItemDecoration(SimpleItemDecoration { rect, i, _, _ ->
            if (i == 0) {
                rect.top = 10.dp()
            }
            rect.left = 12.dp()
            rect.right = 12.dp()
            rect.bottom = 10.dp()
        })
        layoutManager = LinearLayoutManager(context)
        // The listener is empty because the whole list arrives in one call, and requestData sets
        // load-more to End after each success.
        listAdapter.loadMoreModule.setOnLoadMoreListener {}
        // The tapped position is looked up in listAdapter.data only when confirm is pressed, so it
        // indexes whatever data the adapter holds at that moment.
        listAdapter.setOnItemClickListener { _, _, position ->
            ConfirmBrightAlert(
                requireContext(),
                "会员卡使用",
                "使用会员卡可享受会员特权，是否立即使用享受特权？",
                "立即使用",
                onConfirm = {
                    val bean = listAdapter.data[position]
                    consumeVipCard(bean)
                },
                weaken = "稍后使用",
                tipRes = R.mipmap.icon_mine_vip_card
            ).showPopupWindow()

        }
        adapter = listAdapter
    }

    override fun requestData(refresh: Boolean) {
        userVM.queryVipCardList {
            setOnNext {
                handleRequestEnd(refresh, true, false, it)
                listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            }
            setOnError {
                handleRequestEnd(refresh, false, true, null)
            }
        }
    }

    override fun createAdapter(): VipCardAdapter {
        return VipCardAdapter()
    }

}
