/*
 * Shows the gift ranking list for one post, whose id arrives as the "postId" intent extra. Opening
 * or refreshing calls queryGiftRankList, which asks CommunityCtrl for the list and fills
 * PostGiftRankAdapter. A success callback replaces the rows, and an error callback keeps them.
 * Both callbacks stop the refresh spinner and switch promptView between empty, done and error
 * states.
 */
package com.callevex.ball.ui.feed

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.CommunityCtrl
import com.callevex.ball.databinding.ActivityPostGiftRankBinding
import com.callevex.ball.ui.base.BaseActivity

/**
 * 帖子打赏排行榜
 */
class PostGiftRankActivity : BaseActivity<ActivityPostGiftRankBinding>() {

    private val communityVM: CommunityCtrl by viewModels()

    /**
     * Falls back to 0 when the intent or extra is absent; lazy, so the extra is read on the first
     * query.
     */
    private val postId: Int by lazy {
        intent?.getIntExtra("postId", 0) ?: 0
    }

    private val rankAdapter = PostGiftRankAdapter()

    private fun queryGiftRankList() {
        communityVM.queryGiftRankList(postId) {
            setOnNext {
                // Each success replaces the whole list rather than appending, so a refresh never
                // duplicates rows.
                rankAdapter.setNewInstance(it?.toMutableList())
                mBinding.refreshLayout.setRefreshing(false)
                if (rankAdapter.data.isEmpty()) {
                    mBinding.promptView.showEmpty()
                } else {
                    mBinding.promptView.showDone()
                }
            }
            setOnError {
                mBinding.refreshLayout.setRefreshing(false)
                // A failed refresh keeps any rows already shown; the error state appears only when
                // nothing is loaded.
                if (rankAdapter.data.isEmpty()) {
                    mBinding.promptView.showError()
                }
            }
        }
    }


    override fun inflater(inflater: LayoutInflater) = ActivityPostGiftRankBinding.inflate(inflater)

    override fun initView(binding: ActivityPostGiftRankBinding) {
        setImmersionStatusBar(binding.statusBar)
        queryGiftRankList()
        binding.refreshLayout.setOnRefreshListener {
            queryGiftRankList()
        }
        binding.rvRank.layoutManager = LinearLayoutManager(binding.rvRank.context)
        binding.rvRank.adapter = rankAdapter
    }

    companion object {
        fun start(postId: Int) {
            // The key must match the "postId" read in the lazy property above.
            val map = mapOf("postId" to postId)
            ActivityHelper.startActivity(PostGiftRankActivity::class.java, map)
        }
    }

}
