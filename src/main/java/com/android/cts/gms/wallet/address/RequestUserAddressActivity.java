/*
 * Lets the user pick one of their addresses under a chosen Google account for a calling app, and
 * returns it as the activity result. onCreate reads the buy-flow configuration and request from
 * the intent, wires the top bar's account selector, the address widget and the button bar, then
 * calls loadAddresses. That either shows a network error dialog or starts a token fragment and
 * pollAddresses, which reads the instrument cache and fetches through WalletProfileHandler. The
 * fetch reports back through onTaskResult or onLoadError. The top bar's spinner is the single
 * loading state that gates content and buttons, and each result leaves through finishWithResult.
 */
package com.android.cts.gms.wallet.address;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.identity.intents.UserAddressRequest;
import com.android.cts.gms.identity.intents.model.UserAddress;
import com.android.cts.gms.wallet.accounts.AccountTokenTracker;
import com.android.cts.gms.wallet.cache.InstrumentCache;
import com.android.cts.gms.wallet.cache.ResultCallback;
import com.android.cts.gms.wallet.cache.WalletProfileHandler;
import com.android.cts.gms.wallet.common.account.AddressHintsHelper;
import com.android.cts.gms.wallet.common.ui.AccountEntry;
import com.android.cts.gms.wallet.common.ui.AccountSelectionListener;
import com.android.cts.gms.wallet.common.ui.AddressSelectionListener;
import com.android.cts.gms.wallet.common.ui.AdapterHost;
import com.android.cts.gms.wallet.common.ui.AddressWidget;
import com.android.cts.gms.wallet.common.ui.AuthTokenFragment;
import com.android.cts.gms.wallet.common.ui.ButtonBar;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.common.ui.ErrorDialogListener;
import com.android.cts.gms.wallet.common.ui.ExpanderContainer;
import com.android.cts.gms.wallet.common.ui.ProgressListener;
import com.android.cts.gms.wallet.common.ui.WalletScrollView;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.common.ui.helper.LoadingIndicator;
import com.android.cts.gms.wallet.common.ui.helper.ViewVisibilityGroup;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.settings.ExperimentFlags;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.common.d.NetworkUtils;
import com.google.checkout.inapp.proto.CheckoutRequest;

import java.util.ArrayList;
import java.util.HashSet;

