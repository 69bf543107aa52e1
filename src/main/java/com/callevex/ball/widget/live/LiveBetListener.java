/*
 * Supplies a function that callers invoke to obtain extra string key-value parameters.
 */
package com.callevex.ball.widget.live;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface LiveBetListener {
    @NotNull
    Function0<Map<String, String>> getGetExtParams();
}
