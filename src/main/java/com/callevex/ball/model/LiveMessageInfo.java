package com.callevex.ball.model;

import bf.e_2;

/**
 * Read-only holder. userVO may be null, so reading the sender's details needs a check first.
 * createTime stays a raw String and is never parsed here.
 */
public final class LiveMessageInfo {
   @e_2
   private final String id;
   @e_2
   private final String msg;
   @e_2
   private final String createTime;
   @e_2
   private final LiveMessageUserInfo userVO;

   public LiveMessageInfo(@e_2 String id, @e_2 String msg, @e_2 String createTime,
      @e_2 LiveMessageUserInfo userVO) {
      this.id = id;
      this.msg = msg;
      this.createTime = createTime;
      this.userVO = userVO;
   }

   @e_2
   public final String getCreateTime() {
      return this.createTime;
   }

   @e_2
   public final String getId() {
      return this.id;
   }

   @e_2
   public final String getMsg() {
      return this.msg;
   }

   @e_2
   public final LiveMessageUserInfo getUserVO() {
      return this.userVO;
   }
}
