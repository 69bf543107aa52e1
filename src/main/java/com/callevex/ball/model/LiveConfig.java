package com.callevex.ball.model;

import bf.e_2;

public final class LiveConfig {
   @e_2
   private Integer sourceUrlSwitch;
   @e_2
   private Integer quizSwitch;

   public LiveConfig(@e_2 Integer sourceUrlSwitch, @e_2 Integer quizSwitch) {
      this.sourceUrlSwitch = sourceUrlSwitch;
      this.quizSwitch = quizSwitch;
   }

   @e_2
   public final Integer getQuizSwitch() {
      return this.quizSwitch;
   }

   @e_2
   public final Integer getSourceUrlSwitch() {
      return this.sourceUrlSwitch;
   }

   public final void setQuizSwitch(@e_2 Integer quizSwitch) {
      this.quizSwitch = quizSwitch;
   }

   public final void setSourceUrlSwitch(@e_2 Integer sourceUrlSwitch) {
      this.sourceUrlSwitch = sourceUrlSwitch;
   }

   /**
    * Only an exact value of 1 turns betting on. Null, 0 and any other number return false.
    */
   public final boolean supportBet() {
      boolean supported;
      // The null check must come first: comparing the Integer with 1 unboxes it and would throw
      // NullPointerException on null.
      if (this.quizSwitch != null && this.quizSwitch == 1) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }

   /**
    * Same rule as supportBet: sourceUrlSwitch must be exactly 1, and null counts as off.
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
