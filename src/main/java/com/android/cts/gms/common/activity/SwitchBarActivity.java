package com.android.cts.gms.common.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.cts.gms.common.widget.OnSwitchChangeListener;
import com.android.cts.gms.common.widget.SwitchBar;

/**
 * An app-compat activity whose content sits under a switch bar that turns the screen's feature on
 * or off. The bar shows once the subclass has a state for it (showProgress(true)); the user's
 * changes reach onSwitchChanged, setSwitchChecked sets a state read from elsewhere silently.
 */
public abstract class SwitchBarActivity extends android.support.v7.app.d_2 implements OnSwitchChangeListener {
    private LinearLayout root;
    private SwitchBar switchBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        switchBar = new SwitchBar(this);
        switchBar.onCheckedChangeListener = this;
        // The bar stays hidden until the subclass calls showProgress(true).
        switchBar.setVisibility(View.GONE);
        root.addView(switchBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This must be super's version, because this class's overrides put content under the bar.
        super.setContentView(root);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The view is inflated against root for its sizes but not attached; the next method
        // attaches it with new params.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, root, false));
    }

    @Override
    public void setContentView(View view) {
        // Child 0 is always the switch bar; any child 1 is earlier content, which gets replaced.
        if (root.getChildCount() > 1) {
            root.removeViewAt(1);
        }
        // Height 0 with weight 1 makes the content fill the space the bar leaves.
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Shows the switch bar while the screen has a state to switch, hides it otherwise. */
    protected final void showProgress(boolean show) {
        switchBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected final void setSwitchChecked(boolean checked) {
        switchBar.updateChecked(checked);
    }

    @Override
    public final void onSwitchChanged(SwitchBar bar, boolean checked) {
        onSwitchChanged(checked);
    }

    /** The user turned the switch on or off. */
    protected abstract void onSwitchChanged(boolean checked);
}
