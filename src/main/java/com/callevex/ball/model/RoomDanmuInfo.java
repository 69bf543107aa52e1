package com.callevex.ball.model;

import bf.e_2;

import com.callevex.ball.common.ext.StringExtKt;
import com.callevex.ball.common.util.Base64UrlSafeHelper;

public final class RoomDanmuInfo {
    @e_2
    private final String file;
    @e_2
    private final String id;
    @e_2
    private final Integer matchSwitch;
    @e_2
    private final Integer normalSwitch;
    @e_2
    private final Integer type;

    public RoomDanmuInfo(@e_2 final String id, @e_2 final Integer type, @e_2 final Integer normalSwitch, @e_2 final Integer matchSwitch, @e_2 final String file) {
        this.id = id;
        this.type = type;
        this.normalSwitch = normalSwitch;
        this.matchSwitch = matchSwitch;
        this.file = file;
    }

    /**
     * The file value encoded as URL-safe Base64, plus ".txt". Equal file values give equal names.
     */
    @e_2
    public final String danmuFileName() {
        return Base64UrlSafeHelper.INSTANCE.getBase64UrlEncode(this.file) + ".txt";
    }

    @e_2
    public final String fileUrl() {
        if (StringExtKt.isUrl(this.file)) {
            return this.file;
        } else {
            return null;
        }
    }

    @e_2
    public final String getFile() {
        return this.file;
    }

    @e_2
    public final String getId() {
        return this.id;
    }

    @e_2
    public final Integer getMatchSwitch() {
        return this.matchSwitch;
    }

    @e_2
    public final Integer getNormalSwitch() {
        return this.normalSwitch;
    }

    @e_2
    public final Integer getType() {
        return this.type;
    }

    public final boolean isEnable() {
        // True only when normalSwitch is 1. Null or any other value gives false, and matchSwitch
        // is not consulted. The null check must stay first, because comparing with the literal 1
        // unboxes.
        return this.normalSwitch != null && this.normalSwitch == 1;
    }
}
