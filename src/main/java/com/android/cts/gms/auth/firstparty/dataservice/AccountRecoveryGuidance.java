package com.android.cts.gms.auth.firstparty.dataservice;

/**
 * The account server's guidance on an account's recovery info: whether it is needed, whether the
 * prompt is suggested (showPrompt), and whether the user may update it (recoveryAllowed).
 */
public class AccountRecoveryGuidance {
    public final String accountName;
    public final boolean infoNeeded;
    public final boolean showPrompt;
    public final boolean recoveryAllowed;

    public AccountRecoveryGuidance(String accountName, boolean infoNeeded, boolean interstitialSuggested,
            boolean updateAllowed) {
        this.accountName = accountName;
        this.infoNeeded = infoNeeded;
        this.showPrompt = interstitialSuggested;
        this.recoveryAllowed = updateAllowed;
    }
}
