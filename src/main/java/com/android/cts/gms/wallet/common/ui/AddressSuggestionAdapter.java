package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.account.AddressValidatorEntry;
import com.android.cts.gms.wallet.common.account.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone number field's suggestions: the numbers the sources give that start with the typed
 * digits, each number once.
 */
public final class AddressSuggestionAdapter extends ArrayAdapter<ErrorInfo> {
    private final ArrayList<AddressValidatorEntry> sources;
    /** The text the shown suggestions were filtered by; null before the first filtering. */
    String prefix;

    /**
     * Copies the sources, so later changes to the caller's list do not change the suggestions.
     */
    public AddressSuggestionAdapter(Context context, int layoutId, ArrayList sources) {
        super(context, layoutId, new ArrayList<ErrorInfo>());
        this.sources = new ArrayList<AddressValidatorEntry>(sources);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Only digits are compared, and a null constraint counts as empty so every number
                // matches. For example, typed "+1 650" becomes "1650" and matches
                // "1-650-555-0100", whose digits are "16505550100".
                String typed = WalletUtils.stripNonDigits(constraint != null ? constraint.toString() : "");
                List<ErrorInfo> matches = new ArrayList<ErrorInfo>();
                // Duplicates are judged by digits alone, and the first source giving a number
                // keeps its entry.
                List<String> seen = new ArrayList<String>();
                for (AddressValidatorEntry source : sources) {
                    ErrorInfo info = source.getErrorInfo();
                    // Sources without error info give no suggestion.
                    if (info == null) {
                        continue;
                    }
                    String number = WalletUtils.stripNonDigits(info.message);
                    if (number.startsWith(typed) && !seen.contains(number)) {
                        seen.add(number);
                        matches.add(info);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Stays null when the constraint is null.
                prefix = constraint != null ? constraint.toString() : null;
                // Notifying is off so that clear and addAll do not each redraw the list; it is
                // notified once at the end.
                setNotifyOnChange(false);
                clear();
                if (results.values != null) {
                    addAll((List<ErrorInfo>) results.values);
                }
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object result) {
                // The field gets the message as written, not its stripped digits.
                return ((ErrorInfo) result).message;
            }
        };
    }
}
