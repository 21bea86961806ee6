package com.android.cts.gms.auth.firstparty.dataservice;

/**
 * The account server's guidance on an account's recovery info: whether it is needed, whether the
 * prompt is suggested, and whether the user may update it.
 */
public class AccountRecoveryGuidance {
    public final String accountName;
    public final boolean infoNeeded;
    public final boolean interstitialSuggested;
    public final boolean updateAllowed;

    public AccountRecoveryGuidance(String accountName, boolean infoNeeded, boolean interstitialSuggested,
            boolean updateAllowed) {
        this.accountName = accountName;
        this.infoNeeded = infoNeeded;
        this.interstitialSuggested = interstitialSuggested;
        this.updateAllowed = updateAllowed;
    }
}
