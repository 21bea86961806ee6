/*
 * Star rating for one rated item, where the number of stars equals the number of shared options
 * and star n maps to options[n-1]. On each change the linked TextView is rewritten as the rating
 * prefix string plus the chosen option's b text, and the ValidationGate is informed. Once
 * setDependents runs, changes go through refresh instead, which updates dependent views before
 * informing the gate. getValue returns the chosen option's a value, or null for zero stars.
 */
package com.android.cts.gms.googlehelp.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.google.ae.data.k;

import java.util.List;

/**
 * Rating bar for one rated item of a form question, with one star per option.
 */
@SuppressLint("ViewConstructor")
public final class FormRatingBar extends RatingBar implements Validatable, Checkable2 {
    private List listeners;
    private final k[] options;
    private final TextView label;
    private ValidatingLayout host;
    ValidationGate changeListener;
    /**
     * Copied from attribute.g; FormRatingList reports bars with this flag set as required items.
     */
    final boolean showNotes;

    public FormRatingBar(Context context, ValidatingLayout host, k attribute,
            k[] values, TextView label) {
        super(context);
        setTag(attribute.a);
        // One star per option.
        setNumStars(values.length);
        setStepSize(1);
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        options = values;
        this.label = label;
        this.host = host;
        this.showNotes = attribute.g;
        // Set an onchange listener.
        setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    /**
     * Changes the text of the {@link TextView} associated with this rating.
     */
    public final void updateLabel(int rating) {
        // Clamping keeps the options index in range; a rating of 0 or less shows only the prefix.
        // For example, rating 3 with five options shows the prefix followed by options[2].b.
        if (rating > options.length) {
            rating = options.length;
        }
        String result = getContext().getString(StringResources.rating_value)
                + ((rating <= 0 || options[rating - 1].b == null) ? "" :
                options[rating - 1].b);
        label.setText(result);
    }

    @Override
    public final void setDependents(List views) {
        listeners = views;
        setOnRatingBarChangeListener(new RatingUpdateListener(this));
    }

    @Override
    public final void refresh() {
        if (listeners != null) {
            VisibilityUpdater.updateAll(this.listeners);
            if (changeListener != null) {
                changeListener.onInputChanged();
            }
        }
    }

    @Override
    public final String getValue() {
        int rating = (int) getRating();
        // The float rating is truncated; with a step size of 1 it is a whole number, so 2.0 gives
        // options[1].a.
        return (rating <= 0) ? null: options[rating - 1].a;
    }

    @Override
    public final boolean isFilled() {
        return (int) getRating() > 0;
    }

    // Checks whether the host layout is visible.
    @Override
    public final boolean isHostVisible() {
        return (host.getVisibility() == View.VISIBLE);
    }

    @Override
    public final void setValidationGate(ValidationGate changeListener) {
        this.changeListener = changeListener;
    }
}
