/*
 * Drives a spinner of addresses for an AddressSelectionListener. The constructor reads the header,
 * legacy flag and four layout ids from XML attributes. setAddresses builds the row list:
 * placeholder first, then the addresses, then an add-new item unless initAddresses turned it off.
 * The adapter is created on the first call and refreshed in place afterwards. Selections come back
 * through onItemSelected, which forwards them to the listener and drops the placeholder once a
 * selectable address is chosen. setSelectedAddress requires setAddresses to have run first.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.android.cts.gms.AttrResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.Styleables;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;

public final class AddressSpinnerController implements AdapterView.OnItemSelectedListener {

    /**
     * A single instance, so isPlaceholderFirst can find it by identity. It is created unselectable
     * with no icon.
     */
    final SpecialItem placeholderItem;
    boolean showHint = false;
    /**
     * May be null, in which case onItemSelected ignores selections entirely and does not even
     * update selectedAddress.
     */
    AddressSelectionListener listener;
    /**
     * 0 means no header. Otherwise the adapter shows this text on the collapsed view.
     */
    int headerTextResId = 0;
    int itemLayoutId = 0;
    int dropDownLayoutId = 0;
    int specialLayoutId = 0;
    int specialDropDownLayoutId = 0;
    /** The spinner view controlled by this class. */
    AdapterView adapterView;
    /**
     * Passed to AddressFormatter when building the collapsed summary line.
     */
    static final char[] maskChars = { 'N' };
    /**
     * onItemSelected recognises this item by identity.
     */
    private final SpecialItem addNewItem;
    private  Context context;
    /** Current underlying data set. */
    private ArrayList  items;
    /** The currently selected address. */
    private Address2 selectedAddress;
    /** Whether this controller will automatically add special items. */
    private boolean includeSpecialItems = true;
    /** Whether this controller is in legacy mode. */
    private boolean legacyMode = false;

    /**
     * Only reads attributes here. No adapter exists until setAddresses runs, so hasAdapter stays
     * false until then. Each missing attribute falls back to its default layout or to 0.
     */
    public AddressSpinnerController(Context context, AdapterView adapterView,
            AttributeSet attrs) {

        this.context = context;
        this.adapterView = adapterView;
        addNewItem = new SpecialItem(context.getString(StringResources.addNewAddress), true,
                AttrResources.addAddressIcon);
        placeholderItem = new SpecialItem(
                context.getString(StringResources.selectAddressPlaceholder), false, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.addressSpinner);
        headerTextResId = a.getResourceId(Styleables.addressSpinnerHeaderText, 0);
        legacyMode = a.getBoolean(Styleables.addressSpinnerLegacyMode, false);
        itemLayoutId = a.getResourceId(Styleables.addressSpinnerItemLayout,
                LayoutIds.addressSpinnerItem);
        dropDownLayoutId =
                a.getResourceId(Styleables.addressSpinnerDropDownLayout,
                        LayoutIds.addressSpinnerDropDownItem);
        specialLayoutId = a.getResourceId(Styleables.addressSpinnerSpecialItemLayout,
                LayoutIds.addressSpinnerSpecialItem);
        specialDropDownLayoutId = a.getResourceId(Styleables.addressSpinnerSpecialDropDownLayout,
                LayoutIds.addressSpinnerSpecialDropDownItem);
        a.recycle();
    }

    public final boolean hasAdapter() {
        return adapterView.getAdapter() != null;
    }

    /**
     * Sets the selected {@link Address2}, retaining any special items.
     */
    public final void setSelectedAddress(Address2 address, boolean animate) {
        // Throws if no adapter is set yet, so setAddresses must be called first.
        Preconditions.checkNotNull(adapterView.getAdapter(),
                "Set addresses before setting the selected address");
        // The placeholder has to be removed before looking up the index,
        // otherwise the indices would be off by one.
        removePlaceholder();
        int index = ((AddressAdapter) adapterView.getAdapter()).indexOfAddress(address);
        // Any lookup miss, including a null address, goes through INVALID_POSITION, which
        // selectPosition turns into the reinserted placeholder at 0.
        if (index >= 0) {
            selectPosition(index, animate);
        } else {
            selectPosition(AdapterView.INVALID_POSITION, animate);
        }
    }

    /**
     * Sets the addresses in the dropdown, retaining any special items.
     */
    public final void setAddresses(Address2[] addresses) {

        // Two addresses with special items on give [placeholder, a1, a2, add-new], four rows.
        // After initAddresses the same input gives three rows.
        ArrayList<SelectorItem> newItems = new ArrayList<SelectorItem>();

        // The placeholder item always comes first.
        newItems.add(new SelectorItem(placeholderItem));

        if (addresses != null) {
            for (Address2 address : addresses) {
                newItems.add(new SelectorItem(address));
            }
        }

        if (includeSpecialItems) {
            newItems.add(new SelectorItem(addNewItem));
        }

        // items is the same list handed to the adapter on the first run, so clearing and refilling
        // it followed by notifyDataSetChanged updates the existing adapter.
        if (hasAdapter()) {
            // Reset the selection to the placeholder before replacing the data.
            ensurePlaceholder();
            // Parking the selection on the placeholder keeps the old selected position from
            // pointing into data about to be replaced.
            adapterView.setSelection(0);
            items.clear();
            items.addAll(newItems);
            ((AddressAdapter) adapterView.getAdapter()).notifyDataSetChanged();
        } else {
            // First run - create and attach adapter.
            items = newItems;
            AddressAdapter adapter = new AddressAdapter(this, context, itemLayoutId,
                    newItems);
            adapterView.setAdapter(adapter);
            // The listener is registered once, when the adapter is first attached.
            adapterView.setOnItemSelectedListener(this);
        }
    }

    /**
     * The implementation of {@link AdapterView.OnItemSelectedListener}.
     */
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (listener == null || view == null) {
            return;
        }
        Object tag = view.getTag();
        if (tag instanceof Address2) {
            // Allow only selectable address items to be selected.
            if (isSelectable((Address2) tag)) {
                // A reference check, so reselecting the same object does not notify the listener
                // again.
                if (tag != selectedAddress) {
                    listener.onAddressSelected((Address2) tag);
                    selectedAddress = (Address2) tag;
                }
                // Always remove the placeholder after selecting an address.
                removePlaceholder();
            } else {
                // Reselect the old item (cancels this selection).
                setSelectedAddress(selectedAddress, false);
            }
        } else if (tag == addNewItem) {
            selectedAddress = null;
            listener.onAddNewSelected();
        } else {
            // All other items are non-address entries.
            selectedAddress = null;
            // This branch is reached by the placeholder row and by any other non-address entry.
            listener.onAddressSelected(null);
        }
    }

    /**
     * The implementation of {@link AdapterView.OnItemSelectedListener}.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
        if (listener != null) {
            listener.onAddressSelected(null);
        }
    }

    /**
     * Sets whether addresses should show a hint to the user.
     */
    public final void setShowHint(boolean showHint) {
        // The adapter reads showHint while binding, so rows must be rebound for the change to
        // show.
        this.showHint = showHint;
        // Refresh items to reflect the hint state.
        AddressAdapter adapter = (AddressAdapter) adapterView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An AddressSelectorExpander receives the animate flag. A plain AdapterView ignores it.
     */
    private void selectPosition(int position, boolean animate) {
        if (position == AdapterView.INVALID_POSITION) {
            // Fall back to the placeholder at position 0.
            ensurePlaceholder();
            position = 0;
        }
        if (adapterView instanceof AddressSelectorExpander) {
            ((AddressSelectorExpander) adapterView).selectPosition(position,
                    animate);
        } else {
            adapterView.setSelection(position);
        }
    }

    /**
     * Runs its body at most once, because it clears includeSpecialItems first. The current
     * addresses are collected and passed back through setAddresses, which drops the add-new row:
     * [placeholder, a1, add-new] becomes [placeholder, a1]. With no adapter or an empty one, the
     * flag is still cleared, so later setAddresses calls also omit add-new.
     */
    public final void initAddresses(boolean animate) {
        if (includeSpecialItems) {
            includeSpecialItems = false;
            AddressAdapter adapter = (AddressAdapter) adapterView.getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                ArrayList<Address2> addresses = new ArrayList<>(adapter.getCount());
                int count = adapter.getCount();
                for (int i = 0; i < count; i++) {
                    Object item = adapter.getEntry(i);
                    if (item instanceof Address2) {
                        addresses.add((Address2) item);
                    }
                }
                Address2[] addressArray = new Address2[addresses.size()];
                addresses.toArray(addressArray);
                setAddresses(addressArray);
            }
        }
    }

    /**
     * Returns false when there is no adapter or it is empty. Otherwise it compares row 0 against
     * placeholderItem by identity.
     */
    private boolean isPlaceholderFirst() {
        return adapterView.getAdapter() != null && !adapterView.getAdapter().isEmpty()
                && ((AddressAdapter) adapterView.getAdapter()).getEntry(0) == placeholderItem;
    }

    /**
     * Inserts a fresh SelectorItem around the same placeholderItem, so isPlaceholderFirst
     * recognises it afterwards.
     */
    private void ensurePlaceholder() {
        if (!isPlaceholderFirst() && adapterView.getAdapter() != null) {
            ((AddressAdapter) adapterView.getAdapter()).insert(
                    new SelectorItem(placeholderItem), 0);
        }
    }

    private void removePlaceholder() {
        if (isPlaceholderFirst()) {
            AddressAdapter adapter = (AddressAdapter) adapterView.getAdapter();
            adapter.remove(adapter.getItem(0));
        }
    }

    /**
     * In legacy mode only an address whose types array is empty can be selected. Otherwise
     * WalletUtils decides.
     */
    boolean isSelectable(Address2 address) {
        if (!legacyMode) {
            return WalletUtils.isSelectable(address);
        } else {
            return address.types.length == 0;
        }
    }
}
