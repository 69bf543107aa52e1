/*
 * Holds a competition record of nullable values and derives three things from it: a display name,
 * a long item key and a validity flag. itemId and validData both go through competitionName, so
 * changing the name rule affects both.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class MajorCompetition {
   @Nullable
   private final String id;
   @Nullable
   private final String channelType;
   @Nullable
   private final String competitionId;
   @Nullable
   private final String nameZh;
   @Nullable
   private final String shortNameZh;
   @Nullable
   private final String logo;
   @Nullable
   private final Integer sort;
   @Nullable
   private final String adminName;

   public MajorCompetition(@Nullable String id, @Nullable String channelType, @Nullable String competitionId,
      @Nullable String nameZh, @Nullable String shortNameZh, @Nullable String logo, @Nullable Integer sort,
      @Nullable String adminName) {
      this.id = id;
      this.channelType = channelType;
      this.competitionId = competitionId;
      this.nameZh = nameZh;
      this.shortNameZh = shortNameZh;
      this.logo = logo;
      this.sort = sort;
      this.adminName = adminName;
   }

   /**
    * Falls back to nameZh only when shortNameZh is null, so a blank but non-null short name is
    * still returned. For example, shortNameZh null and nameZh "A" gives "A", and both null gives
    * null.
    */
   @Nullable
   public final String competitionName() {
      String name = this.shortNameZh;
      if (this.shortNameZh == null) {
         name = this.nameZh;
      }

      return name;
   }

   @Nullable
   public final String getAdminName() {
      return this.adminName;
   }

   @Nullable
   public final String getChannelType() {
      return this.channelType;
   }

   @Nullable
   public final String getCompetitionId() {
      return this.competitionId;
   }

   @Nullable
   public final String getId() {
      return this.id;
   }

   @Nullable
   public final String getLogo() {
      return this.logo;
   }

   @Nullable
   public final String getNameZh() {
      return this.nameZh;
   }

   @Nullable
   public final String getShortNameZh() {
      return this.shortNameZh;
   }

   @Nullable
   public final Integer getSort() {
      return this.sort;
   }

   /**
    * Uses the first usable source: a non-blank competitionId, then a non-blank competitionName(),
    * then Object's identity hashCode, since this class defines none. The int hash is sign-extended
    * to long. For example, competitionId "12" gives 49*31+50 = 1569. Two instances with no id or
    * name get different keys even with equal fields.
    */
   public final long itemId() {
      long result;
      if (this.competitionId != null && !StringsKt.isBlank(this.competitionId)) {
         result = (long)this.competitionId.hashCode();
      } else {
         String name = this.competitionName();
         if (name != null && !StringsKt.isBlank(name)) {
            name = this.competitionName();
            if (name != null) {
               result = (long)name.hashCode();
            } else {
               result = 0L;
            }
         } else {
            result = (long)this.hashCode();
         }
      }

      return result;
   }

   /**
    * True only when competitionId is non-null and non-blank and competitionName() is non-null and
    * non-blank. invalid starts true and the final XOR with true inverts it. For example,
    * competitionId "12" with both names null gives false.
    */
   public final boolean validData() {
      boolean defaultInvalid = true;
      boolean invalid = defaultInvalid;
      if (this.competitionId != null) {
         if (StringsKt.isBlank(this.competitionId)) {
            invalid = defaultInvalid;
         } else {
            String name = this.competitionName();
            if (name != null && !StringsKt.isBlank(name)) {
               invalid = false;
            } else {
               invalid = defaultInvalid;
            }
         }
      }

      return invalid ^ true;
   }
}
