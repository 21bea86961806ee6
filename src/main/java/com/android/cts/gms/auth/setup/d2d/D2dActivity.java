/*
 * Base activity for the D2D screens. It restores a theme name, an immersive-mode flag, a start
 * time and a usage record from saved state or launch extras, applies the theme, and writes the
 * same values back when state is saved. When the activity finishes and client logging is enabled,
 * it sends the usage record, stamped with the time since the flow started, to PlayLogger. Back
 * navigation finishes with RESULT_CANCELED and a back transition, while finishSetup finishes with
 * RESULT_FIRST_USER.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.android.cts.gms.AnimResources;
import com.android.cts.gms.ThemeResources;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.controller.ControllerActivity;
import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.auth.proto.AuthLogMessage;
import com.android.cts.gms.auth.proto.UsageRecord;
import com.android.cts.gms.playlog.PlayLogger;
import com.android.setupwizard.navigationbar.SetupWizardNavBar;
import com.google.android.setupwizard.util.g_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A base activity for the D2D flow that applies the theme and logs the flow's events.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class D2dActivity extends ControllerActivity
        implements com.android.setupwizard.navigationbar.a_2 {

    private static final PrefixedLogger LOG = new PrefixedLogger("D2D", "BaseActivity");

    /** The name of the theme to initialize this activity with. */
    private String theme;

    /** The flag to use immersive mode for all canned layouts. */
    private boolean useImmersiveMode;

    /** The start time. */
    private long startTime;

    /** The event log. */
    UsageRecord eventLog;

    /** A flag indicating if the log event still has to be sent. */
    AtomicBoolean logSent = new AtomicBoolean(true);

    /** A setup wizard utility. */
    g_2 wizardUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the launch extras, so a recreated activity keeps its own
        // start time and event log rather than the values it was launched with.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        eventLog = new UsageRecord();
        if (bundle != null) {
            theme = bundle.getString("theme", "material_light");
            useImmersiveMode = bundle.getBoolean("useImmersiveMode");
            // Without a passed startTime, timing starts at this activity; when one is passed, the
            // measured time also covers earlier screens.
            startTime = bundle.getLong("startTime", SystemClock.elapsedRealtime());
            byte[] data = bundle.getByteArray("event");
            // A missing or empty array leaves the usage record at its defaults; a parse failure is
            // only logged.
            if (data != null && data.length > 0) {
                try {
                    eventLog.mergeFrom(data, data.length);
                } catch (com.google.protobuf.a.e_2 e) {
                    LOG.warn(e);
                }
            }
        } else {
            theme = "material_light";
            startTime = SystemClock.elapsedRealtime();
        }
        wizardUtil = new g_2(this);

        // Theme.
        int themeResId;
        // For example, no bundle gives "material_light" and the light theme, while an unknown name
        // maps to 0, so setTheme is skipped and the activity keeps its declared theme.
        switch (theme) {
            case "material":
                themeResId = ThemeResources.material;
                break;
            case "material_light":
                themeResId = ThemeResources.materialLight;
                break;
            default:
                themeResId = 0;
                break;
        }
        if (themeResId != 0) {
            setTheme(themeResId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getSavedExtras writes the same four keys that onCreate reads, so these values survive
        // recreation.
        outState.putAll(getSavedExtras());
    }

    @Override
    public final Bundle getSavedExtras() {
        Bundle bundle = new Bundle();
        bundle.putString("theme", theme);
        bundle.putBoolean("useImmersiveMode", useImmersiveMode);
        bundle.putLong("startTime", startTime);
        bundle.putByteArray("event", eventLog.toByteArray());
        return bundle;
    }

    @Override
    protected void onDestroy() {
        // Only a finishing activity logs; when the activity is destroyed for recreation, the
        // record stays in saved state instead.
        if (isFinishing()) {
            // logSent starts true and compareAndSet flips it to false on the first send, so any
            // later finishing onDestroy on this instance cannot log again.
            if ((Boolean) Flags.d2dClientLogsEnabled.get() && logSent.compareAndSet(true, false)) {
                // setStart receives the elapsed time; for example, now at 12000 ms with a
                // startTime of 5000 ms gives 7000.
                eventLog.setStart(SystemClock.elapsedRealtime() - startTime);
                AuthLogMessage message = new AuthLogMessage();
                message.setKind(6);
                message.setGrantCredential(eventLog);
                LOG.verbose("Sending PlayLog event.");
                PlayLogger logger = new PlayLogger(this, 25);
                logger.log("D2D", message.toByteArray());
                logger.flush();
            }
        }
        super.onDestroy();
    }

    @Override
    public void a(SetupWizardNavBar navigationBar) {
        navigationBar.a(useImmersiveMode, useImmersiveMode);
    }

    @Override
    public void onBackPressed() {
        finishWithResult(RESULT_CANCELED, null);
        wizardUtil.a.overridePendingTransition(
                AnimResources.backEnter, AnimResources.backExit);
    }

    protected void finishSetup() {
        finishWithResult(RESULT_FIRST_USER, null);
        wizardUtil.a();
    }
}
