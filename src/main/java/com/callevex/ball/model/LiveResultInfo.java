package com.callevex.ball.model;

import bf.e_2;

/**
 * Read-only summary holder. The counts are Doubles rather than integers, so equality checks and
 * display must allow for fractions. Any field may be null.
 */
public final class LiveResultInfo {
   @e_2
   private final String roomNo;
   @e_2
   private final String liveRecordId;
   @e_2
   private final String roomLiveName;
   @e_2
   private final Double salesSchemeCount;
   @e_2
   private final Double likeCount;
   @e_2
   private final Double giftAmount;
   @e_2
   private final Double historyUserCount;
   @e_2
   private final Double giftUserCount;
   @e_2
   private final Double addedFansCount;
   /**
    * startTime and endTime are raw Strings that are not parsed here. duration is stored on its own
    * and not derived from them, so nothing keeps the three consistent.
    */
   @e_2
   private final String startTime;
   @e_2
   private final String endTime;
   /**
    * Unboxing a null duration into a long throws NullPointerException.
    */
   @e_2
   private final Long duration;

   public LiveResultInfo(@e_2 String roomNo, @e_2 String liveRecordId, @e_2 String roomLiveName,
      @e_2 Double salesSchemeCount, @e_2 Double likeCount, @e_2 Double giftAmount,
      @e_2 Double historyUserCount, @e_2 Double giftUserCount, @e_2 Double addedFansCount,
      @e_2 String startTime, @e_2 String endTime, @e_2 Long duration) {
      this.roomNo = roomNo;
      this.liveRecordId = liveRecordId;
      this.roomLiveName = roomLiveName;
      this.salesSchemeCount = salesSchemeCount;
      this.likeCount = likeCount;
      this.giftAmount = giftAmount;
      this.historyUserCount = historyUserCount;
      this.giftUserCount = giftUserCount;
      this.addedFansCount = addedFansCount;
      this.startTime = startTime;
      this.endTime = endTime;
      this.duration = duration;
   }

   @e_2
   public final Double getAddedFansCount() {
      return this.addedFansCount;
   }

   @e_2
   public final Long getDuration() {
      return this.duration;
   }

   @e_2
   public final String getEndTime() {
      return this.endTime;
   }

   @e_2
   public final Double getGiftAmount() {
      return this.giftAmount;
   }

   @e_2
   public final Double getGiftUserCount() {
      return this.giftUserCount;
   }

   @e_2
   public final Double getHistoryUserCount() {
      return this.historyUserCount;
   }

   @e_2
   public final Double getLikeCount() {
      return this.likeCount;
   }

   @e_2
   public final String getLiveRecordId() {
      return this.liveRecordId;
   }

   @e_2
   public final String getRoomLiveName() {
      return this.roomLiveName;
   }

   @e_2
   public final String getRoomNo() {
      return this.roomNo;
   }

   @e_2
   public final Double getSalesSchemeCount() {
      return this.salesSchemeCount;
   }

   @e_2
   public final String getStartTime() {
      return this.startTime;
   }
}
