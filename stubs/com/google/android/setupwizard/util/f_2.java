// Stand-in for the setup wizard library's screen layout under its short name: a title, a content area and the navigation bar, which it hands to the activity at once.
package com.google.android.setupwizard.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.setupwizard.navigationbar.SetupWizardNavBar;
import com.android.setupwizard.navigationbar.a_2;

public class f_2 extends LinearLayout {
    private final TextView title;
    private final FrameLayout content;

    public f_2(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        title = new TextView(activity);
        content = new FrameLayout(activity);
        SetupWizardNavBar navBar = new SetupWizardNavBar(activity);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(navBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (activity instanceof a_2) {
            ((a_2) activity).a(navBar);
        }
    }

    /** Shows the title text and puts the layout (none for 0) in the content area. */
    public void a(int titleRes, int layoutRes) {
        title.setText(titleRes);
        content.removeAllViews();
        if (layoutRes != 0) {
            LayoutInflater.from(getContext()).inflate(layoutRes, content, true);
        }
    }
}
