/*
 * Runs a payment-instrument picker on an AdapterView: it builds the row list, owns the
 * InstrumentAdapter, filters instruments and turns selection events into ItemSelectionListener
 * calls. setInstruments must run before selectInstrument, which fails its precondition when there
 * is no adapter yet. The first setInstruments call creates the adapter and registers this object
 * as the item-selected listener; later calls refill the same list. Position 0 holds a
 * non-selectable placeholder used when nothing valid is chosen, and the list may end with an add
 * row. The filter and display setters, all except setAddEnabled, store their value and call
 * notifyDataSetChanged, and the adapter reads these package fields directly.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import java.util.ArrayList;

import com.android.cts.gms.AttrResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.Styleables;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.common.WalletUtils;

public final class InstrumentSelector implements OnClickListener, OnItemSelectedListener {
    /**
     * Shared by every selector and adapter, and created on first use by InstrumentAdapter.
     */
    static ColorMatrixColorFilter grayscaleFilter;
    int[] allowedPaymentTypes;
    int footerTextResId;
    int dropDownLayoutRes;
    int itemLayoutRes;
    String[] allowedCountries;
    /**
     * The same list object the adapter was built on, so clearing and refilling it changes the
     * adapter's data.
     */
    private ArrayList instruments;
    boolean allowExpired;
    Context context;
    boolean showDetails;
    boolean showCardType;
    boolean showAddress;
    /** Whether the list ends with the "add" row (a screen that cannot add instruments turns it off). */
    boolean addEnabled = true;
    /** Whether a fixable instrument shows its edit (action) button. */
    boolean editEnabled = true;
    AdapterView adapterView;
    int[] allowedCardTypes;
    int dropDownHeaderLayoutRes;
    int headerLayoutRes;
    final SpecialItem placeholder;
    private final SpecialItem addItem;
    ItemSelectionListener listener;
    /**
     * Last instrument accepted in onItemSelected; the selection snaps back to it when a choice is
     * rejected. It is compared by identity.
     */
    private com.google.checkout.inapp.proto.ItemSpec selectedInstrument;

    /**
     * Layout attributes fall back to the default layouts, the footer falls back to 0 (no footer),
     * and allowExpired and showDetails default to false. The two special rows are built once, so
     * hasPlaceholder and onItemSelected can compare against them by identity.
     */
    public InstrumentSelector(Context context, AdapterView adapterView, AttributeSet attributeSet) {
        this.showCardType = false;
        this.showAddress = false;
        this.footerTextResId = 0;
        this.itemLayoutRes = 0;
        this.dropDownLayoutRes = 0;
        this.headerLayoutRes = 0;
        this.dropDownHeaderLayoutRes = 0;
        this.context = context;
        this.adapterView = adapterView;
        this.addItem = new SpecialItem(context.getString(StringResources.addInstrumentLabel), true, AttrResources.addInstrumentIcon);
        this.placeholder = new SpecialItem(context.getString(StringResources.selectInstrumentLabel), false, 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.instrumentSelector);
        this.allowExpired = obtainStyledAttributes.getBoolean(Styleables.instrumentSelectorAllowExpired, false);
        this.showDetails = obtainStyledAttributes.getBoolean(Styleables.instrumentSelectorShowDetails, false);
        this.footerTextResId = obtainStyledAttributes.getResourceId(Styleables.instrumentSelectorFooterText, 0);
        this.itemLayoutRes = obtainStyledAttributes.getResourceId(Styleables.instrumentSelectorItemLayout, LayoutIds.instrumentItem);
        this.dropDownLayoutRes = obtainStyledAttributes.getResourceId(Styleables.instrumentSelectorDropDownLayout, LayoutIds.instrumentDropDownItem);
        this.headerLayoutRes = obtainStyledAttributes.getResourceId(Styleables.instrumentSelectorHeaderLayout, LayoutIds.instrumentHeaderItem);
        this.dropDownHeaderLayoutRes = obtainStyledAttributes.getResourceId(Styleables.instrumentSelectorDropDownHeaderLayout, LayoutIds.instrumentDropDownHeaderItem);
        obtainStyledAttributes.recycle();
    }

    /**
     * Wraps the shared placeholder in a new SelectorItem and inserts it only when it is absent, so
     * the list never holds two of them.
     */
    private void addPlaceholder() {
        if (!hasPlaceholder() && this.adapterView.getAdapter() != null) {
            ((InstrumentAdapter) this.adapterView.getAdapter()).insert(new SelectorItem(this.placeholder), 0);
        }
    }

    public final boolean hasAdapter() {
        return this.adapterView.getAdapter() != null;
    }

    /**
     * Identity check on row 0's value; returns false when there is no adapter or the list is
     * empty.
     */
    private boolean hasPlaceholder() {
        return (this.adapterView.getAdapter() == null || this.adapterView.getAdapter().isEmpty()) ? false : ((InstrumentAdapter) this.adapterView.getAdapter()).getItemValue(0) == this.placeholder;
    }

    final boolean isInstrumentAllowed(com.google.checkout.inapp.proto.ItemSpec instrument) {
        // An instrument is rejected when its step is in allowedCardTypes or its kind is in
        // allowedPaymentTypes. It is also rejected when a non-empty country list is set, the
        // instrument has address info, and that info's appId is not in the list. Past those checks
        // it is accepted if WalletUtils.isDefaultInstrument passes, or else if allowExpired is set
        // and hasOnlyCategoryTwo passes.
        if (ArrayUtils.contains(this.allowedCardTypes, instrument.step) || ArrayUtils.contains(this.allowedPaymentTypes, instrument.kind)) {
            return false;
        }
        if (this.allowedCountries != null && this.allowedCountries.length > 0 && instrument.amount != null && instrument.amount.info != null && !ArrayUtils.contains(this.allowedCountries, instrument.amount.info.appId)) {
            return false;
        }
        if (WalletUtils.isDefaultInstrument(instrument)) {
            return true;
        }
        return this.allowExpired && WalletUtils.hasOnlyCategoryTwo(instrument);
    }

    private void removePlaceholder() {
        if (hasPlaceholder()) {
            InstrumentAdapter instrumentAdapter = (InstrumentAdapter) this.adapterView.getAdapter();
            instrumentAdapter.remove((SelectorItem) instrumentAdapter.getItem(0));
        }
    }

    private void selectPosition(int i, boolean animate) {
        // -1 means no match: the placeholder is added back and position 0 is chosen. An
        // InstrumentSelectorExpander receives the animate flag; a plain AdapterView ignores it.
        if (i == -1) {
            addPlaceholder();
            i = 0;
        }
        if (this.adapterView instanceof InstrumentSelectorExpander) {
            ((InstrumentSelectorExpander) this.adapterView).selectPosition(i, animate);
        } else {
            this.adapterView.setSelection(i);
        }
    }

    public final void setAllowedPaymentTypes(int[] types) {
        this.allowedPaymentTypes = types;
        if (this.adapterView.getAdapter() != null) {
            ((InstrumentAdapter) this.adapterView.getAdapter()).notifyDataSetChanged();
        }
    }

    public final void setAllowedCountries(String[] countries) {
        this.allowedCountries = countries;
        if (this.adapterView.getAdapter() != null) {
            ((InstrumentAdapter) this.adapterView.getAdapter()).notifyDataSetChanged();
        }
    }

    public final void setAllowedCardTypes(int[] types) {
        this.allowedCardTypes = types;
        if (this.adapterView.getAdapter() != null) {
            ((InstrumentAdapter) this.adapterView.getAdapter()).notifyDataSetChanged();
        }
    }

    public final void selectInstrument(com.google.checkout.inapp.proto.ItemSpec instrument, boolean animate) {
        Preconditions.checkNotNull(this.adapterView.getAdapter(), "Set payment instruments before setting the selected payment instrument");
        // Removing the placeholder first shifts every instrument's index down by one before the
        // lookup. If the instrument is not found or not allowed, selectPosition adds the
        // placeholder back. Example: for rows [placeholder, A, B, add], selecting B removes the
        // placeholder and selects index 1.
        removePlaceholder();
        int indexOfInstrument = ((InstrumentAdapter) this.adapterView.getAdapter()).indexOfInstrument(instrument);
        if (indexOfInstrument >= 0) {
            selectPosition(indexOfInstrument, animate);
        } else {
            selectPosition(-1, animate);
        }
    }

    public final void setInstruments(com.google.checkout.inapp.proto.ItemSpec[] newInstruments) {
        // The new list is the placeholder, then each instrument in order, then the add row when
        // addEnabled is set; a null array gives only the special rows.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SelectorItem(this.placeholder));
        if (newInstruments != null) {
            for (com.google.checkout.inapp.proto.ItemSpec instrument : newInstruments) {
                arrayList.add(new SelectorItem(instrument));
            }
        }
        if (this.addEnabled) {
            arrayList.add(new SelectorItem(this.addItem));
        }
        if (hasAdapter()) {
            // The selection moves to row 0 before the swap, and the new list also starts with the
            // placeholder, so row 0 stays a valid choice while the contents change.
            addPlaceholder();
            this.adapterView.setSelection(0);
            this.instruments.clear();
            this.instruments.addAll(arrayList);
            ((InstrumentAdapter) this.adapterView.getAdapter()).notifyDataSetChanged();
        } else {
            this.instruments = arrayList;
            InstrumentAdapter instrumentAdapter = new InstrumentAdapter(this, this.context, arrayList);
            this.adapterView.setAdapter(instrumentAdapter);
            this.adapterView.setOnItemSelectedListener(this);
        }
    }

    /**
     * Takes effect only at the next setInstruments call; the current list is left as it is.
     */
    public final void setAddEnabled(boolean enabled) {
        this.addEnabled = enabled;
    }

    public final void setEditEnabled(boolean enabled) {
        this.editEnabled = enabled;
        if (this.adapterView.getAdapter() != null) {
            ((InstrumentAdapter) this.adapterView.getAdapter()).notifyDataSetChanged();
        }
    }

    public final void setShowAddress(boolean show) {
        this.showAddress = show;
        if (this.adapterView.getAdapter() != null) {
            ((InstrumentAdapter) this.adapterView.getAdapter()).notifyDataSetChanged();
        }
    }

    public final void setShowCardType(boolean show) {
        this.showCardType = show;
        if (this.adapterView.getAdapter() != null) {
            ((InstrumentAdapter) this.adapterView.getAdapter()).notifyDataSetChanged();
        }
    }

    public final void setShowDetails(boolean show) {
        this.showDetails = show;
        if (this.adapterView.getAdapter() != null) {
            ((InstrumentAdapter) this.adapterView.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public final void onClick(View view) {
        // Taps on the action button arrive here carrying the instrument the adapter tagged; taps
        // with no listener set are dropped.
        Object tag = view.getTag();
        if ((tag instanceof com.google.checkout.inapp.proto.ItemSpec) && this.listener != null) {
            this.listener.onItemRemoved((com.google.checkout.inapp.proto.ItemSpec) tag);
        }
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        if (this.listener != null && view != null) {
            Object tag = view.getTag();
            if (tag instanceof com.google.checkout.inapp.proto.ItemSpec) {
                com.google.checkout.inapp.proto.ItemSpec instrument = (com.google.checkout.inapp.proto.ItemSpec) tag;
                // Selecting the instrument already held does nothing.
                if (tag != this.selectedInstrument) {
                    // There are three outcomes. If WalletUtils.isAllowedInstrument accepts the
                    // instrument, the listener gets onItemRemoved and the selection returns to the
                    // previous instrument. Otherwise, if isInstrumentAllowed passes, the
                    // instrument becomes the selection and onItemAdded fires. In any other case
                    // the selection simply reverts.
                    if (WalletUtils.isAllowedInstrument(instrument, this.allowedPaymentTypes, this.allowedCardTypes)) {
                        this.listener.onItemRemoved(instrument);
                        selectInstrument(this.selectedInstrument, false);
                    } else if (isInstrumentAllowed((com.google.checkout.inapp.proto.ItemSpec) tag)) {
                        this.listener.onItemAdded(instrument);
                        this.selectedInstrument = instrument;
                        selectInstrument(instrument, false);
                    } else {
                        selectInstrument(this.selectedInstrument, false);
                    }
                }
            } else {
                // Non-instrument rows: the add row clears the selection and calls onDone; any
                // other row, such as the placeholder, reports onItemAdded(null).
                boolean isAddItem = tag == this.addItem;
                if (isAddItem) {
                    this.selectedInstrument = null;
                    this.listener.onDone();
                } else {
                    this.selectedInstrument = null;
                    this.listener.onItemAdded(null);
                }
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Clears the selection and reports null, the same result as choosing the placeholder.
        this.selectedInstrument = null;
        this.listener.onItemAdded(null);
    }
}
