/*
 * Shows a masked wallet's details in an inflated layout: the email as subtitle, the payment
 * descriptions one per line, and the shipping address formatted together with its phone number.
 * When there is no wallet, it shows an empty-state text instead. The constructor looks up every
 * child view once and applies each nonzero WalletStyleAttributes value, with zero meaning unset.
 * bindWallet only switches visibility and text, so it can be called again for each new wallet.
 * setEnabled keeps both buttons in step with the view.
 */
package com.android.cts.gms.wallet.dynamite.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.identity.intents.model.UserAddress;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.dynamite.common.address.AddressFormatter;
import com.android.cts.gms.wallet.dynamite.fragment.WalletStyleAttributes;
import com.android.cts.gms.wallet.dynamite.service.client.StringUtils;
import com.google.api.client.ClientInfo;

public final class WalletInfoView extends FrameLayout {
    private TextView headerView;
    private TextView linesView;
    private TextView subtitleView;
    private TextView addressView;
    private TextView addressSummaryView;

    /**
     * Public so code outside this class can reach the buttons directly.
     */
    public Button primaryButton;
    public Button secondaryButton;
    private TableRow addressRow;
    private TextView emptyView;
    private ImageView iconImage;
    private ImageView logoImage;
    private TableLayout detailsTable;

    public WalletInfoView(Context context, Context themedContext, WalletStyleAttributes style) {
        super(context);
        // Inflating with attachToRoot true adds the layout under this FrameLayout, so the returned
        // view and this view find the same children.
        View view = LayoutInflater.from(context).inflate(LayoutIds.walletInfo, this, true);
        this.logoImage = (ImageView)view.findViewById(ViewIds.logoImage);
        this.iconImage = (ImageView)view.findViewById(ViewIds.iconImage);
        this.headerView = (TextView)view.findViewById(ViewIds.header);
        this.linesView = (TextView)view.findViewById(ViewIds.lines);
        this.subtitleView = (TextView)view.findViewById(ViewIds.subtitle);
        this.primaryButton = (Button)view.findViewById(ViewIds.primaryButton);
        this.addressRow = (TableRow)view.findViewById(ViewIds.addressRow);
        this.addressSummaryView = (TextView)view.findViewById(ViewIds.addressSummary);
        this.addressView = (TextView)view.findViewById(ViewIds.address);
        this.secondaryButton = (Button)view.findViewById(ViewIds.secondaryButton);
        this.detailsTable = (TableLayout)findViewById(ViewIds.detailsTable);
        this.emptyView = (TextView)findViewById(ViewIds.emptyText);
        // Drawable resources come from the themed context, while the default logo text color below
        // uses this view's own resources.
        Resources resources = themedContext.getResources();
        // A background color takes precedence over a background drawable resource; when both are
        // zero, the layout's own background stays.
        if (style.maskedWalletDetailsBackgroundColor != 0) {
            view.setBackgroundColor(style.maskedWalletDetailsBackgroundColor);
        } else if (style.maskedWalletDetailsBackgroundResource != 0) {
            view.setBackgroundDrawable(resources.getDrawable(style.maskedWalletDetailsBackgroundResource));
        }

        // One body text appearance covers the lines, subtitle, address and empty text.
        if (style.maskedWalletDetailsTextAppearance != 0) {
            this.linesView.setTextAppearance(themedContext, style.maskedWalletDetailsTextAppearance);
            this.subtitleView.setTextAppearance(themedContext, style.maskedWalletDetailsTextAppearance);
            this.addressView.setTextAppearance(themedContext, style.maskedWalletDetailsTextAppearance);
            this.emptyView.setTextAppearance(themedContext, style.maskedWalletDetailsTextAppearance);
        }

        // The header appearance also applies to the address summary view.
        if (style.maskedWalletDetailsHeaderTextAppearance != 0) {
            this.headerView.setTextAppearance(themedContext, style.maskedWalletDetailsHeaderTextAppearance);
            this.addressSummaryView.setTextAppearance(themedContext, style.maskedWalletDetailsHeaderTextAppearance);
        }

        if (style.maskedWalletDetailsButtonTextAppearance != 0) {
            this.primaryButton.setTextAppearance(themedContext, style.maskedWalletDetailsButtonTextAppearance);
            this.secondaryButton.setTextAppearance(themedContext, style.maskedWalletDetailsButtonTextAppearance);
        }

        // As with the view background, a button color wins over a button drawable, and both
        // buttons always get the same one.
        if (style.maskedWalletDetailsButtonBackgroundColor != 0) {
            this.primaryButton.setBackgroundColor(style.maskedWalletDetailsButtonBackgroundColor);
            this.secondaryButton.setBackgroundColor(style.maskedWalletDetailsButtonBackgroundColor);
        } else if (style.maskedWalletDetailsButtonBackgroundResource != 0) {
            this.primaryButton.setBackgroundDrawable(resources.getDrawable(style.maskedWalletDetailsButtonBackgroundResource));
            this.secondaryButton.setBackgroundDrawable(resources.getDrawable(style.maskedWalletDetailsButtonBackgroundResource));
        }

        // The icon is always tinted, falling back to the default logo text color when the style
        // sets none.
        if (style.maskedWalletDetailsLogoTextColor != 0) {
            this.iconImage.setColorFilter(style.maskedWalletDetailsLogoTextColor);
        } else {
            this.iconImage.setColorFilter(getResources().getColor(ColorRes.logoText));
        }

        // Logo image type 2 selects the alternate wallet logo; every other value gets the standard
        // one.
        if (style.maskedWalletDetailsLogoImageType == 2) {
            this.logoImage.setImageResource(DrawableResources.walletLogoAlternate);
        } else {
            this.logoImage.setImageResource(DrawableResources.walletLogo);
        }

    }

