/*
 * Drives the first screen of Google account sign-in, both inside setup wizard and for ordinary
 * callers. onCreate copies options from the launching intent into the shared user state, adding
 * purchaser details in setup wizard. It then waits on a checkin interstitial, runs the
 * factory-reset check, or goes straight to account creation. Each later step starts another
 * activity under its own request code. onActivityResult reads that code and the result to pick the
 * next step: device-to-device setup, carrier setup, the network and digest checks, login or
 * creation, or the account setup workflow. nextRequestCode, the device-to-device data and
 * suppressD2d carry state between steps and across recreation.
 */
package com.android.cts.gms.auth.gsf;

import android.accounts.AccountManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.EventLog;
import android.util.Log;
import android.view.WindowManager;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.firstparty.shared.LatencyTracker;
import com.android.cts.gms.auth.frp.FrpStateHolder;
import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.auth.login.AccountSetupRequest;
import com.android.cts.gms.auth.login.CheckinInterstitialActivity;
import com.android.cts.gms.auth.login.util.LoginIntentExtras;
import com.android.cts.gms.auth.setup.d2d.TargetActivity;
import com.android.cts.gms.auth.support.AccountDataLoader;
import com.android.cts.gms.auth.support.AuthConstants;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.VersionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountIntroActivity extends BaseAccountActivity {
    private static final PrefixedLogger LOG = new PrefixedLogger("GLSActivity", "AccountIntroActivity");
    /**
     * Static, so one value is shared by every instance; each onCreate refreshes it from whether
     * the logger allows verbose output.
     */
    private static volatile boolean debugEnabled = false;
    /**
     * Holds the result data from the device-to-device target screen. When present, it becomes this
     * activity's own RESULT_OK data after carrier setup, and it survives recreation through
     * onSaveInstanceState.
     */
    private Intent d2dIntent;
    private Bundle extras = null;
    /**
     * Read once from the launching intent and then kept in saved state; when true,
     * launchTargetIfNeeded never starts the device-to-device screen.
     */
    private boolean suppressD2d;

    /**
     * Static helper that takes the activity explicitly and asks the keyguard service whether a
     * secure lock is set.
     */
    static boolean isKeyguardSecure(AccountIntroActivity activity) {
        return ((KeyguardManager) activity.getSystemService("keyguard")).isKeyguardSecure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        debugEnabled = LOG.isLoggable(Log.VERBOSE);
        // A null bundle means a fresh launch, which starts the flow. On recreation only the
        // tracker, the device-to-device data and the suppress flag are restored, and no step is
        // restarted, because the child activity still reports back through onActivityResult.
        if (savedInstanceState == null) {
            boolean suppressForSetupWizard;
            this.latencyTracker = LatencyTracker.create("session").child("AccountIntroActivity");
            this.suppressD2d = getIntent().getBooleanExtra("suppress_device_to_device_setup", false);
            // Inside setup wizard, any existing com.google account ends the intro at once unless
            // skipExistingCheck is set; one existing account with skipExistingCheck false, for
            // example, suppresses it.
            if (!this.sharedFlags.skipExistingCheck && this.user.setupWizard && AccountManager.get(this).getAccountsByType("com.google").length > 0) {
                suppressForSetupWizard = true;
            } else {
                suppressForSetupWizard = false;
            }
            if (suppressForSetupWizard) {
                // finishWithResultIntent(null) builds a fresh intent and sets RESULT_OK; finish is
                // called only after the shared preferences are cleared.
                finishWithResultIntent(null);
                EventLog.writeEvent(205007, (String) null);
                getSharedPreferences("SetupWizardAccountInfoSharedPrefs".toString(), MODE_PRIVATE).edit().clear().apply();
                finish();
            }
            // Everything below runs only when the intro was not ended above, since calling finish
            // does not stop onCreate.
            if (!suppressForSetupWizard) {
                AccountDataLoader accountDataLoader = new AccountDataLoader(this);
                this.user.accountData = accountDataLoader.load();
                this.extras = getIntent().getExtras();
                if (this.extras != null) {
                    String[] stringArray = this.extras.getStringArray("allowed_domains");
                    // A missing array leaves allowedDomains null, which launchTargetIfNeeded
                    // requires before it offers device-to-device setup.
                    if (stringArray != null) {
                        this.user.allowedDomains = new ArrayList();
                        for (String domain : stringArray) {
                            this.user.allowedDomains.add(domain);
                        }
                    }
                    // One flag turns on all four terms-of-service skips; suppressLoginTos is then
                    // read again below with the same value.
                    if (this.extras.getBoolean("suppressLoginTos")) {
                        this.user.skipTos = true;
                        this.user.skipTosAcceptance = true;
                        this.user.skipTosScreen = true;
                        this.user.suppressLoginTos = true;
                    }
                    this.user.isEduSignin = this.extras.getBoolean("isEduSignin");
                    this.user.suppressCreditCardRequest = this.extras.getBoolean("suppressCreditCardRequestActivity", false);
                    this.user.suppressGoogleServices = this.extras.getBoolean("suppressGoogleServicesActivity");
                    this.user.suppressNameCheck = this.extras.getBoolean("suppressNameCheck");
                    this.user.suppressLoginTos = this.extras.getBoolean("suppressLoginTos");
                    this.user.carrierSetupLaunched = this.extras.getBoolean("carrierSetupLaunched");
                    this.user.wifiScreenShown = this.extras.getBoolean("wifiScreenShown");
                }
                if (this.user.setupWizard) {
                    // An account type already set by the caller is kept; otherwise it depends on
                    // PackageVerifier.isSidewinderDevice.
                    if (this.user.accountType == null) {
                        this.user.accountType = PackageVerifier.isSidewinderDevice(this) ? "com.sidewinder" : "com.google";
                    }
                    String provisionedInfo = com.google.android.gsf.f_2.a(getContentResolver(), "google_setup:provisioned_info");
                    // Provisioned info takes priority; the launching extras are consulted only
                    // when it is empty.
                    if (!TextUtils.isEmpty(provisionedInfo)) {
                        try {
                            // Both keys must exist, since getString throws JSONException for a
                            // missing key, and both values must be non-empty. Otherwise the
                            // purchaser fields stay unset and the error is only logged.
                            JSONObject jSONObject = new JSONObject(provisionedInfo);
                            String purchaserEmail = jSONObject.getString("purchaser_gaia_email");
                            String purchaserName = jSONObject.getString("purchaser_name");
                            if (!(TextUtils.isEmpty(purchaserEmail) || TextUtils.isEmpty(purchaserName))) {
                                this.user.purchaserGaiaEmail = purchaserEmail;
                                this.user.purchaserName = purchaserName;
                            }
                        } catch (JSONException e) {
                            LOG.warn("Unable to read provisionedInfo.", e);
                        }
                    } else if (this.extras != null) {
                        String purchaserEmail = this.extras.getString("purchaser_gaia_email");
                        String purchaserName = this.extras.getString("purchaser_name");
                        // The same rule applies to the extras: an email without a name, for
                        // example, sets neither field.
                        if (!(TextUtils.isEmpty(purchaserEmail) || TextUtils.isEmpty(purchaserName))) {
                            this.user.purchaserGaiaEmail = purchaserEmail;
                            this.user.purchaserName = purchaserName;
                        }
                    }
                }
                this.latencyTracker.log("GLSActivity", "starting account intro.");
                // A device id of 0 on Lollipop or newer first goes through the checkin
                // interstitial. Its RESULT_OK at 42004 resumes with startFrpOrSetup, and any other
                // result ends the intro with RESULT_FIRST_USER.
                if (CryptoUtil.getDeviceId() == 0L && VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                    startActivityForResult(CheckinInterstitialActivity.createIntent(this, this.user.setupArgs, this.theme), 42004);
                } else {
                    startFrpOrSetup();
                }
            }
        } else {
            LOG.info("Creating from icicle.");
            this.latencyTracker = LatencyTracker.fromBundle(savedInstanceState);
            this.d2dIntent = (Intent) savedInstanceState.getParcelable("d2dData");
            this.suppressD2d = savedInstanceState.getBoolean("suppress_device_to_device_setup");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are the keys onCreate reads back when savedInstanceState is non-null; the base
        // class adds focus and nextRequestCode.
        outState.putParcelable("d2dData", this.d2dIntent);
        outState.putBoolean("suppress_device_to_device_setup", this.suppressD2d);
    }

    @Override
    protected final AuthConstants resolveAppUser(AuthErrorCode errorCode) {
        return AuthConstants.forStatus(errorCode);
    }

    /**
     * Entry point to account creation, reached from startFrpOrSetup outside setup wizard and again
     * after a cancelled login, wireless or 42000 result. It prefers the device-to-device target
     * screen and otherwise starts DeviceCredentialTask.
     */
    final void startAccountCreation() {
        if (this.user.isEduSignin) {
            LOG.info("Edu provisioning without name and email.");
        } else {
            LOG.info("Provisioning with name/email. Edu: " + this.user.isEduSignin);
        }
        LOG.info("Setup a Google account using GmsCore managed workflow.");
        // Once the target screen is launched, its result at 42001 decides the next step, and
        // DeviceCredentialTask does not run.
        if (!launchTargetIfNeeded()) {
            FrpStateHolder frpStateHolder = new FrpStateHolder(this);
            new DeviceCredentialTask(this, frpStateHolder).execute(new Void[0]);
        }
    }

    /**
     * A connected network leads to the digest check; otherwise the wireless screen opens with
     * 1021, where a cancel restarts account creation and any other result runs checkDigest.
     */
    private void checkNetwork() {
        boolean connected;
        if (this.sharedFlags.skipNetworkCheck) {
            connected = false;
        } else {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                connected = false;
            } else {
                connected = true;
            }
        }
        if (connected) {
            checkDigest();
            return;
        }
        startSessionActivity(LoginIntentFactory.createLoginIntent("com.google.android.gsf.login.SetupWirelessActivity"), 1021);
    }

    /**
     * A non-empty digest setting leads straight to login or creation. In debugMode, or when the
     * value is missing, the wireless screen opens with 1008, and any result from it then calls
     * launchAccountSetup.
     */
    private void checkDigest() {
        boolean hasDigest;
        if (this.debugMode) {
            hasDigest = false;
        } else {
            String digest = com.google.android.gsf.f_2.a(getContentResolver(), "digest");
            if (digest == null || digest.length() <= 0) {
                hasDigest = false;
            } else {
                hasDigest = true;
            }
        }
        if (hasDigest) {
            launchAccountSetup();
        } else {
            startSessionActivity(LoginIntentFactory.createLoginIntent("com.google.android.gsf.login.SetupWirelessActivity"), 1008);
        }
    }

    /**
     * nextRequestCode comes from the 1032 result: 9 gives 1014 and CreateAccountActivity, while 8
     * gives 1015 and LoginActivity. Edu sign-in ignores that choice of screen but keeps the
     * request code, so its result still lands in the 1014 and 1015 handling.
     */
    private void launchAccountSetup() {
        if (this.user.isEduSignin) {
            startSessionActivity(LoginIntentFactory.createLoginIntent("com.google.android.gsf.login.EduLoginActivity"), this.nextRequestCode);
            return;
        }
        Intent createLoginIntent;
        if (this.nextRequestCode == 1014) {
            createLoginIntent = LoginIntentFactory.createLoginIntent("com.google.android.gsf.login.CreateAccountActivity");
        } else {
            // The login path starts without a preselected account.
            this.user.loginAccount = null;
            createLoginIntent = LoginIntentFactory.createLoginIntent("com.google.android.gsf.login.LoginActivity");
        }
        startSessionActivity(createLoginIntent, this.nextRequestCode);
    }

    /**
     * Inside setup wizard, FactoryResetTask runs first with a fresh FrpStateHolder; elsewhere
     * account creation starts directly.
     */
    private void startFrpOrSetup() {
        if (this.user.setupWizard) {
            FrpStateHolder frpStateHolder = new FrpStateHolder(this);
            new FactoryResetTask(this, frpStateHolder).execute(new Void[0]);
            return;
        }
        startAccountCreation();
    }

    /**
     * Offers device-to-device setup only inside setup wizard, when it is not suppressed and no
     * allowed domains were given. Returns true only if an intent was built and started at 42001,
     * so callers know to wait for that result.
     */
    private boolean launchTargetIfNeeded() {
        if (!this.suppressD2d && this.user.setupWizard && this.user.allowedDomains == null) {
            Intent intent = TargetActivity.createIntent(this, this.theme, this.user.setupArgs);
            if (intent != null) {
                startSessionActivity(intent, 42001);
                return true;
            }
        }
        return false;
    }

    final void startAccountSetupFlow() {
        // The GmsCore workflow needs both the flag on and a non-empty server URL override. If
        // either is missing, the legacy intro screen for setup wizard or for ordinary callers
        // opens with 1032.
        if (((Boolean) Flags.gmsCoreAccountSetupWorkflow.get()) && !TextUtils.isEmpty((CharSequence) Flags.minutemaidUrlOverride.get())) {
            boolean allowCreditCard;
            AccountSetupRequest request = new AccountSetupRequest().setMode(0).useDefaults().setAllowedDomains(this.user.allowedDomains).setService("SID").setAccountData(this.user.accountData).setErrorCode(AuthErrorCode.BAD_AUTHENTICATION).setAccountName(this.user.targetAccount).setServerUrl((String) Flags.minutemaidUrlOverride.get()).setFromSetup(this.user.setupWizard).setTitle(getString(StringResources.accountSetupTitle));
            // Credit card entry is allowed in setup wizard, or outside it when the pending intent
            // targets com.android.settings or com.android.vending; the suppress extra overrides
            // both. Outside setup wizard with a null pending intent, for example, the result is
            // false.
            if (this.user.suppressCreditCardRequest) {
                allowCreditCard = false;
            } else {
                boolean setupWizard = this.user.setupWizard;
                PendingIntent pendingIntent = this.user.pendingIntent;
                if (setupWizard) {
                    allowCreditCard = true;
                } else if (pendingIntent != null) {
                    String targetPackage = pendingIntent.getTargetPackage();
                    if ("com.android.settings".equals(targetPackage) || "com.android.vending".equals(targetPackage)) {
                        allowCreditCard = true;
                    } else {
                        allowCreditCard = false;
                    }
                } else {
                    allowCreditCard = false;
                }
            }
            request = request.setAllowCreditCard(allowCreditCard);
            String purchaserEmail = this.user.purchaserGaiaEmail;
            // Purchaser details go into the request extras even when null, as set in onCreate or
            // as cleared after a cancelled login.
            request.extras.putString("purchaser_email", purchaserEmail);
            String purchaserName = this.user.purchaserName;
            request.extras.putString("purchaser_name", purchaserName);
            // Its result at 42002 is handled by the shared sign-in result switch below.
            startSessionActivity(request.setAccountType(this.user.accountType).build(this), 42002);
        } else if (this.user.setupWizard) {
            LOG.debug("Starting legacy setup wizard account setup flow.");
            startSessionActivity(LoginIntentFactory.createLoginIntent("com.google.android.gsf.login.AccountPreIntroUIActivity"), 1032);
        } else {
            LOG.debug("Starting legacy standard account setup flow.");
            startSessionActivity(LoginIntentFactory.createLoginIntent("com.google.android.gsf.login.AccountIntroUIActivity"), 1032);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.latencyTracker.log("GLSActivity", String.format("onActivityResult(%d, %d, %s) called.", new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}));
        // Carrier setup results skip the sign-in result handling below.
        resultHandling:
        {
            switch (requestCode) {
                case 1008:
                    launchAccountSetup();
                    return;
                case 1014:
                case 1015:
                    // A cancelled create or login clears the purchaser details and
                    // restarts account creation. Any other result ends the intro.
                    if (resultCode != RESULT_CANCELED) {
                        LOG.warn("AccountIntro: activity result: " + resultCode);
                        // Setup wizard callers get the full result intent with name, photo and
                        // new-account extras; other callers get only the code.
                        if (isSetupWizard()) {
                            finishWithResultIntent(data);
                        } else {
                            setResult(resultCode);
                        }
                        // Marks this screen inactive and drops it from the user's active
                        // activities before finishing.
                        this.isTop = false;
                        this.user.activeActivities.remove(this);
                        // On the workflow path, authAccount was filled in from the 42002 result
                        // before LoginActivity was started with 1015.
                        if (resultCode == RESULT_OK) {
                            finishWithAccount(this.user.authAccount);
                        } else {
                            finishWithSetupSkipped();
                        }
                        finish();
                        return;
                    }
                    this.user.purchaserGaiaEmail = null;
                    this.user.purchaserName = null;
                    startAccountCreation();
                    return;
                case 1021:
                    // RESULT_CANCELED from the wireless screen at 1021 restarts account creation,
                    // and any other result moves on to the digest check.
                    if (resultCode == RESULT_CANCELED) {
                        startAccountCreation();
                        return;
                    } else {
                        checkDigest();
                        return;
                    }
                case 1032:
                    // The legacy intro's own result codes: 7 skips setup, while 8 chooses login
                    // and 9 chooses creation, both continuing through checkNetwork. Any other code
                    // leaves the activity waiting.
                    switch (resultCode) {
                        case RESULT_CANCELED:
                            setResult(RESULT_CANCELED);
                            finish();
                            return;
                        case 7:
                            finishWithSetupSkipped();
                            setResult(7);
                            finish();
                            return;
                        case 8:
                            this.nextRequestCode = 1015;
                            this.user.createAccount = false;
                            checkNetwork();
                            return;
                        case 9:
                            this.nextRequestCode = 1014;
                            this.user.createAccount = true;
                            checkNetwork();
                            return;
                        default:
                            return;
                    }
                case 1044:
                    // Carrier setup results jump straight to the carrier handling after this
                    // block.
                    break resultHandling;
                case 42000:
                    if (resultCode != RESULT_OK) {
                        setResult(RESULT_CANCELED);
                        finish();
                        return;
                    }
                    startAccountCreation();
                    return;
                case 42001:
                    switch (resultCode) {
                        case RESULT_OK:
                            // The target's result data is kept so it can be returned after carrier
                            // setup, or returned at once when no carrier app exists.
                            this.d2dIntent = data;
                            TelephonyManager telephonyManager = (TelephonyManager) getSystemService("phone");
                            Intent intent = new Intent("android.intent.action.ACTION_CARRIER_SETUP");
                            intent.putExtra("device_setup", true);
                            // Asks which carrier packages handle ACTION_CARRIER_SETUP with
                            // device_setup set. With none, the intent is dropped; with several,
                            // only the first is used.
                            List<String> carrierPackageNamesForIntent = telephonyManager.getCarrierPackageNamesForIntent(intent);
                            if (carrierPackageNamesForIntent == null || carrierPackageNamesForIntent.isEmpty()) {
                                intent = null;
                            } else {
                                if (carrierPackageNamesForIntent.size() != 1) {
                                    Log.w("GLSActivity", "Multiple matching carrier apps found, launching the first.");
                                }
                                intent.setPackage(carrierPackageNamesForIntent.get(0));
                                intent.putExtra("disable_back", true);
                            }
                            if (intent != null) {
                                startSessionActivity(intent, 1044);
                                return;
                            } else {
                                // With no carrier app, the device-to-device result is passed
                                // straight back to the caller.
                                setResult(resultCode, this.d2dIntent);
                                finish();
                                return;
                            }
                        case RESULT_CANCELED:
                            setResult(RESULT_CANCELED);
                            finish();
                            return;
                        case RESULT_FIRST_USER:
                            startAccountSetupFlow();
                            return;
                        // Other result codes fall through to the shared sign-in result switch
                        // below.
                        default:
                            break;
                    }
                    break;
                case 42002:
                    break;
                case 42003:
                    if (resultCode == RESULT_OK) {
                        startAccountSetupFlow();
                        return;
                    }
                    // A non-OK result ends the intro with RESULT_FIRST_USER rather than
                    // RESULT_CANCELED.
                    setResult(RESULT_FIRST_USER);
                    finish();
                    return;
                case 42004:
                    if (resultCode == RESULT_OK) {
                        startFrpOrSetup();
                        return;
                    }
                    setResult(RESULT_FIRST_USER);
                    finish();
                    return;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    return;
            }
            // Shared handling for 42002 results and for unmatched 42001 results. Codes not listed
            // here fall through to the carrier handling and then to the device-to-device check.
            switch (resultCode) {
                case RESULT_OK:
                    // RESULT_OK without data is passed straight through and ends the intro.
                    if (data == null) {
                        setResult(resultCode);
                        finish();
                        return;
                    }
                    this.user.isNewAccount = data.getBooleanExtra("is_new_account", false);
                    this.user.requiresReauth = false;
                    this.user.authAccount = data.getStringExtra("authAccount");
                    // The account is completed through LoginActivity at 1015, with a success
                    // status and the workflow's extras copied in, so its result ends up in the
                    // 1014 and 1015 branch.
                    Intent createLoginIntent = LoginIntentFactory.createLoginIntent("com.google.android.gsf.login.LoginActivity");
                    AuthConstants.forStatus(AuthErrorCode.SUCCESS).writeTo(createLoginIntent);
                    LoginIntentExtras.copyExtras(data.getExtras(), createLoginIntent);
                    startSessionActivity(createLoginIntent, 1015);
                    return;
                case RESULT_CANCELED:
                    // A cancelled workflow goes back to device-to-device setup when that is
                    // allowed; otherwise the intro is cancelled.
                    if (!launchTargetIfNeeded()) {
                        setResult(RESULT_CANCELED);
                        finish();
                        return;
                    }
                    return;
                case RESULT_FIRST_USER:
                    setResult(RESULT_FIRST_USER);
                    finish();
                    return;
                case 11:
                    LOG.info("Starting AfW");
                    // Code 11 hands off to the work-profile app for device owner provisioning when
                    // that app is installed, and this activity then finishes.
                    Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.google.android.androidforwork");
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.putExtra("com.google.android.androidforwork.PROVISIONING_TYPE", "device_owner");
                        // FLAG_ACTIVITY_FORWARD_RESULT, so the work-profile app's
                        // result goes to this activity's caller.
                        launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                        startActivity(launchIntentForPackage);
                        finish();
                        return;
                    }
                    LOG.error("AfW start requested, no intent found.");
                    setResult(RESULT_CANCELED);
                    return;
                default:
                    break;
            }
        }
        // Carrier setup result RESULT_OK, 2 or 3 marks carrier setup as launched, and 1 clears that
        // mark.
        switch (resultCode) {
            case RESULT_OK:
            case 2:
            case 3:
                this.user.carrierSetupLaunched = true;
                break;
            case RESULT_FIRST_USER:
                this.user.carrierSetupLaunched = false;
                break;
        }
        // Stored device-to-device data becomes this activity's RESULT_OK result; without it, the
        // account setup flow starts. For example, a carrier result of 2 with no stored data sets
        // carrierSetupLaunched and then runs startAccountSetupFlow.
        if (this.d2dIntent != null) {
            setResult(RESULT_OK, this.d2dIntent);
            finish();
            return;
        }
        Log.w("GLSActivity", "mD2dData missing!");
        startAccountSetupFlow();
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_FIRST_USER before handing the back press to the superclass, so that is the
        // result the caller receives if the activity finishes.
        setResult(RESULT_FIRST_USER);
        super.onBackPressed();
    }

    /**
     * Only fills the intent and sets the RESULT_OK result; callers call finish themselves. A null
     * argument gets a fresh intent.
     */
    private void finishWithResultIntent(Intent data) {
        if (data == null) {
            data = new Intent();
        }
        data.putExtra("specialNotificationMsgHtml", this.user.specialNotificationMsgHtml);
        data.putExtra("nameCompleted", this.user.nameCompleted);
        data.putExtra("photoCompleted", this.user.photoCompleted);
        // firstName and lastName come from the user's extra-data map and are cast to String;
        // mUserData is always an empty map.
        data.putExtra("firstName", (String) getExtraData().get("firstName"));
        data.putExtra("lastName", (String) getExtraData().get("lastName"));
        data.putExtra("mUserData", new HashMap());
        data.putExtra("is_new_account", this.user.isNewAccount);
        setResult(RESULT_OK, data);
    }
}
