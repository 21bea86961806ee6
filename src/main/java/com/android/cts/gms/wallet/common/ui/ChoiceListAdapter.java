package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;

import java.util.List;

/**
 * The rows of a RequiredActionDialogFragment's choice list: each item (an instrument, an address,
 * or the dialog's "new"/"other" markers) shown with the title, subtitle and image that the dialog
 * gives it for its mode; a part the dialog has none for is hidden.
 */
final class ChoiceListAdapter extends ArrayAdapter<Object> {
    private final RequiredActionDialogFragment fragment;

    ChoiceListAdapter(RequiredActionDialogFragment fragment, Context context, List items) {
        super(context, LayoutIds.requiredActionItem, items);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused. Title, subtitle and icon are all set again, so nothing from
        // the row's previous item stays.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext())
                .inflate(LayoutIds.requiredActionItem, parent, false);
        Object item = getItem(position);
        showText((TextView) row.findViewById(android.R.id.title), fragment.getItemTitle(item));
        showText((TextView) row.findViewById(android.R.id.summary),
                fragment.getItemSubtitle(item));
        ImageView icon = (ImageView) row.findViewById(android.R.id.icon);
        // loadItemImage reports whether the item has an image. Without one, the icon takes no
        // space.
        icon.setVisibility(fragment.loadItemImage(icon, item) ? View.VISIBLE : View.GONE);
        return row;
    }

    /**
     * The text is set even when empty, so a recycled row keeps no old text. Empty or null text
     * hides the view.
     */
    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
