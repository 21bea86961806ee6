/*
 * Shows payment instruments (ItemSpec) as rows in an expanding item container and tracks one
 * selected instrument, while most FormView calls go to an InstrumentSelector delegate built in the
 * constructor. The view installs itself as the superclass click listener and keeps any outside
 * listener in a field. A click therefore updates the delegate's selection, then reaches the
 * outside listener, then calls the delegate's onItemSelected. Positions count container children,
 * and when the first child is GONE, container positions run one above adapter indices, which the
 * position and count methods adjust for.
 */
package com.android.cts.gms.wallet.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import com.android.cts.gms.Plurals;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.CryptoUtil;
import com.google.checkout.inapp.proto.ItemSpec;

/**
 * View that allows users to choose between instruments
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class InstrumentSelectorExpander extends AnimatedAdapterView
        implements AdapterView.OnItemClickListener, FormView {

    /**
     * The checked instrument, compared by reference in selectPosition; null means nothing is
     * selected, and position 0 is then reported.
     */
    private ItemSpec selectedInstrument;
    /**
     * Outside click listener, kept here because the superclass listener slot holds this view
     * itself.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    InstrumentSelector delegate;

    public InstrumentSelectorExpander(Context context) {
        this(context, null);
    }

    public InstrumentSelectorExpander(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstrumentSelectorExpander(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        delegate = new InstrumentSelector(context, this, attrs);
        // Registered through super because the override below only stores its argument, so calling
        // it here would leave the superclass without a listener.
        super.setOnItemClickListener(this);
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        itemClickListener = l;
    }

    @Override
    public final void addItem(ItemSpec item) {
        // The item is selected in the delegate without an announcement, then the delegate gets the
        // current selected view and position, with -1 as the id.
        delegate.selectInstrument(item, false);
        delegate.onItemSelected(this, getSelectedView(), getSelectedItemPosition(), -1);
    }

    @Override
    public final void setItems(ItemSpec[] instruments) {
        delegate.setInstruments(instruments);
    }

    @Override
    public final void setAddEnabled(boolean enabled) {
        delegate.setAddEnabled(enabled);
    }

    @Override
    public final void setEditEnabled(boolean enabled) {
        delegate.setEditEnabled(enabled);
    }

    /**
     * These FormView setters pass their argument to a differently named delegate setter; the
     * parameter names show which delegate option each value sets.
     */
    @Override
    public final void setBusy(boolean isBusy) {
        delegate.setShowDetails(isBusy);
    }

    @Override
    public final void setRequired(boolean isRequired) {
        delegate.setShowCardType(isRequired);
    }

    @Override
    public final void setChecked(boolean show) {
        delegate.setShowAddress(show);
    }

    @Override
    public final void setSelectedIndices(int[] allowedPaymentTypes) {
        delegate.setAllowedPaymentTypes(allowedPaymentTypes);
    }

    @Override
    public final void setDisabledIndices(int[] allowedCardTypes) {
        delegate.setAllowedCardTypes(allowedCardTypes);
    }

    @Override
    public final void setLabels(String[] countries) {
        delegate.setAllowedCountries(countries);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Acts only on a real change, then makes the adapter rebind its rows so they reflect the
        // new enabled state.
        if (isEnabled != isEnabled()) {
            super.setEnabled(isEnabled);
            final InstrumentAdapter adapter = (InstrumentAdapter) this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final boolean isValid() {
        return delegate.hasAdapter();
    }

    @Override
    public final void setListener(ItemSelectionListener listener) {
        delegate.listener = listener;
    }

    @Override
    public int getSelectedItemPosition() {
        int position = 0;
        if (selectedInstrument != null) {
            position = ((InstrumentAdapter) adapter).indexOfInstrument(selectedInstrument);
            // A hidden first child shifts container positions up by one: adapter index 2 with
            // child 0 GONE gives position 3.
            if (itemContainer.getChildAt(0).getVisibility() == View.GONE) {
                position++;
            }
        }
        return position;
    }

    @Override
    public Object getSelectedItem() {
        int position = getSelectedItemPosition();
        // Undoes that +1 to get back to an adapter index; with no selection the position stays 0.
        if (selectedInstrument != null && itemContainer.getChildAt(0).getVisibility() == View.GONE) {
            position--;
        }
        return ((InstrumentAdapter) adapter).getItem(position);
    }

    @Override
    public View getSelectedView() {
        return itemContainer.getChildAt(getSelectedItemPosition());
    }

    @Override
    public void setSelection(int position) {
        selectPosition(position, false);
    }

    public final void selectPosition(int position, boolean announce) {
        Object tag = itemContainer.getChildAt(position).getTag();
        final ItemSpec instrument = tag instanceof ItemSpec ? (ItemSpec) tag : null;
        // The old row is unchecked before selectedInstrument is reassigned, since getSelectedView
        // finds the row through the current selection. Picking the already selected instrument
        // with announce set asks the listener to collapse instead.
        if (selectedInstrument != instrument) {
            if (selectedInstrument != null) {
                WalletUiUtils.setRadioChecked(getSelectedView(), ViewIds.checkIndicator, false,
                        announce);
            }
            selectedInstrument = instrument;
            if (selectedInstrument != null) {
                WalletUiUtils.setRadioChecked(getSelectedView(), ViewIds.checkIndicator, true,
                        announce);
                if (announce && CryptoUtil.isAccessibilityEnabled(getContext())) {
                    announceForAccessibility(getResources().getString(
                            StringResources.selectedAnnouncement, selectedInstrument.title));
                }
            }
            refreshSelectedView();
        } else if (announce && selectedInstrument != null) {
            listener.onCollapseRequested();
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        final Object tag = view.getTag();
        if (tag instanceof ItemSpec) {
            delegate.selectInstrument((ItemSpec) tag, true);
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position, id);
        }
        delegate.onItemSelected(parent, view, position, id);
    }

    @Override
    public final void onItemsPopulated() {
        if (selectedInstrument != null) {
            // After the items are populated, the selected row's radio is checked again with no
            // announcement.
            WalletUiUtils.setRadioChecked(getSelectedView(), ViewIds.checkIndicator, true, false);
        }
    }

    @Override
    public final int getHeaderCount() {
        View selectedView = getSelectedView();
        // The result is a pixel offset: the selected view's top plus the gap between its details
        // container and the one in selectedItemView. For example, top 120 and details tops 40 and
        // 16 give 144. With no selected view, the result is minus selectedItemView's bottom, and
        // otherwise 0.
        int listTopOffset = 0;
        if (selectedView != null) {
            listTopOffset = selectedView.getTop();
            if (selectedView.findViewById(ViewIds.detailsContainer) != null
                    && selectedItemView != null && selectedItemView.findViewById(ViewIds.detailsContainer) != null) {
                listTopOffset += selectedView.findViewById(ViewIds.detailsContainer).getTop()
                        - selectedItemView.findViewById(ViewIds.detailsContainer).getTop();
            }
        } else if (selectedItemView != null) {
            listTopOffset = -selectedItemView.getBottom();
        }
        return listTopOffset;
    }

    @Override
    protected final int getItemCount() {
        final int itemChildCount = itemContainer.getChildCount();
        // A GONE first child is not counted, so 5 children with child 0 hidden give 4. The >0 test
        // keeps getChildAt(0) from running on an empty container.
        return itemChildCount > 0 && itemContainer.getChildAt(0).getVisibility() == View.GONE
               ? itemChildCount - 1 : itemChildCount;
    }

    @Override
    public final int getCountTextResId() {
        return Plurals.itemCount;
    }

    @Override
    public final int getTitleResId() {
        return StringResources.instrumentsTitle;
    }
}
