/*
 * Maps an integer event type to a mipmap resource id through a stateless singleton. A type with no
 * entry falls back to the icon listed for type 0.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.NotNull;

import com.callevex.ball.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class WordEventUtils {
    @NotNull
    public static final WordEventUtils INSTANCE = new WordEventUtils();

    private WordEventUtils() {
    }

    public static int getIcon(int eventType) {
        // Builds the eighteen-entry map anew on every call. Types 10, 11 and 12 share one icon,
        // and unlisted types such as 6, 7 or 13 have no entry.
        Map icons = MapsKt.mapOf(new Pair[]{TuplesKt.to(0, R.mipmap.icon_soccer_event_nor), TuplesKt.to(1, R.mipmap.icon_soccer_event_goal), TuplesKt.to(2, R.mipmap.icon_soccer_event_ck), TuplesKt.to(3, R.mipmap.icon_soccer_event_yc), TuplesKt.to(4, R.mipmap.icon_soccer_event_rc), TuplesKt.to(5, R.mipmap.icon_soccer_event_off), TuplesKt.to(8, R.mipmap.icon_soccer_event_pg), TuplesKt.to(9, R.mipmap.icon_soccer_event_sub), TuplesKt.to(10, R.mipmap.icon_soccer_event_whistle), TuplesKt.to(11, R.mipmap.icon_soccer_event_whistle), TuplesKt.to(12, R.mipmap.icon_soccer_event_whistle), TuplesKt.to(15, R.mipmap.icon_soccer_event_y2c), TuplesKt.to(16, R.mipmap.icon_soccer_event_pm), TuplesKt.to(17, R.mipmap.icon_soccer_event_og), TuplesKt.to(18, R.mipmap.icon_soccer_event_assist), TuplesKt.to(21, R.mipmap.icon_soccer_event_sot), TuplesKt.to(22, R.mipmap.icon_soccer_event_soff), TuplesKt.to(28, R.mipmap.icon_soccer_event_var)});
        Object icon = icons.get(eventType);
        // An absent key yields null, so getIcon(7) returns the same resource as getIcon(0).
        // Because null is replaced here, the Integer cast and unboxing below never meet null.
        if (icon == null) {
            icon = R.mipmap.icon_soccer_event_nor;
        }

        eventType = (Integer) icon;
        return eventType;
    }
}
