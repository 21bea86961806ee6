/*
 * Runs a wallet fragment on behalf of a host fragment. It builds either a button view or a
 * masked-wallet details view, keeps the masked wallet, the request and a numeric state, and sends
 * requests through a WalletController shared per fragment key. Results go back to the host
 * activity as a pending result, and state changes go to a listener. onCreate must attach the
 * controller before the lifecycle methods that use it. initialize may come before or after
 * onCreate, because the work that needs both runs from whichever comes second. onResume and
 * onPause attach and detach the delegate from the controller, while onStart and onStop connect and
 * disconnect its client.
 */
package com.android.cts.gms.wallet.dynamite.fragment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.internal.cache.LruObjectCache;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.dynamite.service.client.WalletController;
import com.android.cts.gms.wallet.dynamite.service.client.WalletDelegateCallbacks;
import com.android.cts.gms.wallet.dynamite.ui.WalletInfoView;
import com.android.cts.gms.wallet.dynamite.ui.WalletLogoView;
import com.android.cts.gms.wallet.fragment.WalletFragmentInitParams;
import com.android.cts.gms.wallet.fragment.WalletFragmentOptions;
import com.android.cts.gms.wallet.fragment.WalletFragmentStyle;
import com.android.cts.gms.wallet.fragment.delegate.WalletFragmentDelegateStub;
import com.android.cts.gms.wallet.fragment.delegate.WalletFragmentStateListener;
import com.android.cts.gms.wallet.ipc.WalletServiceClient;
import com.android.cts.gms.wrapper.IFragmentWrapper;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class WalletFragmentDelegate extends WalletFragmentDelegateStub
        implements View.OnClickListener, WalletDelegateCallbacks {
    /**
     * Every Bundle key starts with the canonical class name. onSaveInstanceState writes these keys
     * and onCreate reads the same ones, so renaming one breaks restoring saved state.
     */
    private static final String CLASS_NAME = WalletFragmentDelegate.class.getCanonicalName();
    private static final String FRAGMENT_OPTIONS_KEY = CLASS_NAME + ".FragmentOptions";
    private static final String INIT_PARAMS_KEY = CLASS_NAME + ".WalletFragmentInitParams";
    private static final String MASKED_WALLET_KEY = CLASS_NAME + ".MaskedWallet";
    private static final String MASKED_WALLET_REQUEST_KEY = CLASS_NAME + ".MaskedWalletRequest";
    private static final String STATE_KEY = CLASS_NAME + ".WalletFragmentState";
    private static final String INTEGRATOR_ENABLED_KEY = CLASS_NAME + ".IntegratorEnabled";
    private static final String FRAGMENT_KEY_EXTRA = CLASS_NAME + ".FragmentKey";

    /**
     * Copied from the style's buyButtonText in getDynamicDelegate. onClick maps 1 to 4 onto button
     * codes 3 to 6, and any other value onto 0.
     */
    private int buttonText;
    private WalletController controller;
    /**
     * Set when updateController runs before onCreate has a controller, so that onCreate can repeat
     * the call once the controller exists.
     */
    private boolean deferredInit;
    private boolean enabled;
    /**
     * Saved across instance state so that a recreated delegate finds the same controller in the
     * shared cache.
     */
    private String fragmentKey;
    /**
     * The initParams copies of the wallet and request are only fallbacks; the separately set
     * fields take precedence, as getMaskedWallet and getMaskedWalletRequest show.
     */
    WalletFragmentInitParams initParams;
    private final Context appContext;
    private final IFragmentWrapper hostDelegate;
    MaskedWalletRequest maskedWalletRequest;
    MaskedWallet maskedWallet;
    WalletFragmentOptions options;
    private final Context themedContext;
    private final WalletFragmentStateListener stateListener;
    private View view;
    /**
     * Starts at 1 and changes only through changeState. The view is enabled only in state 2, and
     * getState reports 0 while there is no controller.
     */
    private int state;

    public WalletFragmentDelegate(Activity hostActivity, IFragmentWrapper hostDelegate,
                                  WalletFragmentOptions fragmentOptions, WalletFragmentStateListener stateListener) {
        this.state = 1;
        this.enabled = true;
        this.deferredInit = false;
        this.appContext = hostActivity.getApplicationContext();
        // themedContext inflates the views and supplies display metrics, while appContext supplies
        // the package name and backs the controller.
        this.themedContext = PackageVerifier.getRemoteContext(appContext);
        this.hostDelegate = hostDelegate;
        this.options = fragmentOptions;
        this.stateListener = stateListener;
    }

    @Override
    public final void initialize(WalletFragmentInitParams initParams) {
        // Only the first call is accepted. Restoring in onCreate can still replace initParams
        // later.
        if (this.initParams == null) {
            this.initParams = initParams;
            if (this.maskedWalletRequest != null) {
                Log.w("WalletFragment",
                        "updateMaskedWalletRequest() was called before initialize()");
            }
            if (this.maskedWallet != null) {
                Log.w("WalletFragment", "updateMaskedWallet() was called before initialize()");
            }
            // Rebinds the details view, because getMaskedWallet may now fall back to
            // initParams.maskedWallet when no wallet was set directly.
            updateMaskedWallet(getMaskedWallet());
            // A view already built in state 1 is enabled here; if no view exists yet, onResume
            // makes the same move.
            if (this.view != null && this.state == 1) {
                moveToState(2);
            }
            // Both calls do nothing useful until onCreate has attached a controller;
            // updateController records the skip in deferredInit.
            pushMaskedWalletRequest();
            validateMode();
            updateController();
            return;
        }
        Log.w("WalletFragment",
                "initialize(WalletFragmentInitParams) was called more than once. Ignoring.");
    }

    @Override
    public final void loadMaskedWallet(MaskedWalletRequest maskedWalletRequest) {
        // Only stored here. It is sent by the next pushMaskedWalletRequest or read on a buy click
        // through getMaskedWalletRequest.
        this.maskedWalletRequest = maskedWalletRequest;
    }


    @Override
    public final void updateMaskedWallet(MaskedWallet maskedWallet) {
        this.maskedWallet = maskedWallet;
        // Only the details view shows a wallet; the logo view is left alone.
        if (this.view instanceof WalletInfoView) {
            ((WalletInfoView) this.view).bindWallet(getMaskedWallet());
        }
    }


    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Without a view, the value takes effect the next time updateButtonState runs, such as in
        // onResume.
        if (this.view != null) {
            updateButtonState();
        }
    }

    @Override
    public final int getState() {
        // Even a restored state 2 reads as 0 until onCreate has set the controller.
        return this.controller != null ? this.state : 0;
    }

    @Override
    public final void create(WalletFragmentOptions walletFragmentOptions) {
        // Options from the constructor or an earlier call win; this only fills a null.
        if (this.options == null) {
            this.options = walletFragmentOptions;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The class loader lets the wallet Parcelables be unpacked from the Bundle.
            savedInstanceState.setClassLoader(WalletFragmentOptions.class.getClassLoader());
            // A missing key falls back to state 1 and to the current enabled value.
            this.state = savedInstanceState.getInt(STATE_KEY, 1);
            this.enabled = savedInstanceState.getBoolean(INTEGRATOR_ENABLED_KEY, this.enabled);
            this.fragmentKey = savedInstanceState.getString(FRAGMENT_KEY_EXTRA);
            if (savedInstanceState.containsKey(FRAGMENT_OPTIONS_KEY)) {
                this.options =
                        savedInstanceState.getParcelable(FRAGMENT_OPTIONS_KEY);
            }
            WalletFragmentInitParams savedParams =
                    savedInstanceState.getParcelable(INIT_PARAMS_KEY);
            if (savedParams != null) {
                // Saved params replace ones already given and only log a warning, unlike
                // initialize, which keeps the first.
                if (this.initParams != null) {
                    Log.w("WalletFragment",
                            "initialize(WalletFragmentInitParams) was called more than once. Ignoring.");
                }
                this.initParams = savedParams;
            }
            // A request or wallet set before onCreate is kept instead of the saved copy.
            if (this.maskedWalletRequest == null) {
                this.maskedWalletRequest =
                        savedInstanceState.getParcelable(MASKED_WALLET_REQUEST_KEY);
            }
            if (this.maskedWalletRequest != null && this.initParams == null) {
                Log.w("WalletFragment",
                        "updateMaskedWalletRequest() was called before initialize()");
            }
            if (this.maskedWallet == null) {
                this.maskedWallet = savedInstanceState.getParcelable(MASKED_WALLET_KEY);
            }
            if (this.maskedWallet != null && this.initParams == null) {
                Log.w("WalletFragment", "updateMaskedWallet() was called before initialize()");
            }
        }
        // With no saved key, or an empty one, a random UUID is used, which yields a new
        // controller.
        if (TextUtils.isEmpty(this.fragmentKey)) {
            this.fragmentKey = UUID.randomUUID().toString();
        }
        // One controller per fragment key, kept in a shared cache.
        if (WalletController.sharedCache == null) {
            // Created on the first onCreate and then shared through the static field by every
            // delegate.
            WalletController.sharedCache = new LruObjectCache(20);
        }
        WalletController cachedController =
                (WalletController) WalletController.sharedCache.get(this.fragmentKey);
        // On a hit, a recreated fragment with the same key reuses its earlier controller.
        if (cachedController == null) {
            cachedController = new WalletController(this.fragmentKey, this.appContext);
            WalletController.sharedCache.put(this.fragmentKey, cachedController);
        }
        this.controller = cachedController;
        pushMaskedWalletRequest();
        validateMode();
        // Repeats an updateController call that came before the controller existed.
        if (this.deferredInit) {
            updateController();
        }
    }

    @Override
    public final void onStart() {
        WalletController controller = this.controller;
        // Removes a message 5 still pending from onStop, so a restart within 5000 ms keeps it from
        // being handled.
        controller.handler.removeMessages(5);
        controller.client.connect();
    }

    @Override
    public final void onResume() {
        // Covers the case where initialize ran before any view existed, so the view is never left
        // in state 1.
        if (this.state == 1 && this.initParams != null) {
            moveToState(2);
        }
        // The controller reaches this delegate through a weak reference while it is resumed.
        // flushPendingMessages is called only after the reference is set.
        this.controller.activityRef = new WeakReference<>(this);
        this.controller.flushPendingMessages();
        updateButtonState();
    }

    @Override
    public final void onPause() {
        // Detaches this delegate from the controller until the next onResume.
        this.controller.activityRef = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Detaches here too, so the controller does not reach the delegate after its state has
        // been saved.
        this.controller.activityRef = null;
        outState.setClassLoader(WalletFragmentOptions.class.getClassLoader());
        // Null fields are not written, so getParcelable in onCreate returns null for them and the
        // current values stay.
        if (this.options != null) {
            outState.putParcelable(FRAGMENT_OPTIONS_KEY, this.options);
        }
        if (this.initParams != null) {
            outState.putParcelable(INIT_PARAMS_KEY, this.initParams);
        }
        if (this.maskedWalletRequest != null) {
            outState.putParcelable(MASKED_WALLET_REQUEST_KEY, this.maskedWalletRequest);
        }
        if (this.maskedWallet != null) {
            outState.putParcelable(MASKED_WALLET_KEY, this.maskedWallet);
        }
        outState.putBoolean(INTEGRATOR_ENABLED_KEY, this.enabled);
        outState.putInt(STATE_KEY, this.state);
        outState.putString(FRAGMENT_KEY_EXTRA, this.fragmentKey);
    }

    @Override
    public final void onStop() {
        WalletController controller = this.controller;
        // Queues message 5 for 5000 ms later; onStart removes it if the fragment starts again
        // first.
        controller.client.disconnect();
        controller.handler.sendMessageDelayed(Message.obtain(controller.handler, 5),
                5000L);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An empty Intent lets finishWithResult read extras without a null check.
        if (data == null) {
            data = new Intent();
        }
        switch (requestCode) {
            // 500 is the request code used when starting a resolution intent in
            // onMaskedWalletResult.
            case 500:
                finishWithResult(resultCode, data);
                return;
            default:
                final String TAG = "WalletFragmentDelegateImpl";
                Log.w(TAG, "Unrecognized request code: " + requestCode);
                return;
        }
    }

    private Bundle createRequestBundle() {
        // Built fresh on each call, so extras added by one caller, such as the BUTTON code in
        // onClick, do not carry into later requests.
        Bundle extras = WalletServiceClient.buildExtras(this.options.environment,
                this.appContext.getPackageName(), this.initParams.accountName, this.options.theme);
        extras.putInt("com.android.cts.gms.wallet.CLIENT", 1);
        return extras;
    }

    private void updateController() {
        // Selection-details mode never calls saveWallet; the other modes call it once a controller
        // exists.
        if (isSelectionDetailsMode()) {
            return;
        }
        if (this.controller == null) {
            this.deferredInit = true;
            return;
        }
        this.controller.saveWallet(createRequestBundle());
        // Cleared so that onCreate does not repeat a call that has already gone through.
        this.deferredInit = false;
    }

    private int getMode() {
        // With no options the mode is 0, which matches neither mode 1 nor mode 2.
        return this.options != null ? this.options.mode : 0;
    }

    private boolean isSelectionDetailsMode() {
        return getMode() == 2;
    }

    private void validateMode() {
        // Only warns; neither value is cleared.
        if (getMode() == 1 && getMaskedWallet() != null) {
            final String TAG = "WalletFragmentDelegateImpl";
            Log.w(TAG,
                    "WalletFragment inconsistency: BUY_BUTTON mode should not have masked wallet set.");
        } else if (getMode() == 2 && getMaskedWalletRequest() != null) {
            final String TAG = "WalletFragmentDelegateImpl";
            Log.w(TAG,
                    "WalletFragment inconsistency: SELECTION_DETAILS mode should not have masked wallet request set.");
        }
    }

    @Override
    public final IObjectWrapper getDynamicDelegate() {
        WalletFragmentOptions options = this.options;
        // The style's dimensions are converted to pixels with these metrics.
        DisplayMetrics displayMetrics = this.themedContext.getResources().getDisplayMetrics();
        WalletFragmentStyle fragmentStyle = options.fragmentStyle;
        WalletStyleAttributes walletStyleAttributes;
        if (fragmentStyle == null) {
            walletStyleAttributes = new WalletStyleAttributes();
        } else {
            walletStyleAttributes = new WalletStyleAttributes(fragmentStyle, displayMetrics);
        }
        // Stored for onClick, which turns it into the button code it sends.
        this.buttonText = walletStyleAttributes.buyButtonText;
        if (isSelectionDetailsMode()) {
            // Both buttons share this listener; onClick tells them apart by view id.
            WalletInfoView walletInfoView = new WalletInfoView(this.themedContext, this.appContext, walletStyleAttributes);
            walletInfoView.primaryButton.setOnClickListener(this);
            walletInfoView.secondaryButton.setOnClickListener(this);
            walletInfoView.bindWallet(getMaskedWallet());
            this.view = walletInfoView;
        } else {
            WalletLogoView walletLogoView = new WalletLogoView(this.themedContext, walletStyleAttributes);
            walletLogoView.setOnClickListener(this);
            this.view = walletLogoView;
        }
        // The wrapped view is handed to the caller, and the same view is kept in this.view for
        // later enabling and wallet binding.
        return ObjectWrapper2.wrap(this.view);
    }

    @Override
    public final void onClick(View v) {
        int button;
        Bundle extras = createRequestBundle();
        // The primary button sends BUTTON 1 and the secondary sends 2. Any other view, meaning the
        // logo button, sends a code derived from buttonText.
        if (v.getId() == ViewIds.primaryButton) {
            extras.putInt("com.android.cts.gms.wallet.fragment.BUTTON", 1);
            dispatchToController(extras);
            completeSelection();
        } else if (v.getId() == ViewIds.secondaryButton) {
            extras.putInt("com.android.cts.gms.wallet.fragment.BUTTON", 2);
            dispatchToController(extras);
            completeSelection();
        } else {
            // For example, buttonText 2 yields button 4, and buttonText 7 yields 0.
            switch (this.buttonText) {
                case 1:
                    button = 3;
                    break;
                case 2:
                    button = 4;
                    break;
                case 3:
                    button = 5;
                    break;
                case 4:
                    button = 6;
                    break;
                default:
                    button = 0;
                    break;
            }
            extras.putInt("com.android.cts.gms.wallet.fragment.BUTTON", button);
            dispatchToController(extras);
            validateMode();
            MaskedWalletRequest wallet = getMaskedWalletRequest();
            // Sends the masked-wallet request and moves to state 3, which disables the view until
            // a result moves it back to state 2.
            this.controller.loadMaskedWallet(wallet, createRequestBundle());
            Bundle extras2 = new Bundle();
            extras2.putParcelable("com.android.cts.gms.wallet.EXTRA_MASKED_WALLET_REQUEST", wallet);
            // The listener receives the request under the EXTRA_MASKED_WALLET_REQUEST key together
            // with the state change.
            changeState(3, extras2);
        }
    }

    private void dispatchToController(Bundle data) {
        this.controller.updateWallet(data);
    }

    private void completeSelection() {
        validateMode();
        // Asks the controller to load the full wallet for the current masked wallet, then moves to
        // state 3 with no extras.
        this.controller.loadFullWalletFor(getMaskedWallet(), createRequestBundle());
        changeState(3, Bundle.EMPTY);
    }

    @Override
    public final void onMaskedWalletResult(int statusCode, MaskedWallet maskedWallet, Bundle extras) {
        Intent resolutionIntent = null;
        if (extras != null) {
            resolutionIntent = extras.getParcelable("com.android.cts.gms.wallet.INTENT");
        }
        // Only status 6 with an intent starts a resolution, whose result returns through
        // onActivityResult. Otherwise status 0 gives RESULT_OK with the wallet, status 408 gives
        // result 0 with the error code, and every other status gives result 1 with the error code.
        // For example, status 6 without an intent gives result 1 with error code 6.
        if (statusCode != 6 || resolutionIntent == null) {
            Intent result = new Intent();
            int resultCode = 1;
            if (statusCode == 0) {
                resultCode = -1;
                result.putExtra("com.android.cts.gms.wallet.EXTRA_MASKED_WALLET", maskedWallet);
            } else {
                if (statusCode == 408) {
                    resultCode = 0;
                }
                result.putExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", statusCode);
            }
            finishWithResult(resultCode, result);
            return;
        }
        try {
            this.hostDelegate.startActivityForResult(resolutionIntent, 500);
        } catch (RemoteException e) {
            // A binder failure is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    private void pushMaskedWalletRequest() {
        // Does nothing until there is both a controller from onCreate and initParams. Because
        // initialize and onCreate both call it, whichever runs second sends the request.
        if (this.controller != null && this.initParams != null) {
            MaskedWalletRequest walletRequest = getMaskedWalletRequest();
            Bundle extras = createRequestBundle();
            MaskedWallet currentWallet = getMaskedWallet();
            if (currentWallet != null) {
                extras.putString("com.android.cts.gms.wallet.EXTRA_GOOGLE_TRANSACTION_ID", currentWallet.googleTransactionId);
            }
            this.controller.loadFullWallet(walletRequest, extras);
        }
    }

    private MaskedWalletRequest getMaskedWalletRequest() {
        // For example, with no request set directly and initParams present,
        // initParams.maskedWalletRequest is returned; with neither, the result is null.
        return this.maskedWalletRequest != null ? this.maskedWalletRequest : this.initParams != null ? this.initParams.maskedWalletRequest : null;
    }

    private MaskedWallet getMaskedWallet() {
        return this.maskedWallet != null ? this.maskedWallet : this.initParams != null ? this.initParams.maskedWallet : null;
    }

    private Activity getActivity() {
        try {
            // The host's activity arrives wrapped across a binder call and is unwrapped and cast
            // here.
            return (Activity) ObjectWrapper2.unwrap(this.hostDelegate.getActivity());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    private void moveToState(int i) {
        changeState(i, Bundle.EMPTY);
    }

    private void changeState(int i, Bundle bundle) {
        // Moving to the current state changes nothing: the button is not updated and the listener
        // is not called.
        if (this.state != i) {
            int i2 = this.state;
            this.state = i;
            updateButtonState();
            // The state change still happens when there is no host activity; only the listener
            // notification is skipped.
            if (getActivity() != null) {
                try {
                    this.stateListener.onStateChanged(i2, i, bundle);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private void updateButtonState() {
        // In state 2 the view follows the enabled flag; in every other state it is disabled
        // whatever that flag says.
        if (this.view != null) {
            switch (this.state) {
                case 2:
                    this.view.setEnabled(this.enabled);
                    return;
                default:
                    this.view.setEnabled(false);
                    return;
            }
        }
    }

    private void finishWithResult(int resultCode, Intent data) {
        // A copy of the extras with the wallet class loader lets the MaskedWallet be read without
        // changing the Bundle held by data.
        Bundle dataBundle = data.getExtras();
        if (dataBundle == null) {
            dataBundle = Bundle.EMPTY;
        }
        Bundle dataBundleCopy = new Bundle(dataBundle);
        dataBundleCopy.setClassLoader(MaskedWallet.class.getClassLoader());
        // Only a successful result in selection-details mode stores the returned wallet.
        if (resultCode == Activity.RESULT_OK && isSelectionDetailsMode()) {
            updateMaskedWallet(
                    dataBundleCopy.getParcelable("com.android.cts.gms.wallet.EXTRA_MASKED_WALLET"));
        }
        // The result goes back to the host activity under the integrator's requestCode, as a
        // one-shot pending result.
        int requestCode = this.initParams.requestCode;
        Activity activity = getActivity();
        if (activity != null) {
            PendingIntent pendingIntent = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT);
            if (pendingIntent == null) {
                final String TAG = "WalletFragmentDelegateImpl";
                Log.w(TAG, "Null pending result returned for onMaskedWalletLoaded");
            } else {
                try {
                    pendingIntent.send(resultCode);
                } catch (PendingIntent.CanceledException e) {
                    final String TAG = "WalletFragmentDelegateImpl";
                    Log.w(TAG, "Exception setting pending result", e);
                }
            }
        }
        // For example, result 1 with error code 402 moves to state 4. Result 1 with no error code
        // reads the default 413, which is not 402, so it moves to state 2, as RESULT_OK and cancel
        // do.
        if (resultCode != Activity.RESULT_FIRST_USER || dataBundleCopy.getInt("com.android.cts.gms.wallet.EXTRA_ERROR_CODE",
                413) != 402) {
            moveToState(2);
            return;
        }
        changeState(4, data.getExtras());
    }

    @Override
    public void onStatusChanged(int state) {
        // Status 2 moves to state 4 with error code 402, the same pairing that finishWithResult
        // checks. Status 1 while in state 4 returns to state 2 if initialized and to state 1
        // otherwise; all other combinations are ignored.
        if (state == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", 402);
            changeState(4, bundle);
        } else if (this.state == 4 && state == 1) {
            if (this.initParams != null) {
                moveToState(2);
            } else {
                moveToState(1);
            }
        }
    }
}
