/*
 * Holds four nullable integer counts set once at construction and exposed through getters; nothing
 * sums or checks them.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class LotteryBetExtraStats {
   /**
    * Each count is boxed, so null marks a missing value apart from 0; unbox only after a null
    * check.
    */
   @Nullable
   private final Integer newsNum;
   @Nullable
   private final Integer liveNum;
   @Nullable
   private final Integer articleNum;
   @Nullable
   private final Integer intelligenceNum;

   /**
    * Arguments are assigned in declaration order. All four are Integer, so swapped arguments still
    * compile.
    */
   public LotteryBetExtraStats(@Nullable Integer newsNum, @Nullable Integer liveNum, @Nullable Integer articleNum,
      @Nullable Integer intelligenceNum) {
      this.newsNum = newsNum;
      this.liveNum = liveNum;
      this.articleNum = articleNum;
      this.intelligenceNum = intelligenceNum;
   }

   @Nullable
   public final Integer getArticleNum() {
      return this.articleNum;
   }

   @Nullable
   public final Integer getIntelligenceNum() {
      return this.intelligenceNum;
   }

   @Nullable
   public final Integer getLiveNum() {
      return this.liveNum;
   }

   @Nullable
   public final Integer getNewsNum() {
      return this.newsNum;
   }
}
