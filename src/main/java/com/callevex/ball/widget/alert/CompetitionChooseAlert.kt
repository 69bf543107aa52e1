/*
 * Shows a bottom sheet where the user picks a competition from tabbed, paged lists, and passes the
 * pick back through chooseAction. Showing the popup or switching tabs runs updateList. It makes
 * the selected tab's CompetitionChooseInfo current, then either redisplays that tab's cached
 * dataList or calls queryCompetitionList. That method fetches pages through MatchCtrl, stores them
 * back on the same CompetitionChooseInfo, and drives the refresh, load-more and empty states.
 * pageNo, searchKey and chooseInfo are shared by these paths, and the cache lives on the caller's
 * objects, so it is kept across dismiss and show.
 */
package com.callevex.ball.widget.alert

import android.content.Context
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
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.LayoutAlertCompetitionChooseBinding
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.widget.TabInfo

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import razerdp.basepopup.BasePopupWindow

/**
 * labelList must not be empty, because chooseInfo takes its first entry at construction and
 * first() throws NoSuchElementException on an empty list.
 */
class CompetitionChooseAlert(
    ctx: Context,
    private val matchVM: MatchCtrl,
    private var labelList: List<CompetitionChooseInfo> = listOf(),
    private var chooseAction: (CompetitionInfo, CompetitionChooseInfo) -> Unit,
) : BasePopupWindow(ctx) {

    private val binding: LayoutAlertCompetitionChooseBinding =
        LayoutAlertCompetitionChooseBinding.inflate(ctx.inflate)
    /**
     * Next page to request. A fresh load resets it to 1 and a success sets it to 2, and each
     * successful load more adds one. So a refresh followed by one load more asks for pages 1 and 2
     * and leaves it at 3; a failed load more leaves it unchanged.
     */
    private var pageNo: Int = 1
    /**
     * Mirrors the search field on every edit but is only sent with the next query, so typing alone
     * does not refilter. A load more sends whatever text is in the field at that moment, even if
     * it was never searched.
     */
    private var searchKey = ""
    /**
     * Tab whose list is shown; updateList replaces it, and the item callback reports it alongside
     * the picked competition.
     */
    private var chooseInfo = labelList.first()
    private val chooseAdapter = CompetitionChooseAdapter()

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        // Tapping outside and the back key are both disabled, so within this class the popup
        // closes only through ivClose or by picking an item.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        hideKeyboardOnShow(true)
        hideKeyboardOnDismiss(true)
        setKeyboardAdaptive(false)
        // Height is a fixed 90 percent of the screen, e.g. 2160 px on a 2400 px screen; keyboard
        // adaptation is off, so the sheet keeps that height while typing.
        setHeight((ScreenUtils.getScreenHeight() * 0.90).toInt())
    }

    /**
     * Called from onViewCreated.
     */
    private fun initView() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                searchKey = binding.etSearch.text.toString()
            }
        })
        binding.ivClose.setOnTapListener {
            dismiss()
        }
        // Searching restarts from page 1 with searchKey for the selected tab only; other tabs keep
        // whatever results they cached earlier.
        binding.tvSearchAction.setOnTapListener {
            KeyboardUtils.hideSoftInput(binding.etSearch)
            queryCompetitionList(false)
        }
        // Switching tabs clears the list and reloads it for the newly selected tab.
        binding.indicator.initData(labelList.map {
            TabInfo(it.label)
        }) {
            chooseAdapter.setNewInstance(null)
            updateList()
        }

        // Pull to refresh also restarts from page 1 and reuses the current searchKey.
        binding.refreshLayout.setOnRefreshListener {
            queryCompetitionList(false)
        }
        binding.rvCompetition.layoutManager = LinearLayoutManager(
            binding.rvCompetition.context
        )
        chooseAdapter.loadMoreModule.setOnLoadMoreListener {
            queryCompetitionList(true)
        }
        // Only tvAction is handled: it reports the tapped row and the current tab, then closes the
        // popup.
        chooseAdapter.setOnItemChildClickListener { _, view, position ->
            val itemInfo = chooseAdapter.data[position]
            when (view.id) {
                R.id.tvAction -> {
                    chooseAction.invoke(itemInfo, chooseInfo)
                    dismiss()
                }
            }
        }
        binding.rvCompetition.adapter = chooseAdapter
    }

    /**
     * 查询赛事
     */
    private fun queryCompetitionList(isLoadMore: Boolean) {
        if (!isLoadMore) {
            pageNo = 1
        }
        // The tag picks the sport type sent as type: "1" or "soccer" gives 1, "2" or "basket"
        // gives 2, and anything else gives null.
        val sportsType = when (chooseInfo.tag) {
            "1", "soccer" -> 1
            "2", "basket" -> 2
            else -> null
        }

        // An unknown tag makes no request; it only ends the spinner or marks load more as failed,
        // then shows empty or done for what is already listed.
        if (sportsType == null) {
            if (!isLoadMore) {
                binding.refreshLayout.finishRefresh(false)
            } else {
                chooseAdapter.loadMoreModule.setLoadMoreStatus(
                    LoadMoreStatus.Fail
                )
            }
            if (chooseAdapter.data.isEmpty()) {
                binding.promptView.showEmpty()
            } else {
                binding.promptView.showDone()
            }
            return
        }
        matchVM.queryMatchListWithSearch(page = pageNo, size = Pagination.PAGE_SIZE, type = sportsType, keyword = searchKey) {
            onNext {
                // A fresh load replaces the tab's cache and a load more appends to it; the adapter
                // is then reset from the whole cache rather than having rows appended.
                chooseInfo.dataList = if (!isLoadMore) it.data else chooseInfo.dataList.concat(it.data)

                chooseAdapter.setNewInstance(
                    chooseInfo.dataList?.toMutableList()
                )
                if (isLoadMore) {
                    pageNo++
                } else {
                    pageNo = 2
                }
                if (!isLoadMore) {
                    binding.refreshLayout.setRefreshing(false)
                } else {
                    // The load-more state comes from the response together with the total number
                    // of items cached for this tab.
                    chooseAdapter.loadMoreModule.setLoadMoreStatus(
                        it.loadMoreStatus(
                            chooseInfo.dataList?.size
                        )
                    )
                }

                if (chooseAdapter.data.isEmpty()) {
                    binding.promptView.showEmpty()
                } else {
                    binding.promptView.showDone()
                }
            }
            // On failure the cache and adapter stay as they were; only the indicator state and the
            // prompt change.
            onError {
                if (!isLoadMore) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    chooseAdapter.loadMoreModule.setLoadMoreStatus(
                        LoadMoreStatus.Fail
                    )
                }
                if (chooseAdapter.data.isEmpty()) {
                    binding.promptView.showEmpty()
                } else {
                    binding.promptView.showDone()
                }
            }
        }
    }

    /**
     * 更新赛事列表
     */
    private fun updateList() {
        // Runs on show, on tab switches and from setChooseTab. A tab with a non-empty cache is
        // redisplayed without a request, so a tab is fetched again only while its list is empty.
        binding.etSearch.hideSoftInput()
        val curTab = binding.indicator.selectedPosition()
        chooseInfo = labelList[curTab]
        if (chooseInfo.dataList.isNullOrEmpty()) {
            queryCompetitionList(false)
        } else {
            chooseAdapter.setNewInstance(
                chooseInfo.dataList?.toMutableList()
            )
        }
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }

    //外部更新tab选择项
    fun setChooseTab(index: Int) {
        // An index outside labelList is ignored and nothing changes.
        labelList.getOrNull(index) ?: return
        //先清空列表，再按新的选中项更新
        chooseAdapter.setNewInstance(null)
        binding.indicator.selected(index)
        updateList()
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // Each show reloads only if the selected tab has nothing cached.
        updateList()
    }

    /**
     * Slides in from the bottom over 300 ms; the dismiss animation reverses this.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300))
            .toDismiss()
    }
}
