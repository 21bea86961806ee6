/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package com.android.cts.gms.wallet.analytics.events;

public interface WalletEventTag {
}
