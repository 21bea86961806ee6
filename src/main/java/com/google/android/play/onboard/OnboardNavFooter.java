/*
 * Builds the onboarding footer by inflating its layout into itself, painting a fixed background
 * color and caching the title, action and page indicator children for subclasses. The shorter
 * constructors chain into the four-argument one, which does all the work.
 */
package com.google.android.play.onboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.play.Metadata;
import com.google.android.play.PlayColorRes;
import com.google.android.play.PlayIdRes;
import com.google.android.play.widget.PageIndicator;

/**
 * The navigation footer of the Onboard pages, holding a title, an action
 * button and a page indicator.
 */
public class OnboardNavFooter extends FrameLayout {
    protected final TextView titleView;
    protected final TextView actionButton;
    protected final PageIndicator pageIndicator;

    public OnboardNavFooter(Context context) {
        this(context, null);
    }

    public OnboardNavFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnboardNavFooter(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public OnboardNavFooter(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating into this frame makes the views children here, so the findViewById calls below
        // must come after this line.
        inflater.inflate(Metadata.onboardNavFooter, this);

        setBackgroundColor(context.getResources().getColor(PlayColorRes.navFooterBackground));

        // findViewById returns null when the layout has no view with the id, which would leave
        // that final field null.
        titleView = (TextView) findViewById(PlayIdRes.navFooterTitle);
        actionButton = (TextView) findViewById(PlayIdRes.navFooterAction);
        pageIndicator = (PageIndicator) findViewById(PlayIdRes.navFooterPageIndicator);
    }
}
