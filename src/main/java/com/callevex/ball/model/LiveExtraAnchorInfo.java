package com.callevex.ball.model;

import bf.e_2;

/**
 * Read-only holder in which every field, including id, may be null. Unboxing id or mute without a
 * check throws NullPointerException.
 */
public final class LiveExtraAnchorInfo {
   /**
    * id is a Long while roomId and roomNo are Strings, so they cannot be compared directly.
    */
   @e_2
   private final Long id;
   @e_2
   private final String roomId;
   @e_2
   private final String roomNo;
   @e_2
   private final String liveRecordId;
   @e_2
   private final String nickname;
   @e_2
   private final String avatar;
   @e_2
   private final String avatarFrame;
   @e_2
   private final String cover;
   @e_2
   private final Integer mute;
   @e_2
   private final AuthorInfo authorInfo;

   public LiveExtraAnchorInfo(@e_2 Long id, @e_2 String roomId, @e_2 String roomNo,
      @e_2 String liveRecordId, @e_2 String nickname, @e_2 String avatar, @e_2 String avatarFrame,
      @e_2 String cover, @e_2 Integer mute, @e_2 AuthorInfo authorInfo) {
      this.id = id;
      this.roomId = roomId;
      this.roomNo = roomNo;
      this.liveRecordId = liveRecordId;
      this.nickname = nickname;
      this.avatar = avatar;
      this.avatarFrame = avatarFrame;
      this.cover = cover;
      this.mute = mute;
      this.authorInfo = authorInfo;
   }

   @e_2
   public final AuthorInfo getAuthorInfo() {
      return this.authorInfo;
   }

   @e_2
   public final String getAvatar() {
      return this.avatar;
   }

   @e_2
   public final String getAvatarFrame() {
      return this.avatarFrame;
   }

   @e_2
   public final String getCover() {
      return this.cover;
   }

   @e_2
   public final Long getId() {
      return this.id;
   }

   @e_2
   public final String getLiveRecordId() {
      return this.liveRecordId;
   }

   @e_2
   public final Integer getMute() {
      return this.mute;
   }

   @e_2
   public final String getNickname() {
      return this.nickname;
   }

   @e_2
   public final String getRoomId() {
      return this.roomId;
   }

   @e_2
   public final String getRoomNo() {
      return this.roomNo;
   }
}
