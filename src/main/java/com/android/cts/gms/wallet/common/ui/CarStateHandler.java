package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.android.cts.gms.wallet.common.account.SavedAddressesSource;
import com.android.cts.gms.wallet.dynamite.common.address.AddressFormatter;
import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;
import com.google.api.client.ClientInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An address field's suggestions: the known addresses of the selected region whose value for the
 * field starts with the typed text. Each row shows the field's value and then the address's
 * other fields of the form, so that picking one can fill them.
 */
final class CarStateHandler extends ArrayAdapter<ClientInfo> {
    private final String countryCode;
    private final char fieldKey;
    private final char[] fieldKeys;
    private final ArrayList sources;

    CarStateHandler(Context context, int layoutId, int regionCode, String language, char fieldKey,
            char[] fieldKeys, String requiredFields, ArrayList sources) {
        super(context, layoutId, new ArrayList<ClientInfo>());
        // Converted once here; each address's appId is compared against it.
        this.countryCode = RegionCodes.toCountryCode(regionCode);
        this.fieldKey = fieldKey;
        this.fieldKeys = fieldKeys;
        this.sources = sources;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view).setText(
                AddressFormatter.format(getItem(position), ", ", fieldKeys, null));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Trimmed and lowercased in the default locale. A null constraint matches every
                // address of the region that has a value. For example, "  Spring " becomes
                // "spring" and matches "Springfield".
                String typed = constraint != null
                        ? constraint.toString().trim().toLowerCase(Locale.getDefault()) : "";
                List<ClientInfo> matches = new ArrayList<ClientInfo>();
                for (Object source : sources) {
                    // Only saved-address sources give suggestions; other sources are skipped.
                    if (!(source instanceof SavedAddressesSource)) {
                        continue;
                    }
                    for (ClientInfo address : ((SavedAddressesSource) source).addresses) {
                        String value = AddressFormatter.formatField(address, fieldKey);
                        // The region must match exactly, and an empty value is never suggested,
                        // even for empty typed text. Unlike the phone suggestions, duplicates are
                        // kept.
                        if (address != null && countryCode.equals(address.appId)
                                && !TextUtils.isEmpty(value)
                                && value.toLowerCase(Locale.getDefault()).startsWith(typed)) {
                            matches.add(address);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Notifying is off so that clear and addAll do not each redraw the list; it is
                // notified once at the end.
                setNotifyOnChange(false);
                clear();
                if (results.values != null) {
                    addAll((List<ClientInfo>) results.values);
                }
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object result) {
                // The field gets only this field's value; the item click listener fills the other
                // fields.
                return AddressFormatter.formatField((ClientInfo) result, fieldKey);
            }
        };
    }
}
