/*
 * Shows a management screen for one authored article (news, plan or note), with a preview card, a
 * sales and reading-record pager, and a row of action buttons. A caller uses one of the companion
 * start functions, which caches the full ArticleInfo in Preferences and passes only the id and
 * type name through the intent. On creation the cached info is rendered directly; only when none
 * is cached is it fetched through ArticleCtrl. Once the info is rendered, the two pager pages page
 * through their records via OrderCtrl and ArticleCtrl, keyed by the intent's article id.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleViewPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.constant.ArticleType
import com.callevex.ball.ctrl.ArticleCtrl
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.databinding.ActivityArticleControlBinding
import com.callevex.ball.databinding.ItemArticleControlBinding
import com.callevex.ball.databinding.ItemCreateNewsBinding
import com.callevex.ball.databinding.ItemCreatorNoteBinding
import com.callevex.ball.databinding.ItemCreatorPlanBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.callevex.ball.ui.mine.ShareQRActivity
import com.callevex.ball.widget.TabInfo

class ArticleControlActivity : BaseActivity<ActivityArticleControlBinding>() {
	companion object {
		/**
		 * Each start function stores the whole info under the same Preferences key, so the latest
		 * call overwrites what any earlier one cached; the type name sent here is what nameToType
		 * later parses.
		 */
		fun startNews(info: ArticleInfo) {
			Preferences.put("keyArticleControlInfo", info)
			ActivityHelper.startActivity(
				ArticleControlActivity::class.java, mapOf(
					"articleId" to info.id,
					"articleType" to ArticleType.NEWS.name
				)
			)
		}
		
		fun startPlan(info: ArticleInfo) {
			Preferences.put("keyArticleControlInfo", info)
			ActivityHelper.startActivity(
				ArticleControlActivity::class.java, mapOf(
					"articleId" to info.id,
					"articleType" to ArticleType.PLAN.name
				)
			)
		}
		
		fun startNote(info: ArticleInfo) {
			Preferences.put("keyArticleControlInfo", info)
			ActivityHelper.startActivity(
				ArticleControlActivity::class.java, mapOf(
					"articleId" to info.id,
					"articleType" to ArticleType.NOTE.name
				)
			)
		}
		
		/**
		 * Returns null for a null or blank name, and also for any name that is not an exact enum
		 * constant, because valueOf throws and the exception is caught. For example, "PLAN" gives
		 * PLAN, while "plan" gives null, which the caller turns into NEWS.
		 */
		private fun nameToType(name: String?): ArticleType? {
			return try {
				if (name.isNullOrBlank()) null else ArticleType.valueOf(name)
			} catch (e: Exception) {
				e.printStackTrace()
				null
			}
		}
	}
	
	private val articleVM: ArticleCtrl by viewModels()
	private val orderVM: OrderCtrl by viewModels()
	/**
	 * Falls back to 0 when the extra is missing or the intent is null, and that id is then sent to
	 * every record query.
	 */
	private val articleId by lazy { intent?.getIntExtra("articleId", 0) ?: 0 }
	private val articleType by lazy {
		nameToType(intent?.getStringExtra("articleType")) ?: ArticleType.NEWS
	}
	
	override fun inflater(inflater: LayoutInflater): ActivityArticleControlBinding {
		return ActivityArticleControlBinding.inflate(inflater)
	}
	
	override fun initView(binding: ActivityArticleControlBinding) {
		setImmersionStatusBar(binding.statusBar)
		binding.titleBar.setTitle("管理${articleType.label}")
		
		// When a cached info exists, it is used as is and no network request is made for the
		// article itself.
		val cacheInfo = Preferences.get("keyArticleControlInfo") as ArticleInfo?
		if (cacheInfo != null) {
			initData(cacheInfo)
			return
		}
		requestData()
	}
	
	private val tabList by lazy {
		listOf(TabInfo("销售记录"), TabInfo("浏览记录"))
	}
	private val viewList by lazy {
		listOf(
			ArticleSalesRecordLayout(this),
			ArticleReadingRecordLayout(this),
		)
	}
	
	/**
	 * Builds the whole content area from one info; the record pages and action buttons are wired
	 * here, so they only appear after the info is available.
	 */
	private fun initData(info: ArticleInfo) {
		mBinding.contentLayout.visibility = View.VISIBLE
		mBinding.promptView.showDone()
		mBinding.articleLayout.run {
			// Clears any earlier card so that a second call replaces the preview instead of
			// stacking another one below it.
			removeAllViews()
			addView(when (articleType) {
				ArticleType.NEWS -> {
					ItemCreateNewsBinding.inflate(this@ArticleControlActivity.getInflate()).apply {
						CreatorNewsAdapter.bind(this, info, false)
						root.setOnTapListener {
							NewsInfoActivity.start(info.id)
						}
					}.root
				}
				
				ArticleType.PLAN -> {
					ItemCreatorPlanBinding.inflate(this@ArticleControlActivity.getInflate()).apply {
						CreatorPlanAdapter.bind(this, info, false)
						root.setOnTapListener {
							info.articleRouteUrl()?.let { url -> AppRoute.jump(url) }
						}
					}.root
				}
				
				ArticleType.NOTE -> {
					ItemCreatorNoteBinding.inflate(this@ArticleControlActivity.getInflate()).apply {
						CreatorNoteAdapter.bind(this, info, false)
						root.setOnTapListener {
							info.articleRouteUrl()?.let { url -> AppRoute.jump(url) }
						}
					}.root
				}
			})
		}
		val tabHeight = 12.dp()
		mBinding.indicator.apply {
			updateStyle(indicatorHeight = tabHeight, indicatorColor = R.color.transparent)
			val vpContent = mBinding.vpContent
			this.setData(tabList, vpContent)
			// With the limit equal to the page count (two), both record layouts stay alive, and
			// neither reloads when the user switches tabs.
			vpContent.offscreenPageLimit = viewList.size
			// The binder hands each page a loader callback; its Boolean says whether to fetch the
			// next page (true) or restart from the first (false).
			vpContent.adapter = SimpleViewPagerAdapter(viewList) { view, _ ->
				when (view) {
					is ArticleSalesRecordLayout -> view.initLayout {
						requestSalesRecord(it, view)
					}
					
					is ArticleReadingRecordLayout -> view.initLayout {
						requestReadingRecord(it, view)
					}
				}
			}
		}
		
		mBinding.rvControl.run {
			val arr = mutableListOf(
				TabInfo("下架", "out"),
				TabInfo("删除", "del"),
				TabInfo("推送", "push"),
				TabInfo("编辑", "edit"),
				TabInfo("查看", "read"),
				TabInfo("料码", "code"),
			)
			// Using the item count as the span count lays all six actions out in a single row.
			layoutManager = GridLayoutManager(this@ArticleControlActivity, arr.size)
			val adapter = object : BaseVbAdapter<TabInfo, ItemArticleControlBinding>(ItemArticleControlBinding::inflate, arr) {
				override fun convert(holder: VBViewHolder<ItemArticleControlBinding>, item: TabInfo) {
					val binding = holder.binding
					// The icon is chosen by the item's key, and an unrecognized key shows a
					// transparent resource instead of failing.
					binding.ivIcon.setImageResource(
						when (item.data) {
							"out" -> R.mipmap.icon_article_ctrl_out
							"del" -> R.mipmap.icon_article_ctrl_del
							"push" -> R.mipmap.icon_article_ctrl_push
							"edit" -> R.mipmap.icon_article_ctrl_edit
							"read" -> R.mipmap.icon_article_ctrl_read
							"code" -> R.mipmap.icon_article_ctrl_code
							else -> R.color.transparent
						}
					)
					binding.tvName.text = item.name
				}
			}
			
			// The key is read from the adapter's current data at the clicked position, so the
			// action follows the item even if the list were reordered.
			adapter.setOnItemClickListener { _, _, position ->
				handleControlAction(adapter.data[position].data, info)
			}
			
			this.adapter = adapter
		}
	}
	
	/**
	 * Dispatches on the action key, and a key with no matching branch does nothing.
	 */
	private fun handleControlAction(key: String, info: ArticleInfo) {
		when (key) {
			"out" -> handleOutAction(info)
			"del" -> handleDelAction(info)
			"push" -> handlePushAction(info)
			"edit" -> handleEditAction(info)
			"read" -> handleReadAction(info)
			"code" -> handleCodeAction(info)
		}
	}
	
	private fun handleOutAction(info: ArticleInfo) {
	
	}
	
	private fun handleDelAction(info: ArticleInfo) {
	
	}
	
	private fun handlePushAction(info: ArticleInfo) {
	
	}
	
	private fun handleEditAction(info: ArticleInfo) {
	
	}
	
	/**
	 * News opens its own detail screen by id; plans and notes navigate only when articleRouteUrl
	 * returns a non-null url.
	 */
	private fun handleReadAction(info: ArticleInfo) {
		when (articleType) {
			ArticleType.NEWS -> NewsInfoActivity.start(info.id)
			ArticleType.PLAN -> {
				info.articleRouteUrl()?.let { url -> AppRoute.jump(url) }
			}
			
			ArticleType.NOTE -> {
				info.articleRouteUrl()?.let { url -> AppRoute.jump(url) }
			}
		}
	}
	
	/**
	 * Opens the QR share screen through the entry point matching this screen's article type.
	 */
	private fun handleCodeAction(info: ArticleInfo) {
		when (articleType) {
			ArticleType.NEWS -> ShareQRActivity.startNews(info)
			ArticleType.PLAN -> ShareQRActivity.startPlan(info)
			ArticleType.NOTE -> ShareQRActivity.startNote(info)
		}
	}
	
	/**
	 * Reached only when no cached info exists. On success it renders through initData; on error it
	 * hides the content and shows the prompt view's error state.
	 */
	private fun requestData() {
		articleVM.queryArticleInfo(articleId) {
			setOnComplete {
				loading(true)
			}
			setOnNext {
				loading(false)
				initData(it)
			}
			setOnError {
				loading(false)
				mBinding.contentLayout.visibility = View.GONE
				mBinding.promptView.showError()
			}
		}
	}
	
	/**
	 * A refresh (next false) resets the layout's page number to 1 before querying; a load-more
	 * keeps whatever page number the layout currently holds.
	 */
	private fun requestSalesRecord(next: Boolean, layout: ArticleSalesRecordLayout) {
		layout.recordPageNo = if (next) layout.recordPageNo else 1
		orderVM.queryArticleSalesList(articleId, layout.recordPageNo) {
			setOnNext {
				// Passes the success flag, the load mode, the server's total and the page's items,
				// so the layout can decide whether to replace or append and whether more pages
				// remain.
				layout.handleRecord(true, next, it.total, it.data)
			}
			setOnError {
				// On failure the layout receives a total of 0 and no items, along with the same
				// load mode.
				layout.handleRecord(false, next, 0, null)
			}
		}
	}
	
	/**
	 * Same paging rules as requestSalesRecord, but the records come from ArticleCtrl's
	 * reading-record query.
	 */
	private fun requestReadingRecord(next: Boolean, layout: ArticleReadingRecordLayout) {
		layout.recordPageNo = if (next) layout.recordPageNo else 1
		articleVM.queryArticleReadingRecord(articleId, layout.recordPageNo) {
			setOnNext {
				layout.handleRecord(true, next, it.total, it.data)
			}
			setOnError {
				layout.handleRecord(false, next, 0, null)
			}
		}
	}
}
