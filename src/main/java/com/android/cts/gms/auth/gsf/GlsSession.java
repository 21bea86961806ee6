package com.android.cts.gms.auth.gsf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The state of one add-account session, shared by the account screens that it runs. A screen
 * that a session screen starts gets the session's id in its intent and joins the same state.
 */
final class GlsSession {
    static final String EXTRA_SESSION = "gls_session";
    /**
     * All sessions live here under this map's lock. Only end() removes one, so a session that is
     * never ended stays until the process dies.
     */
    private static final Map<String, GlsSession> SESSIONS = new HashMap<>();

    /**
     * This random id is what the session extra carries, so a started screen can find this same
     * object.
     */
    final String id = UUID.randomUUID().toString();
    final List<Activity> activeActivities = new ArrayList<>();
    final HashMap extraData = new HashMap();
    /** The setup wizard's arguments (its "firstRun" and theme extras), handed to its screens. */
    final Bundle setupArgs = new Bundle();
    boolean setupWizard;
    String accountType;
    /** The account the caller asks for, or null. */
    String targetAccount;
    PendingIntent pendingIntent;
    Bundle accountData;
    ArrayList<String> allowedDomains;
    boolean skipTos;
    boolean skipTosAcceptance;
    boolean skipTosScreen;
    boolean suppressLoginTos;
    boolean isEduSignin;
    boolean suppressCreditCardRequest;
    boolean suppressGoogleServices;
    boolean suppressNameCheck;
    boolean carrierSetupLaunched;
    boolean wifiScreenShown;
    boolean createAccount;
    boolean isNewAccount;
    boolean requiresReauth;
    boolean nameCompleted;
    boolean photoCompleted;
    boolean setupSkipped;
    String purchaserGaiaEmail;
    String purchaserName;
    String loginAccount;
    String authAccount;
    String specialNotificationMsgHtml;

    /** The session the intent names, or a new one read from the caller's extras. */
    static GlsSession fromIntent(Intent intent) {
        synchronized (SESSIONS) {
            // A missing, unknown or already ended id returns null, because ids are never null
            // keys. That case starts a new session from the caller's extras.
            GlsSession session = SESSIONS.get(intent.getStringExtra(EXTRA_SESSION));
            if (session == null) {
                session = new GlsSession();
                session.setupWizard = intent.getBooleanExtra("firstRun", false);
                // The firstRun flag is copied only when true, so setupArgs holds no firstRun key
                // outside the setup wizard.
                if (session.setupWizard) {
                    session.setupArgs.putBoolean("firstRun", true);
                }
                if (intent.hasExtra("theme")) {
                    session.setupArgs.putString("theme", intent.getStringExtra("theme"));
                }
                session.accountType = intent.getStringExtra("accountType");
                session.targetAccount = intent.getStringExtra("authAccount");
                session.pendingIntent = intent.getParcelableExtra("pendingIntent");
                // Lookup and registration share one lock, so two screens cannot both register
                // under one id.
                SESSIONS.put(session.id, session);
            }
            return session;
        }
    }

    /** Ends the session: no screen joins it any more. */
    void end() {
        synchronized (SESSIONS) {
            // Removing an id twice does nothing.
            SESSIONS.remove(id);
        }
    }
}
