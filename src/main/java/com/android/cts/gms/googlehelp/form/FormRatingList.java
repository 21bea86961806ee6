/*
 * Vertical list of star ratings, one block per entry of attr.e. Each block holds a label built
 * from the entry's b text and g flag, a text line that starts as the bare rating prefix, and a
 * FormRatingBar that rewrites that line. Every bar shares the option array attr.s and is
 * registered with the host ValidatingLayout. getAnswers collects one answer per rated bar, keyed
 * by that bar's tag, and getRequiredItems returns the bars whose showNotes flag is set.
 */
package com.android.cts.gms.googlehelp.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.util.StringUtils;
import com.android.cts.gms.googlehelp.common.AnswerFactory;
import com.android.cts.gms.googlehelp.common.ViewUtils;
import com.google.ae.data.h_2;
import com.google.ae.data.k;

import java.util.ArrayList;
import java.util.List;

/**
 * helpcenter form star rating widget. See {@link FormRatingBar} 
 * for subwidget information. 
 */
@SuppressLint("ViewConstructor")
public final class FormRatingList extends LinearLayout implements AnswerSource {
    private final List ratings;

    public FormRatingList(Context context, ValidatingLayout host, h_2 attr) {
        super(context);
        setTag(attr.a);
        setOrientation(LinearLayout.VERTICAL);
        // Sized to attr.e.length because exactly one bar is created per entry.
        ratings = new ArrayList(attr.e.length);

        for (k stars : attr.e) {
            // The rating options shared by every rated item.
            k[] values = attr.s;
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);

            // add the description
            layout.addView(ViewUtils.createLabel(context, StringUtils.toDisplayText(stars.b),
                    stars.g));
            
            // add the blank rating static text
            TextView label = ViewUtils.createTextView(context,
                    context.getString(StringResources.rating_value), false);
            layout.addView(label);

            // add the rating.
            FormRatingBar rating = new FormRatingBar(context, host, stars, values, label);
            ratings.add(rating);
            // Each bar is registered with the host here rather than in the FormRatingBar
            // constructor.
            host.addListener(rating);
            layout.addView(rating);

            addView(layout);
        }
    }

    @Override
    public final List getAnswers() {
        List answers = new ArrayList();
        for (FormRatingBar bar: (List<FormRatingBar>) this.ratings) {
            String value = bar.getValue();
            // Unrated bars give a null value and add no answer, so a list where no bar is rated
            // returns an empty list.
            if (value != null) {
                answers.add(AnswerFactory.create((String) bar.getTag(), value));
            }
        }
        return answers;
    }

    @Override
    public final List getRequiredItems() {
        List items = new ArrayList();
        for (FormRatingBar bar: (List<FormRatingBar>) this.ratings) {
            if (bar.showNotes) {
                items.add(bar);
            }
        }
        return items;
    }
}
