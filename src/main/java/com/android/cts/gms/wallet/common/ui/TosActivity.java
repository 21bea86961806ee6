/*
 * Activity that lists a country's legal documents as rows of link buttons. createIntent packs the
 * buy-flow config and the documents into an intent aimed at this class by name. onCreate requires
 * the legalDocs extra, rebuilds the content layout with one row per document, and shows a divider
 * above every row except the first. While loading is showing, the content layout is disabled.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wallet.editdialog.LegalDocsForCountry;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.billing.purchase.ContactDetails;

/**
 * Activity for showing terms of service
 */
public class TosActivity extends BaseWalletActivity {

    /**
     * Content view
     */
    ViewGroup contentLayout;

    /** Inflater for easier view creation */
    private LayoutInflater inflater;

    /**
     * Constructs a TosActivity intent
     */
    public static Intent createIntent(BuyFlowConfig buyFlowConfig,
                                      LegalDocsForCountry legalDocs) {
        final Intent intent = new Intent();
        intent.putExtra("com.android.cts.gms.wallet.buyFlowConfig", buyFlowConfig);
        intent.putExtra("legalDocs", legalDocs);
        intent.setClassName(
                "com.android.cts.gms",
                TosActivity.class.getName());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extract data from intent
        final Intent intent = getIntent();
        // Fails with an exception before super.onCreate runs if the extra is missing.
        Preconditions.checkArgument(intent.hasExtra("legalDocs"),
                "Activity requires legalDocs extra");
        final LegalDocsForCountry legalDocs =
                intent.getParcelableExtra("legalDocs");

        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.tosLayout);

        inflater = LayoutInflater.from(this);

        // Find all the layouts
        contentLayout = (ViewGroup) findViewById(ViewIds.contentLayout);

        final ContactDetails[] documents = legalDocs.details;
        // The layout is emptied first, so the child count below counts only the rows added here.
        contentLayout.removeAllViews();
        if (documents != null && documents.length > 0) {
            for (ContactDetails document : documents) {
                // Field b gives the row label and field d gives its href.
                final String label = document.b;
                final String url = document.d;
                final View view = inflater.inflate(LayoutIds.tosLinkRow, null);
                final LinkButton labelView = (LinkButton) view.findViewById(ViewIds.labelView);
                labelView.setText(label);
                labelView.href = url;
                // The button worked out its enabled state in its constructor, so the state is
                // recomputed after href is assigned; an empty url leaves the row disabled.
                labelView.updateEnabledState();
                final View dividerView = view.findViewById(ViewIds.dividerView);
                // Only the first row added has no divider, so dividers fall only between rows.
                if (contentLayout.getChildCount() == 0) {
                    dividerView.setVisibility(View.GONE);
                } else {
                    dividerView.setVisibility(View.VISIBLE);
                }
                contentLayout.addView(view);
            }
        }

        setTitle(StringResources.tosTitle, 0, false);
    }

    @Override
    public final void updateContinueState() {
        super.updateContinueState();
        boolean isLoading = isShowing();
        // Disables the content while loading is showing and enables it again once loading ends.
        contentLayout.setEnabled(!isLoading);
    }
}
