package com.callevex.ball.model;

import bf.e_2;

/**
 * Read-only holder. userId is a String here but a Long in LiveExtraUserInfo, so matching the two
 * needs a conversion.
 */
public final class LiveMessageUserInfo {
   @e_2
   private final String userId;
   @e_2
   private final String userName;
   @e_2
   private final String avatar;
   @e_2
   private final Integer vipLevel;
   @e_2
   private final Integer pointLevel;

   public LiveMessageUserInfo(@e_2 String userId, @e_2 String userName, @e_2 String avatar,
      @e_2 Integer vipLevel, @e_2 Integer pointLevel) {
      this.userId = userId;
      this.userName = userName;
      this.avatar = avatar;
      this.vipLevel = vipLevel;
      this.pointLevel = pointLevel;
   }

   @e_2
   public final String getAvatar() {
      return this.avatar;
   }

   @e_2
   public final Integer getPointLevel() {
      return this.pointLevel;
   }

   @e_2
   public final String getUserId() {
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
}
