// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Which vendor push channels the app enables, with their keys. */
public class EMPushConfig {
    private final List<EMPushType> enabledPushTypes;
    private final String miAppId;
    private final String miAppKey;
    private final String oppoAppKey;
    private final String oppoAppSecret;

    private EMPushConfig(Builder builder) {
        this.enabledPushTypes = new ArrayList<>(builder.types);
        this.miAppId = builder.miAppId;
        this.miAppKey = builder.miAppKey;
        this.oppoAppKey = builder.oppoAppKey;
        this.oppoAppSecret = builder.oppoAppSecret;
    }

    public ArrayList<EMPushType> getEnabledPushTypes() {
        return new ArrayList<>(enabledPushTypes);
    }

    public String getMiAppId() {
        return miAppId;
    }

    public String getMiAppKey() {
        return miAppKey;
    }

    public String getOppoAppKey() {
        return oppoAppKey;
    }

    public String getOppoAppSecret() {
        return oppoAppSecret;
    }

    public static class Builder {
        private final List<EMPushType> types = new ArrayList<>();
        private String miAppId;
        private String miAppKey;
        private String oppoAppKey;
        private String oppoAppSecret;

        public Builder(Context context) {
        }

        private Builder add(EMPushType type) {
            if (!types.contains(type)) types.add(type);
            return this;
        }

        public Builder enableHWPush() {
            return add(EMPushType.HMSPUSH);
        }

        public Builder enableHonorPush() {
            return add(EMPushType.HONORPUSH);
        }

        public Builder enableMiPush(String appId, String appKey) {
            this.miAppId = appId;
            this.miAppKey = appKey;
            return add(EMPushType.MIPUSH);
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            this.oppoAppKey = appKey;
            this.oppoAppSecret = appSecret;
            return add(EMPushType.OPPOPUSH);
        }

        public Builder enableVivoPush(boolean agreePrivacyStatement) {
            return agreePrivacyStatement ? add(EMPushType.VIVOPUSH) : this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