    /**
     * Passing null shows only the empty text; the detail texts are left untouched but hidden.
     */
    public final void bindWallet(MaskedWallet wallet) {
        if (wallet != null) {
            this.detailsTable.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            this.subtitleView.setText(wallet.email);
            // Each payment description goes on its own line.
            this.linesView.setText(TextUtils.join("\n", wallet.paymentDescriptions));
            // The address row is hidden when the wallet has no shipping address, so address text
            // left from an earlier wallet is not shown.
            if (wallet.buyerShippingAddress != null) {
                this.addressRow.setVisibility(View.VISIBLE);
                TextView addressView = this.addressView;
                UserAddress userAddress = wallet.buyerShippingAddress;
                String str;
                if (userAddress == null) {
                    str = "";
                } else {
                    ClientInfo postalAddress;
                    if (userAddress == null) {
                        postalAddress = null;
                    } else {
                        // The five street and locality lines become empty strings when null, and
                        // AddressFormatter.format then turns the copied fields into text.
                        postalAddress = new ClientInfo();
                        postalAddress.serialNumber = userAddress.name;
                        postalAddress.featureFlags = new String[]{StringUtils.nullToEmpty(userAddress.addressLine1),
                                StringUtils.nullToEmpty(userAddress.addressLine2),
                                StringUtils.nullToEmpty(userAddress.addressLine3),
                                StringUtils.nullToEmpty(userAddress.addressLine4),
                                StringUtils.nullToEmpty(userAddress.dependentLocality)};
                        postalAddress.appId = userAddress.countryCode;
                        postalAddress.carrier = userAddress.locality;
                        postalAddress.locale = userAddress.administrativeArea;
                        postalAddress.region = userAddress.postalCode;
                        postalAddress.country = userAddress.sortingCode;
                        postalAddress.hardwareId = userAddress.organization;
                    }

                    str = AddressFormatter.format(postalAddress, "\n");
                    // The phone number goes on its own line after the address, or stands alone
                    // when the formatted address is empty: address "A\nB" with phone "P" gives
                    // "A\nB\nP".
                    if (!TextUtils.isEmpty(userAddress.phoneNumber)) {
                        if (TextUtils.isEmpty(str)) {
                            str = userAddress.phoneNumber;
                        } else {
                            str = str + "\n" + userAddress.phoneNumber;
                        }
                    }
                }

                addressView.setText(str);
            } else {
                this.addressRow.setVisibility(View.GONE);
            }
        } else {
            this.detailsTable.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Enabling or disabling a ViewGroup does not change its children, so the state is pushed
        // to both buttons.
        super.setEnabled(enabled);
        this.primaryButton.setEnabled(enabled);
        this.secondaryButton.setEnabled(enabled);
    }
}
