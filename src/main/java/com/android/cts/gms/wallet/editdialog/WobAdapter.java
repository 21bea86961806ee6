/*
 * Adapts an array of Record items for the view managed by SpinnerSelectionHandler, taking its
 * layouts and enabled state from that handler. The closed view shows one label from getLabel,
 * while each dropdown row shows fields d and b in separate views. Records are matched to positions
 * by their a field through findPosition, which getPosition also uses.
 */
package com.android.cts.gms.wallet.editdialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.util.ViewUtil;
import com.google.messaging.pair.Record;

/**
 * Renders records (loyalty objects: id a, account name b, program name d) as single labels in the
 * spinner and as program and account name in the dropdown.
 */
final class WobAdapter extends ArrayAdapter {
    final SpinnerSelectionHandler parent;
    private LayoutInflater inflater;

    public WobAdapter(SpinnerSelectionHandler spinnerSelectionHandler, Context context,
            Record[] arrayOfWallet) {
        super(context, spinnerSelectionHandler.itemLayoutId, arrayOfWallet);

        this.parent = spinnerSelectionHandler;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent) {

        // A recycled view is reused as passed; only a null view is inflated from the handler's
        // dropdown layout.
        if (view == null) {
           view =
                    this.inflater
                            .inflate(
                                    this.parent.dropDownLayoutId, parent, false);
        }
        Record wallet = (Record) getItem(position);
        TextView notes = (TextView) view.findViewById(ViewIds.wob_notes);
        // Each text view is cleared and hidden when its field is empty, so a recycled row does not
        // keep the previous record's text.
        if (!TextUtils.isEmpty(wallet.d)) {
            notes.setText(wallet.d);
            notes.setVisibility(View.VISIBLE);
        } else {
            notes.setText(null);
            notes.setVisibility(View.GONE);
        }
        TextView author = (TextView) view.findViewById(ViewIds.wob_author);
        if (!TextUtils.isEmpty(wallet.b)) {
            author.setText(wallet.b);
            author.setVisibility(View.VISIBLE);
        } else {
            author.setText(null);
            author.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public final int getPosition(Object wallet) {
        return findPosition((Record) wallet);
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getView(int position, View paramViewGroup, ViewGroup parent) {
        if (paramViewGroup == null) {
            paramViewGroup =
                    this.inflater.inflate(this.parent.itemLayoutId, parent, false);
        }

        ((TextView) paramViewGroup.findViewById(ViewIds.wob_label)).setText(getLabel(position));
        // On every bind, the row and its children follow the spinner's enabled state.
        ViewUtil.setEnabledRecursive(paramViewGroup,this.parent.spinner.isEnabled());
        return paramViewGroup;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Returns the first position whose a equals the given record's a, or -1 for a null record or
     * when nothing matches.
     */
    public final int findPosition(Record wallet) {
        if (wallet != null) {
            int count = getCount();
            for (int i = 0; i < count; i++) {
                if (ObjectUtils.equal(((Record) getItem(i)).a,wallet.a)) {
                    return i;
                }

            }
        }
        return -1;
    }

    public final String getLabel(int position) {
        String str;
        Record wallet = (Record) getItem(position);
        // A record whose a is "dont_send_loyalty_wob_id" is labelled with b alone, even when b is
        // empty. Otherwise b and d are joined as "b: d" when both are set, e.g. b "Gold" and d
        // "Club" gives "Gold: Club". With only one set, that one is used, and with both empty, d
        // is returned.
        if (("dont_send_loyalty_wob_id".equals(wallet.a))) {
            str = (wallet.b);
        } else {
            if (!(TextUtils.isEmpty(wallet.b))) {
                if (!(TextUtils.isEmpty(wallet.d))) {
                    str = String.format("%s: %s",wallet.b,wallet.d);
                }
                else
                 str = wallet.b;
            } else  {
                str=wallet.d;
            }
        }
        return str;
    }
}
