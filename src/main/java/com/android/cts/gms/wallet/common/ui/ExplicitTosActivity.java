/*
 * Shows the terms of service for one country in a WebView, and finishes with RESULT_OK when a
 * button is clicked. onCreate requires the legalDocs extra, applies the buy flow theme, wires the
 * views, then either loads the terms URL or restores saved WebView state. The tosLoaded flag, set
 * through markTosLoaded, decides whether WebView state is saved and later restored. Network errors
 * go through showNetworkErrorDialog, whose dialog reports back to onErrorDialogResult to retry the
 * load or cancel. The loading state set by loadTos drives updateEnabledState, which hides the page
 * and disables input.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.cts.gms.Ids;
import com.android.cts.gms.Layouts;
import com.android.cts.gms.Strings;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wallet.common.HtmlUtils;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.LegalDocsForCountry;

public class ExplicitTosActivity extends BaseWalletActivity
    implements View.OnClickListener, ErrorDialogListener
{

    ButtonBar buttonBar;
    ErrorDialogFragment errorDialog;
    WebView webView;
    TextView tosText;
    TosWebViewClient webViewClient;
    /**
     * Becomes true only through markTosLoaded. It is reset when a reload is needed, so saved state
     * never holds a half-loaded page.
     */
    boolean tosLoaded;

    public ExplicitTosActivity()
    {
        tosLoaded = false;
    }

    // Replaces any previously shown error dialog with a new one reporting back to the activity.
    static void showNetworkErrorDialog(ExplicitTosActivity activity)
    {
        if (activity.errorDialog != null)
        {
            activity.getSupportFragmentManager().a().a(activity.errorDialog).a();
        }
        activity.errorDialog = ErrorDialogFragment.newInstance(2);
        // With the listener set, the dialog's button choice reaches onErrorDialogResult.
        activity.errorDialog.listener = activity;
        // onResume looks the dialog up by this same tag, so it can still be found after the
        // activity is recreated.
        activity.errorDialog.a(activity.getSupportFragmentManager(), "ExplicitTosActivity.NetworkErrorDialog");
    }

    static boolean markTosLoaded(ExplicitTosActivity activity)
    {
        activity.tosLoaded = true;
        // Always returns true.
        return true;
    }

    public static Intent createIntent(BuyFlowConfig buyflowconfig, LegalDocsForCountry legaldocsforcountry)
    {
        Intent intent = new Intent();
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyflowconfig);
        intent.putExtra("legalDocs", legaldocsforcountry);
        intent.setClassName("com.android.cts.gms", ExplicitTosActivity.class.getName());
        return intent;
    }

    private void loadTos()
    {
        // Reads the extra again rather than keeping it in a field. onCreate has already checked
        // that it is present.
        LegalDocsForCountry legaldocsforcountry = (LegalDocsForCountry)getIntent().getParcelableExtra("legalDocs");
        webView.loadUrl(legaldocsforcountry.url);
        // Marks the activity as loading, so updateEnabledState hides and disables the page.
        setLoading(true);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // Fails at once if the caller built the intent without legalDocs, before the extra is
        // used.
        Preconditions.checkArgument(intent.hasExtra("legalDocs"), "Activity requires legalDocs extra");
        LegalDocsForCountry legaldocsforcountry = (LegalDocsForCountry)intent.getParcelableExtra("legalDocs");
        BuyFlowConfig buyflowconfig = (BuyFlowConfig)intent.getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig");
        WalletUiUtils.setupActivityTheme(this, buyflowconfig, WalletUiUtils.firstThemeStyles);
        setContentView(Layouts.explicitTosActivity);
        com.android.cts.gms.wallet.common.ui.TopBarView topbarview = (TopBarView)findViewById(Ids.topBar);
        topbarview.setTitle(Strings.explicitTosTitle);
        topBarView = topbarview;
        setTitle(Strings.explicitTosTitle);
        webViewClient = new TosWebViewClient(this);
        webView = (WebView)findViewById(Ids.webView);
        webView.setWebViewClient(webViewClient);
        tosText = (TextView)findViewById(Ids.tosText);
        String s = getString(Strings.tosNoticeFormat, new Object[] {
            getString(Strings.tosNoticeArgument)
        });
        // The notice text is built from a format string and its argument, then linked to the same
        // terms URL that the WebView loads.
        s = HtmlUtils.linkify(legaldocsforcountry.url, s);
        ClickSpan.applyTo(tosText, s);
        buttonBar = (ButtonBar)findViewById(Ids.buttonBar);
        buttonBar.setButtonClickListener(this);
        // On a fresh start there is no saved state, so the terms are loaded from the URL.
        if (bundle == null)
        {
            loadTos();
            return;
        }
        tosLoaded = bundle.getBoolean("tosLoaded");
        // Reloads if the page had not finished loading before, or if WebView.restoreState returns
        // null because restoring failed.
        if (!tosLoaded || webView.restoreState(bundle) == null)
        {
            tosLoaded = false;
            loadTos();
        }
    }

    @Override
    public void onClick(View view)
    {
        // RESULT_OK tells the caller the terms were accepted; any button leads here.
        finishWithResult(RESULT_OK, null);
    }

    @Override
    public final void onErrorDialogResult(int i, int j)
    {
        // Only error code 1000 is handled, and any other code throws.
        if (j != 1000)
        {
            throw new IllegalStateException("Unexpected errorCode " + j);
        }
        // Button 1 retries the load, button 2 cancels the flow, and any other value throws.
        switch (i)
        {
            case 1:
                loadTos();
                break;
            case 2:
                // RESULT_CANCELED is returned when the user gives up after the error.
                finishWithResult(RESULT_CANCELED, null);
                break;
            default:
                throw new IllegalStateException("Unexpected button " + i);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Looks up a dialog left over from before recreation, so the next error dialog can replace
        // it. The result is null if none is showing.
        errorDialog = (ErrorDialogFragment)getSupportFragmentManager().a("ExplicitTosActivity.NetworkErrorDialog");
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("tosLoaded", tosLoaded);
        // WebView state is saved only once the page has loaded, which matches the condition that
        // onCreate checks on restore.
        if (tosLoaded)
        {
            webView.saveState(bundle);
        }
    }

    @Override
    public final void updateEnabledState()
    {
        super.updateEnabledState();
        boolean flag1 = isLoading();
        // For example, while loading, flag is false, so the page is invisible and the text and
        // buttons are disabled.
        boolean flag = !flag1;
        byte byte0;
        if (flag1)
        {
            // View.INVISIBLE hides the page while loading but keeps its layout space.
            byte0 = View.INVISIBLE;
        } else
        {
            byte0 = View.VISIBLE;
        }
        webView.setVisibility(byte0);
        webView.setEnabled(flag);
        tosText.setEnabled(flag);
        buttonBar.setButtonsEnabled(flag);
    }
}
