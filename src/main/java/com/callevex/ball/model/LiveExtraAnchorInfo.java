/*
 * Groups nullable values into a fixed record. Each field is set once by the constructor and only
 * read back through a getter, with no derived values or checks. The nested AuthorInfo object is
 * held as given.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class LiveExtraAnchorInfo {
   /**
    * Boxed Long, so an absent id stays null rather than becoming 0; unbox it only after a null
    * check.
    */
   @Nullable
   private final Long id;
   @Nullable
   private final String roomId;
   @Nullable
   private final String roomNo;
   @Nullable
   private final String liveRecordId;
   @Nullable
   private final String nickname;
   @Nullable
   private final String avatar;
   @Nullable
   private final String avatarFrame;
   @Nullable
   private final String cover;
   /**
    * Stored as a raw integer; this class attaches no meaning to its values and compares it with
    * nothing.
    */
   @Nullable
   private final Integer mute;
   @Nullable
   private final AuthorInfo authorInfo;

   /**
    * Accepts every argument as given, including null, in the same order as the fields are
    * declared.
    */
   public LiveExtraAnchorInfo(@Nullable Long id, @Nullable String roomId, @Nullable String roomNo,
      @Nullable String liveRecordId, @Nullable String nickname, @Nullable String avatar, @Nullable String avatarFrame,
      @Nullable String cover, @Nullable Integer mute, @Nullable AuthorInfo authorInfo) {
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

   @Nullable
   public final AuthorInfo getAuthorInfo() {
      return this.authorInfo;
   }

   @Nullable
   public final String getAvatar() {
      return this.avatar;
   }

   @Nullable
   public final String getAvatarFrame() {
      return this.avatarFrame;
   }

   @Nullable
   public final String getCover() {
      return this.cover;
   }

   @Nullable
   public final Long getId() {
      return this.id;
   }

   @Nullable
   public final String getLiveRecordId() {
      return this.liveRecordId;
   }

   @Nullable
   public final Integer getMute() {
      return this.mute;
   }

   @Nullable
   public final String getNickname() {
      return this.nickname;
   }

   @Nullable
   public final String getRoomId() {
      return this.roomId;
   }

   @Nullable
   public final String getRoomNo() {
      return this.roomNo;
   }
}
