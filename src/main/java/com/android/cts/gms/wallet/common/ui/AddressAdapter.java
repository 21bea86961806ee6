/*
 * Feeds an address spinner whose rows wrap either an Address2 or a SpecialItem. The owning
 * AddressSpinnerController supplies the layout ids, the hint and header settings, the spinner's
 * enabled state and the per-address isSelectable rule. getView and getDropDownView both go through
 * bindView. bindView reuses a recycled view only when it is not hidden and its tag holds an entry
 * of the same kind, fills it, tags it with the entry and enables or disables the whole row.
 * Controller settings are read at bind time, so a change shows only after the rows are rebound.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.common.util.ViewUtil;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.dynamite.common.address.AddressFormatter;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.api.client.ClientInfo;

import java.util.List;

/**
 * Adapter over SelectorItem items whose values are either an Address2 or a SpecialItem; rows are
 * bound by the value's type.
 */
final class AddressAdapter extends ArrayAdapter {

    private final LayoutInflater inflater;

    /**
     * Controller read during binding and enablement: layout ids, showHint, headerTextResId, the
     * spinner's own enabled state and isSelectable.
     */
    final AddressSpinnerController owner;

    public AddressAdapter(
            AddressSpinnerController owner, Context context, int resource,
            List entries) {
        super(context, resource, entries);
        this.owner = owner;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Unwraps the SelectorItem at this position to its Address2 or SpecialItem value, or returns
     * null when the adapter holds no item there.
     */
    public final Object getEntry (int position) {
        SelectorItem selectorItem = (SelectorItem) getItem(position);
        return selectorItem != null ? selectorItem.value : null;
    }

    /**
     * Matches on the street field, not object identity, so a fresh copy of a listed address is
     * still found. The first street match decides the result: if that address is not selectable,
     * INVALID_POSITION is returned without looking further. Positions count every row, so with
     * [placeholder, A, B] a match on B gives 2. The controller removes the placeholder before
     * calling this.
     */
    public final int indexOfAddress(Address2 address2) {
        if (address2 == null) {
            return AdapterView.INVALID_POSITION;
        }
        final int count = getCount();
        for (int i = 0; i < count; i++) {
            Object entry = getEntry(i);
            if (entry instanceof Address2) {
                Address2 address = (Address2) entry;
                if (address2.street.equals(address.street)) {
                    return owner.isSelectable(address) ?
                            i : AdapterView.INVALID_POSITION;
                }
            }
        }
        return AdapterView.INVALID_POSITION;
    }

    /**
     * Stable ids come from each SelectorItem id, so list views can keep selection across data
     * changes.
     */
    @Override
    public final boolean hasStableIds () {
        return true;
    }

    @Override
    public final long getItemId (int position) {
        SelectorItem selectorItem = (SelectorItem) getItem(position);
        return selectorItem != null ? selectorItem.id : -1L;
    }

    @Override
    public final View getDropDownView (int position, View convertView, ViewGroup parent) {
        // A disabled special item at position 0 is returned as an empty, hidden view.
        if (position == 0) {
          Object entry = getEntry(position);
          if (entry instanceof SpecialItem) {
            SpecialItem special = (SpecialItem) entry;
            if (!special.selectable) {
              View view = new View(getContext());
              view.setVisibility(View.GONE);
              return view;
            }
          }
        }

        // Every other row, including a selectable special at position 0, is bound normally. If the
        // bare hidden view is later offered for reuse, bindView discards it.
        return bindView(position, true /*dropDown*/,
                convertView, parent);
    }

    @Override
    public final View getView (int position, View convertView, ViewGroup parent) {
        return bindView(position, false /*dropDown*/, convertView, parent);
    }

    @Override
    public final boolean isEnabled(int position) {
        Object entry = getEntry(position);
        if (!owner.adapterView.isEnabled()) {
            return false;
        } else if (entry instanceof Address2) {
            return owner.isSelectable((Address2) entry);
        } else if (entry instanceof SpecialItem) {
            return ((SpecialItem) entry).selectable;
        }
        return false;
    }

    /**
     * Kind codes compared between an entry and a recycled view's tag: 0 for addresses, 1 for
     * specials, -1 for anything else. A null or untagged view gives -1.
     */
    private static int getEntryType(Object entry) {
        if (entry instanceof Address2) {
            return 0;
        } else if (entry instanceof SpecialItem) {
            return 1;
        }
        return -1;
    }

    /**
     * Binds a view to display the given position in the adapter.
     * @param position position being bound
     * @param dropDown true to use drop-down resources
     * @param convertView view to reuse instead of inflating a new one, if possible.
     */
    private View bindView(int position, boolean dropDown, View convertView, ViewGroup parent) {
        Object entry = getEntry(position);
        // Drop a recycled view that was bound to another entry type.
        if (convertView != null && getEntryType(entry) != getEntryType(convertView.getTag())) {
            convertView = null;
        }
        // Starts from the spinner's state. Address rows are further limited by isSelectable, while
        // special rows keep the spinner's state unchanged.
        boolean enabled = owner.adapterView.isEnabled();
        if (entry instanceof Address2) {
            Address2 address = (Address2) entry;
            // A GONE view is never refilled, because it may be the bare placeholder View from
            // getDropDownView, which has none of the row's child views.
            if (convertView == null || isHidden(convertView)) {
                convertView = dropDown ?
                        inflater.inflate(owner.dropDownLayoutId, parent, false) :
                        inflater.inflate(owner.itemLayoutId, parent, false);
            }
            // Re-populate views
            enabled = enabled && owner.isSelectable(address);
            // An address with no info gets an empty ClientInfo, so the formatter and the
            // serialNumber read below always have an object.
            ClientInfo clientInfo = address.info != null ?
                    address.info : new ClientInfo();
            // Drop-down rows show the full multi-line address, an optional city title and at most
            // one status line. The collapsed row shows a single summary line.
            if (dropDown) {
                TextView name = (TextView) convertView.findViewById(ViewIds.addressLines);
                name.setText(AddressFormatter.format(clientInfo, "\n"));
                TextView title = (TextView) convertView.findViewById(ViewIds.addressName);
                String string = address.city;
                if (!TextUtils.isEmpty(string)) {
                    title.setText(string);
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);
                }
                TextView status = (TextView) convertView.findViewById(ViewIds.addressStatus);
                boolean selectable = owner.isSelectable(address);
                // Status checks run in priority order. A selectable address that needs billing
                // data or fails the wallet check is marked incomplete. Otherwise, with showHint on
                // and no address present, the hint appears. A non-selectable address whose types
                // array is exactly {2} is marked unsupported. Any other case hides the status.
                if (selectable && (WalletUtils.isBillingRequired(address) ||
                        ! WalletUtils.isSelectable(address))) {
                    status.setText(StringResources.addressIncompleteStatus);
                    status.setVisibility(View.VISIBLE);
                } else if (selectable && owner.showHint &&
                        ! WalletUtils.isAddressPresent(address)) {
                    status.setText(StringResources.addressHintStatus);
                    status.setVisibility(View.VISIBLE);
                } else if (!selectable && address.types.length == 1 &&
                        ArrayUtils.contains(address.types, 2)) {
                    status.setText(StringResources.addressUnsupportedStatus);
                    status.setVisibility(View.VISIBLE);
                } else {
                    RadioButton button = (RadioButton) convertView.findViewById(ViewIds.addressRadioButton);
                    // Some layouts have no radio button, hence the null check.
                    if (selectable && button != null) {
                        button.setVisibility(View.VISIBLE);
                    }
                    status.setVisibility(View.GONE);
                }
            } else {
                TextView label = (TextView) convertView.findViewById(ViewIds.addressSummary);
                // The collapsed summary is the serial number followed by the address on one line,
                // separated by ", " and formatted with maskChars.
                label.setText(clientInfo.serialNumber + ", " +
                        AddressFormatter.format(clientInfo, ", ", null,
                                AddressSpinnerController.maskChars));
            }
        } else if (entry instanceof SpecialItem) {
            if (convertView == null || isHidden(convertView)) {
                convertView = dropDown ?
                        inflater.inflate(owner.specialDropDownLayoutId, parent, false) :
                        inflater.inflate(owner.specialLayoutId, parent, false);
                // The icon's content description is set only when the view is inflated, since its
                // text does not depend on the entry.
                if (!dropDown) {
                    ImageView imview = (ImageView) convertView.findViewById(
                            ViewIds.specialItemIcon);
                    if (imview != null) {
                        imview.setContentDescription(
                                getContext().getString(StringResources.addNewAddressIconDescription));
                    }
                }
            }
            SpecialItem specialItem = (SpecialItem) entry;
            TextView label = (TextView) convertView.findViewById(
                    ViewIds.specialItemLabel);
            label.setText(specialItem.label);

            // Resolve the icon resource ID from the theme attribute.
            if (specialItem.iconAttr > 0) {
                TypedArray a = getContext().getTheme().obtainStyledAttributes(
                        new int[] {specialItem.iconAttr});
                int buttonDrawable = a.getResourceId(0, 0);
                label.setCompoundDrawablesWithIntrinsicBounds(buttonDrawable, 0, 0, 0);
                a.recycle();
            } else {
                // Clearing the drawable stops a reused special row from keeping the previous
                // item's icon.
                label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // The guard covers entries of neither kind, for which nothing was inflated.
        if (convertView != null) {
            // The header appears only on the collapsed view, and only when the controller was
            // given a header text resource.
            if (!dropDown && owner.headerTextResId != 0) {
                TextView header = (TextView) convertView.findViewById(
                        ViewIds.header);
                header.setText(owner.headerTextResId);
                header.setVisibility(View.VISIBLE);
            }
            // The tag is read back by the reuse check above and by the controller's onItemSelected
            // to learn which entry the row shows.
            convertView.setTag(entry);
            ViewUtil.setEnabledRecursive(convertView, enabled);
        }
        return convertView;
    }

    private static boolean isHidden(View view) {
        return view != null && view.getVisibility() == View.GONE;
    }
}
