/*
 * Spinner form for choosing a payment instrument that passes every FormView call to an
 * InstrumentSelector delegate, which is created in each constructor with this spinner as host. The
 * setters map onto differently named delegate options in the same way as the expanding selector.
 * The only state kept here is the delegate, plus the enabled flag that triggers an adapter
 * refresh.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;
import com.google.checkout.inapp.proto.ItemSpec;

/**
 * View that allows users to choose between instruments
 */
public class InstrumentSelectorSpinner extends Spinner implements FormView {

    /**
     * Set in every constructor, so it is non-null once construction ends; the single-argument
     * constructor passes null attributes.
     */
    InstrumentSelector delegate;

    public InstrumentSelectorSpinner(Context context) {
        super(context);
        this.delegate = new InstrumentSelector(context, this, null);
    }

    public InstrumentSelectorSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new InstrumentSelector(context, this, attrs);
    }

    public InstrumentSelectorSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.delegate = new InstrumentSelector(context, this, attrs);
    }

    @Override
    public final void addItem(ItemSpec item) {
        // Only selects the item in the delegate, without an announcement; unlike the expander, no
        // onItemSelected call follows.
        delegate.selectInstrument(item, false);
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
    public final boolean isValid() {
        // Valid as soon as the delegate has an adapter.
        return delegate.hasAdapter();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Only on a real change is the Spinner's adapter told to rebind rows for the new state.
        if (isEnabled != isEnabled()) {
            super.setEnabled(isEnabled);
            final InstrumentAdapter adapter = (InstrumentAdapter) getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void setListener(ItemSelectionListener listener) {
        delegate.listener = listener;
    }
}
