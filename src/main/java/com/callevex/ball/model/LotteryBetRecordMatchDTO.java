package com.callevex.ball.model;

import bf.e_2;

/**
 * categoryType is the only field that can change after construction. All the others are final.
 */
public final class LotteryBetRecordMatchDTO {
   @e_2
   private final Long matchId;
   @e_2
   private Integer categoryType;
   @e_2
   private final String comp;
   @e_2
   private final String shortComp;
   @e_2
   private final String matchTime;
   @e_2
   private final String homeTeamName;
   @e_2
   private final String awayTeamName;
   @e_2
   private final String homeTeamLogo;
   @e_2
   private final String awayTeamLogo;

   public LotteryBetRecordMatchDTO(@e_2 Long matchId, @e_2 Integer categoryType, @e_2 String comp,
      @e_2 String shortComp, @e_2 String matchTime, @e_2 String homeTeamName,
      @e_2 String awayTeamName, @e_2 String homeTeamLogo, @e_2 String awayTeamLogo) {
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

   @e_2
   public final String getAwayTeamLogo() {
      return this.awayTeamLogo;
   }

   @e_2
   public final String getAwayTeamName() {
      return this.awayTeamName;
   }

   @e_2
   public final Integer getCategoryType() {
      return this.categoryType;
   }

   @e_2
   public final String getComp() {
      return this.comp;
   }

   @e_2
   public final String getHomeTeamLogo() {
      return this.homeTeamLogo;
   }

   @e_2
   public final String getHomeTeamName() {
      return this.homeTeamName;
   }

   @e_2
   public final Long getMatchId() {
      return this.matchId;
   }

   @e_2
   public final String getMatchTime() {
      return this.matchTime;
   }

   @e_2
   public final String getShortComp() {
      return this.shortComp;
   }

   /**
    * This is the sole setter. The match identity, names, time and logos stay as constructed.
    */
   public final void setCategoryType(@e_2 Integer categoryType) {
      this.categoryType = categoryType;
   }
}
