/*
 * Maps an account name to a stable id; the refresher treats null as no id.
 */
package com.google.android.libraries.social.account.refresh.stableid;

public interface StableIdProvider {
    String getStableId(String str);
}
