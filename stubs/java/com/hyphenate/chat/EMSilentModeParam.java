// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

public class EMSilentModeParam {
    public enum EMSilentModeParamType {
        SILENT_MODE_DURATION, REMIND_TYPE, SILENT_MODE_INTERVAL
    }

    private final EMSilentModeParamType paramType;
    /**
     * Only the remind type can be set here; the SDK's class also takes a silent duration and
     * interval.
     */
    private EMPushManager.EMPushRemindType remindType;

    public EMSilentModeParam(EMSilentModeParamType paramType) {
        this.paramType = paramType;
    }

    public EMSilentModeParam setRemindType(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
        return this;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }

    public EMSilentModeParamType getParamType() {
        return paramType;
    }
}
