/*
 * Holds one summary record: identifying strings, several counts stored as Double, start and end
 * times kept as text, and a Long duration. All values are nullable, set once by the constructor
 * and read only through getters. Nothing is computed or cross-checked between them.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class LiveResultInfo {
   @Nullable
   private final String roomNo;
   @Nullable
   private final String liveRecordId;
   @Nullable
   private final String roomLiveName;
   /**
    * These counts are typed Double rather than integer, so a caller showing whole numbers must
    * convert, and null means absent rather than 0.0.
    */
   @Nullable
   private final Double salesSchemeCount;
   @Nullable
   private final Double likeCount;
   @Nullable
   private final Double giftAmount;
   @Nullable
   private final Double historyUserCount;
   @Nullable
   private final Double giftUserCount;
   @Nullable
   private final Double addedFansCount;
   /**
    * Start and end times are plain strings; the class neither parses them nor checks that one
    * comes before the other.
    */
   @Nullable
   private final String startTime;
   @Nullable
   private final String endTime;
   /**
    * Stored independently and not derived from startTime and endTime here, so nothing keeps the
    * three consistent.
    */
   @Nullable
   private final Long duration;

   /**
    * The twelve arguments are assigned in field order. Several share the Double type, so swapped
    * arguments still compile.
    */
   public LiveResultInfo(@Nullable String roomNo, @Nullable String liveRecordId, @Nullable String roomLiveName,
      @Nullable Double salesSchemeCount, @Nullable Double likeCount, @Nullable Double giftAmount,
      @Nullable Double historyUserCount, @Nullable Double giftUserCount, @Nullable Double addedFansCount,
      @Nullable String startTime, @Nullable String endTime, @Nullable Long duration) {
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

   @Nullable
   public final Double getAddedFansCount() {
      return this.addedFansCount;
   }

   @Nullable
   public final Long getDuration() {
      return this.duration;
   }

   @Nullable
   public final String getEndTime() {
      return this.endTime;
   }

   @Nullable
   public final Double getGiftAmount() {
      return this.giftAmount;
   }

   @Nullable
   public final Double getGiftUserCount() {
      return this.giftUserCount;
   }

   @Nullable
   public final Double getHistoryUserCount() {
      return this.historyUserCount;
   }

   @Nullable
   public final Double getLikeCount() {
      return this.likeCount;
   }

   @Nullable
   public final String getLiveRecordId() {
      return this.liveRecordId;
   }

   @Nullable
   public final String getRoomLiveName() {
      return this.roomLiveName;
   }

   @Nullable
   public final String getRoomNo() {
      return this.roomNo;
   }

   @Nullable
   public final Double getSalesSchemeCount() {
      return this.salesSchemeCount;
   }

   @Nullable
   public final String getStartTime() {
      return this.startTime;
   }
}
