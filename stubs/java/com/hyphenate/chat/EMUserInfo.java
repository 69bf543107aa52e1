// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

public class EMUserInfo {
    public enum EMUserInfoType {
        NICKNAME, AVATAR_URL, EMAIL, PHONE, GENDER, SIGN, BIRTH, EXT
    }

    /**
     * Holds only nickname, avatar URL and ext; the SDK's record also keeps email, phone, gender,
     * signature and birth.
     */
    private String userId;
    private String nickname = "";
    private String avatarUrl = "";
    private String ext = "";

    public EMUserInfo() {
    }

    public EMUserInfo(String userId) {
        this.userId = userId;
    }

    EMUserInfo copy() {
        EMUserInfo info = new EMUserInfo(userId);
        info.nickname = nickname;
        info.avatarUrl = avatarUrl;
        info.ext = ext;
        return info;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
