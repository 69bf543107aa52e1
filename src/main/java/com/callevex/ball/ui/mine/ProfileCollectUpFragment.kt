/*
 * Shows a user's MarkType.UP or MarkType.COLLECT items in two tabs, video and news, with a custom
 * tab strip above a ViewPager. newInstance passes the mark type and user id in arguments, and both
 * are read lazily to build the two child pages. Tab taps and page swipes both go through
 * updateSpecific, which keeps specificType, the tab colours and the current pager page in step.
 * initView builds the tab strip, forces tab 0 to look selected, and then initPageView attaches the
 * pager.
 */
package com.callevex.ball.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleFragmentStatePagerAdapter
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.databinding.FragmentProfileCollectupBinding
import com.callevex.ball.databinding.ItemExpertRankSpecificBinding
import com.callevex.ball.databinding.LayoutExpertRankTopBinding
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.mine.subPage.CollectNewsFragment
import com.callevex.ball.ui.mine.subPage.CollectVideoFragment
import com.callevex.ball.widget.TabInfo

class ProfileCollectUpFragment : BaseFragment<FragmentProfileCollectupBinding>() {

    companion object {
        const val ARG_MARK_TYPE = "mark_type"
        const val ARG_USER_ID = "user_id"
        fun newInstance(type: MarkType, userId: Long): ProfileCollectUpFragment {
            val fragment = ProfileCollectUpFragment()
            val bundle = Bundle()
            bundle.putString(ARG_MARK_TYPE, type.name)
            bundle.putLong(ARG_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * With no arguments or no stored name, this falls back to MarkType.UP. A name that matches no
     * constant makes valueOf throw IllegalArgumentException.
     */
    private val markType by lazy {
        arguments?.getString(ARG_MARK_TYPE)?.let {
            MarkType.valueOf(it)
        } ?: MarkType.UP
    }

    /**
     * Gives 0 when there is no bundle, and getLong also returns 0 when the key is absent.
     */
    private val userId by lazy {
        arguments?.getLong(ARG_USER_ID) ?: 0L
    }

    private val tabList = listOf(
        TabInfo("视频", "video"), TabInfo("资讯", "news")
    )

    /**
     * Starts equal to the first tab, which is why initView must pass forceUpdate for the first
     * paint.
     */
    var specificType = tabList.first()

    /**
     * The page order matches tabList: page 0 is video and page 1 is news. The first argument is 0
     * for UP and 1 for COLLECT.
     */
    private val fragmentList by lazy {
        when (markType) {
            MarkType.UP -> {
                listOf(
                    CollectVideoFragment.newInstance(0, userId),
                    CollectNewsFragment.newInstance(0,  userId)
                )
            }

            MarkType.COLLECT -> {
                listOf(
                    CollectVideoFragment.newInstance(1, userId),
                    CollectNewsFragment.newInstance(1,  userId)
                )
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentProfileCollectupBinding {
        return FragmentProfileCollectupBinding.inflate(inflater, container, false)
    }

    /**
     * Filled in tabList order by initView, so entry i, tabList[i] and pager page i all refer to
     * the same tab.
     */
    private val specificViewList = mutableListOf<ItemExpertRankSpecificBinding>()

    /**
     * The early return stops the loop when a tab is selected twice. Tapping news sets currentItem
     * to 1, which fires onPageSelected(1). That call finds specificType already equal to news and
     * returns at once.
     */
    private fun updateSpecific(index: Int, forceUpdate: Boolean = false) {
        val specific = tabList[index]
        if (specificType == specific && !forceUpdate) return
        specificType = specific

        specificViewList.forEachIndexed { innerIndex, itemBinding ->
            val selected = (innerIndex == index)
            itemBinding.ivTab.loadColorHex(if (selected) "#FFE7E9" else "#F2F3F5")
            itemBinding.tvTab.setTextColor(Color.parseColor(if (selected) "#F03C47" else "#969799"))
        }
        mBinding.vpContent.currentItem = index
    }

    fun initPageView() {
        with(mBinding.vpContent) {
            // Setting the limit to the page count (2) keeps both pages alive, so switching tabs
            // does not rebuild them.
            offscreenPageLimit = fragmentList.size
            // childFragmentManager ties the pages to this fragment, not to the host activity.
            adapter = SimpleFragmentStatePagerAdapter(this@ProfileCollectUpFragment.childFragmentManager, fragmentList)
            addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    val info = tabList[position]
                    updateSpecific(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            updateHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initView(binding: FragmentProfileCollectupBinding) {
        binding.tabLayout.apply {
            visibility = View.VISIBLE
            removeAllViews()
            // Inflating with attachToRoot true adds the header to tabLayout, and tab items are
            // then built inside its tabContainer.
            val listHeaderBinding = LayoutExpertRankTopBinding.inflate(context.inflate, this, true).apply {
                this.tvRankRule.visibility = View.GONE
                tabContainer.removeAllViews()
                tabList.forEachIndexed { index, topicInfo ->
                    val itemBinding = ItemExpertRankSpecificBinding.inflate(tabContainer.context.inflate, tabContainer, false).apply {
                        tvTab.text = topicInfo.name
                        root.setOnTapListener {
                            updateSpecific(index)
                        }
                    }
                    // Each tab gets an 8dp right margin, and the container gets 10dp horizontal
                    // and 4dp vertical padding.
                    val lastParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lastParam.setMargins(0, 0, 8.dp(), 0)
                    tabContainer.setPadding(10.dp(), 4.dp(), 10.dp(), 4.dp())
                    specificViewList.add(itemBinding)
                    tabContainer.addView(itemBinding.root, lastParam)
                }
            }
            // Without forceUpdate this call would return early, because specificType already
            // equals tab 0, and the tabs would keep their layout colours.
            updateSpecific(0, true)
        }
        initPageView()
    }
}
