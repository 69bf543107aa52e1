/*
 * Holds one visual effect option for live video: a cell, a display label, a drawable, an
 * adjustable level and an on/off flag. The companion's create chooses the starting label,
 * drawable, level and flag for each cell. iconResId and filterPath work from the cell alone, and
 * isFilter, as both a function and a property, depends only on whether filterPath returns null.
 * progress and enable are the only mutable state, so callers change them on the instance that
 * create returned.
 */
package com.callevex.ball.common.util.live

import androidx.annotation.DrawableRes
import com.callevex.ball.R

/**
 * cell, label and icon are fixed at construction, while progress and enable are var so a caller
 * can update the level and on/off state in place; iconResId does not read the icon field.
 */
class ZegoEffectsInfo(val cell: ZegoEffectsCell, val label: String, @DrawableRes val icon: Int, var progress: Int, var enable: Boolean) {

    /**
     * Picks the drawable from the cell rather than from the icon field; for every create case the
     * two give the same drawable, so a new cell needs matching branches here and in create. This
     * when has no else, so it must name every ZegoEffectsCell entry or the file will not compile.
     */
    fun iconResId(): Int = when(cell) {

        ZegoEffectsCell.FREE_SMOOTH                 -> R.mipmap.icon_live_effects_smooth
        ZegoEffectsCell.FREE_ROSY                   -> R.mipmap.icon_live_effects_rosy
        ZegoEffectsCell.FREE_WHITEN_SKIN            -> R.mipmap.icon_live_effects_whiten_skin
        ZegoEffectsCell.FREE_SHARPEN                -> R.mipmap.icon_live_effects_sharpen

        // BASIC_ cells reuse the same four drawables as their FREE_ counterparts, so these icons
        // alone cannot tell the two groups apart.
        ZegoEffectsCell.BASIC_SMOOTH                -> R.mipmap.icon_live_effects_smooth
        ZegoEffectsCell.BASIC_ROSY                  -> R.mipmap.icon_live_effects_rosy
        ZegoEffectsCell.BASIC_WHITEN_SKIN           -> R.mipmap.icon_live_effects_whiten_skin
        ZegoEffectsCell.BASIC_SHARPEN               -> R.mipmap.icon_live_effects_sharpen
        ZegoEffectsCell.BASIC_DARK_CIRCLES          -> R.mipmap.icon_live_effect_dark_circles
        ZegoEffectsCell.BASIC_WRINKLES              -> R.mipmap.icon_live_effects_wrinkles

        ZegoEffectsCell.SCULPT_WHITE_TEETH          -> R.mipmap.icon_live_effects_white_teeth
        ZegoEffectsCell.SCULPT_FACE_LIFTING         -> R.mipmap.icon_live_effects_face_lifting
        ZegoEffectsCell.SCULPT_BIG_EYE              -> R.mipmap.icon_live_effects_big_eye
        ZegoEffectsCell.SCULPT_LONG_CHIN            -> R.mipmap.icon_live_effects_long_chin
        ZegoEffectsCell.SCULPT_NOSE_NARROWING       -> R.mipmap.icon_live_effects_nose_narrowing
        ZegoEffectsCell.SCULPT_SMALL_MOUTH          -> R.mipmap.icon_live_effects_small_mouth
        ZegoEffectsCell.SCULPT_BRIGHT_EYE           -> R.mipmap.icon_live_effects_bright_eye
        ZegoEffectsCell.SCULPT_NOSE_LENGTHENING     -> R.mipmap.icon_live_effects_nose_lengthening
        ZegoEffectsCell.SCULPT_FACE_SHORTENING      -> R.mipmap.icon_live_effects_face_shortening
        ZegoEffectsCell.SCULPT_CHEEKBONE_SLIMMING   -> R.mipmap.icon_live_effects_cheekbone_slimming
        ZegoEffectsCell.SCULPT_MANDIBLE_SLIMMING    -> R.mipmap.icon_live_effects_mandible_slimming
        ZegoEffectsCell.SCULPT_FOREHEAD_SHORTENING  -> R.mipmap.icon_live_effects_forehead_shortening

        ZegoEffectsCell.FILTER_NONE             -> R.mipmap.icon_live_filter_none
        ZegoEffectsCell.FILTER_NATURE_CREAM     -> R.mipmap.icon_live_filter_nature_cream
        ZegoEffectsCell.FILTER_NATURE_YOUTH     -> R.mipmap.icon_live_filter_nature_youth
        ZegoEffectsCell.FILTER_NATURE_FRESH     -> R.mipmap.icon_live_filter_nature_fresh
        ZegoEffectsCell.FILTER_NATURE_AKITA     -> R.mipmap.icon_live_filter_nature_akita
        ZegoEffectsCell.FILTER_GRAY_MONET       -> R.mipmap.icon_live_filter_gray_monet
        ZegoEffectsCell.FILTER_GRAY_NIGHT       -> R.mipmap.icon_live_filter_gray_night
        ZegoEffectsCell.FILTER_GRAY_FILM        -> R.mipmap.icon_live_filter_gray_film
        ZegoEffectsCell.FILTER_DREAM_SUNSET     -> R.mipmap.icon_live_filter_dream_sunset
        ZegoEffectsCell.FILTER_DREAM_GLAZE      -> R.mipmap.icon_live_filter_dream_glaze
        ZegoEffectsCell.FILTER_DREAM_NEBULA     -> R.mipmap.icon_live_filter_dream_nebula
    }

