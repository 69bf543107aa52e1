/*
 * Describes one danmu source for a room. It derives a text-file name from the file value and
 * exposes that value as a URL only when StringExtKt.isUrl accepts it.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

import com.callevex.ball.common.ext.StringExtKt;
import com.callevex.ball.common.util.Base64UrlSafeHelper;

public final class RoomDanmuInfo {
    @Nullable
    private final String file;
    @Nullable
    private final String id;
    @Nullable
    private final Integer matchSwitch;
    @Nullable
    private final Integer normalSwitch;
    @Nullable
    private final Integer type;

    public RoomDanmuInfo(@Nullable final String id, @Nullable final Integer type, @Nullable final Integer normalSwitch, @Nullable final Integer matchSwitch, @Nullable final String file) {
        this.id = id;
        this.type = type;
        this.normalSwitch = normalSwitch;
        this.matchSwitch = matchSwitch;
        this.file = file;
    }

    /**
     * Builds the name from the URL-safe Base64 form of file plus ".txt". The URL-safe alphabet has
     * no '/', so the encoded value cannot split the name into directories.
     */
    @Nullable
    public final String danmuFileName() {
        return Base64UrlSafeHelper.INSTANCE.getBase64UrlEncode(this.file) + ".txt";
    }

    /**
     * Returns null, not the raw value, when file is not accepted as a URL, so callers get either a
     * URL or nothing.
     */
    @Nullable
    public final String fileUrl() {
        if (StringExtKt.isUrl(this.file)) {
            return this.file;
        } else {
            return null;
        }
    }

    @Nullable
    public final String getFile() {
        return this.file;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Integer getMatchSwitch() {
        return this.matchSwitch;
    }

    @Nullable
    public final Integer getNormalSwitch() {
        return this.normalSwitch;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    /**
     * True only when normalSwitch is exactly 1; null, 0 or any other value gives false. The null
     * test has to run first, because comparing with 1 unboxes the Integer and would throw on null.
     * matchSwitch is not consulted.
     */
    public final boolean isEnable() {
        return this.normalSwitch != null && this.normalSwitch == 1;
    }
}
