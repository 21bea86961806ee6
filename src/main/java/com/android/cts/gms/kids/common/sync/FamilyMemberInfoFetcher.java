/*
 * Decides whether an account is a family member with the accepted role. It asks the family
 * management API once and caches the returned role in the default shared preferences under the
 * account name. A stored value of -1 means no role is cached yet and triggers the fetch; any other
 * stored value is answered locally. Only a role of 4 counts as valid.
 */
package com.android.cts.gms.kids.common.sync;

import android.accounts.Account;
import android.preference.PreferenceManager;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.KidsPreferences;
import com.android.cts.gms.kids.common.api.KidsManagementApi;
import com.android.volley.ac;
import com.google.api.nano.ApiEnvelope;
import com.google.api.nano.RequestInfo;

public final class FamilyMemberInfoFetcher {

   public static boolean isValidFamilyMember(Account account) {
      KidsLog.verbose("FamilyMemberInfoFetcher", "Family member check invoked.");
      // Example: a first call finds -1, fetches state 4, stores it and returns true; a later call
      // reads 4 and returns true with no request. A fetched state of 2 is stored too, so later
      // calls return false without asking again.
      if (KidsPreferences.getIntPreference(account.name) == -1) {
         RequestInfo requestInfo = new RequestInfo();
         requestInfo.clientName = "mine";
         requestInfo.traceId = "me";
         KidsComponents.getInstance();
         ClientContext clientContext = KidsComponents.createClientContext(account);
         KidsComponents.getInstance();
         KidsManagementApi cache = KidsComponents.createCache();

         try {
            ApiEnvelope response = cache.getFamilyMember(clientContext, requestInfo);
            // A missing payload, or a thrown AuthException or ac, returns false without storing
            // anything, so the next call fetches again.
            if(response.payload == null) {
               KidsLog.verbose("FamilyMemberInfoFetcher", "Invalid member");
               return false;
            }

            String accountName = account.name;
            int role = response.payload.state;
            PreferenceManager.getDefaultSharedPreferences(KidsComponents.getContext()).edit().putInt(accountName, role).apply();
            if(response.payload.state != 4) {
               return false;
            }
         } catch (AuthException | ac e) {
            KidsLog.traceAlt("FamilyMemberInfoFetcher", "Invalid member %s", new Object[]{account});
            return false;
         }
      } else {
         KidsLog.verbose("FamilyMemberInfoFetcher", "Returning cached results.");
         if(KidsPreferences.getIntPreference(account.name) != 4) {
            return false;
         }
      }

      return true;
   }
}