    /**
     * Only the eleven FILTER_ cells return a non-null value; the else branch gives null for every
     * FREE_, BASIC_ and SCULPT_ cell, and a cell added later also lands there unless it is given a
     * branch.
     */
    fun filterPath(): String? = when(cell) {
        // FILTER_NONE returns a non-null empty string rather than null, so isFilter is true for it
        // even though it names no bundle.
        ZegoEffectsCell.FILTER_NONE             -> ""
        // Paths are returned as relative strings, and each bundle file name differs from its cell
        // name; for example, FILTER_NATURE_AKITA maps to Autumn.bundle.
        ZegoEffectsCell.FILTER_NATURE_CREAM     -> "Resources/ColorfulStyleResources/Creamy.bundle"
        ZegoEffectsCell.FILTER_NATURE_YOUTH     -> "Resources/ColorfulStyleResources/Brighten.bundle"
        ZegoEffectsCell.FILTER_NATURE_FRESH     -> "Resources/ColorfulStyleResources/Fresh.bundle"
        ZegoEffectsCell.FILTER_NATURE_AKITA     -> "Resources/ColorfulStyleResources/Autumn.bundle"
        ZegoEffectsCell.FILTER_GRAY_MONET       -> "Resources/ColorfulStyleResources/Cool.bundle"
        ZegoEffectsCell.FILTER_GRAY_NIGHT       -> "Resources/ColorfulStyleResources/Night.bundle"
        ZegoEffectsCell.FILTER_GRAY_FILM        -> "Resources/ColorfulStyleResources/Film-like.bundle"
        ZegoEffectsCell.FILTER_DREAM_SUNSET     -> "Resources/ColorfulStyleResources/Sunset.bundle"
        ZegoEffectsCell.FILTER_DREAM_GLAZE      -> "Resources/ColorfulStyleResources/Cozily.bundle"
        ZegoEffectsCell.FILTER_DREAM_NEBULA     -> "Resources/ColorfulStyleResources/Sweet.bundle"
        else -> null
    }

    /**
     * Calls filterPath on every read, so the result follows the cell only and never progress or
     * enable; for example, BASIC_SMOOTH falls to the else branch, filterPath is null, and the
     * result is false.
     */
    fun isFilter(): Boolean = filterPath() != null
    /**
     * The getter is renamed isFilterValue on the JVM because its default name isFilter would clash
     * with the isFilter() function of the same signature; Kotlin callers still read it as
     * isFilter.
     */
    @get:JvmName("isFilterValue") val isFilter: Boolean get() = isFilter()

