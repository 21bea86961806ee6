/*
 * Builds SignInOptions from four fields that nothing in this class assigns, so every build()
 * yields false, false, null, null.
 */
package com.android.cts.gms.signin;

import com.android.cts.gms.common.api.ServiceBinderLink;

public final class SignInOptionsBuilder {
    private ServiceBinderLink account;
    private boolean forceCodeForRefreshToken;
    private boolean idTokenRequested;
    private String serverClientId;

    public final SignInOptions build() {
        return new SignInOptions(this.idTokenRequested, this.forceCodeForRefreshToken, this.serverClientId, this.account);
    }
}
