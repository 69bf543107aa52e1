/*
 * Immutable @Keep message holding a nullable String type and a nullable map of data.
 */
package com.callevex.ball.ui.web;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public final class BridgeMessage {

    @Nullable
    private final Map<String, Object> data;

    @Nullable
    private final String type;

    public BridgeMessage(@Nullable String type, @Nullable Map<String, ? extends Object> data) {
        this.type = type;
        // The cast changes only the static type. The caller's map is stored by reference, so later
        // changes to it show through getData.
        this.data = (Map<String, Object>) data;
    }

    @Nullable
    public final Map<String, Object> getData() {
        return this.data;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }
}