    companion object {

        // Builds a new instance on each call, so changing progress or enable on one result leaves
        // the others untouched. The when has no else and covers every cell. Defaults come in
        // groups: FREE_ cells start at 50 and enabled, BASIC_ and SCULPT_ cells at 0 and disabled,
        // and filter cells disabled.
        fun create(cell: ZegoEffectsCell): ZegoEffectsInfo = when(cell) {
            // For example, create(FREE_ROSY) gives progress 50 with enable true, while
            // create(BASIC_ROSY) gives the same drawable with progress 0 and enable false.
            ZegoEffectsCell.FREE_SMOOTH                 -> ZegoEffectsInfo(cell, "磨皮", R.mipmap.icon_live_effects_smooth, 50, true)
            ZegoEffectsCell.FREE_ROSY                   -> ZegoEffectsInfo(cell, "红润", R.mipmap.icon_live_effects_rosy, 50, true)
            ZegoEffectsCell.FREE_WHITEN_SKIN            -> ZegoEffectsInfo(cell, "美白", R.mipmap.icon_live_effects_whiten_skin, 50, true)
            ZegoEffectsCell.FREE_SHARPEN                -> ZegoEffectsInfo(cell, "锐化", R.mipmap.icon_live_effects_sharpen, 50, true)

            ZegoEffectsCell.BASIC_SMOOTH                -> ZegoEffectsInfo(cell, "磨皮", R.mipmap.icon_live_effects_smooth, 0, false)
            ZegoEffectsCell.BASIC_ROSY                  -> ZegoEffectsInfo(cell, "红润", R.mipmap.icon_live_effects_rosy, 0, false)
            ZegoEffectsCell.BASIC_WHITEN_SKIN           -> ZegoEffectsInfo(cell, "美白", R.mipmap.icon_live_effects_whiten_skin, 0, false)
            ZegoEffectsCell.BASIC_SHARPEN               -> ZegoEffectsInfo(cell, "锐化", R.mipmap.icon_live_effects_sharpen, 0, false)
            ZegoEffectsCell.BASIC_DARK_CIRCLES          -> ZegoEffectsInfo(cell, "去黑眼圈", R.mipmap.icon_live_effect_dark_circles, 0, false)
            ZegoEffectsCell.BASIC_WRINKLES              -> ZegoEffectsInfo(cell, "去法令纹", R.mipmap.icon_live_effects_wrinkles, 0, false)

            ZegoEffectsCell.SCULPT_WHITE_TEETH          -> ZegoEffectsInfo(cell, "白牙", R.mipmap.icon_live_effects_white_teeth, 0, false)
            ZegoEffectsCell.SCULPT_FACE_LIFTING         -> ZegoEffectsInfo(cell, "瘦脸", R.mipmap.icon_live_effects_face_lifting, 0, false)
            ZegoEffectsCell.SCULPT_BIG_EYE              -> ZegoEffectsInfo(cell, "大眼", R.mipmap.icon_live_effects_big_eye, 0, false)
            ZegoEffectsCell.SCULPT_LONG_CHIN            -> ZegoEffectsInfo(cell, "收下巴", R.mipmap.icon_live_effects_long_chin, 0, false)
            ZegoEffectsCell.SCULPT_NOSE_NARROWING       -> ZegoEffectsInfo(cell, "瘦鼻", R.mipmap.icon_live_effects_nose_narrowing, 0, false)
            ZegoEffectsCell.SCULPT_SMALL_MOUTH          -> ZegoEffectsInfo(cell, "小嘴", R.mipmap.icon_live_effects_small_mouth, 0, false)
            ZegoEffectsCell.SCULPT_BRIGHT_EYE           -> ZegoEffectsInfo(cell, "亮眼", R.mipmap.icon_live_effects_bright_eye, 0, false)
            ZegoEffectsCell.SCULPT_NOSE_LENGTHENING     -> ZegoEffectsInfo(cell, "长鼻", R.mipmap.icon_live_effects_nose_lengthening, 0, false)
            ZegoEffectsCell.SCULPT_FACE_SHORTENING      -> ZegoEffectsInfo(cell, "小脸", R.mipmap.icon_live_effects_face_shortening, 0, false)
            ZegoEffectsCell.SCULPT_CHEEKBONE_SLIMMING   -> ZegoEffectsInfo(cell, "瘦颧骨", R.mipmap.icon_live_effects_cheekbone_slimming, 0, false)
            ZegoEffectsCell.SCULPT_MANDIBLE_SLIMMING    -> ZegoEffectsInfo(cell, "瘦下颌骨", R.mipmap.icon_live_effects_mandible_slimming, 0, false)
            ZegoEffectsCell.SCULPT_FOREHEAD_SHORTENING  -> ZegoEffectsInfo(cell, "额头", R.mipmap.icon_live_effects_forehead_shortening, 0, false)

            // FILTER_NONE alone starts with progress -1, against 60 for each other filter cell,
            // and no filter cell starts enabled.
            ZegoEffectsCell.FILTER_NONE                 -> ZegoEffectsInfo(cell, "无", R.mipmap.icon_live_filter_none, -1, false)
            ZegoEffectsCell.FILTER_NATURE_CREAM         -> ZegoEffectsInfo(cell, "奶油", R.mipmap.icon_live_filter_nature_cream, 60, false)
            ZegoEffectsCell.FILTER_NATURE_YOUTH         -> ZegoEffectsInfo(cell, "青春", R.mipmap.icon_live_filter_nature_youth, 60, false)
            ZegoEffectsCell.FILTER_NATURE_FRESH         -> ZegoEffectsInfo(cell, "清新", R.mipmap.icon_live_filter_nature_fresh, 60, false)
            ZegoEffectsCell.FILTER_NATURE_AKITA         -> ZegoEffectsInfo(cell, "秋田", R.mipmap.icon_live_filter_nature_akita, 60, false)
            ZegoEffectsCell.FILTER_GRAY_MONET           -> ZegoEffectsInfo(cell, "莫奈", R.mipmap.icon_live_filter_gray_monet, 60, false)
            ZegoEffectsCell.FILTER_GRAY_NIGHT           -> ZegoEffectsInfo(cell, "暗夜", R.mipmap.icon_live_filter_gray_night, 60, false)
            // For example, create(FILTER_GRAY_FILM) gives progress 60 and enable false, and
            // isFilter is true through its Film-like.bundle path.
            ZegoEffectsCell.FILTER_GRAY_FILM            -> ZegoEffectsInfo(cell, "胶片", R.mipmap.icon_live_filter_gray_film, 60, false)
            ZegoEffectsCell.FILTER_DREAM_SUNSET         -> ZegoEffectsInfo(cell, "落日", R.mipmap.icon_live_filter_dream_sunset, 60, false)
            ZegoEffectsCell.FILTER_DREAM_GLAZE          -> ZegoEffectsInfo(cell, "琉璃", R.mipmap.icon_live_filter_dream_glaze, 60, false)
            ZegoEffectsCell.FILTER_DREAM_NEBULA         -> ZegoEffectsInfo(cell, "星云", R.mipmap.icon_live_filter_dream_nebula, 60, false)
        }
    }
}
