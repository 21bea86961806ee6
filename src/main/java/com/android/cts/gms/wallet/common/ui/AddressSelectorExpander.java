package com.android.cts.gms.wallet.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.android.cts.gms.ViewIds;
import com.google.checkout.inapp.proto.detail.Address2;

/**
 * The address selector that opens in place inside an expander container: its rows come from an
 * AddressSpinnerController, which it tells of each selection as a spinner would.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AddressSelectorExpander extends AnimatedAdapterView
        implements AddressWidget, AdapterView.OnItemClickListener {

    final AddressSpinnerController controller;
    private int selectedPosition = 0;
    private long selectedRowId = -1;

    public AddressSelectorExpander(Context context) {
        this(context, null);
    }

    public AddressSelectorExpander(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressSelectorExpander(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        controller = new AddressSpinnerController(context, this, attrs);
        super.setOnItemClickListener(this);
    }

    @Override
    public final void setListener(AddressSelectionListener listener) {
        controller.listener = listener;
    }

    @Override
    public final void setAddresses(Address2[] addresses) {
        controller.setAddresses(addresses);
    }

    @Override
    public final void setAddress(Address2 address) {
        controller.setSelectedAddress(address, false);
    }

    @Override
    public final boolean hasAddresses() {
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                if (((AddressAdapter) adapter).getEntry(i) instanceof Address2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setShowHint(boolean showHint) {
        controller.setShowHint(showHint);
    }

    /** Drops the "add new" row and leaves the selector with its placeholder until addresses come. */
    @Override
    public final void reset() {
        controller.initAddresses(false);
        if (!controller.hasAdapter()) {
            controller.setAddresses(new Address2[0]);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled != isEnabled()) {
            super.setEnabled(enabled);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getSelectedItemPosition() {
        // Rows can go (the placeholder is removed on a selection): the position stays in range.
        if (adapter != null && selectedPosition >= adapter.getCount()) {
            return Math.max(adapter.getCount() - 1, 0);
        }
        return selectedPosition;
    }

    @Override
    public Object getSelectedItem() {
        return adapter == null ? null : ((AddressAdapter) adapter).getEntry(getSelectedItemPosition());
    }

    @Override
    public View getSelectedView() {
        return itemContainer.getChildAt(getSelectedItemPosition());
    }

    @Override
    public void setSelection(int position) {
        selectPosition(position, false);
    }

    /** Checks the row at the position and, as a spinner does on a change, tells the controller. */
    public final void selectPosition(int position, boolean announce) {
        long rowId = adapter != null && position < adapter.getCount() ? adapter.getItemId(position) : -1;
        boolean changed = position != selectedPosition || rowId != selectedRowId;
        WalletUiUtils.setRadioChecked(getSelectedView(), ViewIds.addressRadioButton, false, announce);
        selectedPosition = position;
        selectedRowId = rowId;
        WalletUiUtils.setRadioChecked(getSelectedView(), ViewIds.addressRadioButton, true, announce);
        refreshSelectedView();
        AdapterView.OnItemSelectedListener selectedListener = getOnItemSelectedListener();
        if ((changed || announce) && selectedListener != null && adapter != null) {
            selectedListener.onItemSelected(this, getSelectedView(), position, rowId);
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        selectPosition(position, true);
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void onItemsPopulated() {
        WalletUiUtils.setRadioChecked(getSelectedView(), ViewIds.addressRadioButton, true, false);
    }
}
