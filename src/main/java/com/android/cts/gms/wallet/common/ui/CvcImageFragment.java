package com.android.cts.gms.wallet.common.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The card form's picture of where the security code is: on the back of most cards, on the front
 * of an American Express card (type 3). A placeholder: one solid colour for each side.
 */
public final class CvcImageFragment extends Fragment {
    /**
     * Type and visibility set before the view exists are stored and applied in onCreateView.
     */
    View contentView;
    private int cardType;
    private int visibility = View.VISIBLE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView = new View(getActivity());
        // Minimum size in pixels, so the plain view still shows without content.
        contentView.setMinimumWidth(48);
        contentView.setMinimumHeight(32);
        contentView.setVisibility(visibility);
        setCardType(cardType);
        return contentView;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
        if (contentView != null) {
            // Type 3 is green for a code on the front. Every other type is dark grey.
            contentView.setBackgroundColor(cardType == 3 ? Color.GREEN : Color.DKGRAY);
        }
    }

    public void setViewVisibility(int visibility) {
        this.visibility = visibility;
        if (contentView != null) {
            contentView.setVisibility(visibility);
        }
    }

    /** Slides the picture in from the given distance above. */
    public void slideIn(int displacement) {
        // Recorded as visible so a view created later also shows. Before the view exists, nothing
        // slides.
        visibility = View.VISIBLE;
        if (contentView != null) {
            WalletUiUtils.slideIn(contentView, displacement);
        }
    }
}
