package com.android.cts.gms.wallet.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.cts.gms.Ids;
import com.android.cts.gms.ThemeResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.LegalDocsForCountry;
import com.google.billing.purchase.ContactDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The two terms-of-service screens: the list of document links and the explicit acceptance. */
@RunWith(RobolectricTestRunner.class)
public class WalletTosScreensTest {
    /**
     * The tests compare the loaded page, the notice's link and the opened URL against this one
     * string, so they must all stay equal.
     */
    private static final String TOS_URL = "https://wallet.example.test/legal/tos";

    /**
     * Title goes into b and the link into d; an empty link gives an entry that the list shows
     * disabled.
     */
    private static ContactDetails document(String title, String url) {
        ContactDetails document = new ContactDetails();
        document.b = title;
        document.d = url;
        return document;
    }

    @Test
    public void tosActivityListsEachDocumentAsLinkAfterParcel() {
        // Fully qualified because another class named LegalDocsForCountry is imported for the
        // explicit-acceptance screen.
        com.android.cts.gms.wallet.editdialog.LegalDocsForCountry docs =
                new com.android.cts.gms.wallet.editdialog.LegalDocsForCountry("US",
                        new ContactDetails[] {document("Terms", TOS_URL), document("Privacy", "")});
        Intent intent = TosActivity.createIntent(null, docs);
        // The documents travel between processes as a parcel.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The extras are read back with this loader, so the document array's classes resolve after
        // the round trip.
        received.setExtrasClassLoader(getClass().getClassLoader());
        parcel.recycle();

        TosActivity activity = Robolectric.buildActivity(TosActivity.class, received).setup().get();
        ViewGroup content = (ViewGroup) activity.findViewById(ViewIds.contentLayout);
        // Exactly one row per document, in array order, with no extra rows.
        assertEquals(2, content.getChildCount());
        LinkButton first = (LinkButton) content.getChildAt(0).findViewById(ViewIds.labelView);
        LinkButton second = (LinkButton) content.getChildAt(1).findViewById(ViewIds.labelView);
        assertEquals("Terms", first.getText().toString());
        assertEquals(TOS_URL, first.href);
        assertTrue(first.isEnabled());
        // A document without a link is shown but cannot be opened.
        assertFalse(second.isEnabled());
        // Only the first row hides its divider, so dividers sit between rows and never above the
        // first.
        assertEquals(View.GONE, content.getChildAt(0).findViewById(ViewIds.dividerView).getVisibility());
        assertEquals(View.VISIBLE, content.getChildAt(1).findViewById(ViewIds.dividerView).getVisibility());

        // The shadow records the started ACTION_VIEW intent instead of launching it.
        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(TOS_URL, opened.getDataString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void tosActivityRefusesStartWithoutDocuments() {
        // An intent without documents must fail in onCreate rather than show an empty list.
        Robolectric.buildActivity(TosActivity.class, new Intent()).create();
    }

    private static ActivityController<ExplicitTosActivity> explicitTos() {
        LegalDocsForCountry docs = new LegalDocsForCountry(1, "DE", TOS_URL, new String[] {"tos-1"});
        // setup() runs create, start and resume, so the page load has already been requested when
        // this returns.
        return Robolectric.buildActivity(ExplicitTosActivity.class,
                ExplicitTosActivity.createIntent(null, docs)).setup();
    }

    @Test
    public void explicitTosLoadsTermsThenAcceptsOnContinue() {
        ExplicitTosActivity activity = explicitTos().get();
        WebView webView = (WebView) activity.findViewById(Ids.webView);
        assertEquals(TOS_URL, shadowOf(webView).getLastLoadedUrl());
        // While the page loads it is hidden and cannot be accepted.
        assertTrue(activity.isLoading());
        assertEquals(View.INVISIBLE, webView.getVisibility());
        View continueButton = activity.findViewById(ViewIds.walletContinueButton);
        assertFalse(continueButton.isEnabled());
        // The notice links to the same terms page.
        TextView notice = (TextView) activity.findViewById(Ids.tosText);
        URLSpan[] links = ((Spanned) notice.getText()).getSpans(0, notice.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals(TOS_URL, links[0].getURL());

        // The shadow never finishes loads itself; this call is what ends loading and unlocks
        // Continue.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, TOS_URL);
        assertTrue(activity.tosLoaded);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertTrue(continueButton.isEnabled());
        // Links to other pages leave the screen; the terms page itself stays.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://other.example.test/"));
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, TOS_URL));

        continueButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void explicitTosTakesThemeOfParceledFlowConfig() {
        BuyFlowConfig config = BuyFlowConfig.newBuilder().setCallingPackage("com.example.merchant")
                .setApplicationParameters(ApplicationParameters.newBuilder().setTheme(1).parameters)
                .build();
        LegalDocsForCountry docs = new LegalDocsForCountry(1, "DE", TOS_URL, new String[] {"tos-1"});
        Parcel parcel = Parcel.obtain();
        ExplicitTosActivity.createIntent(config, docs).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        received.setExtrasClassLoader(getClass().getClassLoader());
        parcel.recycle();

        ExplicitTosActivity activity =
                Robolectric.buildActivity(ExplicitTosActivity.class, received).setup().get();
        // The theme set as 1 must still come out as firstThemeStyleAlt after the config crosses a
        // parcel.
        assertEquals(ThemeResources.firstThemeStyleAlt, activity.getThemeResId());
        assertEquals("com.example.merchant", ((BuyFlowConfig) activity.getIntent()
                .getParcelableExtra("com.android.cts.gms.wallet.buyFlowConfig")).callingPackage);
    }

    @Test
    public void explicitTosNetworkErrorOffersRetryOrCancel() {
        ExplicitTosActivity activity = explicitTos().get();
        WebView webView = (WebView) activity.findViewById(Ids.webView);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", TOS_URL);
        // The error dialog is added through a fragment transaction, which runs only once the main
        // looper idles.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().a("ExplicitTosActivity.NetworkErrorDialog"));

        // The failed load still finishes; retry loads the terms again.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, TOS_URL);
        assertFalse(activity.isLoading());
        // The handler is called with a null dialog here, so it must not rely on that argument.
        activity.errorDialog.onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isLoading());
        assertFalse(activity.isFinishing());

        // Cancel ends the screen with RESULT_CANCELED even after a retry has started a new load.
        activity.errorDialog.onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
