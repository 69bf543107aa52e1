/*
 * Shows a paged list of Version entries loaded through AppIntroCtrl.queryAppIntroList, with paging
 * and completion handled by BaseListFragment through curPage and handleRequestEnd. Scrolling to
 * the end calls requestData(true). Tapping a row posts that Version into the activity-scoped
 * appIntroInfo LiveData, which AppIntroInfoFragment observes. The adapter styles each row by its
 * position.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.AppIntroCtrl
import com.callevex.ball.databinding.ItemAppIntroBinding
import com.callevex.ball.model.Version
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.RoundPosterView

class AppIntroListFragment :
    BaseListFragment<Version, AppIntroListFragment.Companion.AppIntroAdapter>() {

    companion object {
        fun newInstance(): AppIntroListFragment {
            return AppIntroListFragment()
        }

        class AppIntroAdapter : BaseVbAdapter<Version, ItemAppIntroBinding>(
            ItemAppIntroBinding::inflate
        ) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: VBViewHolder<ItemAppIntroBinding>, item: Version) {
                with(holder) {
                    // The position is read once and then compared with data.lastIndex to pick the
                    // divider and corner styling.
                    val layoutPosition = layoutPosition
                    binding.tvIntro.text = "V${item.version}更新说明"
                    // The divider is hidden only on the last row, so the last entry has no
                    // trailing line.
                    binding.vLine.visibility =
                        if (layoutPosition != data.lastIndex) View.VISIBLE else View.GONE
                    // Rounds the first two radii of the first row and the bottom corners of the
                    // last row by 6dp, and squares every middle row. With a single item, position
                    // 0 is also lastIndex, but this branch wins, so only the first two radii are
                    // rounded.
                    if (layoutPosition == 0) {
                        binding.ivBackdrop.setRoundRadii(
                            dpF(6), dpF(6)
                        )
                    } else if (layoutPosition == data.lastIndex) {
                        binding.ivBackdrop.setRoundRadii(
                            bottomLeft = dpF(6), bottomRight = dpF(6)
                        )
                    } else {
                        binding.ivBackdrop.setRoundRadius(0F)
                    }
                }
            }
        }
    }

    private val appIntroVM by activityViewModels<AppIntroCtrl>()

    override fun RecyclerView.initRecyclerView() {
        // Every row gets a 12dp left and right inset, and only position 0 also gets a 12dp top
        // inset.
        setItemDecoration(SimpleItemDecoration(decoration = { outRect, p, _, _ ->
            if (p == 0) {
                outRect.top = dp(12)
            }
            outRect.left = dp(12)
            outRect.right = dp(12)
        }))
        layoutManager = LinearLayoutManager(context)
        with(listAdapter) {
            loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            setOnItemClickListener { _, _, position ->
                LogUtils.d("AppIntroCtrl postValue: $appIntroVM")
                // postValue delivers the value on the main thread later, not within this click
                // callback.
                appIntroVM.appIntroInfo.postValue(data[position])
            }
        }
        adapter = listAdapter
    }

    override fun requestData(refresh: Boolean) {
        // A false refresh resets to page 1, as on a first load. The true value passed by the
        // load-more listener keeps the current curPage.
        curPage = if (refresh.not()) 1 else curPage
        appIntroVM.queryAppIntroList(curPage, Pagination.PAGE_SIZE) {
            onNext = { handleRequestEnd(refresh, true, it.total, it.data) }
            // On failure no data is passed, only the false and true flags for the base class to
            // handle.
            onError = { handleRequestEnd(refresh, false, true, null) }
        }
    }

    override fun createAdapter() = AppIntroAdapter()

}
