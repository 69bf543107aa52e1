/*
 * Lists beauty effect options, grouped by prefix into free beauty, basic beauty, face sculpting
 * and filters. Filters are split further into nature, gray and dream styles. The constants carry
 * no data beyond name and ordinal, so the grouping shows only in the prefix and declaration order.
 */
package com.callevex.ball.common.util.live;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZegoEffectsCell {

    /**
     * 免费
     */
    FREE_SMOOTH,
    FREE_ROSY,
    FREE_WHITEN_SKIN,
    FREE_SHARPEN,

    /**
     * 基础美颜
     */
    BASIC_SMOOTH,
    BASIC_ROSY,
    BASIC_WHITEN_SKIN,
    BASIC_SHARPEN,
    BASIC_DARK_CIRCLES,
    BASIC_WRINKLES,


    /**
     * 美型
     */
    SCULPT_WHITE_TEETH,
    SCULPT_FACE_LIFTING,//V脸
    SCULPT_BIG_EYE,
    SCULPT_LONG_CHIN,
    SCULPT_NOSE_NARROWING,
    SCULPT_SMALL_MOUTH,
    SCULPT_BRIGHT_EYE,
    SCULPT_NOSE_LENGTHENING,
    SCULPT_FACE_SHORTENING,
    SCULPT_CHEEKBONE_SLIMMING,
    SCULPT_MANDIBLE_SLIMMING,
    SCULPT_FOREHEAD_SHORTENING,


    /**
     * 滤镜
     */
    FILTER_NONE,//原画

    FILTER_NATURE_CREAM,//自然-奶油
    FILTER_NATURE_YOUTH,
    FILTER_NATURE_FRESH,
    FILTER_NATURE_AKITA,

    FILTER_GRAY_MONET,
    FILTER_GRAY_NIGHT,
    FILTER_GRAY_FILM,

    FILTER_DREAM_SUNSET,
    FILTER_DREAM_GLAZE,
    FILTER_DREAM_NEBULA;

    /**
     * Built once after the constants are initialized. It holds every constant in declaration
     * order, with FREE_SMOOTH first and FILTER_DREAM_NEBULA last.
     */
    private static final EnumEntries<ZegoEffectsCell> ENTRIES = EnumEntriesKt.enumEntries(ZegoEffectsCell.values());

    @NonNull
    public static EnumEntries<ZegoEffectsCell> getEntries() {
        return ENTRIES;
    }

}
