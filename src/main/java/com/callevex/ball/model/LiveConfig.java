/*
 * Holds two nullable integer switches that setters can change after construction, and turns each
 * into a yes/no answer through supportBet and supportSourceUrl, which read the current field value
 * on every call.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class LiveConfig {
   @Nullable
   private Integer sourceUrlSwitch;
   @Nullable
   private Integer quizSwitch;

   public LiveConfig(@Nullable Integer sourceUrlSwitch, @Nullable Integer quizSwitch) {
      this.sourceUrlSwitch = sourceUrlSwitch;
      this.quizSwitch = quizSwitch;
   }

   @Nullable
   public final Integer getQuizSwitch() {
      return this.quizSwitch;
   }

   @Nullable
   public final Integer getSourceUrlSwitch() {
      return this.sourceUrlSwitch;
   }

   public final void setQuizSwitch(@Nullable Integer quizSwitch) {
      this.quizSwitch = quizSwitch;
   }

   public final void setSourceUrlSwitch(@Nullable Integer sourceUrlSwitch) {
      this.sourceUrlSwitch = sourceUrlSwitch;
   }

   /**
    * True only when quizSwitch is exactly 1; null, 0 or 2 all give false, and the null test runs
    * first so the unboxing comparison never sees null.
    */
   public final boolean supportBet() {
      boolean supported;
      if (this.quizSwitch != null && this.quizSwitch == 1) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }

   /**
    * Same test applied to sourceUrlSwitch: null or any value other than 1 yields false.
    */
   public final boolean supportSourceUrl() {
      boolean supported;
      if (this.sourceUrlSwitch != null && this.sourceUrlSwitch == 1) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }
}
