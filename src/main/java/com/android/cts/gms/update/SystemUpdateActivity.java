/*
 * Shows the state of a system update and lets the user act on it, either as a plain screen or as a
 * setup wizard step. Status, progress, text and timings come from the static
 * UpdateServiceConnection unless intent extras force them. updateStatus turns the current status
 * code into texts, button labels and visibilities, and onClick maps the last status shown to an
 * approve, download or countdown action. A ten-second install countdown runs through uiHandler
 * posts, and each post carries the end time it was scheduled for. onCreate binds the service and
 * registers the receivers, and onDestroy undoes both under the same condition; the other lifecycle
 * callbacks rebind the service whenever it is not bound.
 */
package com.android.cts.gms.update;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.util.EventLog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ThemeResources;
import com.android.cts.gms.Plurals;
import com.android.cts.gms.platform.StorageInfo;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.setupwizard.navigationbar.SetupWizardNavBar;
import com.android.setupwizard.navigationbar.a_2;

public class SystemUpdateActivity extends Activity
        implements View.OnClickListener, a_2 {
    private static final String TAG = "SystemUpdateActivity";

    // Extras used to look up state
    private static final String EXTRA_FORCE_STATE = "force-state";
    private static final String EXTRA_FORCE_WHEN_MOBILE_ALLOWED = "force-when-mobile-allowed";
    private static final String EXTRA_FORCE_DOWNLOAD_PROGRESS = "force-download-progress";
    private static final String EXTRA_FORCE_OFF_PEAK_WINDOW = "force-off-peak-window";
    private static final String EXTRA_FORCE_UPDATE_TITLE = "force-update-title";
    private static final String EXTRA_FORCE_UPDATE_DESCRIPTION = "force-update-description";
    private static final String EXTRA_FORCE_UPDATE_SIZE = "force-update-size";
    private static final String EXTRA_FORCE_UPDATE_URL = "force-update-url";

    /**
     * Keys under which onSaveInstanceState stores a running countdown, so that a recreated
     * activity can restore it in onCreate and resume it in onStart.
     */
    private static final String EXTRA_KEY_COUNTDOWN_END = "countdown_end";
    private static final String EXTRA_KEY_COUNTDOWN_URL = "countdown_url";

    /**
     * Values read from the launching intent in onCreate. While a value is still -1 or null, the
     * getters below and updateStatus ask UpdateServiceConnection instead.
     */
    private int forcedState = -1;
    private long forcedWhenMobileAllowed = -1;
    int forcedDownloadProgress = -1;
    private String forcedOffPeakWindow = null;
    private String forcedTitle, forcedDescription, forcedSize, forcedUrl;

    /**
     * Status drawn by the last full refresh. onClick dispatches on it, and updateStatus reuses it
     * when the service gives no status.
     */
    int lastStatus = -1;
    private long lastCheckinTime;
    private int lastDownloadProgress = -1;
    /**
     * Becomes true only after approveInstall reaches the service without a RemoteException; from
     * then on a status-5 refresh is skipped.
     */
    private boolean installApproved = false;

    /**
     * countdownHandler runs pollRunnable and uiHandler runs the countdown ticks. Both are created
     * in onCreate with the looper of the thread running onCreate.
     */
    Handler countdownHandler;
    long countdownEnd; // wall-clock time when the countdown ends
    long countdownCancelTime; // system time when last cancelled
    private String countdownUrl = null;
    /**
     * lock guards refreshPosted, which records that pollRunnable is already queued, so that
     * repeated status-2 refreshes don't queue it again.
     */
    final Object lock = new Object();
    boolean refreshPosted = false;
    private Handler uiHandler;
    private boolean setupWizard;

    /**
     * All four receivers are registered in onCreate and unregistered in onDestroy, and only when
     * onCreate did not exit early.
     */
    private BroadcastReceiver screenOffReceiver = new ScreenOffReceiver(this);

    private BroadcastReceiver mediaRemovedReceiver = new MediaRemovedReceiver(this);

    private BroadcastReceiver mediaMountedReceiver = new MediaMountedReceiver(this);

    private BroadcastReceiver statusReceiver = new StatusReceiver(this);
    private TextView statusText;
    ProgressBar progressBar;

    /**
     * Posted by the status-2 case of updateStatus and removed in onStop.
     */
    private Runnable pollRunnable = new PollRunnable(this);

    /**
     * Each getter returns the forced intent value when one was given and otherwise asks the
     * service. A RemoteException from the service path goes to the caller, which logs it and
     * rebinds.
     */
    int getDownloadProgress() throws RemoteException {
        return (forcedDownloadProgress != -1) ?
                forcedDownloadProgress : UpdateServiceConnection.getDownloadProgress();
    }

    private long getWhenMobileAllowed() throws RemoteException {
        return (forcedWhenMobileAllowed != -1) ?
                forcedWhenMobileAllowed : UpdateServiceConnection.getMobileAllowedTime();
    }

    private String getUpdateVersion() {
        return (forcedSize != null) ? forcedSize : UpdateServiceConnection.getVersion(
                getContentResolver());
    }

    private String getUpdateUrl() {
        return (forcedUrl != null) ? forcedUrl : UpdateServiceConnection.getUrl(
                getContentResolver());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // System updates are not allowed here on user builds.
        if (StorageInfo.getInstance().getRestrictionCount() > 0 && Build.TYPE.equals("user")) {
            Toast toast = Toast.makeText(this, StringResources.updatesBlocked, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset(), toast.getYOffset());
            toast.show();
            finish();
            return;
        }

        Log.d(TAG, "Attempting to connect to the SystemUpdateService.");
        // Binding starts before any status is read. The first read in updateStatus may still find
        // the service unbound, and then it falls back as described there.
        UpdateServiceConnection.bind(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            forcedState = extras.getInt(EXTRA_FORCE_STATE, -1);
            forcedWhenMobileAllowed = Long.valueOf(
                    extras.getInt(EXTRA_FORCE_WHEN_MOBILE_ALLOWED, -1));
            forcedDownloadProgress = extras.getInt(EXTRA_FORCE_DOWNLOAD_PROGRESS, -1);
            forcedOffPeakWindow = extras.getString(EXTRA_FORCE_OFF_PEAK_WINDOW);
            forcedTitle = extras.getString(EXTRA_FORCE_UPDATE_TITLE);
            forcedDescription = extras.getString(EXTRA_FORCE_UPDATE_DESCRIPTION);
            forcedSize = extras.getString(EXTRA_FORCE_UPDATE_SIZE);
            forcedUrl = extras.getString(EXTRA_FORCE_UPDATE_URL);
        }

        // Both handlers must exist before onStart, because onStart can reach postDelayed on either
        // of them through updateStatus and resumeCountdown.
        uiHandler = new Handler();
        countdownHandler = new Handler();

        Intent intent = getIntent();
        if (intent != null) {
            // Check to see if this is being used as part of SUW.
            setupWizard = (intent.getBooleanExtra("force-setup_wizard", false) ||
                    (intent.getBooleanExtra("firstRun", false) &&
                            !UpdateServiceConnection.isSetupComplete(getContentResolver()))
            );
            // The theme is set before setContentView below so that the inflated views use it. Only
            // wizard runs on Lollipop or later get one of the setup themes; "material" in the
            // theme extra picks the material variant.
            if (setupWizard && VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                if ("material".equals(intent.getStringExtra("theme"))) {
                    setTheme(ThemeResources.setupMaterialTheme);
                } else {
                    setTheme(ThemeResources.setupTheme);
                }
            }
        }
        setTitle(StringResources.systemUpdateTitle);

        // Lollipop and later always use the material layout, wizard or not. Older releases choose
        // between the wizard layout and the plain layout.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            setContentView(LayoutIds.systemUpdateMaterial);
        } else {
            if (setupWizard) {
                setContentView(LayoutIds.systemUpdateSetupWizard);
            } else {
                setContentView(LayoutIds.systemUpdate);
            }
        }

        findViewById(ViewIds.actionButton).setOnClickListener(this);
        // The SD card button gets a listener only when it may be shown. updateStatus keeps it GONE
        // in every other case.
        if (canShowSdCardButton()) {
            findViewById(ViewIds.sdCardButton).setOnClickListener(this);
        }
        statusText = (TextView) findViewById(ViewIds.buttonQualifier);
        progressBar = (ProgressBar) findViewById(ViewIds.progressBar);
        TextView description = (TextView) findViewById(ViewIds.description);
        // Lets the links in the HTML description that updateStatus sets be tapped.
        description.setMovementMethod(LinkMovementMethod.getInstance());

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver, filter);

        IntentFilter statusFilter = new IntentFilter();
        statusFilter.addAction("com.android.cts.gms.update.STATUS_CHANGED");
        statusFilter.addAction("com.google.android.checkin.CHECKIN_COMPLETE");
        registerReceiver(statusReceiver, statusFilter);

        IntentFilter mediaRemovedFilter = new IntentFilter();
        mediaRemovedFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        mediaRemovedFilter.addAction(Intent.ACTION_MEDIA_EJECT);
        mediaRemovedFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
        mediaRemovedFilter.addAction(Intent.ACTION_MEDIA_SHARED);
        mediaRemovedFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        // Media broadcasts carry a file: data URI, so without this scheme the filter would match
        // none of them.
        mediaRemovedFilter.addDataScheme("file");
        registerReceiver(mediaRemovedReceiver, mediaRemovedFilter);

        IntentFilter mediaMountedFilter = new IntentFilter();
        mediaMountedFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        mediaMountedFilter.addDataScheme("file");
        registerReceiver(mediaMountedReceiver, mediaMountedFilter);

        // A restored bundle brings back the end time and URL of a countdown that was running. The
        // cancel time is cleared on both paths.
        if (savedInstanceState != null) {
            countdownEnd =
                    savedInstanceState.getLong(EXTRA_KEY_COUNTDOWN_END, 0);
            countdownCancelTime = 0;
            countdownUrl =
                    savedInstanceState.getString(EXTRA_KEY_COUNTDOWN_URL, null);
        } else {
            countdownEnd = 0;
            countdownCancelTime = 0;
            countdownUrl = null;
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();

        // Mirrors the early exit in onCreate: the receivers and the binding exist only when that
        // check passed.
        if (StorageInfo.getInstance().getRestrictionCount() <= 0 || !Build.TYPE.equals("user")) {
            unregisterReceiver(screenOffReceiver);
            unregisterReceiver(statusReceiver);
            unregisterReceiver(mediaRemovedReceiver);
            unregisterReceiver(mediaMountedReceiver);
            UpdateServiceConnection.unbind();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
        super.onNewIntent(intent);

        // setIntent lets later getIntent calls, such as the immersive check in
        // a(SetupWizardNavBar), see the new extras. The forced values parsed in onCreate are not
        // read again.
        setIntent(intent);

        reconnectService();
    }

    @Override
    protected void onStart() {
        Log.d(TAG, "onStart");
        super.onStart();
        reconnectService();
        // running stays true between onStart and onStop. Pending service notifications are
        // cancelled and the screen is redrawn from the current status.
        SystemUpdateService.running = true;
        SystemUpdateService.cancelNotifications(this);
        updateStatus(true);
        // onStop always leaves countdownEnd at 0, so a positive value here can only come from the
        // bundle restored in onCreate. The countdown then resumes with its saved end time and URL.
        if (countdownEnd > 0) {
            EventLog.writeEvent(201002, "activity-countdown-resume");
            resumeCountdown();
        }
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop");
        super.onStop();
        // Stopping the countdown zeroes countdownEnd, so countdown ticks still queued on uiHandler
        // return at their first check and never reach approveInstall. The queued poll is removed
        // and refreshPosted cleared, so the next status-2 refresh queues the poller again.
        stopCountdown();
        SystemUpdateService.running = false;
        countdownHandler.removeCallbacks(pollRunnable);
        synchronized (lock) {
            refreshPosted = false;
        }
        // The service is started with from_activity set each time the screen stops.
        startService(new Intent(this, SystemUpdateService.class)
                .putExtra("from_activity", true));
    }

    @Override
    protected void onRestart() {
        Log.d(TAG, "onRestart");
        super.onRestart();
        reconnectService();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        reconnectService();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
    }

    /**
     * Binds only when UpdateServiceConnection reports no binding. The lifecycle callbacks call it,
     * and so does every handler of a RemoteException.
     */
    final void reconnectService() {
        if (!UpdateServiceConnection.isBound()) {
            Log.d(TAG, "Reconnecting to SystemUpdateService.");
            UpdateServiceConnection.bind(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        // Only the end time and URL are saved. The cancel time is not kept across recreation.
        outState.putLong(EXTRA_KEY_COUNTDOWN_END, countdownEnd);
        outState.putString(EXTRA_KEY_COUNTDOWN_URL, countdownUrl);
    }

    /**
     * True only outside the setup wizard, when StorageInfo reports an SD card, and when the gsf
     * lookup of update_enable_sd_card, which defaults to false, returns true.
     */
    private boolean canShowSdCardButton() {
        return !setupWizard
                && StorageInfo.getInstance().hasSdCard()
                && com.google.android.gsf.f_2.a(getContentResolver(),
                        "update_enable_sd_card", false);
    }

    /**
     * Rebuilds the whole screen from one status. It resets the progress bar, texts and
     * visibilities to defaults, then applies the wizard overrides, then the case for that status.
     * Every call therefore starts from the same base state rather than patching the previous one.
     */
    void updateStatus(boolean isRecurring) {
        int status = -1;
        try {
            status = (forcedState != -1) ? forcedState : UpdateServiceConnection.getStatus();
        } catch (RemoteException e) {
            Log.w(TAG, "Not connected to service; unable to get status.");
            reconnectService();
        }
        // -1 means the status was neither forced nor fetched. The last known status is reused if
        // there is one; otherwise case -1 below draws the no-update screen.
        if (status == -1) {
            if (lastStatus == -1) {
                Log.w(TAG, "Status unavailable and no known last status. Displaying no update.");
            } else {
                Log.w(TAG, "Not refreshing status, as the current status is unknown.");
                status = lastStatus;
            }
        }

        long checkinTime = UpdateServiceConnection.getLastCheckinTime(this);

        Log.d(TAG, "status=" + status + " lastCheckinTime=" + checkinTime +
                " mSetupWizard=" + setupWizard);

        if (status == lastStatus && status == 4
                && countdownEnd > 0) {
            // prevent button text from resetting while the countdown
            // is in progress.
            return;
        }
        lastStatus = status;
        lastCheckinTime = checkinTime;

        // After approveInstall has reached the service, case 5 would replace the installing
        // message with the no-update screen, so the refresh returns here.
        if (status == 5 && installApproved) {
             Log.v(TAG, "skipping refresh; about to reboot");
             return;
        }

        // Download progress is only tracked while the status is 2, so any other status clears the
        // stored value.
        if (status != 2) {
            lastDownloadProgress = -1;
        }

        if (VersionUtil.isAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP) && !setupWizard) {
            // Hide the bottom bar outside the setup wizard.
            View mBottomSystemBar = findViewById(ViewIds.bottomBar);
            if (mBottomSystemBar != null) mBottomSystemBar.setVisibility(View.GONE);
        }

        // Reset the progress bar.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setIndeterminate(false);
        Log.d(TAG, "dismissButtonQualifier");
        // Hide the snackbar on Lollipop and above, and the statusText in any case.
        if (VersionUtil.isAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP)) {
            Log.d(TAG, "dismissSnackbar");
            SystemUpdateSnackbar mSnackbar = (SystemUpdateSnackbar) findViewById(ViewIds.snackbar);
            if (mSnackbar != null) mSnackbar.setVisibility(View.GONE);
        }
        statusText.setVisibility(View.GONE);

        // Reset message and description.
        setViewText(ViewIds.title,
            (forcedTitle != null) ? forcedTitle : UpdateServiceConnection.getTitle(
            getContentResolver()), true);
        // The title, size and description are set from scratch here. That keeps the appends below,
        // and those in showMessage, showPreparingMessage and showOffPeakWindow, from piling up
        // across refreshes.
        if (VersionUtil.isAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP)) {
            setViewTextResource(ViewIds.updateSize, StringResources.updateSizeLabel, true);
            appendViewText(ViewIds.updateSize, " " + getUpdateVersion());
        } else {
            // Before Lollipop the size line is a middle dot followed by the version string, with
            // no label.
            setViewText(ViewIds.updateSize, " \u00b7 " + getUpdateVersion(), true);
        }
        String updateDescription;
        if (forcedDescription != null) {
            updateDescription = forcedDescription;
        } else {
            updateDescription = UpdateServiceConnection.getDescription(
                    getContentResolver());
        }
        // An empty or null description becomes an empty string instead of being parsed as HTML.
        setViewText(ViewIds.description,
                TextUtils.isEmpty(updateDescription) ?
                        "" : Html.fromHtml(updateDescription), true);


        // Reset views to default visibility. This may be overridden for specific cases below.
        setViewVisibility(ViewIds.statusMessage, View.VISIBLE);
        setViewVisibility(ViewIds.mobileAllowedText, View.GONE);
        setViewVisibility(ViewIds.updateSize, View.VISIBLE);
        setViewVisibility(ViewIds.actionButton, View.VISIBLE);
        setViewVisibility(ViewIds.sdCardButton, View.GONE);

        // The wizard first replaces the title and description and hides the action button and
        // status message. The switch below can undo this: case -1 sets the no-update title,
        // showMessage makes the status view visible again in the wizard, and cases 6 and 7 show
        // the action button.
        if (setupWizard) {
            if (status == 4) {
                setViewTextResource(ViewIds.title, StringResources.setupInstallTitle, true);
                setViewTextResource(ViewIds.description, StringResources.setupInstallDescription, true);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                setViewVisibility(ViewIds.statusMessage, View.GONE);
                if (VersionUtil.isAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP)) {
                    setViewVisibility(ViewIds.progressBar, View.GONE);
                    setViewVisibility(ViewIds.updateSize, View.GONE);
                }
            } else {
                setViewTextResource(ViewIds.title, StringResources.setupCheckingTitle, true);
                setViewText(ViewIds.description,
                        TextUtils.expandTemplate(getText(StringResources.setupCheckingDescription), "5"), true);

                setViewVisibility(ViewIds.actionButton, View.GONE);
                setViewVisibility(ViewIds.statusMessage, View.GONE);
            }
        }
        // Any status without a case keeps the defaults and wizard overrides set above.
        switch (status) {
            case -1:
                // In the wizard, -1 draws the no-update screen and stays open, while statuses 0
                // and 5 finish the wizard step.
                if (setupWizard) {
                    setViewTextResource(ViewIds.title, StringResources.noUpdateTitle, true);
                    setViewText(ViewIds.description,
                            TextUtils.expandTemplate(getText(StringResources.lastCheckedTemplate),
                                    DateUtils.getRelativeTimeSpanString(this, checkinTime, true)),
                            true);
                    setViewVisibility(ViewIds.statusMessage, View.GONE);
                    setViewVisibility(ViewIds.updateSize, View.GONE);
                    setViewVisibility(ViewIds.actionButton, View.GONE);
                    break;
                }
                // Outside the setup wizard, show the same screen as cases 0 and 5.
            case 0:
            case 5:
                if (setupWizard) {
                    finish();
                } else {
                    setViewTextResource(ViewIds.title, StringResources.noUpdateTitle, true);
                    setViewText(ViewIds.description,
                            TextUtils.expandTemplate(getText(StringResources.lastCheckedTemplate),
                                    DateUtils.getRelativeTimeSpanString(this, checkinTime, true)),
                            true);
                    setViewVisibility(ViewIds.statusMessage, View.GONE);
                    setViewVisibility(ViewIds.updateSize, View.GONE);
                    setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                    setViewTextResource(ViewIds.actionButton, StringResources.checkNowButton, true);
                    if (canShowSdCardButton()) {
                        setViewVisibility(ViewIds.sdCardButton, View.VISIBLE);
                    }
                }
                break;

            case 1:
                // In the wizard, status 1 approves the download at once instead of waiting for a
                // tap.
                showPreparingMessage();
                if (setupWizard) {
                    approveDownload();
                } else {
                    setViewTextResource(ViewIds.actionButton, StringResources.downloadButton, true);
                    setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                    if (canShowSdCardButton()) {
                        setViewVisibility(ViewIds.sdCardButton, View.VISIBLE);
                    }
                }
                break;

            case 2:
                showMessage(StringResources.downloadingMessage);
                setViewVisibility(ViewIds.progressBar, View.VISIBLE);
                setViewTextResource(ViewIds.actionButton, StringResources.downloadButton, false);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                progressBar.setIndeterminate(false);
                progressBar.setMax(100);
                // refreshPosted is checked and set under lock, so only one pollRunnable is queued
                // from here until the flag is cleared.
                synchronized (lock) {
                    if (!refreshPosted) {
                        refreshPosted = true;
                        countdownHandler.postDelayed(pollRunnable, 0);
                    }
                }
                break;

            case 3:
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                showMessage(StringResources.downloadPausedMessage);
                setViewTextResource(ViewIds.actionButton, StringResources.downloadButton, false);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                break;

            case 4:
                showMessage(StringResources.updateReadyMessage);
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                if (countdownEnd > 0) {
                    // Keep the countdown button text while a countdown runs.
                } else {
                    setViewTextResource(ViewIds.actionButton, StringResources.installButton, true);
                    // Only the wizard starts the countdown without a tap. The plain screen waits
                    // for the install button, which onClick handles.
                    if (setupWizard) {
                        startCountdown();
                    }
                }
                break;

            case 7:
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                showMessage(StringResources.installFailedMessage);
                // The status view is shown again here because the wizard block above may have
                // hidden it.
                setViewVisibility(ViewIds.statusMessage, View.VISIBLE);
                if (setupWizard) {
                    setViewTextResource(ViewIds.actionButton, StringResources.retryButton, true);
                } else {
                    setViewTextResource(ViewIds.actionButton, StringResources.checkNowButton, true);
                }
                setViewVisibility(ViewIds.actionButton, View.VISIBLE);
                if (canShowSdCardButton()) {
                    setViewVisibility(ViewIds.sdCardButton, View.VISIBLE);
                }
                break;

            case 6:
                showMessage(StringResources.downloadFailedMessage);
                setViewTextResource(ViewIds.actionButton, StringResources.retryButton, true);
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                setViewVisibility(ViewIds.statusMessage, View.VISIBLE);
                setViewVisibility(ViewIds.actionButton, View.VISIBLE);
                if (canShowSdCardButton()) {
                    setViewVisibility(ViewIds.sdCardButton, View.VISIBLE);
                }
                break;

            case 9:
                showMessage(StringResources.updateFailedMessage);
                setViewTextResource(ViewIds.actionButton, StringResources.retryButton, true);
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                setViewVisibility(ViewIds.actionButton, View.VISIBLE);
                break;

            case 267: {
                // Statuses 267 and 523 differ only in the template: true picks offPeakTemplate and
                // false picks offPeakPendingTemplate.
                showOffPeakWindow(true);
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                setViewTextResource(ViewIds.actionButton, StringResources.downloadButton, false);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                break;
            }

            case 779:
                // The note is appended after the description that was reset above, so it shows
                // only once per refresh.
                appendViewText(ViewIds.description, "\n\n" + getText(StringResources.permanentErrorNote));
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                setViewTextResource(ViewIds.actionButton, StringResources.downloadButton, false);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                break;

            case 12:
                showMessage(StringResources.waitingMessage);
                // getWhenMobileAllowed can throw. In that case the note is left out, the service
                // is rebound, and the rest of the case still runs.
                try {
                    if (VersionUtil.isAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP)) {
                        appendViewText(ViewIds.description, "\n\n" +
                            TextUtils.expandTemplate(getText(StringResources.mobileAllowedTemplate),
                                DateUtils.getRelativeTimeSpanString(this, getWhenMobileAllowed(),
                                /*withPreposition=*/ false)));
                    } else {
                        // Older layouts have a separate view for this note instead of appending it
                        // to the description.
                        setViewText(ViewIds.mobileAllowedText,
                                TextUtils.expandTemplate(getText(StringResources.mobileAllowedTemplate),
                                DateUtils.getRelativeTimeSpanString(this, getWhenMobileAllowed(),
                                /*withPreposition=*/ false)), true);
                        setViewVisibility(ViewIds.mobileAllowedText, View.VISIBLE);
                    }
                } catch (RemoteException e) {
                    Log.w(TAG, "Not connected to service; unable to get when mobile is allowed.");
                    reconnectService();
                }
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                setViewTextResource(ViewIds.actionButton, StringResources.downloadButton, false);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                break;

            case 11:
                showMessage(StringResources.waitingMessage);
                setViewTextResource(ViewIds.actionButton, StringResources.downloadButton, false);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                break;

            case 523:
                showOffPeakWindow(false);
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                setViewTextResource(ViewIds.actionButton, StringResources.downloadButton, false);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                break;

            case 13:
                showMessage(StringResources.updateReadyMessage);
                setViewTextResource(ViewIds.actionButton, StringResources.installButton, false);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                // On Lollipop the note goes to the snackbar and on older releases to statusText;
                // both were hidden at the start of the refresh.
                showButtonText(StringResources.installBlockedNote);
                break;

            case 10:
                showPreparingMessage();
                setViewTextResource(ViewIds.actionButton, StringResources.downloadButton, false);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                showButtonText(StringResources.preparingNote);
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                if (canShowSdCardButton()) {
                    setViewVisibility(ViewIds.sdCardButton, View.VISIBLE);
                }
                break;

            case 14:
                showMessage(StringResources.updateReadyMessage);
                setViewTextResource(ViewIds.actionButton, StringResources.installButton, false);
                setViewVisibility(ViewIds.actionButton, View.GONE);
                setViewVisibility(ViewIds.progressBar, View.INVISIBLE);
                showButtonText(StringResources.downloadBlockedNote);
                break;

        }

        // With accessibility on, the title text is announced after every refresh, including any
        // status that showMessage appended to it.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN) &&
                CryptoUtil.isAccessibilityEnabled(this)) {
            View messageView = findViewById(ViewIds.title);
            if (messageView != null) {
                TextView textView = (TextView) messageView;
                textView.announceForAccessibility(textView.getText());
            }
        }
    }

    private void showOffPeakWindow(boolean inWindow) {
        // Nothing is appended when getOffPeakWindowParts returns null. Otherwise its first two
        // entries fill the template's two placeholders.
        String[] parts = UpdateServiceConnection.getOffPeakWindowParts(this, forcedOffPeakWindow);
        if (parts != null) {
            CharSequence template = inWindow ? getText(StringResources.offPeakTemplate)
                    : getText(StringResources.offPeakPendingTemplate);
            appendViewText(ViewIds.description, "\n\n" + TextUtils.expandTemplate(
                    template, parts[0], parts[1]));
            setViewVisibility(ViewIds.description, View.VISIBLE);
        }
    }

    private void showMessage(int id) {
        // On Lollipop outside the wizard the message joins the title with a trailing ellipsis, and
        // the separate status view is hidden. For example, title "X" and message "Downloading"
        // give "X\nDownloading...". Otherwise the message goes into the status view, which is made
        // visible.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP) && !setupWizard) {
            appendViewText(ViewIds.title, "\n" + getText(id) + "...");
            setViewVisibility(ViewIds.statusMessage, View.GONE);
        } else {
            setViewTextResource(ViewIds.statusMessage, id, true);
            setViewVisibility(ViewIds.statusMessage, View.VISIBLE);
        }
    }


    private void showPreparingMessage() {
        // Lollipop layouts append the note to the description; older ones put it in the status
        // view without changing that view's visibility.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            appendViewText(ViewIds.description, "\n\n" + getText(StringResources.preparingMessage));
        } else {
            setViewTextResource(ViewIds.statusMessage, StringResources.preparingMessage, true);
        }
    }

    private void showButtonText(int id) {
        Log.d(TAG, "displayButtonQualifier");
        // For Lollipop and above, show the snackbar, else show the statusText.
        if (VersionUtil.isAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP)) {
            Log.d(TAG, "displaySnackbar");
            SystemUpdateSnackbar mSnackbar = (SystemUpdateSnackbar)
                    findViewById(ViewIds.snackbar);
            if (mSnackbar != null) {
                mSnackbar.setText(id);
                mSnackbar.setVisibility(View.VISIBLE);
            }
        } else {
            statusText.setText(id);
            statusText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs at most one countdown at a time. It asks the service to start a download, records the
     * end time and the current update URL, and then draws the first tick.
     */
    private void startCountdown() {
        Log.d(TAG, "startCountdown");
        if (countdownEnd > 0) {
            Log.d(TAG, "skipping, as a countdown is already in progress.");
            return;
        }
        UpdateServiceConnection.startDownload(this);
        long countdownDelay = 10000;
        Log.d(TAG, ("countdown delay is: " + countdownDelay));
        // Subtracting 1 ms makes the first tick read 10 seconds: end minus now is 9999 ms, and
        // 9999 / 1000 + 1 = 10, while a full 10000 would give 11.
        countdownEnd = System.currentTimeMillis() + countdownDelay - 1;
        // The URL is captured so that updateCountdown can abort if the service reports a different
        // URL before the countdown ends.
        countdownUrl = getUpdateUrl();
        resumeCountdown();
    }

    private void resumeCountdown() {
        Log.d(TAG, "resumeCountdown");
        setViewTextResource(ViewIds.actionButton, StringResources.countdownButton, true);
        updateCountdown(countdownEnd, true);
    }

    private void stopCountdown() {
        Log.d(TAG, "stopCountdown");
        // Zeroing the end time makes every tick still queued on uiHandler return at its first
        // check. The cancel time is recorded only when a countdown was actually running.
        if (countdownEnd > 0) {
            EventLog.writeEvent(201002, "activity-countdown-cancel");
            countdownEnd = 0;
            countdownCancelTime = System.currentTimeMillis();
        }
        countdownUrl = null;
        setViewVisibility(ViewIds.statusMessage, View.GONE);
    }

    /**
     * Called with the end time that the tick belongs to. A mismatch means that countdown was
     * stopped or replaced, so the call does nothing.
     */
    void updateCountdown(long countdownEnd, boolean repeating) {
        if (countdownEnd != this.countdownEnd) {
            return;
        }

        String mUpdateUrl = getUpdateUrl();
        // A null URL aborts the countdown just as a changed one does, and the refresh afterwards
        // draws the screen again without it.
        if (mUpdateUrl == null || !mUpdateUrl.equals(countdownUrl)) {
            // URL was updated during countdown.
            Log.w(TAG, "URL changed during countdown; aborting");
            stopCountdown();
            updateStatus(true);
            return;
        }

        long now = System.currentTimeMillis();
        // At or past the end the install is approved, unless the intent forced the status to 4. In
        // both cases no further tick is posted.
        if (now >= this.countdownEnd) {
            if (forcedState != 4) {
                approveInstall();
            }
            return;
        }

        // Remaining time is rounded up to whole seconds: 9999 ms left gives 10, and 1 ms left
        // gives 1.
        int nextRemaining = (int) ((this.countdownEnd - now) / 1000) + 1;
        setViewText(ViewIds.statusMessage, getResources().getQuantityString(
                Plurals.countdownSeconds, nextRemaining, nextRemaining), true);

        // Outside the wizard, showMessage may have hidden the status view on Lollipop, so it is
        // shown again for the seconds text.
        if (!setupWizard && findViewById(ViewIds.statusMessage).getVisibility() != View.VISIBLE) {
            setViewVisibility(ViewIds.statusMessage, View.VISIBLE);
        }

        if (repeating) {
            // The next tick is timed for the moment the remaining time falls to nextRemaining - 1
            // whole seconds. With 9999 ms left and 10 shown, nextPost is end - 9000 and the delay
            // is 999 ms.
            long nextPost = this.countdownEnd - (nextRemaining - 1) * 1000;
            long delay = nextPost - now;
            uiHandler.postDelayed(new CountdownRunnable(this, countdownEnd, repeating), (int)delay);
        }
    }

    private void approveDownload() {
        // The service is started and also called through the binding. A RemoteException only logs
        // and rebinds, so nothing is approved until the next attempt.
        startService(new Intent(this, SystemUpdateService.class));
        try {
            UpdateServiceConnection.approve();
        } catch (RemoteException e) {
            Log.w(TAG, "Not connected to service; cannot approve download.");
            reconnectService();
        }
    }

    final void approveInstall() {
        startService(new Intent(this, SystemUpdateService.class));
        // The installing message is set before the service call and stays even if the call throws.
        setViewTextResource(ViewIds.statusMessage, StringResources.installingMessage, true);
        try {
            UpdateServiceConnection.approveInstall(setupWizard);
            // Set only after a successful call, which is what lets updateStatus skip the status-5
            // refresh that follows.
            installApproved = true;
        } catch (RemoteException e) {
            Log.w(TAG, "Not connected to service; cannot approve install.");
            reconnectService();
        }
    }

    private void setViewTextResource(int viewId, int stringId, boolean enabled) {
        setViewText(viewId, getText(stringId), enabled);
    }

    private void setViewText(int viewId, CharSequence text, boolean enabled) {
        // Missing views are ignored because the three layouts chosen in onCreate do not all
        // contain the same views. A view that is not a TextView keeps its content but still gets
        // its enabled state.
        View view = findViewById(viewId);
        if (view != null) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(text);
            }
            view.setEnabled(enabled);
        }
    }

    private void appendViewText(int viewId, CharSequence text) {
        View view = findViewById(viewId);
        // Appends to whatever the view shows now. Callers rely on updateStatus having reset the
        // text first.
        if (view != null && view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.append(text);
        }
    }

    private void setViewVisibility(int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Action button taps dispatch on lastStatus, the status of the last full refresh, so the
     * action matches what the screen showed. Statuses without a case, such as 2, do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.actionButton) {
            switch (lastStatus) {
                case 4:
                    // A tap during a running countdown installs at once in the wizard. Elsewhere
                    // it cancels the countdown, clears the cancel time that stopCountdown just
                    // set, and refreshes. Because countdownEnd is now 0, the early return in
                    // updateStatus does not apply, and the install button text comes back.
                    if (countdownEnd > 0) {
                        if (setupWizard) {
                            approveInstall();
                            return;
                        }

                        // Stop the countdown if the user taps the button during it.
                        stopCountdown();
                        countdownCancelTime = 0;
                        updateStatus(true);
                       break;
                    }
                    startCountdown();
                    // After a countdown starts, Lollipop layouts scroll their content back to the
                    // top.
                    if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                        View mScrollView = findViewById(ViewIds.scrollView);
                        if (mScrollView != null && mScrollView instanceof ScrollView) {
                            ((ScrollView) mScrollView).fullScroll(ScrollView.FOCUS_UP);
                        }
                    }
                    break;
                case 1:
                case 6:
                case 9:
                    approveDownload();
                    break;

                // For status 7 the wizard approves the download, while the plain screen asks
                // UpdateServiceConnection.startDownload instead, as for statuses 0 and 5.
                case 7:
                    if (setupWizard) {
                        approveDownload();
                        break;
                    }
                    UpdateServiceConnection.startDownload(this);
                    break;

                case 0:
                case 5:
                    UpdateServiceConnection.startDownload(this);
                    break;
            }
        } else if (v.getId() == ViewIds.sdCardButton) {
            Log.d(TAG, "Clicked on SD Card button.");
            Intent intent = new Intent(this, UpdateFromSdCardActivity.class);
            startActivity(intent);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final void a(SetupWizardNavBar mNavigationBar) {
        // Always disables the navigation bar's field a. Only a wizard run on Lollipop or later
        // with useImmersiveMode set also calls a(true, true) and adds the system bar background
        // flag.
        mNavigationBar.a.setEnabled(false);

        if (setupWizard && VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            // Enable an immersive mode if this screen is being used as the first SUW step.
            boolean usingImmersive = getIntent().getBooleanExtra("useImmersiveMode", false);
            if (usingImmersive) {
                mNavigationBar.a(usingImmersive, usingImmersive);

                // Let the window draw the system bar backgrounds.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final void a() {
        // Behaves exactly like the system back key.
        onBackPressed();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final void b() {
    }
}
