/*
 * Shows the user's coin-bean balance above a two-page pager of income and expense records, with a
 * row of three filter chips that acts only on the income page. A chip tap goes through
 * selectedFilter, which passes the chosen type code to the first fragment and recolours the chips.
 * The chip row is hidden whenever the expense page is selected. The balance follows the shared
 * user view model's userData.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityCoinBeanBinding
import com.callevex.ball.databinding.ItemCoinBeanFilterBinding
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.TabInfo

class CoinBeanActivity : BaseActivity<ActivityCoinBeanBinding>() {
    companion object {
        fun start() {
            ActivityHelper.startActivity(CoinBeanActivity::class.java)
        }
    }

    /**
     * Taken from the application's ViewModelStore rather than this activity's, so the same
     * UserCtrl and its userData are shared with other screens.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    private val tabList = listOf(
        TabInfo("收入明细"),
        TabInfo("支出明细"),
    )
    /**
     * Same order as tabList; index 0 is the income page that the filter chips target.
     */
    private val fragmentList = listOf(
        CoinBeanFragment.newInstance("Income"),
        CoinBeanFragment.newInstance("Expenses"),
    )
    /**
     * Starts at -1 (no chip), so the first selectedFilter(0, false) call is not skipped by the
     * equality guard.
     */
    private var filterSelected = -1
    /**
     * Each pair is a chip label and the code sent to updateFilter; the 全部 chip sends null.
     */
    private val filterList = listOf(
        "全部" to null,
        "收款" to "1",
        "返还" to "2",
    )

    private fun selectedFilter(filterSelected: Int, update: Boolean = true) {
        // Tapping the chip that is already selected does nothing: no new filter and no repaint.
        if (this.filterSelected != filterSelected) {
            this.filterSelected = filterSelected
            // With update false only the chip colours change; the startup call uses this so no
            // filter is sent to the fragment.
            if (update) {
                // getOrNull skips the filter update for an index outside filterList.
                filterList.getOrNull(filterSelected)?.also {
                    val fragment = fragmentList.first()
                    fragment.updateFilter(it.second)
                }
            }
            // Assumes the layout's children are exactly the chips in filterList order. For
            // example, selecting index 2 (返还) paints child 2 white on the gradient and the other
            // two gray on white.
            mBinding.filterLayout.children.forEachIndexed { index, view ->
                val isSel = index == this.filterSelected
                ItemCoinBeanFilterBinding.bind(view).apply {
                    tvFilter.setTextColor(if (isSel) R.color.white.resToColor() else R.color.grayColor7.resToColor())
                    tvFilter.setBackgroundResource(if (isSel) R.drawable.btn_gradient_color else R.drawable.btn_white_color)
                }
            }
        }
    }

    private fun updateBalance(model: UserModel) {
        mBinding.tvBalance.apply {
            text = model.coinBeanNum.formatToString()
            requestLayout()
        }
    }

    override fun initView(binding: ActivityCoinBeanBinding) {
        setImmersionStatusBar(binding.statusBar) {
            navigationBarColor(R.color.grayColor0)
        }
        binding.tvTip.text = SpanUtils()
            .append("获取说明：").setForegroundColor(R.color.redColor.resToColor())
            .append("可通过出售观点、直播打赏等途径获得")
            .create()

        binding.indicator.apply {
            updateStyle(indicatorPadding = 10.dp, indicatorColor = R.color.transparent)
            setData(tabList, binding.vpContent)
        }
        binding.vpContent.apply {
            // Keeps both pages in memory, so swiping between them does not tear either fragment
            // down.
            offscreenPageLimit = fragmentList.size
            adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragmentList)
            // the filter bar only applies to the first (income) page
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    binding.filterLayout.isVisible = position == 0
                }
            })
        }
        // Clears the layout first so that child indexes line up with filterList for
        // selectedFilter.
        binding.filterLayout.also { layout ->
            layout.removeAllViews()
            filterList.forEachIndexed { index, pair ->
                ItemCoinBeanFilterBinding.inflate(inflate, layout, true).apply {
                    tvFilter.text = pair.first
                    tvFilter.setOnTapListener {
                        selectedFilter(index)
                    }
                }
            }
        }
        // Highlights 全部 without sending a filter to the fragment.
        selectedFilter(0, false)
    }

    override fun initObserve() {
        // Null values are ignored, so the last balance shown stays on screen.
        userVM.userData.observe(this) { model ->
            if (model != null) {
                updateBalance(model)
            }
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityCoinBeanBinding {
        return ActivityCoinBeanBinding.inflate(inflater)
    }
}
