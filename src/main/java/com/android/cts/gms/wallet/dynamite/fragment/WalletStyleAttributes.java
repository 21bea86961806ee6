/*
 * Holds the buy-button and details-view style values that getDynamicDelegate passes to the view it
 * builds. The no-argument constructor keeps the field defaults, and the other constructor reads
 * each value from a WalletFragmentStyle, falling back to the same defaults.
 */
package com.android.cts.gms.wallet.dynamite.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.android.cts.gms.wallet.fragment.WalletFragmentStyle;

/**
 * Style attributes for the wallet fragment, read from a {@link WalletFragmentStyle} or left at
 * their defaults.
 */
public final class WalletStyleAttributes {
    /**
     * Height and width default to WRAP_CONTENT and MATCH_PARENT, and an attribute missing from the
     * style keeps the same value, so an unstyled button and one styled without these keys lay out
     * alike.
     */
    public int buyButtonHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int buyButtonWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Copied into the delegate's buttonText, where values 1 to 4 pick the button code that a click
     * sends.
     */
    public int buyButtonText = 1;
    public int buyButtonAppearance = 1;
    public int maskedWalletDetailsTextAppearance = 0;
    public int maskedWalletDetailsHeaderTextAppearance = 0;
    public int maskedWalletDetailsBackgroundColor = 0;
    public int maskedWalletDetailsBackgroundResource = 0;
    public int maskedWalletDetailsButtonTextAppearance = 0;
    public int maskedWalletDetailsButtonBackgroundColor = 0;
    public int maskedWalletDetailsButtonBackgroundResource = 0;
    public int maskedWalletDetailsLogoTextColor = 0;
    /**
     * Defaults to 1, unlike the other details fields, and the style reader uses the same fallback.
     */
    public int maskedWalletDetailsLogoImageType = 1;

    /**
     * Used when the options carry no style; every field keeps its initializer.
     */
    WalletStyleAttributes() {}

    WalletStyleAttributes(WalletFragmentStyle style, DisplayMetrics displayMetrics) {
        // Each integer attribute is read with getInt, so a missing key gives the same default as
        // the field initializer.
        final Bundle attrs = style.attributes;
        // Dimensions are read through getDimension with the display metrics, which lets the style
        // hold sizes that are converted to pixels here.
        buyButtonHeight = style.getDimension("buyButtonHeight", displayMetrics,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buyButtonWidth = style.getDimension("buyButtonWidth", displayMetrics,
                ViewGroup.LayoutParams.MATCH_PARENT);
        buyButtonText = attrs.getInt("buyButtonText", 1);
        buyButtonAppearance = attrs.getInt("buyButtonAppearance", 1);
        maskedWalletDetailsTextAppearance = attrs.getInt("maskedWalletDetailsTextAppearance", 0);
        maskedWalletDetailsHeaderTextAppearance =
                attrs.getInt("maskedWalletDetailsHeaderTextAppearance", 0);
        maskedWalletDetailsBackgroundColor =
                attrs.getInt("maskedWalletDetailsBackgroundColor", 0);
        maskedWalletDetailsBackgroundResource =
                attrs.getInt("maskedWalletDetailsBackgroundResource", 0);
        maskedWalletDetailsButtonTextAppearance =
                attrs.getInt("maskedWalletDetailsButtonTextAppearance", 0);
        maskedWalletDetailsButtonBackgroundColor =
                attrs.getInt("maskedWalletDetailsButtonBackgroundColor", 0);
        maskedWalletDetailsButtonBackgroundResource =
                attrs.getInt("maskedWalletDetailsButtonBackgroundResource", 0);
        maskedWalletDetailsLogoTextColor =
                attrs.getInt("maskedWalletDetailsLogoTextColor", 0);
        maskedWalletDetailsLogoImageType =
                attrs.getInt("maskedWalletDetailsLogoImageType", 1);
    }
}
