/*
 * Drives a slide-in beauty-effects panel in which a tab indicator, a horizontal effect list, an
 * intensity seek bar and an on/off toggle all read and write the one LiveEffectsConfig held in
 * curConfig. Taps and seek-bar releases change fields on that config's ZegoEffectsInfo items. They
 * then push the change to the effects engine inside ZegoHelper.withEffects and call
 * saveEffectsCacheConfig there. updateConfig alone redraws the bar, toggle and list from a config,
 * so tab switches and toggle flips both pass through it. show loads the first tab's config on
 * first use and animates the panel in, and hide animates it out before removing it.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setupNavBarHeight
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.common.simple.SimpleSeekBarChangeListener
import com.callevex.ball.common.util.live.ZegoEffectsInfo
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.databinding.LayoutLiveEffectsBinding
import com.callevex.ball.widget.CommentInAnimator
import com.callevex.ball.widget.CommentOutAnimator
import com.callevex.ball.widget.TabInfo

class LiveEffectsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Called with true after the show animation ends and with false after the hide animation
         * ends.
         */
        interface LiveEffectsListener {
            fun showOrHide(show: Boolean)
        }
    }


    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding: LayoutLiveEffectsBinding = LayoutLiveEffectsBinding.inflate(context.getInflate(), this, true);

    private val effectsAdapter: LiveEffectsAdapter by lazy { LiveEffectsAdapter() }
    /**
     * Stays null until show or a tab switch loads a config, and most handlers do nothing while it
     * is null.
     */
    private var curConfig: LiveEffectsConfig? = null
    private var effectsListener: LiveEffectsListener? = null


    init {
        // The panel starts hidden and becomes visible only through show.
        visibility = View.GONE;
        initView();
    }

    private fun initView() {
        binding.apply {
            // Tapping the mask outside the content closes the panel with the out animation.
            maskView.setOnTapListener {
                hide();
            }

            tvReset.apply {
                setDrawables(R.mipmap.icon_live_effects_reset, 15f, 15f, Gravity.START);
                setOnTapListener {
                    // Clears every effect in the engine, then moves the indicator back to the
                    // first tab.
                    ZegoHelper.withEffects {
                        resetAllEffects()
                        indicator.selected(0, true);
                    }
                }
            }

            // Only onStop is handled, so the engine gets one update per drag, when the finger
            // lifts.
            seekBar.setOnSeekBarChangeListener(SimpleSeekBarChangeListener(onStop = {
                handleEffectsChanged(seekBar.progress)
            }))

            toggleLayout.setOnTapListener {
                curConfig?.let { config ->
                    config.toggleState = !config.toggleState;
                    // The UI is refreshed before the engine loop, so the list's enable flag and
                    // the seek bar already follow the new state.
                    updateConfig(config);
                    ZegoHelper.withEffects {
                        // Every effect in the current tab gets the new on/off state, and its
                        // stored progress is re-sent, so turning the toggle on restores each
                        // earlier intensity.
                        config.effectsList.forEach { effectsInfo ->
                            effectsInfo.enable = config.toggleState;
                            enableEffects(effectsInfo.cell, effectsInfo.enable);
                            setEffectsIntensity(effectsInfo.cell, effectsInfo.progress);
                        }
                        saveEffectsCacheConfig();
                    }
                }
            }

            rvEffects.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            effectsAdapter.setOnItemClickListener { _, _, position ->
                if (effectsAdapter.enable) {
                    updateEffects(effectsAdapter.data[position] as ZegoEffectsInfo);
                }
            }
            rvEffects.adapter = effectsAdapter

            val tabList = listOf(
                TabInfo("基础"),
                TabInfo("美肤"),
                TabInfo("美型"),
                TabInfo("滤镜资源"),
            );
            indicator.initData(tabList) { selectIndex ->
                curConfig?.let {
                    ZegoHelper.withEffects {
                        effectsConfig(selectIndex)?.run {
                            updateConfig(this);
                        }
                    }
                }
            }

            navBar.setupNavBarHeight();
        }
    }

    /**
     * Makes config current and redraws the seek bar, selection, toggle row and list from it; the
     * toggle row and divider show only when hasToggle is set.
     */
    private fun updateConfig(config: LiveEffectsConfig) {
        curConfig = config;
        binding.apply {
            updateProgress();
            updateEffects(config.curEffects);

            vLine.isVisible = config.hasToggle;
            toggleLayout.isVisible = config.hasToggle;
            updateToggle(config.toggleState);

            effectsAdapter.enable = config.toggleState;
            effectsAdapter.selected = config.curEffects;
            effectsAdapter.setNewInstance(config.effectsList);
            // A new list always starts scrolled to its first item.
            rvEffects.scrollToPosition(0);
        }
    }

    /**
     * Marks effects as current, then either makes it the only active filter or turns on a plain
     * effect.
     */
    private fun updateEffects(effects: ZegoEffectsInfo?) {
        LogUtils.d("LiveEffectsView - updateEffects - ${effects.toJson()}");
        curConfig?.curEffects = effects;
        updateProgress();
        effectsAdapter.selected = effects;
        ZegoHelper.withEffects {
            effects?.let {
                // Only one filter may be active: every item in the list is disabled first, then
                // the current one is enabled.
                if (it.isFilter) {
                    // 滤镜唯一选择
                    curConfig?.effectsList?.forEach { filterEffects ->
                        filterEffects.enable = false;
                    }
                    curConfig?.curEffects?.enable = true;
                    // A null filter path is passed as an empty string.
                    setFilter(it.filterPath() ?: "", it.progress);
                    saveEffectsCacheConfig();
                } else {
                    try {
                        // Enables the effect only if it is off and the toggle is not explicitly
                        // off, so a null config counts as on; an effect that is already on causes
                        // no engine call and no save.
                        if (!it.enable && curConfig?.toggleState != false) {
                            it.enable = true;
                            enableEffects(it.cell, true);
                            saveEffectsCacheConfig();
                        }
                    } catch (e: Exception) {
                        // Engine errors are printed and swallowed, so the selection still changes.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The bar shows only when the current effect has a progress of at least 0 and the toggle is
     * on. For example, -1 hides it, while 40 with the toggle on shows it at 40.
     */
    private fun updateProgress() {
        binding.seekBar.apply {
            visibility =
                if (curConfig?.curEffects?.progress ?: -1 > -1 && curConfig?.toggleState == true) View.VISIBLE
                else View.GONE;
            progress = curConfig?.curEffects?.progress ?: 0
        }
    }

    private fun updateToggle(toggleState: Boolean) {
        binding.apply {
            tvToggle.text = if (toggleState) "已开启" else "已关闭";
            ivToggle.setImageResource(if (toggleState) R.mipmap.icon_live_effects_toggle_sel else R.mipmap.icon_live_effects_toggle_nor);
        }
    }

    /**
     * For a filter, the new value is stored on every filter item with a non-blank path, so all
     * filters share one intensity. For other effects, only the current effect changes.
     */
    private fun handleEffectsChanged(progress: Int) {
        curConfig?.curEffects?.let { effects ->
            ZegoHelper.withEffects {
                if (effects.isFilter) {
                    curConfig?.effectsList?.forEach { filterEffects ->
                        if (filterEffects.isFilter) {
                            if (!filterEffects.filterPath().isNullOrBlank()) {
                                filterEffects.progress = progress;
                            }
                        }
                    }
                    setFilterParam(progress)
                } else {
                    effects.progress = progress;
                    setEffectsIntensity(effects.cell, effects.progress)
                }
                saveEffectsCacheConfig();
            }
        }
    }

    fun init(effectsListener: LiveEffectsListener?) {
        this.effectsListener = effectsListener;
    }

    fun isShow(): Boolean {
        // Stays true while the hide animation runs, since GONE is set only when it ends.
        return visibility == View.VISIBLE;
    }

    fun show() {
        // The first tab's config is loaded only once, and later shows reuse whatever config was
        // last active.
        if (curConfig == null) {
            ZegoHelper.withEffects {
                effectsConfig(0)?.run {
                    updateConfig(this);
                }
            }
        }
        visibility = View.VISIBLE;
        // progressLayout stays hidden while the content slides in and appears only when the
        // animation ends.
        YoYo.with(CommentInAnimator()).duration(300).withListener(SimpleAnimatorListener(onEnd = {
            binding.progressLayout.isVisible = true;
            effectsListener?.showOrHide(true)
        }, onStart = {
            binding.progressLayout.isVisible = false;
        })).playOn(binding.contentLayout);
    }

    fun hide() {
        // The view is set to GONE only after the out animation finishes.
        YoYo.with(CommentOutAnimator()).duration(300).withListener(SimpleAnimatorListener(onEnd = {
            visibility = View.GONE;
            effectsListener?.showOrHide(false);
        }, onStart = {
            binding.progressLayout.isVisible = false;
        })).playOn(binding.contentLayout);
    }


}
