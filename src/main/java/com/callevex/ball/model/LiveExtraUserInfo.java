package com.callevex.ball.model;

import bf.e_2;

/**
 * Read-only holder. Every field is boxed or a reference and may be null, so unboxing userId, the
 * levels, giftAmount or mute needs a check or a default.
 */
public final class LiveExtraUserInfo {
   @e_2
   private final Long userId;
   @e_2
   private final String userName;
   @e_2
   private final String avatar;
   @e_2
   private final String avatarFrame;
   @e_2
   private final Integer vipType;
   @e_2
   private final Integer vipLevel;
   @e_2
   private final Integer pointLevel;
   /**
    * giftAmount is a Double, so sums built from it carry floating-point rounding.
    */
   @e_2
   private final Double giftAmount;
   @e_2
   private final Integer mute;

   public LiveExtraUserInfo(@e_2 Long userId, @e_2 String userName, @e_2 String avatar,
      @e_2 String avatarFrame, @e_2 Integer vipType, @e_2 Integer vipLevel, @e_2 Integer pointLevel,
      @e_2 Double giftAmount, @e_2 Integer mute) {
      this.userId = userId;
      this.userName = userName;
      this.avatar = avatar;
      this.avatarFrame = avatarFrame;
      this.vipType = vipType;
      this.vipLevel = vipLevel;
      this.pointLevel = pointLevel;
      this.giftAmount = giftAmount;
      this.mute = mute;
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
   public final Double getGiftAmount() {
      return this.giftAmount;
   }

   @e_2
   public final Integer getMute() {
      return this.mute;
   }

   @e_2
   public final Integer getPointLevel() {
      return this.pointLevel;
   }

   @e_2
   public final Long getUserId() {
      return this.userId;
   }

   @e_2
   public final String getUserName() {
      return this.userName;
   }

   @e_2
   public final Integer getVipLevel() {
      return this.vipLevel;
   }

   @e_2
   public final Integer getVipType() {
      return this.vipType;
   }
}
