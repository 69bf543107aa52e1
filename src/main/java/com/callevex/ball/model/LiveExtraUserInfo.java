/*
 * Stores a fixed set of nullable values, including a numeric id, levels and an amount. They are
 * assigned once and then only read; the class computes nothing from them.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class LiveExtraUserInfo {
   /**
    * Typed Long here, while LiveMessageUserInfo keeps its userId as a String, so moving between
    * the two needs a parse or toString.
    */
   @Nullable
   private final Long userId;
   @Nullable
   private final String userName;
   @Nullable
   private final String avatar;
   @Nullable
   private final String avatarFrame;
   /**
    * vipType and vipLevel are separate nullable integers; this class ties neither to the other.
    */
   @Nullable
   private final Integer vipType;
   @Nullable
   private final Integer vipLevel;
   @Nullable
   private final Integer pointLevel;
   /**
    * Held as a Double, so fractional amounts survive, and null stays distinct from 0.0.
    */
   @Nullable
   private final Double giftAmount;
   @Nullable
   private final Integer mute;

   /**
    * The nine arguments map to the nine fields in order, and nothing is validated.
    */
   public LiveExtraUserInfo(@Nullable Long userId, @Nullable String userName, @Nullable String avatar,
      @Nullable String avatarFrame, @Nullable Integer vipType, @Nullable Integer vipLevel, @Nullable Integer pointLevel,
      @Nullable Double giftAmount, @Nullable Integer mute) {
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

   @Nullable
   public final String getAvatar() {
      return this.avatar;
   }

   @Nullable
   public final String getAvatarFrame() {
      return this.avatarFrame;
   }

   @Nullable
   public final Double getGiftAmount() {
      return this.giftAmount;
   }

   @Nullable
   public final Integer getMute() {
      return this.mute;
   }

   @Nullable
   public final Integer getPointLevel() {
      return this.pointLevel;
   }

   @Nullable
   public final Long getUserId() {
      return this.userId;
   }

   @Nullable
   public final String getUserName() {
      return this.userName;
   }

   @Nullable
   public final Integer getVipLevel() {
      return this.vipLevel;
   }

   @Nullable
   public final Integer getVipType() {
      return this.vipType;
   }
}
