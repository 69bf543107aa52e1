package com.callevex.ball.model;

import bf.e_2;

/**
 * Read-only holder of four counts. Each may be null, so arithmetic on any of them needs a null
 * check or a default.
 */
public final class LotteryBetExtraStats {
   @e_2
   private final Integer newsNum;
   @e_2
   private final Integer liveNum;
   @e_2
   private final Integer articleNum;
   @e_2
   private final Integer intelligenceNum;

   public LotteryBetExtraStats(@e_2 Integer newsNum, @e_2 Integer liveNum, @e_2 Integer articleNum,
      @e_2 Integer intelligenceNum) {
      this.newsNum = newsNum;
      this.liveNum = liveNum;
      this.articleNum = articleNum;
      this.intelligenceNum = intelligenceNum;
   }

   @e_2
   public final Integer getArticleNum() {
      return this.articleNum;
   }

   @e_2
   public final Integer getIntelligenceNum() {
      return this.intelligenceNum;
   }

   @e_2
   public final Integer getLiveNum() {
      return this.liveNum;
   }

   @e_2
   public final Integer getNewsNum() {
      return this.newsNum;
   }
}
