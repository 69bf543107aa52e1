/*
 * A bottom popup that hosts a one-, two- or three-level cascading option picker and reports the
 * chosen indices and items when the user confirms. The picker is built in onViewCreated and drawn
 * into binding.pickerLayout. Its select callback and its scroll-change listener both write
 * selectedFirst, selectedSecond and selectedThird. updateSelected writes the same fields from
 * outside, and onBeforeShow pushes them into the picker before each show. Confirm reads items from
 * the data lists by those indices, calls the callback, then dismisses; cancel only dismisses.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertOptionPickerBinding
import com.callevex.ball.widget.alert.OptionPickerAlert.Companion.OptionResult
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import razerdp.basepopup.BasePopupWindow
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionPickerAlert<T>(
    ctx: Context,
    private val firstLevelData: List<T>,
    private val secondLevelData: List<List<T>>? = null,
    private val thirdLevelData: List<List<List<T>>>? = null,
    private val labels: Array<String>? = null,
    private val callback: ((opt: OptionResult<T>) -> Unit)? = null,
) : BasePopupWindow(ctx) {

    companion object {
        /**
         * Holds the raw indices even when the matching item is null, so a receiver can tell an
         * unused or out-of-range level only by the item.
         */
        class OptionResult<T>(
            var firstIndex: Int,
            var secondIndex: Int,
            var thirdIndex: Int,
            var firstItem: T?,
            var secondItem: T?,
            var thirdItem: T?,
        )
    }

    private val binding = LayoutAlertOptionPickerBinding.inflate(getInflate(ctx))

    /**
     * Depth follows the deepest non-null list, regardless of the shallower ones. With
     * thirdLevelData set and secondLevelData null the level is 3, and setPicker then gets an empty
     * second list.
     */
    private val level = when {
        thirdLevelData != null -> {
            3
        }

        secondLevelData != null -> {
            2
        }

        else -> {
            1
        }
    }

    init {
        popupGravity = Gravity.BOTTOM
        contentView = binding.root
    }

    private lateinit var optionsPickerView: OptionsPickerView<T>

    private var selectedFirst: Int = 0
    private var selectedSecond: Int = 0
    private var selectedThird: Int = 0

    private fun initView() {
        // Both this callback and the change listener below store indices, so confirm sees the last
        // scrolled position even if no select event fired.
        optionsPickerView = OptionsPickerBuilder(context) { opt1, opt2, opt3, _ ->
            // 点选项的回调方法
            selectedFirst = opt1
            selectedSecond = opt2
            selectedThird = opt3
        }.setContentTextSize(15).setLayoutRes(R.layout.layout_custom_option_picker) {

        }.setLineSpacingMultiplier(3F).setItemVisibleCount(
            7
        ).isDialog(false).setCyclic(false, false, false).setTextColorCenter(ColorUtils.getColor(R.color.grayColor8))
            .setTextColorOut(
                ColorUtils.getColor(
                    R.color.grayColor6
                )
            ).setDecorView(binding.pickerLayout).setOptionsSelectChangeListener { options1, option2, options3 ->
                selectedFirst = options1
                selectedSecond = option2
                selectedThird = options3
            }.setLabels(labels?.getOrNull(0) ?: "", labels?.getOrNull(1) ?: "", labels?.getOrNull(2) ?: "")
            .build<T>().apply {

                when (level) {
                    3 -> {
                        setPicker(firstLevelData, secondLevelData ?: emptyList(), thirdLevelData ?: emptyList())
                    }

                    2 -> {
                        setPicker(firstLevelData, secondLevelData ?: emptyList())
                    }

                    else -> {
                        setPicker(firstLevelData)
                    }
                }

                // Attaches the picker view inside pickerLayout; the popup's own slide animations
                // handle the entrance.
                show(false)
            }

        binding.tvCancel.setOnTapListener {
            dismiss()
        }

        binding.tvConfirm.setOnTapListener {
            // getOrNull turns a bad index into a null item instead of an exception. With three
            // first-level items and selectedFirst 5, firstItem is null. The second and third items
            // are also null whenever their lists were not supplied.
            val o1 = firstLevelData.getOrNull(selectedFirst)
            val o2 = secondLevelData?.getOrNull(selectedFirst)?.getOrNull(selectedSecond)
            val o3 = thirdLevelData?.getOrNull(selectedFirst)?.getOrNull(selectedSecond)?.getOrNull(
                selectedThird
            )
            callback?.invoke(
                OptionResult(
                    firstIndex = selectedFirst,
                    secondIndex = selectedSecond,
                    thirdIndex = selectedThird,
                    firstItem = o1,
                    secondItem = o2,
                    thirdItem = o3
                )
            )
            dismiss()
        }
    }

    /**
     * Negative indices are clamped to 0, but there is no upper bound. The values reach the picker
     * only at the next onBeforeShow, and until then they are what confirm would use.
     */
    fun updateSelected(i1: Int, i2: Int, i3: Int) {
        selectedFirst = i1.coerceAtLeast(0)
        selectedSecond = i2.coerceAtLeast(0)
        selectedThird = i3.coerceAtLeast(0)
    }

    override fun onBeforeShow(): Boolean {
        // The picker exists only after initView has run from onViewCreated. Before that, the
        // stored indices are kept unchanged and applied on a later show.
        if (::optionsPickerView.isInitialized) {
            optionsPickerView.run {
                // The number of indices passed matches the depth given to setPicker in initView.
                when (level) {
                    3 -> {
                        setSelectOptions(selectedFirst, selectedSecond, selectedThird)
                    }

                    2 -> {
                        setSelectOptions(selectedFirst, selectedSecond)
                    }

                    else -> {
                        setSelectOptions(selectedFirst)
                    }
                }
            }
        }
        return super.onBeforeShow()
    }

    /**
     * Slides the content down from its resting place to the bottom edge over 300 ms; the show
     * animation below is its mirror.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(Direction.IDLE)
                .to(Direction.BOTTOM)
                .duration(300L)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(Direction.BOTTOM)
                .to(Direction.IDLE)
                .duration(300L)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }

}
