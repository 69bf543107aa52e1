/*
 * Holds one message record as four nullable values, including a nested LiveMessageUserInfo, fixed
 * at construction and read through getters.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class LiveMessageInfo {
   @Nullable
   private final String id;
   @Nullable
   private final String msg;
   /**
    * Kept as raw text; this class does not parse it into a date or time.
    */
   @Nullable
   private final String createTime;
   @Nullable
   private final LiveMessageUserInfo userVO;

   public LiveMessageInfo(@Nullable String id, @Nullable String msg, @Nullable String createTime,
      @Nullable LiveMessageUserInfo userVO) {
      this.id = id;
      this.msg = msg;
      this.createTime = createTime;
      this.userVO = userVO;
   }

   @Nullable
   public final String getCreateTime() {
      return this.createTime;
   }

   @Nullable
   public final String getId() {
      return this.id;
   }

   @Nullable
   public final String getMsg() {
      return this.msg;
   }

   /**
    * May be null, so a caller reading nested values must check it first.
    */
   @Nullable
   public final LiveMessageUserInfo getUserVO() {
      return this.userVO;
   }
}
