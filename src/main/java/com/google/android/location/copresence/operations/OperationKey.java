/*
 * Identifies a stored operation by client id, with write time, op code and an optional expiration
 * carried alongside.
 */
package com.google.android.location.copresence.operations;

import com.android.cts.gms.common.internal.Preconditions;

public final class OperationKey {
   public final String clientId;
   public final long writeTimeMillis;
   public final int opCode;
   public final Long expirationTimeMillis;
   final QueryResult owner;

   OperationKey(QueryResult owner, String clientId, long writeTimeMillis, int opCode, Long expirationTimeMillis) {
      this.owner = owner;
      // Non-null is enforced here, which hashCode and equals rely on.
      this.clientId = Preconditions.checkNotNull(clientId);
      this.writeTimeMillis = writeTimeMillis;
      this.opCode = opCode;
      this.expirationTimeMillis = expirationTimeMillis;
   }

   /**
    * Hash and equals use clientId only, so two keys for one client with different op codes or
    * write times are equal, and a HashSet keeps just the first.
    */
   public final int hashCode() {
      return this.clientId.hashCode();
   }

   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else {
         if(other == null || this.getClass() != other.getClass()) {
            return false;
         }

         equal = this.clientId.equals(((OperationKey)other).clientId);
      }

      return equal;
   }
}
