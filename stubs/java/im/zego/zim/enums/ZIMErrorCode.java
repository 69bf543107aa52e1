// Stand-in for Zego ZIM (im.zego.zim): rooms, members and room messages in memory, no server.
package im.zego.zim.enums;

public enum ZIMErrorCode {
    SUCCESS(0),
    FAILED(1),
    PARAM_INVALID(6000001),
    NETWORK_MODULE_USER_IS_NOT_LOGGED_IN(6000121),
    ROOM_NOT_EXIST(6000301),
    THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT(6000303),
    USER_IS_ALREADY_IN_THE_ROOM(6000317),
    THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT(6000322),
    USER_IS_NOT_IN_THE_ROOM(6000321);

    private final int value;

    ZIMErrorCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Codes that real ZIM defines beyond these nine come back here as FAILED.
     */
    public static ZIMErrorCode getZIMErrorCode(int value) {
        for (ZIMErrorCode code : values()) if (code.value == value) return code;
        return FAILED;
    }
}
