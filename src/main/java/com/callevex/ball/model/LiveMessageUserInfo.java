/*
 * Holds five nullable values, string identity fields and integer levels, assigned once in the
 * constructor and never changed.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class LiveMessageUserInfo {
   /**
    * A String, unlike the Long userId in LiveExtraUserInfo, so equals between the two ids is
    * always false even when they hold the same digits.
    */
   @Nullable
   private final String userId;
   @Nullable
   private final String userName;
   @Nullable
   private final String avatar;
   /**
    * Boxed, so a missing level stays null; compare or unbox it only after checking.
    */
   @Nullable
   private final Integer vipLevel;
   @Nullable
   private final Integer pointLevel;

   public LiveMessageUserInfo(@Nullable String userId, @Nullable String userName, @Nullable String avatar,
      @Nullable Integer vipLevel, @Nullable Integer pointLevel) {
      this.userId = userId;
      this.userName = userName;
      this.avatar = avatar;
      this.vipLevel = vipLevel;
      this.pointLevel = pointLevel;
   }

   @Nullable
   public final String getAvatar() {
      return this.avatar;
   }

   @Nullable
   public final Integer getPointLevel() {
      return this.pointLevel;
   }

   @Nullable
   public final String getUserId() {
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
}
