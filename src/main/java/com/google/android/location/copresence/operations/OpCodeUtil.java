/*
 * Checks a code against OperationSchema.opCodes by a linear scan that stops at the first match;
 * with that list, 0, 1 and 2 pass and anything else fails.
 */
package com.google.android.location.copresence.operations;

public abstract class OpCodeUtil {
   public static final boolean isValidOpCode(int opCode) {
      boolean valid = false;
      Integer[] codes = OperationSchema.opCodes;
      int count = codes.length;
      int index = 0;

      while(true) {
         if(index >= count) {
            break;
         }

         if(codes[index].intValue() == opCode) {
            valid = true;
            break;
         }

         ++index;
      }

      return valid;
   }
}
