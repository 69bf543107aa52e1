/*
 * Feeds a ViewPager2 from a list of CompetitionPager items held in an AsyncListDiffer. submitList
 * diffs the new list off the main thread, then the differ updates this adapter. Item ids come from
 * itemId(), and containsItem checks the same ids, so the pager keeps fragments whose items survive
 * a resubmit and drops the rest.
 */
package com.callevex.ball.ui.competition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.callevex.ball.model.MajorCompetition
import com.callevex.ball.ui.base.EmptyFragment

class CompetitionPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fixedFragmentMap: Map<String, () -> Fragment>,
    private val majorFragmentCreator: (MajorCompetition) -> Fragment
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun containsItem(itemId: Long): Boolean {
        return differ.currentList.any { it.itemId() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // Fixed tabs are built from fixedFragmentMap by tab name, with EmptyFragment as the
        // fallback when a name has no factory. Major competitions go to majorFragmentCreator.
        return when (val item = differ.currentList[position]) {
            is CompetitionPager.Fixed -> fixedFragmentMap[item.info.name]?.invoke()
                ?: EmptyFragment.newInstance()

            is CompetitionPager.Major -> majorFragmentCreator(item.info)
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemId(position: Int): Long {
        return differ.currentList[position].itemId()
    }

    fun submitList(list: List<CompetitionPager>) {
        differ.submitList(list)
    }

    /**
     * Items count as the same when their ids match, and as unchanged when the data classes are
     * equal.
     */
    private val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<CompetitionPager>() {
            override fun areItemsTheSame(
                oldItem: CompetitionPager,
                newItem: CompetitionPager
            ): Boolean = oldItem.itemId() == newItem.itemId()

            override fun areContentsTheSame(
                oldItem: CompetitionPager,
                newItem: CompetitionPager
            ): Boolean = oldItem == newItem
        }
    )

}
