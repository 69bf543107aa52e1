/*
 * Shows a paged two-column grid of shop items that can be searched, refreshed and extended by
 * scrolling, along with the user's diamond balance. requestData builds the page parameters and
 * calls ShopCtrl. Its callbacks pass the outcome to handleRequestEnd, which replaces or appends to
 * dataList, advances curPage and updates the refresh header, load-more footer and prompt view. The
 * isRefresh flag is true for load-more (append) and false for a reset to page one, which the first
 * load, pull-to-refresh and search all use. An observer on UserCtrl's userData keeps the balance
 * text current.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.callevex.ball.App
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toReadableString
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.ctrl.ShopCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityDiamondShopBinding
import com.callevex.ball.databinding.LayoutItemShopBinding
import com.callevex.ball.model.ShopInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class DiamondShopActivity : BaseActivity<ActivityDiamondShopBinding>() {
    companion object {
        fun start() {
            ActivityHelper.startActivity(DiamondShopActivity::class.java)
        }
    }

    override fun eventType(): String {
        return "mall"
    }

    /**
     * Holds the items on screen. handleRequestEnd replaces it after a page-one load and extends it
     * through concat after a load-more, then gives it to the adapter.
     */
    private var dataList: MutableList<ShopInfo>? =null

    /**
     * Fetched from the application's ViewModelStore, so this instance outlives the activity and is
     * the same one any other code gets from that store.
     */
    private val shopCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(ShopCtrl::class.java)
    }
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    /**
     * Here isRefresh true means a load-more page, so data is appended and only the footer status
     * changes. False means page one, so the list is replaced and the pull-to-refresh indicator
     * stops.
     */
    fun handleRequestEnd(
        isRefresh: Boolean,
        isSuccess: Boolean,
        hasMore: Boolean,
        data: List<ShopInfo>?
    ) {
        if (isSuccess) {
            if (!isRefresh) {
                dataList = data?.toMutableList()
                listAdapter.setNewInstance(dataList)

            } else {
                dataList = concat(dataList, data)
                listAdapter.setNewInstance(dataList)
            }
            // Runs after every success, so once page 1 loads the next load-more asks for page 2.
            // Failures leave curPage as it is, so a retry requests the same page again.
            curPage++
            loading(false)
            if (!isRefresh) {
                mBinding.refreshLayout.setRefreshing(false)
            } else {
                // hasMore only says whether the last page had items, so the footer reaches End
                // only after an empty page comes back.
                listAdapter.loadMoreModule.setLoadMoreStatus(if (hasMore) LoadMoreStatus.Complete else LoadMoreStatus.End)
            }
            if (listAdapter.data.isEmpty()) {
                mBinding.promptView.showEmpty()
            } else {
                mBinding.promptView.showDone()
            }
        } else {
            loading(false)
            if (!isRefresh) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
            }
            // On failure the error view appears only when nothing is shown, and items already
            // loaded stay visible.
            if (listAdapter.data.isEmpty()) {
                mBinding.promptView.showError()
            }
        }
    }
    fun refreshDiamond(){
        // Shows 0.0 while no user data is loaded yet.
        mBinding.diamondView.text=(userCtrl.userData.value?.diamondNum ?: 0.0).formatToString()
    }
    var listAdapter = ShopItemAdapter()
    var curPage = 1
    val pageSize = Pagination.PAGE_SIZE
    var serverTimeStamp = TimeUtils.getNowMills()
    var searchName = ""
    fun requestData(isRefresh: Boolean) {
        // Load-more keeps the page number already advanced by the last success, and any other call
        // starts again at page 1.
        curPage = if (isRefresh) curPage else 1

        val params = mapOf("pageNo" to curPage, "pageSize" to pageSize ,"productName" to searchName)
        shopCtrl.getShopList(params) {
            setOnComplete {
                showLoading()
            }
            setOnNext { data ->
                dismissLoading()
                // For example, a page of 20 items gives hasMore true, while an empty or null page
                // gives false.
                handleRequestEnd(isRefresh, true, data?.size?:0 > 0, data)
            }
            setOnError {
                dismissLoading()
                // The hasMore value passed here is not read on the failure path.
                handleRequestEnd(isRefresh, false, true, null)
            }
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityDiamondShopBinding {
        return ActivityDiamondShopBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityDiamondShopBinding) {
        setImmersionStatusBar(binding.statusBar)
        // The search term is kept for every later request, load-more included, and the list
        // reloads from page 1.
        binding.titleBar.onSearch {
            searchName = it
            requestData(false)
        }
        binding.titleBar.onClickOrderList{
            DiamondShopOrderListActivity.start()
        }
        // The 12dp side padding plus 6dp on each inner cell edge gives 12dp outer margins and a
        // 12dp gap between the columns. For example, position 3 (right column) gets 6dp on its
        // left and position 2 gets 6dp on its right.
        binding.rvContent.setPadding(12.dp, 0, 12.dp, 0)
        binding.rvContent.layoutManager = GridLayoutManager(this, 2)
        // Two columns: space the inner edge of each cell
        binding.rvContent.setItemDecoration(SimpleItemDecoration(itemOffsets = { outRect, position, _, _ ->
            outRect.top=12.dp
            if (position%2==1){
                outRect.left=6.dp
            }
            if (position%2==0){
                outRect.right=6.dp
            }
        }))
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        // Opens the detail screen with the id of the tapped item, read from the adapter's current
        // data.
        listAdapter.setOnItemClickListener { _, _, position ->
            val itemData=listAdapter.data[position]
            ShopDetailActivity.start(itemData.id)
        }
        binding.rvContent.adapter = listAdapter
        binding.refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        // Loads page 1 at startup. The observer below then updates the balance label whenever
        // userData changes.
        requestData(false)
        userCtrl.userData.observe(this){
            refreshDiamond()
        }
    }

    /**
     * Binds each ShopInfo into an item view: name, cover image, a hot tag shown when hotFlag is 1,
     * the price and the exchange count.
     */
    inner class ShopItemAdapter :
        BaseVbAdapter<ShopInfo, LayoutItemShopBinding>(LayoutItemShopBinding::inflate) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<LayoutItemShopBinding>, item: ShopInfo) {
            holder.binding.apply {
                tvName.text = item.productName
                ivCover.loadImage(item.productIcon)
                ivTag.isVisible = item.hotFlag==1
                // When limitFlag is 1 the limited price is shown in place of the normal price.
                tvPrice.text = if (item.limitFlag==1)item.limitPriceYuan.formatToString() else item.priceYuan.formatToString()
                // Puts a fixed label before the exchange count, which toReadableString formats.
                tvSold.text = "已兑 ${item.exchangeNum.toReadableString()}"
            }
        }
    }

}
