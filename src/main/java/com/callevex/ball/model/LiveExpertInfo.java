/*
 * Carries one record of nullable values plus a required int id. The constructor sets them once and
 * they are read back only through getters, so the fields never change after creation. The article
 * list is kept as the very reference passed in.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class LiveExpertInfo {
   /**
    * The only primitive field, so it always holds a value; every other field may be null and must
    * be checked before unboxing.
    */
   private final int id;
   @Nullable
   private final String title;
   @Nullable
   private final Integer roleType;
   @Nullable
   private final Integer recommendSwitch;
   @Nullable
   private final Integer forecastSuccessNum;
   @Nullable
   private final String introduce;
   @Nullable
   private final Integer successRate;
   @Nullable
   private final Integer continuousRise;
   @Nullable
   private final Integer articleCount;
   @Nullable
   private final String titlePaperwork;
   /**
    * Unlike the integer counts beside it, this is a boxed double, so it can carry a fractional
    * value; passing a null into a double-typed consumer throws on unboxing.
    */
   @Nullable
   private final Double winPercentage;
   @Nullable
   private final List<ArticleInfo> payloadArticleInfoVO;

   /**
    * Parameters map one to one onto fields in declaration order; no value is checked, defaulted or
    * copied.
    */
   public LiveExpertInfo(int id, @Nullable String title, @Nullable Integer roleType, @Nullable Integer recommendSwitch,
      @Nullable Integer forecastSuccessNum, @Nullable String introduce, @Nullable Integer successRate,
      @Nullable Integer continuousRise, @Nullable Integer articleCount, @Nullable String titlePaperwork,
      @Nullable Double winPercentage, @Nullable List<ArticleInfo> payloadArticleInfoVO) {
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

   @Nullable
   public final Integer getArticleCount() {
      return this.articleCount;
   }

   @Nullable
   public final Integer getContinuousRise() {
      return this.continuousRise;
   }

   @Nullable
   public final Integer getForecastSuccessNum() {
      return this.forecastSuccessNum;
   }

   public final int getId() {
      return this.id;
   }

   @Nullable
   public final String getIntroduce() {
      return this.introduce;
   }

   /**
    * Returns the same list object given to the constructor, so additions or removals made through
    * it are seen by every holder of this instance.
    */
   @Nullable
   public final List<ArticleInfo> getPayloadArticleInfoVO() {
      return this.payloadArticleInfoVO;
   }

   @Nullable
   public final Integer getRecommendSwitch() {
      return this.recommendSwitch;
   }

   @Nullable
   public final Integer getRoleType() {
      return this.roleType;
   }

   @Nullable
   public final Integer getSuccessRate() {
      return this.successRate;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final String getTitlePaperwork() {
      return this.titlePaperwork;
   }

   @Nullable
   public final Double getWinPercentage() {
      return this.winPercentage;
   }
}
