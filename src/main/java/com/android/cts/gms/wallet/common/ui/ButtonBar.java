package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;

/** The bar at the foot of a wallet screen with its continue button. */
public class ButtonBar extends LinearLayout {
    Button continueButton;

    public ButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to the root puts the layout's views into this bar, so the findViewById below
        // finds the button.
        LayoutInflater.from(context).inflate(LayoutIds.walletButtonBar, this, true);
        continueButton = (Button) findViewById(ViewIds.walletContinueButton);
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        continueButton.setOnClickListener(listener);
    }

    public void setButtonText(CharSequence text) {
        continueButton.setText(text);
    }

    public void setButtonsEnabled(boolean enabled) {
        // Only the continue button is affected.
        continueButton.setEnabled(enabled);
    }
}
