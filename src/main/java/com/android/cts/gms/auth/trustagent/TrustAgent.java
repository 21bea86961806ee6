package com.android.cts.gms.auth.trustagent;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The program's trust agent as the other features see it: whether the platform has trust agents,
 * whether the user turned this program's agent on, and whether the device is now kept unlocked.
 */
public final class TrustAgent {
    private static TrustAgent instance;

    private final Context context;

    private TrustAgent(Context context) {
        this.context = context;
    }

    public static synchronized TrustAgent getInstance(Context context) {
        if (instance == null) {
            instance = new TrustAgent(context.getApplicationContext());
        }
        return instance;
    }

    /** Trust agents came with API 21. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAvailable() {
        return isSupported();
    }

    /** Whether this program's agent is among the trust agents the user enabled. */
    public boolean isCoffeeEnabled() throws TrustAgentException {
        try {
            String enabled = Settings.Secure.getString(context.getContentResolver(),
                    "enabled_trust_agents");
            return enabled != null && enabled.contains(context.getPackageName() + "/");
        } catch (RuntimeException e) {
            throw new TrustAgentException("Cannot read the enabled trust agents", e);
        }
    }

    /** Whether a secure device is now unlocked, as it stays while an agent grants trust. */
    public boolean isTrusted() throws TrustAgentException {
        try {
            KeyguardManager keyguard =
                    (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            return keyguard.isKeyguardSecure() && !keyguard.isKeyguardLocked();
        } catch (RuntimeException e) {
            throw new TrustAgentException("Cannot read the trusted state", e);
        }
    }
}
