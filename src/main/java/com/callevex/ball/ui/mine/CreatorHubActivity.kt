/*
 * Lists the live and video creator entries and routes each action-button tap to the matching
 * CreatorConfigActivity starter. A login is required: without one, the screen finishes during
 * initView before the list is built. It also closes when the "videoPublished" bus event arrives.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.R
import com.callevex.ball.common.bus.Bus
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.databinding.ActivityCreatorHubBinding
import com.callevex.ball.ui.base.BaseActivity

class CreatorHubActivity : BaseActivity<ActivityCreatorHubBinding>() {

    companion object {

        fun start() {
            ActivityHelper.startActivity(
                CreatorHubActivity::class.java
            )
        }

    }

    override fun initObserve() {
        //视频发布
        Bus.observe<String>("videoPublished", this) {
            //关闭创作者中心
            finish()
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityCreatorHubBinding {
        return ActivityCreatorHubBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityCreatorHubBinding) {
        setImmersionStatusBar(binding.statusBar)

        // The status bar is styled first. When checkLogin returns false, the screen closes and
        // skips the list setup.
        if (!checkLogin()) {
            finish()
            return
        }

        binding.rvCreator.apply {
            layoutManager = LinearLayoutManager(context)
            val ad = CreatorHubAdapter().apply {
                // Each Pair holds a key, which selects the row content in CreatorHubAdapter, and a
                // label, which becomes the format argument of the pact text.
                setNewInstance(
                    mutableListOf(Pair("live", "直播"), Pair("video", "视频"))
                )
                setOnItemChildClickListener { _, view, position ->
                    val item = data[position]
                    // Only taps on tvAction act, matching the one child id the adapter registers.
                    // Keys other than "live" and "video" do nothing.
                    if (view.id == R.id.tvAction) {
                        when (item.first) {
                            "live" -> CreatorConfigActivity.startLive()
                            "video" -> CreatorConfigActivity.startVideo()
                        }
                    }
                }
            }
            adapter = ad
        }
    }

}
