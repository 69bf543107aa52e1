/*
 * Lets the user write a text about a live replay and publish it through the shared LiveCtrl. The
 * replay arrives as JSON in the "data" extra that start writes, and initView parses it and shows
 * its cover. A text watcher enables the publish button only once the input is long enough. A
 * successful publish broadcasts an event, shows a toast and closes the screen.
 */
package com.callevex.ball.ui.live

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.ActivityLiveReplaySubmitBinding
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.ui.base.BaseActivity

class LiveReplaySubmitActivity: BaseActivity<ActivityLiveReplaySubmitBinding>() {

    companion object {
        fun start(info: LiveReplayInfo) {
            ActivityHelper.startActivity(LiveReplaySubmitActivity::class.java, mapOf(
                    "data" to info.toJson()
            ))
        }
    }

    /**
     * Parsed from the extra in initView; it stays nullable, so the id and cover are read with safe
     * calls.
     */
    private var info: LiveReplayInfo? = null

    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(LiveCtrl::class.java)
    }

    /**
     * Falls back to an empty string when the extra is absent.
     */
    private val data: String by lazy {
        intent?.getStringExtra("data") ?: ""
    }

    private fun publish() {
        liveVM.publishReplay(info?.id, mBinding.etInput.text.toString()) {
            onNext = {
                LiveEventBus.get("liveReplayPublished", String::class.java).post("")
                toast("发布成功")
                finish()
            }
        }
    }

    private fun updateAction() {
        // Counts the characters of the current input: 4 leaves publish disabled, 5 enables it.
        mBinding.tvPublish.isEnabled = mBinding.etInput.text.toString().length >= 5
    }

    override fun inflater(inflater: LayoutInflater): ActivityLiveReplaySubmitBinding = ActivityLiveReplaySubmitBinding.inflate(inflater)

    override fun initView(binding: ActivityLiveReplaySubmitBinding) {
        info = GsonUtils.fromJson(data, LiveReplayInfo::class.java)

        binding.ivVideo.loadImage(info?.liveCoverUrl)

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateAction()
            }
        })

        binding.backLayout.setOnTapListener {
            // Routes through the dispatcher so that registered back callbacks run, just as they do
            // for the system back action.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.tvPublish.setOnTapListener {
            publish()
        }
    }
}
