/*
 * Shows a paged list of news articles for one catalog, with a header holding a banner strip and up
 * to two match cards. The catalog arrives in the fragment arguments through newInstance and is
 * read lazily by catalogInfo, which every request uses. On first lazy load, on pull-to-refresh and
 * on a login change, the fragment calls both requestNewsExtra, which fills the header, and
 * requestData(false), which restarts the list at page 1. Scrolling to the end calls
 * requestData(true), which appends the next page. pageNo is the shared cursor between those calls.
 */
package com.callevex.ball.ui.home

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.hutool.core.date.DateUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.initBanner
import com.callevex.ball.common.ext.scrollToTopAndRefresh
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.ctrl.NewsCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentNewsInfoBinding
import com.callevex.ball.databinding.LayoutNewsHeaderBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.CatalogInfo
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.NewsAdapter
import com.callevex.ball.ui.base.LazyFragment

class NewsInfoFragment : LazyFragment<FragmentNewsInfoBinding>(), Refreshable {

    /**
     * Resolved from the application-wide ViewModelStore, so this UserCtrl instance is shared
     * beyond this fragment, while newsVM is scoped to the fragment.
     */
    private val userCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
            .get(UserCtrl::class.java)
    }

    private val newsVM by viewModels<NewsCtrl>()

    /**
     * Next page to request; it only advances after a successful response.
     */
    private var pageNo = 1

    private val newsAdapter by lazy { NewsAdapter() }

    private val catalogInfo by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "catalog", CatalogInfo::class.java) }
    }
    /**
     * Inflated once and reused, so the same header view is re-added to the adapter whenever
     * lazyLoad runs.
     */
    private val newsHeader by lazy {
        LayoutNewsHeaderBinding.inflate(layoutInflater)
    }

    /**
     * Accumulated articles across pages; replaced on refresh, extended on load-more.
     */
    private var newsList: MutableList<ArticleInfo>? = null

    companion object {
        /**
         * Stores the catalog under the "catalog" key, the same key catalogInfo reads back.
         */
        fun newInstance(info: CatalogInfo): NewsInfoFragment {
            val news = NewsInfoFragment()
            val args = Bundle()
            args.putParcelable("catalog", info)
            news.arguments = args
            return news
        }
    }

    /**
     * Returns an empty string for a null time; otherwise a two-line label of day and HH:mm.
     */
    private fun formatMatchDate(matchTime: Long?): String {
        if (matchTime == null) return ""
        val date = DateUtil.date(matchTime)
        val today = DateUtil.date()
        // Absolute number of days between the match and now
        val dayBetween = DateUtil.betweenDay(date, today, true)
        // Because the difference is absolute and counted in calendar days, a match yesterday also
        // gives 1 and gets the same label as a match tomorrow; 2 or more days either way falls to
        // the MM-dd form.
        return when (dayBetween) {
            0L -> "今天\n" + matchTime.formatTime("HH:mm")
            1L -> "明天\n" + matchTime.formatTime("HH:mm")
            else -> matchTime.formatTime("MM-dd\nHH:mm")
        }
    }

    private fun requestData(load: Boolean) {
        val info = catalogInfo
        // Without a catalog no request can be built, so both the refresh and load-more indicators
        // are ended as failed and the error prompt is shown.
        if (info == null) {
            withBinding {
                refreshLayout.finishRefresh(false)
                newsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                promptView.showError()
            }
            return
        }
        if (!load) pageNo = 1
        // Captured before the async call so the cursor only moves once this page has succeeded.
        // For example, a refresh requests page 1 and sets pageNo to 2, and the following load-more
        // requests 2 and sets it to 3. A failure leaves pageNo unchanged, so a retry asks for the
        // same page.
        val requestedPage = pageNo
        newsVM.queryNewsList(requestedPage, Pagination.PAGE_SIZE, catalogType = info.code) {
            next { pagination ->
                newsList = if (!load) {
                    pagination.data?.toMutableList()
                } else {
                    newsList.concat(pagination.data)
                }
                newsAdapter.setNewInstance(newsList)
                pageNo = requestedPage + 1
                withBinding {
                    if (!load) {
                        refreshLayout.setRefreshing(false)
                    } else {
                        // The load-more state is derived from this response together with the
                        // total number of items loaded so far.
                        newsAdapter.loadMoreModule.setLoadMoreStatus(pagination.loadMoreStatus(newsList?.size))
                    }
                    // Checks the adapter's data after the new list is set, so an empty first page
                    // shows the empty prompt.
                    if (newsAdapter.data.isEmpty()) promptView.showEmpty() else promptView.showDone()
                }
            }
            error {
                withBinding {
                    if (!load) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        newsAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    }
                    // Keeps already loaded items visible on failure and shows the error prompt
                    // only when nothing is displayed.
                    if (newsAdapter.data.isEmpty()) promptView.showError()
                }
            }
        }
    }

    private fun requestNewsExtra() {
        val bannerType = catalogInfo?.bannerType
        val categoryType = catalogInfo?.categoryType
        val leagueId = catalogInfo?.leagueId
        // Banner type, category type and league id are passed as-is, and any of them may be null
        // when there is no catalog.
        newsVM.queryNewsExtra(bannerType, categoryType, leagueId) {
            next {
                val banners = it.first
                val competitions = it.second
                updateHeader(banners, competitions)
            }
            error {
                // On failure the header is rebuilt with no data, which hides the match area and
                // empties the banner.
                updateHeader(null, null)
            }
        }
    }

    private fun updateHeader(banners: List<BannerInfo>?, competitions: List<CompetitionInfo>?) {
        val categoryType = catalogInfo?.categoryType
        val headerView = newsHeader

        // Banners are shown ordered by their sort field, and the second argument is true only when
        // at least one banner exists.
        headerView.banner.initBanner(banners?.sortedBy { it.sort } ?: emptyList(), !banners.isNullOrEmpty(), 0)
        // The whole match area is hidden when there are no competitions.
        headerView.matchLayout!!.isVisible = !competitions.isNullOrEmpty()
        // The left card shows the first competition and the right card the last. With a single
        // competition, both cards show the same match.
        val leftCompetition = competitions?.firstOrNull()
        headerView.leftMatch.root.isVisible = leftCompetition != null
        if (leftCompetition != null) {
            headerView.leftMatch.tvLeague.text = leftCompetition.competition?.competitionStr(false)
            // Category 1 uses stateShow and category 2 uses basketState; any other category leaves
            // the state blank.
            headerView.leftMatch.tvState.text = when (categoryType) {
                1 -> leftCompetition.stateShow
                2 -> leftCompetition.basketState
                else -> ""
            }
            headerView.leftMatch.tvMatchDate.text = formatMatchDate(leftCompetition.matchTime)
            headerView.leftMatch.ivHomeTeam.loadTeamLogo(leftCompetition.homeTeamLogo, false)
            headerView.leftMatch.ivAwayTeam.loadTeamLogo(leftCompetition.awayTeamLogo, true)
            headerView.leftMatch.tvHomeName.text = leftCompetition.homeTeamName
            headerView.leftMatch.tvAwayName.text = leftCompetition.awayTeamName
            // Tapping opens the contest route built from the match id and the catalog's category
            // type.
            headerView.leftMatch.root.setOnTapListener {
                AppRoute.jump(
                    AppRoute.createContestRouteUrl(leftCompetition.id.toString(), categoryType.toString()),
                    "1"
                )
            }
        }
        val rightCompetition = competitions?.lastOrNull()
        // The divider follows the right card, so it is visible whenever any competition exists.
        headerView.vLine.isVisible = rightCompetition != null
        headerView.rightMatch.root.isVisible = rightCompetition != null
        if (rightCompetition != null) {
            headerView.rightMatch.tvLeague.text = rightCompetition.competition?.competitionStr(false)
            headerView.rightMatch.tvState.text = when (categoryType) {
                1 -> rightCompetition.stateShow
                2 -> rightCompetition.basketState
                else -> ""
            }
            headerView.rightMatch.tvMatchDate.text = formatMatchDate(rightCompetition.matchTime)
            headerView.rightMatch.ivHomeTeam.loadTeamLogo(rightCompetition.homeTeamLogo, false)
            headerView.rightMatch.ivAwayTeam.loadTeamLogo(rightCompetition.awayTeamLogo, true)
            headerView.rightMatch.tvHomeName.text = rightCompetition.homeTeamName
            headerView.rightMatch.tvAwayName.text = rightCompetition.awayTeamName
            headerView.rightMatch.root.setOnTapListener {
                AppRoute.jump(
                    AppRoute.createContestRouteUrl(rightCompetition.id.toString(), categoryType.toString()),
                    "1"
                )
            }
        }
    }

    override fun initObserve() {
        // Each newUserGift update reloads only the header.
        userCtrl.newUserGift.observe(this) {
            requestNewsExtra()
        }
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            requestNewsExtra()
            requestData(false)
        }
        // Applies the top blank both to the refresh header inset and to the list's top padding, so
        // content starts below the same offset.
        Temporary.newsTopBlank().observe(this) {
            withBinding {
                refreshLayout.setHeaderInsetStartPx(it)
                rvNews.updatePadding(top = it)
            }
        }
    }

    override fun refreshData() {
        withBinding {
            rvNews.scrollToTopAndRefresh(refreshLayout)
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsInfoBinding {
        return FragmentNewsInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Runs when the fragment first becomes visible. It issues the initial header and list requests
     * before it wires up the refresh, load-more and click listeners.
     */
    override fun FragmentNewsInfoBinding.lazyLoad() {
        requestNewsExtra()
        requestData(false)
        refreshLayout.setOnRefreshListener {
            requestNewsExtra()
            requestData(false)
        }
        rvNews.run {
            layoutManager = LinearLayoutManager(context)
            // Clears any existing header first, so the reused header view is not added twice.
            newsAdapter.removeAllHeaderView()
            newsAdapter.addHeaderView(newsHeader.root)
            newsAdapter.loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            newsAdapter.setOnItemClickListener { _, _, position ->
                val item = newsAdapter.data[position]
                // Articles without a route URL do nothing when tapped.
                item.articleRouteUrl()?.let { AppRoute.jump(it, "1") }
            }
            adapter = newsAdapter
        }
    }

    override fun initImmersion(): Boolean = false
}
