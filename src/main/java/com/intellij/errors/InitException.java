/*
 * An exception type that also holds one static integer state shared by the whole class, not per
 * instance; the static initializer calls checkState once when the class loads.
 */
package com.intellij.errors;

import lib.errors.GuardException;

public class InitException extends Exception {
   private static int state;

   public InitException() {
   }

   public InitException(Throwable cause) {
      super(cause);
   }

   public static void setState(int value) {
      state = value;
   }

   public static int getState() {
      return state;
   }

   // Returns 13 while no state has been set yet, otherwise 0.
   public static int checkState() {
      int current = getState();
      try {
         if (current == 0) {
            return 13;
         }

         return 0;
      } catch (GuardException e) {
         throw passThrough(e);
      }
   }

   private static GuardException passThrough(GuardException e) {
      return e;
   }

   static
   { 
   // The field starts at zero, so checkState returns 13 here and the state becomes 23 before any
   // caller can read it.
   if(checkState() != 0)
   setState(23);
   }

}
