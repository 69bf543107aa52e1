/*
 * Holds one match record of nullable values, fixed after construction except for categoryType, the
 * only field with a setter. Names, logos and time are strings stored as given, without parsing.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class LotteryBetRecordMatchDTO {
   /**
    * Boxed Long, so an absent id stays null, and unboxing it without a check throws.
    */
   @Nullable
   private final Long matchId;
   /**
    * The only non-final field; setCategoryType can replace it after construction.
    */
   @Nullable
   private Integer categoryType;
   @Nullable
   private final String comp;
   @Nullable
   private final String shortComp;
   /**
    * Held as text; this class never parses it.
    */
   @Nullable
   private final String matchTime;
   @Nullable
   private final String homeTeamName;
   @Nullable
   private final String awayTeamName;
   @Nullable
   private final String homeTeamLogo;
   @Nullable
   private final String awayTeamLogo;

   /**
    * The four team parameters are all Strings, ordered home name, away name, home logo, away logo,
    * so mixing up home and away compiles without error.
    */
   public LotteryBetRecordMatchDTO(@Nullable Long matchId, @Nullable Integer categoryType, @Nullable String comp,
      @Nullable String shortComp, @Nullable String matchTime, @Nullable String homeTeamName,
      @Nullable String awayTeamName, @Nullable String homeTeamLogo, @Nullable String awayTeamLogo) {
      this.matchId = matchId;
      this.categoryType = categoryType;
      this.comp = comp;
      this.shortComp = shortComp;
      this.matchTime = matchTime;
      this.homeTeamName = homeTeamName;
      this.awayTeamName = awayTeamName;
      this.homeTeamLogo = homeTeamLogo;
      this.awayTeamLogo = awayTeamLogo;
   }

   @Nullable
   public final String getAwayTeamLogo() {
      return this.awayTeamLogo;
   }

   @Nullable
   public final String getAwayTeamName() {
      return this.awayTeamName;
   }

   @Nullable
   public final Integer getCategoryType() {
      return this.categoryType;
   }

   @Nullable
   public final String getComp() {
      return this.comp;
   }

   @Nullable
   public final String getHomeTeamLogo() {
      return this.homeTeamLogo;
   }

   @Nullable
   public final String getHomeTeamName() {
      return this.homeTeamName;
   }

   @Nullable
   public final Long getMatchId() {
      return this.matchId;
   }

   @Nullable
   public final String getMatchTime() {
      return this.matchTime;
   }

   @Nullable
   public final String getShortComp() {
      return this.shortComp;
   }

   /**
    * Replaces categoryType without validation and accepts null.
    */
   public final void setCategoryType(@Nullable Integer categoryType) {
      this.categoryType = categoryType;
   }
}