public class RequestUserAddressActivity extends android.support.v7.app.d_2
    implements android.view.View.OnClickListener, ResultCallback, ErrorDialogListener, AccountSelectionListener, ProgressListener
{

    public RequestUserAddressActivity()
    {
        // Created here so the listener exists before onCreate attaches it to the address widget.
        callback = new ActivityAddressPickerListener(this);
    }

    public static Intent createIntent(Context context, Intent intent, BuyFlowConfig buyflowconfig, UserAddressRequest useraddressrequest)
    {
        Intent intent1 = new Intent(context, RequestUserAddressActivity.class);
        // All extras of the incoming intent are copied, then the config and request are added
        // under the keys that onCreate reads back.
        intent1.putExtras(intent.getExtras());
        intent1.putExtra("buyFlowConfig", buyflowconfig);
        intent1.putExtra("request", useraddressrequest);
        return intent1;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        buyFlowConfig = (BuyFlowConfig)getIntent().getParcelableExtra("buyFlowConfig");
        request = (UserAddressRequest)getIntent().getParcelableExtra("request");
        // Both extras are checked before super.onCreate, so a missing one fails before any view is
        // set up or fragment is restored.
        Preconditions.checkNotNull(buyFlowConfig);
        Preconditions.checkNotNull(request);
        super.onCreate(bundle);
        // Newer platforms get the material layout and a fullscreen window; older ones use the
        // classic layout with a different theme style set.
        if(WalletUiUtils.supportsLollipop())
        {
            WalletUiUtils.setupActivityTheme(this, buyFlowConfig, WalletUiUtils.thirdThemeStyles);
            setContentView(LayoutIds.request_user_address_material);
            WalletUiUtils.makeWindowFullscreen(getWindow());
        } else
        {
            WalletUiUtils.setupActivityTheme(this, buyFlowConfig, WalletUiUtils.secondThemeStyles);
            setContentView(LayoutIds.request_user_address);
        }
        requestedAccounts = new HashSet();
        topBar = (GoogleTopBarView)findViewById(ViewIds.top_bar);
        GoogleTopBarView googletopbarview = topBar;
        if(this != null)
        {
            AccountTokenTracker.getInstance();
            // Fills the selector with every Google account on the device.
            AccountEntry aaccountentry[] = WalletUtils.toWalletAccounts(AccountTokenTracker.getGoogleAccounts(googletopbarview.getContext()));
            googletopbarview.accountSelector.setAccountEntries(aaccountentry);
        }
        // Changes to the selection come back through onAccountSelected.
        googletopbarview.accountSelector.selectionListener = this;
        topBarCallback = topBar;
        Preconditions.checkNotNull(buyFlowConfig.applicationParameters);
        Account account1 = buyFlowConfig.applicationParameters.account;
        // The configured account is required even when saved state will replace it.
        Preconditions.checkNotNull(account1);
        // After recreation, the saved account, the accounts that already requested tokens and the
        // chosen address take precedence over the configured account.
        if(bundle != null)
        {
            account = (Account)bundle.getParcelable("account");
            if(bundle.containsKey("accountsThatHaveRequestedAuthTokens"))
            {
                ArrayList arraylist = bundle.getParcelableArrayList("accountsThatHaveRequestedAuthTokens");
                requestedAccounts.addAll(arraylist);
            }
            if(bundle.containsKey("selectedAddress"))
                selectedAddress = ProtoUtils.getProto(bundle, "selectedAddress", com.google.checkout.inapp.proto.detail.Address2.class);
        } else
        {
            account = account1;
        }
        topBar.accountSelector.setAccount(account);
        addressView = (AddressWidget)findViewById(ViewIds.address_selector);
        addressView.setListener(callback);
        addressView.reset();
        if(WalletUiUtils.supportsLollipop())
        {
            ExpanderContainer expandercontainer = (ExpanderContainer)findViewById(ViewIds.expander_container);
            expandercontainer.addChild((AdapterHost)addressView);
        }
        // When a scroll view is found, the divider is attached to it as a scroll listener.
        WalletScrollView scrollview = WalletUiUtils.findScrollView(this, null);
        if(scrollview != null)
        {
            ViewVisibilityGroup viewvisibilitygroup = new ViewVisibilityGroup(findViewById(ViewIds.divider));
            scrollview.addScrollListener(viewvisibilitygroup);
        }
        addressCache = new InstrumentCache(getApplicationContext());
        appLabelView = (TextView)findViewById(ViewIds.app_label);
        appLabelView.setText(getAppLabel());
        buttonBar = (ButtonBar)findViewById(ViewIds.button_bar);
        buttonBar.setButtonClickListener(this);
        // Loading starts last, after every view that setLoading and displayAddresses use has been
        // bound.
        loadAddresses();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reattaches this activity as listener to an error dialog that survived recreation, found
        // by its tag.
        networkErrorDialog = (ErrorDialogFragment)getSupportFragmentManager().a("RequestUserAddressActivity.NETWORK_ERROR_DIALOG");
        if(networkErrorDialog != null)
            networkErrorDialog.listener = this;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("account", account);
        // The set is copied to a list because a Bundle stores parcelable lists, not sets.
        ArrayList arraylist = new ArrayList(requestedAccounts);
        bundle.putParcelableArrayList("accountsThatHaveRequestedAuthTokens", arraylist);
        if(selectedAddress != null)
            ProtoUtils.putProto(bundle, "selectedAddress", selectedAddress);
    }

    private void loadAddresses()
    {
        if(!NetworkUtils.isConnected(this))
        {
            // When offline, any earlier dialog is removed before a new one is shown under the same
            // tag, so the old one is not left beside it.
            if(networkErrorDialog != null)
                getSupportFragmentManager().a().a(networkErrorDialog).a();
            networkErrorDialog = ErrorDialogFragment.newInstance(2);
            networkErrorDialog.listener = this;
            networkErrorDialog.a(getSupportFragmentManager(), "RequestUserAddressActivity.NETWORK_ERROR_DIALOG");
        } else
        {
            // A token fragment starts once per account, including across recreation, because the
            // set is saved and restored.
            if(!requestedAccounts.contains(account))
            {
                requestedAccounts.add(account);
                String as[] = new String[1];
                as[0] = OwServiceUtils.getOAuthScope(buyFlowConfig.applicationParameters.environment);
                AuthTokenFragment authtokenfragment = AuthTokenFragment.newInstance(account, as);
                getSupportFragmentManager().a().a(authtokenfragment, "RetrieveAuthTokensFragment").a();
            }
            // Starts with the cache allowed and the spinner not yet forced on.
            pollAddresses(true, false);
        }
    }

    @Override
    public final void onAccountSelected(Account account1)
    {
        // Choosing the current account again does nothing; a different account clears the chosen
        // address and reloads.
        if(!ObjectUtils.equal(account1, account))
        {
            account = account1;
            selectedAddress = null;
            loadAddresses();
        }
    }

    @Override
    public final void onErrorDialogResult(int i, int j)
    {
        // With code 1000, case 1 retries loading, case 2 cancels and other cases stop the spinner
        // and log; any other code is returned as the error code.
        if(j == 1000)
        {
            StringBuilder stringbuilder;
            switch(i)
            {
            case 1: // '\001'
                loadAddresses();
                break;

            case 2: // '\002'
                finishWithResult(RESULT_CANCELED, null);
                break;

            default:
                setLoading(false);
                stringbuilder = new StringBuilder("Unexpected result from error dialog");
                Log.e("RequestUserAddressActivity", stringbuilder.toString());
                break;
            }
        } else
        {
            finishWithError(j);
        }
    }

    @Override
    public final void onAuthTokensDismissed()
    {
        // Removes the token fragment by the tag loadAddresses gave it, if it is still attached.
        Fragment fragment = getSupportFragmentManager().a("RetrieveAuthTokensFragment");
        if(fragment != null)
            getSupportFragmentManager().a().a(fragment).a();
    }

    @Override
    public final void onCancel()
    {
        finishWithResult(RESULT_CANCELED, null);
    }

    @Override
    public final void onLoadError(int i)
    {
        // Load error 3 becomes result error 7; every other code becomes 411.
        if(i == 3)
            finishWithError(7);
        else
            finishWithError(411);
    }

    @Override
    public final void onTaskResult(Account account1, int i, int j, CheckoutRequest checkoutrequest)
    {
        // A missing response, or one with no line items and no adjustments, is a failure;
        // otherwise the response is cached for the account before matching.
        if(checkoutrequest == null || checkoutrequest.lineItems.length == 0 && checkoutrequest.adjustments.length == 0)
        {
            finishWithError(555);
        } else
        {
            addressCache.putProfile(account1, i, checkoutrequest);
            // Builds the same request type that the cache returns, so fresh and cached data go
            // through the same address matching.
            com.google.billing.checkout.LineItemsRequest lineitemsrequest = new com.google.billing.checkout.LineItemsRequest();
            lineitemsrequest.lineItems = checkoutrequest.lineItems;
            lineitemsrequest.offers = checkoutrequest.adjustments;
            com.google.checkout.inapp.proto.detail.Address2 aaddress2[] = AddressHintsHelper.getMatchingAddresses(lineitemsrequest, request);
            if(aaddress2 == null || aaddress2.length == 0)
                finishWithError(555);
            else
                displayAddresses(aaddress2);
        }
    }

    @Override
    public void onClick(View view)
    {
        // The button bar is enabled only while nothing is loading and an address is selected, so
        // selectedAddress is expected to be set here.
        UserAddress useraddress = OwServiceUtils.toUserAddress(selectedAddress, account.name);
        Intent intent = new Intent();
        intent.putExtra("com.android.cts.gms.identity.intents.EXTRA_ADDRESS", useraddress);
        finishWithResult(RESULT_OK, intent);
    }

    private void finishWithError(int i)
    {
        Intent intent = new Intent();
        intent.putExtra("com.android.cts.gms.identity.intents.EXTRA_ERROR_CODE", i);
        // Errors return RESULT_FIRST_USER with the code in an extra.
        finishWithResult(RESULT_FIRST_USER, intent);
    }

    private void finishWithResult(int i, Intent intent)
    {
        Intent intent1;
        if(intent != null)
            intent1 = intent;
        else
            intent1 = new Intent();
        // A null data intent is replaced with an empty one, so the caller always receives an
        // intent.
        setResult(i, intent1);
        finish();
    }

    // Reads addresses from the cache when allowed, otherwise fetches them from the server.
    private void pollAddresses(boolean flag, boolean flag1)
    {
        // flag allows a cache read and flag1 turns the spinner on. If the cache experiment is off,
        // the first pass switches to a server fetch with the spinner on. A cache miss clears
        // loading, then loops into the fetch with the spinner on. Nothing happens once the
        // activity is finishing.
        while(!isFinishing())
        {
            if(flag1)
                setLoading(true);
            if(flag && !ExperimentFlags.useAddressCache.get().booleanValue())
            {
                flag1 = true;
                flag = false;
                continue;
            }
            if(!flag)
            {
                // The fetch gets this activity as its result callback, the current looper, and the
                // same 1 that is passed to getCachedProfile.
                new WalletProfileHandler(getApplicationContext(), GmsApplication.getInstance().getRequestQueue(), account, 1, this, Looper.myLooper()).run();
                break;
            }
            com.google.billing.checkout.LineItemsRequest lineitemsrequest = addressCache.getCachedProfile(account, 1);
            if(lineitemsrequest != null)
            {
                com.google.checkout.inapp.proto.detail.Address2 aaddress2[] = AddressHintsHelper.getMatchingAddresses(lineitemsrequest, request);
                displayAddresses(aaddress2);
                // Example: two cached matches are shown and a refresh follows without the spinner;
                // zero matches leave the list as it was and refresh with the spinner on.
                pollAddresses(false, aaddress2.length == 0);
                break;
            }
            setLoading(false);
            flag1 = true;
            flag = false;
        }
    }

    private void displayAddresses(com.google.checkout.inapp.proto.detail.Address2 aaddress2[])
    {
        Preconditions.checkNotNull(aaddress2);
        // An empty array changes nothing, leaving loading and the current list as they are.
        if(aaddress2.length > 0)
        {
            setLoading(false);
            addressView.setAddresses(aaddress2);
            // A selection kept from saved state or an earlier load is preserved; only a missing
            // one is replaced by the best match.
            if(selectedAddress == null)
                selectedAddress = WalletUtils.selectBestAddress(aaddress2);
            addressView.setAddress(selectedAddress);
            addressView.setExpanded(false);
        }
    }

    private void setLoading(boolean flag)
    {
        boolean flag1 = true;
        if(topBarCallback != null)
            topBarCallback.setLoading(flag);
        // isLoading reads the spinner's visibility after the top bar update, so the content, the
        // widget and the buttons follow the same state.
        WalletUiUtils.setContentEnabled(this, !isLoading());
        AddressWidget addresswidget = addressView;
        boolean flag2;
        if(isLoading())
            flag2 = false;
        else
            flag2 = flag1;
        addresswidget.setEnabled(flag2);
        updateButtonBar();
    }

    private boolean isLoading()
    {
        // Loading means the spinner is visible, not that the request count is positive, although
        // the two agree after each updateVisibility.
        return topBarCallback.isShowing();
    }

    final void updateButtonBar()
    {
        boolean flag;
        // Buttons are enabled only when nothing is loading and an address is chosen.
        if(!isLoading() && selectedAddress != null)
            flag = true;
        else
            flag = false;
        buttonBar.setButtonsEnabled(flag);
    }

    private CharSequence getAppLabel()
    {
        PackageManager packagemanager = getPackageManager();
        // Fallback text used if the calling package cannot be found.
        CharSequence s = "App Label not found";
        try
        {
            ApplicationInfo applicationinfo = packagemanager.getApplicationInfo(buyFlowConfig.callingPackage, 0);
            s = packagemanager.getApplicationLabel(applicationinfo);
        }
        catch(PackageManager.NameNotFoundException namenotfoundexception)
        {
            // keep the placeholder label
        }
        return s;
    }

    AddressSelectionListener callback;
    protected ErrorDialogFragment networkErrorDialog;
    private InstrumentCache addressCache;
    private Account account;
    protected AddressWidget addressView;
    protected ButtonBar buttonBar;
    private BuyFlowConfig buyFlowConfig;
    protected TextView appLabelView;
    protected GoogleTopBarView topBar;
    private LoadingIndicator topBarCallback;
    private HashSet requestedAccounts;
    private UserAddressRequest request;
    com.google.checkout.inapp.proto.detail.Address2 selectedAddress;
}
