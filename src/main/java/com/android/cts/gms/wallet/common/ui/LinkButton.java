/*
 * Button that reads an href from its styled attributes, is enabled only while that href is
 * non-empty, and opens it with an ACTION_VIEW intent when clicked. Code that assigns href directly
 * must call updateEnabledState afterwards, as the terms activity does.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import com.android.cts.gms.AttrResources;
import com.android.cts.gms.Styleables;

/**
 * TextView button that opens a web page when clicked
 */
public class LinkButton extends Button implements View.OnClickListener {

    String href;

    public LinkButton(Context context) {
        this(context, null);
    }

    public LinkButton(Context context, AttributeSet attrs) {
        // The two-argument form falls back to the linkButtonStyle theme attribute as the default
        // style.
        this(context, attrs, AttrResources.linkButtonStyle);
    }

    public LinkButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleables.LinkButton);
        href = a.getString(Styleables.LinkButton_href);
        a.recycle();

        setOnClickListener(this);
        updateEnabledState();
    }

    final void updateEnabledState() {
        // Must run again after any change to href; an empty or null href disables the button.
        setEnabled(!TextUtils.isEmpty(href));
    }

    /**
     * 打开Url
     */
    @Override
    public void onClick(View view) {
        // A click with no href only logs a warning and starts nothing.
        if (TextUtils.isEmpty(href)) {
            Log.w("LinkButton", "No href found on click");
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(href));
            getContext().startActivity(intent);
        }
    }
}
