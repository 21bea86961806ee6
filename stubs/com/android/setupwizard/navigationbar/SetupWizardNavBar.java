// Stand-in for the setup wizard's navigation bar: a back and a next button that report to the hosting activity, with an immersive-mode switch.
package com.android.setupwizard.navigationbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class SetupWizardNavBar extends LinearLayout implements View.OnClickListener {
    /** The next button. */
    public final Button a;
    /** The back button. */
    public final Button b;
    /** The next button. */
    public final Button button;

    public SetupWizardNavBar(Context context) {
        this(context, null);
    }

    public SetupWizardNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        a = new Button(context);
        a.setText(android.R.string.ok);
        b = new Button(context);
        b.setText(android.R.string.cancel);
        button = a;
        View spacer = new View(context);
        addView(b, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(spacer, new LayoutParams(0, 0, 1f));
        addView(a, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        a.setOnClickListener(this);
        b.setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof a_2) {
            ((a_2) getContext()).a(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (!(getContext() instanceof a_2)) {
            return;
        }
        if (view == b) {
            ((a_2) getContext()).a();
        } else if (view == a) {
            ((a_2) getContext()).b();
        }
    }

    /** Hides the system bars while this screen shows, optionally also hiding the navigation bar in the layout. */
    public void a(boolean useImmersiveMode, boolean layoutHideNavigation) {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        View decor = ((Activity) getContext()).getWindow().getDecorView();
        int flags = useImmersiveMode
                ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | (layoutHideNavigation ? View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION : 0)
                : 0;
        decor.setSystemUiVisibility(flags);
    }
}
