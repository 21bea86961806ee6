package com.android.cts.gms.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A bar with a label and a switch that turns a whole screen's feature on or off; the label shows
 * the on or off text. A tap anywhere on the bar flips the switch.
 */
public class SwitchBar extends LinearLayout
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private final TextView label;
    private final Switch toggle;
    private CharSequence onText = "On";
    private CharSequence offText = "Off";
    /**
     * False only while updateChecked sets the switch, so that change goes unreported.
     */
    private boolean notify = true;
    /** Told of each change made by the user or setChecked, not by updateChecked. */
    public OnSwitchChangeListener onCheckedChangeListener;

    public SwitchBar(Context context) {
        this(context, null);
    }

    public SwitchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        label = new TextView(context);
        // Zero width with weight 1 gives the label all the space the switch leaves.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        toggle = new Switch(context);
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toggle.setOnCheckedChangeListener(this);
        setOnClickListener(this);
        updateLabel();
    }

    public final void setOnText(CharSequence text) {
        onText = text;
        updateLabel();
    }

    public final void setOffText(CharSequence text) {
        offText = text;
        updateLabel();
    }

    public final boolean isChecked() {
        return toggle.isChecked();
    }

    /** Sets the switch and tells the listener when it changes. */
    public final void setChecked(boolean checked) {
        // If checked equals the current state, Switch reports no change and the listener is not
        // told.
        toggle.setChecked(checked);
    }

    /** Sets the switch to a state read from elsewhere, without telling the listener. */
    public final void updateChecked(boolean checked) {
        notify = false;
        try {
            // finally restores notify even if setChecked throws, so later changes are still
            // reported.
            toggle.setChecked(checked);
        } finally {
            notify = true;
        }
        updateLabel();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        updateLabel();
        if (notify && onCheckedChangeListener != null) {
            onCheckedChangeListener.onSwitchChanged(this, checked);
        }
    }

    @Override
    public void onClick(View view) {
        // toggle() goes through the switch's setChecked, so a tap on the bar reports to the
        // listener just like flipping the switch.
        toggle.toggle();
    }

    private void updateLabel() {
        // This reads the switch rather than an argument, so the constructor and the text setters
        // can call it too.
        label.setText(toggle.isChecked() ? onText : offText);
    }
}
