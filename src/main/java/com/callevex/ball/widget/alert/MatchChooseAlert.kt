/*
 * Bottom popup, 70% of screen height, for picking a match from a paged, searchable list with two
 * category tabs, 1 and 2. Choosing a tab stores categoryType, restyles both tabs and reloads page
 * 1 right away if the popup is showing; otherwise the reload waits for onBeforeShow.
 * queryMatchList sends page, category, search text, species and competitionId to MatchCtrl, then
 * either replaces or extends matchList and feeds it to MatchChooseAdapter. Tapping a row records
 * it, highlights it, passes it with the current category to chooseAction and closes the popup.
 */
package com.callevex.ball.widget.alert

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.LayoutAlertMatchChooseBinding
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.Pagination
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.Direction
import razerdp.basepopup.BasePopupWindow

class MatchChooseAlert(
    ctx: Context,
    private val matchVM: MatchCtrl,
    private var chooseAction: (Int, CompetitionInfo?) -> Unit
) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertMatchChooseBinding.inflate(ctx.inflate)

    /**
     * Current tab, 1 or 2 once setChooseTab has run, and 0 before that.
     */
    private var categoryType      = 0
    /**
     * Marks a reload asked for while hidden, acted on by onBeforeShow.
     */
    private var refreshFlag       = false
    private var matchInfo: CompetitionInfo? = null
    /**
     * Next page to request: 2 after a successful refresh, then one higher after each successful
     * load-more.
     */
    private var pageNo            = 1
    private var searchKey         = ""
    private var species: Int? = null
    private var competitionId: String? = null
    /**
     * Rows loaded so far, built up page by page; null until the first successful query.
     */
    private var matchList: MutableList<CompetitionInfo>? = null

    private val matchAdapter: MatchChooseAdapter = MatchChooseAdapter()

    init {
        setPopupGravity(Gravity.BOTTOM)
        contentView = binding.root
        hideKeyboardOnShow(true)
        hideKeyboardOnDismiss(true)
        setKeyboardAdaptive(false)
        setHeight((ScreenUtils.getScreenHeight() * 0.7).toInt())
    }

    private fun initView() {
        with(binding) {
            ivClose.setOnTapListener {
                dismiss()
            }

            //选择足球
            tvSoccer.setOnTapListener {
                setChooseTab(1)
                setRefresh()
            }
            //选择篮球
            tvBasket.setOnTapListener {
                setChooseTab(2)
                setRefresh()
            }

            //搜索关键字
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Only stores the text; the search itself runs on the search button or on
                    // pull-to-refresh.
                    searchKey = etSearch.text.toString()
                }
            })

            //搜索
            tvSearchAction.setOnTapListener {
                KeyboardUtils.hideSoftInput(etSearch)
                queryMatchList(false)
            }

            refreshLayout.run {
                //下拉刷新
                setOnRefreshListener {
                    queryMatchList(false)
                }
            }

            rvMatch.run {
                layoutManager = LinearLayoutManager(context)
                matchAdapter.loadMoreModule.setOnLoadMoreListener {
                    // Requests pageNo as it stands, which after a refresh is 2.
                    queryMatchList(true)
                }
                matchAdapter.setOnItemClickListener { _, _, position ->
                    setChooseMatch(matchAdapter.data[position], true)
                    dismiss()
                }
                adapter = matchAdapter
            }
        }
    }

    /**
     * 查询赛事列表
     * @param loadMore true：上拉加载更多  false：下拉刷新
     */
    private fun queryMatchList(loadMore: Boolean) {
        // A refresh always restarts from page 1, whatever page the list had reached.
        if (!loadMore) pageNo = 1
        matchVM.queryMatchListWithSearch(
            pageNo, Pagination.PAGE_SIZE, categoryType, searchKey, species, competitionId,
        ) {
            doOnNext {
                // Load-more appends the new page to the existing list, while a refresh discards
                // it; for example, 20 loaded rows plus a page of 20 become 40, but a refresh
                // leaves only the new page.
                matchList = when (loadMore) {
                    true  -> matchList.concat(it.data)
                    false -> it.data?.toMutableList()
                }
                matchAdapter.setNewInstance(matchList)
                // Example: a refresh fetches page 1 and sets 2; the next load-more fetches 2 and
                // sets 3.
                if (loadMore) pageNo++ else pageNo = 2
                if (!loadMore) binding.refreshLayout.setRefreshing(false)
                else matchAdapter.loadMoreModule.setLoadMoreStatus(it.loadMoreStatus(matchList?.size))
                when (matchAdapter.data.isEmpty()) {
                    true  -> binding.promptView.showEmpty()
                    false -> binding.promptView.showDone()
                }
            }
            doOnError {
                // pageNo is left unchanged on failure, so a retried load-more asks for the same
                // page again.
                if (!loadMore) binding.refreshLayout.finishRefresh(false)
                else   matchAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                when (matchAdapter.data.isEmpty()) {
                    true  -> binding.promptView.showEmpty()
                    false -> binding.promptView.showDone()
                }
            }
        }
    }

    /**
     * Omitted arguments keep the previous species and competitionId. Match type 1 or 2 fixes the
     * category and hides the tab row; any other value, null included, shows the tabs and
     * re-selects the current category, falling back to 1 when none is set. Tabs are chosen with
     * performClick on the same views the user taps.
     */
    fun updateAlert(matchType: Int?, species: Int? = this.species, competitionId: String? = this.competitionId): MatchChooseAlert {
        this.species = species
        this.competitionId = competitionId
        binding.run {
            when (matchType) {
                1 -> {
                    tvSoccer.performClick()
                    typeLayout.visibility = View.GONE
                }
                2 -> {
                    tvBasket.performClick()
                    typeLayout.visibility = View.GONE
                }
                else -> {
                    typeLayout.visibility = View.VISIBLE
                    when (this@MatchChooseAlert.categoryType) {
                        1 -> tvSoccer.performClick()
                        2 -> tvBasket.performClick()
                        else -> tvSoccer.performClick()
                    }
                }
            }
        }
        // Returns the popup itself so calls can be chained.
        return this@MatchChooseAlert
    }

    override fun onViewCreated(contentView: View) {
        // Listeners and the list adapter are wired here, once the content view exists.
        initView()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig()
                .from(Direction.BOTTOM)
                .to(Direction.IDLE)
                .duration(300L)
            ).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig()
                .from(Direction.IDLE)
                .to(Direction.BOTTOM)
                .duration(300L)
            ).toDismiss()
    }

    //设置选择赛事
    fun setChooseMatch(matchInfo: CompetitionInfo?, invokeAction: Boolean) {
        // Passing invokeAction false only presets the highlight, without calling chooseAction.
        this.matchInfo = matchInfo
        matchAdapter.setChooseMatch(matchInfo)
        if (invokeAction) chooseAction(categoryType, matchInfo)
    }

    //设置标签
    fun setChooseTab(categoryType: Int) = binding.run {
        // Both tabs are restyled on each call, so exactly one shows the red selected look when
        // categoryType is 1 or 2, and neither does otherwise.
        this@MatchChooseAlert.categoryType = categoryType
        tvSoccer.run {
            val selected = categoryType == 1
            setTextColor(resToColor(if (selected) R.color.white else R.color.grayColor8))
            shapeDrawableBuilder.setSolidColor(Color.parseColor(if (selected) "#CE2E21" else "#EAEAEA")).intoBackground()
        }
        tvBasket.run {
            val selected = categoryType == 2
            setTextColor(resToColor(if (selected) R.color.white else R.color.grayColor8))
            shapeDrawableBuilder.setSolidColor(Color.parseColor(if (selected) "#CE2E21" else "#EAEAEA")).intoBackground()
        }
    }

    //设置刷新
    fun setRefresh() {
        // When hidden, only the flag is set, so the query runs once, just before the next show.
        if (isShowing) queryMatchList(false)
        else refreshFlag = true
    }

    override fun onBeforeShow(): Boolean {
        // Runs the deferred reload from setRefresh or from a tab chosen while hidden.
        if (refreshFlag) queryMatchList(false)
        return super.onBeforeShow()
    }

    override fun showPopupWindow() {
        // Closes the soft keyboard of whatever view has focus in the host activity before the
        // popup appears.
        context.scanForActivity()?.run {
            currentFocus?.hideSoftInput()
        }
        super.showPopupWindow()
    }

}
