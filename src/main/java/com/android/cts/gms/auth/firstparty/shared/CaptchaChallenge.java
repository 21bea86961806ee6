package com.android.cts.gms.auth.firstparty.shared;

import android.graphics.Bitmap;

/** A captcha that the auth server asks to be solved: its status, token and image. */
public final class CaptchaChallenge {
    public final AuthErrorCode status;
    public final String token;
    public final Bitmap captcha;

    /**
     * This is a status with no captcha to show, so token and image stay null.
     */
    public CaptchaChallenge(AuthErrorCode status) {
        this(status, null, null);
    }

    public CaptchaChallenge(AuthErrorCode status, String token, Bitmap captcha) {
        this.status = status;
        this.token = token;
        this.captcha = captcha;
    }
}
