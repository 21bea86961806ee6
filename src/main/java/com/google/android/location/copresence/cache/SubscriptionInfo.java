/*
 * Records whether an entry was created as a subscription and which format codes it asked for;
 * publication entries carry null codes.
 */
package com.google.android.location.copresence.cache;

import java.util.Set;

final class SubscriptionInfo {
   final ClientState owner;
   final boolean isSubscription;
   private final Set opCodes;

   SubscriptionInfo(ClientState owner, boolean isSubscription, Set opCodes) {
      this.owner = owner;
      this.isSubscription = isSubscription;
      this.opCodes = opCodes;
   }
}
