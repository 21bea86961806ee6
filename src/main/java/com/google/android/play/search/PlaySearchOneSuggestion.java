/*
 * Row layout for a single suggestion. Once inflated, it caches its icon, text and divider children
 * in package-visible fields for code in this package to fill.
 */
package com.google.android.play.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.play.PlayIdRes;

/**
 * A widget that shows a single search suggestion.
 */
public class PlaySearchOneSuggestion extends RelativeLayout {

    ImageView icon;
    TextView text;
    View divider;

    public PlaySearchOneSuggestion(Context context) {
        this(context, null);
    }

    public PlaySearchOneSuggestion(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaySearchOneSuggestion(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // These fields stay null until inflation finishes, and findViewById leaves a field null
        // when the layout has no view with that id.
        this.icon = (ImageView) findViewById(PlayIdRes.suggestionIcon);
        this.text = (TextView) findViewById(PlayIdRes.suggestionText);
        this.divider = findViewById(PlayIdRes.suggestionDivider);
    }
}
