package com.callevex.ball.model;

import bf.e_2;

import java.util.List;

/**
 * Read-only holder: every field is set once in the constructor and has no setter. id is a
 * primitive int, so it is never null. Every other field is a boxed or reference type and may be
 * null.
 */
public final class LiveExpertInfo {
   private final int id;
   @e_2
   private final String title;
   @e_2
   private final Integer roleType;
   @e_2
   private final Integer recommendSwitch;
   @e_2
   private final Integer forecastSuccessNum;
   @e_2
   private final String introduce;
   @e_2
   private final Integer successRate;
   @e_2
   private final Integer continuousRise;
   @e_2
   private final Integer articleCount;
   @e_2
   private final String titlePaperwork;
   @e_2
   private final Double winPercentage;
   /**
    * The list is kept and returned by reference with no copy, so the caller that built this object
    * and every reader share the same list.
    */
   @e_2
   private final List<ArticleInfo> payloadArticleInfoVO;

   public LiveExpertInfo(int id, @e_2 String title, @e_2 Integer roleType, @e_2 Integer recommendSwitch,
      @e_2 Integer forecastSuccessNum, @e_2 String introduce, @e_2 Integer successRate,
      @e_2 Integer continuousRise, @e_2 Integer articleCount, @e_2 String titlePaperwork,
      @e_2 Double winPercentage, @e_2 List<ArticleInfo> payloadArticleInfoVO) {
      this.id = id;
      this.title = title;
      this.roleType = roleType;
      this.recommendSwitch = recommendSwitch;
      this.forecastSuccessNum = forecastSuccessNum;
      this.introduce = introduce;
      this.successRate = successRate;
      this.continuousRise = continuousRise;
      this.articleCount = articleCount;
      this.titlePaperwork = titlePaperwork;
      this.winPercentage = winPercentage;
      this.payloadArticleInfoVO = payloadArticleInfoVO;
   }

   @e_2
   public final Integer getArticleCount() {
      return this.articleCount;
   }

   @e_2
   public final Integer getContinuousRise() {
      return this.continuousRise;
   }

   @e_2
   public final Integer getForecastSuccessNum() {
      return this.forecastSuccessNum;
   }

   public final int getId() {
      return this.id;
   }

   @e_2
   public final String getIntroduce() {
      return this.introduce;
   }

   @e_2
   public final List<ArticleInfo> getPayloadArticleInfoVO() {
      return this.payloadArticleInfoVO;
   }

   @e_2
   public final Integer getRecommendSwitch() {
      return this.recommendSwitch;
   }

   @e_2
   public final Integer getRoleType() {
      return this.roleType;
   }

   @e_2
   public final Integer getSuccessRate() {
      return this.successRate;
   }

   @e_2
   public final String getTitle() {
      return this.title;
   }

   @e_2
   public final String getTitlePaperwork() {
      return this.titlePaperwork;
   }

   @e_2
   public final Double getWinPercentage() {
      return this.winPercentage;
   }
}
