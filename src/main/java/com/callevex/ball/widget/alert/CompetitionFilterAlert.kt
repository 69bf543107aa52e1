/*
 * Shows a bottom sheet for picking up to six followed competitions of one category from a
 * searchable list of major competitions. updateAlert sets the category and loads both lists
 * through the app-wide MatchCtrl. Those callbacks feed updateSelectedLayout and updateMajorLayout,
 * which replace adapter data and refresh the count labels. Grid taps append to the selected
 * adapter, taps on selected items remove them, and dragging a selected item switches both adapters
 * into edit mode. Edits stay local until the edit button is tapped again, which saves through
 * MatchCtrl. Dismissing clears the search and reports the category to handleDismiss.
 */
package com.callevex.ball.widget.alert

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.LayoutAlertCompetitionFilterBinding
import com.callevex.ball.model.MajorCompetition
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.Direction
import com.chad.library.adapter.base.listener.OnItemDragListener

class CompetitionFilterAlert(ctx: Context, private val handleDismiss: (type: Int) -> Unit) :
    BasePopupWindow(ctx) {
    /**
     * Resolved from the application's ViewModelStore, so this is the same MatchCtrl instance other
     * users of that store get, and it outlives this popup.
     */
    private val matchVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[MatchCtrl::class.java]
    }
    private val binding = LayoutAlertCompetitionFilterBinding.inflate(ctx.inflate)
    /**
     * Set by updateAlert and sent with every query and save; the cache fallback in
     * querySelectedCompetition only handles the values 1 and 2.
     */
    private var categoryType = 0
    /**
     * Set in updateSelectedLayout and again after a successful save.
     */
    private var selectedList = emptyList<MajorCompetition>()
    private var searchKey: String? = null

    private val selectedAdapter by lazy { CompetitionFilterAdapter(true) }
    private val majorAdapter by lazy { CompetitionFilterAdapter(false) }

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setOutSideDismiss(true)
        setBackPressEnable(true)
        hideKeyboardOnShow(true)
        hideKeyboardOnDismiss(true)
        setKeyboardAdaptive(false)
        setOverlayMask(true)
        // Sheet height is 80% of the screen, truncated to an Int: a 2340 px screen gives 1872 px.
        setHeight((ScreenUtils.getScreenHeight() * 0.8).toInt())
    }

    /**
     * This is a getter, so each read builds a new listener object; it is read once, when
     * onViewCreated registers it.
     */
    private val dragListener: OnItemDragListener
        get() = object : OnItemDragListener {
            // Drag start switches every attached row of the selected list to its delete look by
            // hand (backdrop, delete icon, red text). It then marks both adapters as in edit,
            // without animating the selected one, and grows the dragged row from 1.0 to 1.1 scale
            // over 300 ms.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                try {
                    val rvSelected = binding.rvSelected
                    val cCount = rvSelected.childCount
                    for (i in 0 until cCount) {
                        val view = rvSelected.getChildAt(i)
                        view ?: continue
                        val holder = rvSelected.getChildViewHolder(view)
                        holder.itemView.run {
                            findViewById<View>(R.id.ivEditBackdrop).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivAction).run {
                                visibility = View.VISIBLE
                                setImageResource(R.mipmap.icon_competition_filter_del)
                            }
                            findViewById<TextView>(R.id.tvInfo).setTextColor(R.color.redColor.resToColor())
                        }
                    }
                    setInEdit(true, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val animator = ValueAnimator.ofFloat(1.0f, 1.1f)
                animator.addUpdateListener {
                    val value = it.animatedValue as Float
                    viewHolder.itemView.scaleX = value
                    viewHolder.itemView.scaleY = value
                }
                animator.duration = 300
                animator.start()
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int,
            ) = Unit

            // Shrinks the dragged row back from 1.1 to 1.0 over 300 ms; edit mode stays on until
            // the edit button saves.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val animator = ValueAnimator.ofFloat(1.1f, 1.0f)
                animator.addUpdateListener {
                    val value = it.animatedValue as Float
                    viewHolder.itemView.scaleX = value
                    viewHolder.itemView.scaleY = value
                }
                animator.duration = 300
                animator.start()
            }
        }

    /**
     * Loads major competitions for the current category and search text; both success and error
     * end in updateMajorLayout, which also stops the refresh spinner.
     */
    private fun queryMajorCompetition() {
        matchVM.queryMajorCompetition(categoryType, searchKey) {
            nextScopeConfig {
                updateMajorLayout(it)
            }
            errorScopeConfig {
                updateMajorLayout(null)
            }
        }
    }

    private fun querySelectedCompetition() {
        matchVM.querySelectedCompetition(saveCache = false, categoryType) {
            nextScopeConfig {
                updateSelectedLayout(it)
            }
            // On failure the list comes from Preferences, keeping only items whose validData() is
            // true. Any other category gives null, which updateSelectedLayout turns into an empty
            // list.
            errorScopeConfig {
                // Fall back to the locally cached list: 1 = football, 2 = basketball
                val temp = when (categoryType) {
                    1 -> {
                        Preferences.get("matchSoccerMajorCompetitionListV2", emptyList<MajorCompetition>())
                            .filter { it.validData() }
                    }

                    2 -> {
                        Preferences.get("matchBasketMajorCompetitionListV2", emptyList<MajorCompetition>())
                            .filter { it.validData() }
                    }

                    else -> null
                }
                updateSelectedLayout(temp)
            }
        }
    }

    /**
     * Only success is handled here: edit mode ends and selectedList takes the adapter's data. On
     * failure the adapter keeps its unsaved edits and stays in edit mode.
     */
    private fun saveSelectedCompetition() {
        matchVM.saveSelectedCompetition(categoryType, selectedAdapter.data) {
            nextScopeConfig {
                setInEdit(false)
                selectedList = selectedAdapter.data
            }
        }
    }

    /**
     * The selected adapter animates only when asked, while the major adapter always animates; the
     * edit button's label and colour flip with the mode.
     */
    private fun setInEdit(inEdit: Boolean, animate: Boolean = true) {
        selectedAdapter.setInEdit(inEdit, animate)
        majorAdapter.setInEdit(inEdit, true)
        binding.tvSelectedEdit.run {
            if (inEdit) {
                text = "完成"
                setTextColor(R.color.redColor.resToColor())
            } else {
                text = "编辑"
                setTextColor(R.color.grayColor8.resToColor())
            }
        }
    }

    /**
     * Leaves edit mode and always reloads the selected list. The major list reloads only when the
     * grid is empty or the category changed: switching from 1 to 2 reloads both lists, while
     * reopening with 2 reloads only the selected list. Returns this so a show call can be chained.
     */
    fun updateAlert(categoryType: Int): CompetitionFilterAlert {
        val state = this.categoryType != categoryType
        this.categoryType = categoryType
        setInEdit(false, false)
        querySelectedCompetition()
        if (majorAdapter.data.isEmpty() || state) {
            queryMajorCompetition()
        }
        return this
    }

    @SuppressLint("SetTextI18n")
    private fun updateMajorLayout(majorList: List<MajorCompetition>?) {
        // The tip label counts the grid rows after the replacement.
        binding.refreshLayout.setRefreshing(false)
        majorAdapter.setNewInstance(majorList?.toMutableList())
        binding.tvMajorTip.text = "(共计${majorAdapter.itemCount}场赛事)"
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedCount() {
        binding.tvSelected.text = "我的关注(${selectedAdapter.itemCount}/6)"
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedLayout(selectedList: List<MajorCompetition>?) {
        // null becomes an empty list, and the adapter gets its own mutable copy, so adds and
        // removals in the adapter leave selectedList unchanged.
        this.selectedList = selectedList.orEmpty()
        selectedAdapter.setNewInstance(this.selectedList.toMutableList())
        binding.tvSelected.text = "我的关注(${selectedAdapter.itemCount}/6)"
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300)).toShow()
    }

    /**
     * Clears the stored search text and the search bar before passing the current category to the
     * caller.
     */
    override fun onDismiss() {
        super.onDismiss()
        searchKey = ""
        binding.searchBar.clear()
        handleDismiss.invoke(categoryType)
    }

    /**
     * Runs once the content view exists: pull-to-refresh and the search bar reload the major list,
     * and the close and edit buttons drive dismiss and save.
     */
    override fun onViewCreated(contentView: View) {
        binding.refreshLayout.setOnRefreshListener {
            queryMajorCompetition()
        }
        binding.rvSelected.run {
            isNestedScrollingEnabled = false
            layoutManager = CompetitionFilterLayoutManager(context)
            selectedAdapter.draggableModule.run {
                this.isDragEnabled = true
                this.setOnItemDragListener(dragListener)
            }
            // The handler goes on when the selected list is in edit mode or the tapped child is
            // ivAction. A removal is refused with a toast if it would leave the list empty.
            selectedAdapter.setOnItemChildClickListener { _, view, position ->
                if (!selectedAdapter.isInEdit && view.id != R.id.ivAction) return@setOnItemChildClickListener
                if (selectedAdapter.itemCount > 1) {
                    selectedAdapter.removeAt(position)
                    updateSelectedCount()
                } else {
                    toast("请至少保留一个")
                }

            }
            adapter = selectedAdapter
        }

        binding.rvMajor.run {
            layoutManager = GridLayoutManager(context, 3)
            // Only the last grid cell gets bottom space of 30 dp plus the navigation bar height,
            // so the final row can scroll above the navigation bar.
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (majorAdapter.isLastPosition(position)) {
                    outRect.bottom = dp(30) + BarUtils.getNavBarHeight()
                }
            })
            // Same gate as the selected list. An add needs fewer than six selected items and no
            // selected item with the same competitionId; otherwise a toast explains the refusal.
            majorAdapter.setOnItemChildClickListener { _, view, position ->
                if (!majorAdapter.isInEdit && view.id != R.id.ivAction) return@setOnItemChildClickListener
                if (selectedAdapter.itemCount < 6) {
                    val majorCompetition = majorAdapter.data[position]
                    val index = selectedAdapter.data.indexOfFirst { it.competitionId == majorCompetition.competitionId }
                    if (index == -1) {
                        selectedAdapter.addData(majorAdapter.data[position])
                        updateSelectedCount()
                    } else {
                        toast("请勿重复添加")
                    }
                } else {
                    toast("关注的赛事最大只能添加6个，\n请先移除已有赛事再添加！")
                }
            }
            adapter = majorAdapter
        }
        binding.ivClose.setOnTapListener { dismiss() }
        // In edit mode the button saves, leaving edit mode only on success; otherwise it enters
        // edit mode with animation.
        binding.tvSelectedEdit.setOnTapListener {
            if (selectedAdapter.isInEdit) {
                saveSelectedCompetition()
            } else {
                setInEdit(true)
            }
        }
        // Each submitted search text replaces searchKey and reloads the major list.
        binding.searchBar.updateLayout("请输入赛事名称") {
            this.searchKey = it
            queryMajorCompetition()
        }
    }

}
