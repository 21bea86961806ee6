package com.android.cts.gms.wallet.editdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.android.cts.gms.wallet.common.ui.AnimatedAdapterView;
import com.google.messaging.pair.Record;

/**
 * The wallet options selector that an expander container opens and closes (the expanding form of
 * the options spinner): its rows are the records, and a click on a row selects it and tells the
 * listener. Used by SpinnerSelectionHandler, as InstrumentSelectorExpander is for the
 * instruments.
 */
public class LoyaltyWobSelectorExpander extends AnimatedAdapterView
        implements SelectorView, AdapterView.OnItemClickListener {
    private final SpinnerSelectionHandler delegate;
    private int selectedPosition = AdapterView.INVALID_POSITION;

    public LoyaltyWobSelectorExpander(Context context) {
        this(context, null);
    }

    public LoyaltyWobSelectorExpander(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoyaltyWobSelectorExpander(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        delegate = new SpinnerSelectionHandler(context, this, attrs);
        setOnItemClickListener(this);
    }

    @Override
    public final void setListener(WobSelectionListener listener) {
        delegate.listener = listener;
    }

    @Override
    public final void setSelectedItem(Record record) {
        delegate.setSelectedItem(record);
    }

    @Override
    public final void setItems(Record[] records) {
        selectedPosition = records.length > 0 ? 0 : AdapterView.INVALID_POSITION;
        delegate.setItems(records);
    }

    @Override
    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    @Override
    public Object getSelectedItem() {
        return selectedPosition < 0 ? null : adapter.getItem(selectedPosition);
    }

    /** Shows the record at the position as the selected one; announce tells the listener. */
    public final void selectPosition(int position, boolean announce) {
        selectedPosition = position;
        refreshSelectedView();
        if (announce) {
            delegate.onItemSelected(this, selectedItemView, position, position);
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        selectPosition(position, true);
    }
}
