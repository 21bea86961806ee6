/*
 * Turns the selector's list of SelectorItem rows into views for an AdapterView, reading every
 * display option and layout from the shared InstrumentSelector. A row holds either an ItemSpec
 * instrument or a SpecialItem, such as the placeholder or the add row. createView builds both the
 * closed and the drop-down form of a row and reuses a recycled view only when its tag is of the
 * same kind. Instrument rows show a title and an icon; in the drop-down they may also show an
 * address, a status message with a dimmed icon, and an action button wired back to the selector's
 * onClick. isEnabled and indexOfInstrument use the selector's isInstrumentAllowed, so row state
 * follows the selector's current filters.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.ViewUtil;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.dynamite.common.address.AddressFormatter;
import com.android.cts.gms.wallet.dynamite.image.ImageFetcherFactory;
import com.android.cts.gms.wallet.shared.common.image.ImageNetworkWorker;

/**
 * The backing list is the selector's own instruments ArrayList. The selector mutates that list
 * directly and then calls notifyDataSetChanged.
 */
final class InstrumentAdapter extends ArrayAdapter {
    final InstrumentSelector selector;
    private final LayoutInflater inflater;
    private final ImageNetworkWorker imageLoader;

    public InstrumentAdapter(InstrumentSelector instrumentSelector, Context context, List list) {
        super(context, 0, list);
        this.selector = instrumentSelector;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = new ImageNetworkWorker(context);
        // One worker, backed by the cache from ImageFetcherFactory, loads the icons for every row.
        this.imageLoader.setImageCache(ImageFetcherFactory.getInstance(context));
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Kind code used to decide whether a recycled view fits: 0 for an instrument, 1 for a special
     * row, and -1 for anything else, including a null tag.
     */
    private static int getItemType(Object obj) {
        return obj instanceof com.google.checkout.inapp.proto.ItemSpec ? 0 : obj instanceof SpecialItem ? 1 : -1;
    }

    /**
     * Unwraps the SelectorItem stored at position i; returns null when the stored row itself is
     * null.
     */
    public final Object getItemValue(int i) {
        SelectorItem selectorItem = (SelectorItem) getItem(i);
        return selectorItem != null ? selectorItem.value : null;
    }

    /**
     * Matches by id rather than identity, so a new ItemSpec with the same id still finds its row.
     * The first id match decides: if the selector rejects that instrument, the result is -1 even
     * when a later row shares the id. Example: for rows [placeholder, A, B], asking for B gives 2,
     * and a null instrument gives -1.
     */
    public final int indexOfInstrument(com.google.checkout.inapp.proto.ItemSpec instrument) {
        if (instrument != null) {
            int count = getCount();
            int i2 = 0;
            while (i2 < count) {
                Object itemValue = getItemValue(i2);
                if ((itemValue instanceof com.google.checkout.inapp.proto.ItemSpec) && instrument.id.equals(((com.google.checkout.inapp.proto.ItemSpec) itemValue).id)) {
                    if (this.selector.isInstrumentAllowed((com.google.checkout.inapp.proto.ItemSpec) itemValue)) {
                        return i2;
                    } else {
                        return -1;
                    }
                }
                i2++;
            }
        }
        return -1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int i) {
        SelectorItem selectorItem = (SelectorItem) getItem(i);
        return selectorItem != null ? selectorItem.id : -1;
    }

    private View createView(int i, boolean dropDown, View view, ViewGroup viewGroup) {
        Object itemValue = getItemValue(i);
        // A recycled view is dropped when its tag, the value it last showed, is of another kind.
        // This keeps an instrument layout from being reused for a header row, and the reverse.
        if (!(view == null || getItemType(itemValue) == getItemType(view.getTag()))) {
            view = null;
        }
        // Starts from the AdapterView's own enabled state; instrument rows later AND in the
        // selector's allowed check.
        boolean isEnabled = this.selector.adapterView.isEnabled();
        ImageView imageView = null;
        if (itemValue instanceof com.google.checkout.inapp.proto.ItemSpec) {
            if (view == null || view.getVisibility() == View.GONE) {
                if (dropDown) {
                    view = this.inflater.inflate(this.selector.dropDownLayoutRes, viewGroup, false);
                } else {
                    view = this.inflater.inflate(this.selector.itemLayoutRes, viewGroup, false);
                }
            }
            TextView textView = (TextView) view.findViewById(ViewIds.instrumentName);
            ImageView imageView2 = (ImageView) view.findViewById(ViewIds.instrumentIcon);
            com.google.checkout.inapp.proto.ItemSpec instrument = (com.google.checkout.inapp.proto.ItemSpec) itemValue;
            isEnabled = isEnabled && this.selector.isInstrumentAllowed(instrument);
            textView.setText(instrument.title);
            // When the image loads, the icon's accessibility text is chosen by
            // instrument.priority, and for priority 7 also by instrument.kind. Any other value
            // only logs a warning.
            if (WalletUtils.loadInstrumentImage(imageView2, instrument, this.imageLoader)) {
                imageView2.setVisibility(View.VISIBLE);
                switch (instrument.priority) {
                    case 0:
                        imageView2.setContentDescription(WalletUtils.toInstrumentInfo(instrument).b);
                        break;
                    case 7:
                        CharSequence charSequence;
                        switch (instrument.kind) {
                            case 32:
                                charSequence = this.selector.context.getResources().getText(StringResources.paymentType32Description);
                                break;
                            case 33:
                                charSequence = this.selector.context.getResources().getText(StringResources.paymentType33Description);
                                break;
                            default:
                                Log.w("InstrumentSelectorCommon", String.format("Unexpected FOP type %d", new Object[]{Integer.valueOf(instrument.kind)}));
                                charSequence = "";
                                break;
                        }
                        imageView2.setContentDescription(charSequence);
                        break;
                    default:
                        Log.w("InstrumentSelectorCommon", String.format("Unexpected FOP type %d , no content description set", new Object[]{Integer.valueOf(instrument.priority)}));
                        break;
                }
            } else {
                // With no image the icon is hidden, so the row collapses around the title.
                imageView2.setVisibility(View.GONE);
            }
            // The address, status message and action button are filled only for drop-down rows;
            // the closed view sets just the title and the icon.
            if (dropDown) {
                TextView textView2 = (TextView) view.findViewById(ViewIds.addressText);
                TextView textView3 = (TextView) view.findViewById(ViewIds.addressDetailText);
                boolean addressShown = false;
                boolean detailShown = false;
                // The address line needs both the showAddress option and an address on the
                // instrument; the detail line also needs a non-empty postal code. Example: with
                // showAddress true and an empty postalCode, only the formatted address is shown.
                if (this.selector.showAddress && instrument.amount != null) {
                    com.google.checkout.inapp.proto.detail.Address2 address = instrument.amount;
                    textView2.setText(AddressFormatter.format(address.info, ", ", null, null));
                    addressShown = true;
                    String str = address.postalCode;
                    if (!TextUtils.isEmpty(str)) {
                        textView3.setText(str);
                        detailShown = true;
                    }
                }
                // Visibility is set in both branches, because a recycled view may still show an
                // earlier row's address.
                if (addressShown) {
                    textView2.setVisibility(View.VISIBLE);
                } else {
                    textView2.setVisibility(View.GONE);
                }
                if (detailShown) {
                    textView3.setVisibility(View.VISIBLE);
                } else {
                    textView3.setVisibility(View.GONE);
                }
                TextView textView4 = (TextView) view.findViewById(ViewIds.statusMessage);
                String statusMessage = WalletUtils.getStatusMessage(getContext(), instrument, this.selector.allowExpired, this.selector.showDetails, this.selector.showCardType, this.selector.allowedPaymentTypes, this.selector.allowedCardTypes, this.selector.allowedCountries);
                // A non-empty status message marks the row as unusable: the icon gets the shared
                // filter and the message is shown. Otherwise the filter is cleared and the radio
                // button is shown, if the layout has one.
                if (!TextUtils.isEmpty(statusMessage)) {
                    // Shared desaturated, dimmed filter for unusable instruments.
                    if (InstrumentSelector.grayscaleFilter == null) {
                        ColorMatrix colorMatrix = new ColorMatrix();
                        colorMatrix.setSaturation(0.0f);
                        // postConcat applies the scaling after the zero-saturation step, so each
                        // pixel is first turned gray and then has its R, G, B and alpha multiplied
                        // by 0.7.
                        colorMatrix.postConcat(new ColorMatrix(new float[]{0.7f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7f, 0.0f}));
                        InstrumentSelector.grayscaleFilter = new ColorMatrixColorFilter(colorMatrix);
                    }
                    imageView2.setColorFilter(InstrumentSelector.grayscaleFilter);
                    textView4.setText(statusMessage);
                    textView4.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the filter matters for recycled views that last showed an unusable
                    // instrument.
                    imageView2.setColorFilter(null);
                    textView4.setVisibility(View.GONE);
                    RadioButton radioButton = (RadioButton) view.findViewById(ViewIds.radioButton);
                    if (radioButton != null) {
                        radioButton.setVisibility(View.VISIBLE);
                    }
                }
                imageView = (ImageView) view.findViewById(ViewIds.instrumentActionButton);
                // The button is tagged with its instrument so the selector's onClick can tell
                // which row was tapped. Setting the tag to null when the button is hidden keeps a
                // stale instrument off recycled views.
                if (this.selector.editEnabled && WalletUtils.isAllowedInstrument(instrument, this.selector.allowedPaymentTypes, this.selector.allowedCardTypes)) {
                    imageView.setOnClickListener(this.selector);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setTag(instrument);
                } else {
                    imageView.setVisibility(View.GONE);
                    imageView.setTag(null);
                }
            } else {
                imageView = null;
            }
        } else if (itemValue instanceof SpecialItem) {
            // Same recycling rule as for instrument rows, but inflating the header layouts.
            if (view == null || view.getVisibility() == View.GONE) {
                if (dropDown) {
                    view = this.inflater.inflate(this.selector.dropDownHeaderLayoutRes, viewGroup, false);
                } else {
                    view = this.inflater.inflate(this.selector.headerLayoutRes, viewGroup, false);
                    ImageView imageView3 = (ImageView) view.findViewById(ViewIds.headerIcon);
                    if (imageView3 != null) {
                        imageView3.setContentDescription(getContext().getString(StringResources.headerIconDescription));
                    }
                }
            }
            SpecialItem specialItem = (SpecialItem) itemValue;
            TextView labelView = (TextView) view.findViewById(ViewIds.headerText);
            labelView.setText(specialItem.label);
            // iconAttr is a theme attribute, not a drawable id, so it is resolved against the
            // current theme and the typed array is recycled right after. A value of 0, as on the
            // placeholder, clears any drawable left over from a recycled view.
            if (specialItem.iconAttr > 0) {
                TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(new int[]{specialItem.iconAttr});
                labelView.setCompoundDrawablesWithIntrinsicBounds(obtainStyledAttributes.getResourceId(0, 0), 0, 0, 0);
                obtainStyledAttributes.recycle();
            } else {
                labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        if (view != null) {
            // The footer is filled only in the closed view, and only when a footer text resource
            // was configured.
            if (!(dropDown || this.selector.footerTextResId == 0)) {
                TextView textView5 = (TextView) view.findViewById(ViewIds.footerText);
                textView5.setText(this.selector.footerTextResId);
                textView5.setVisibility(View.VISIBLE);
            }
            // The tag lets the next recycle check the row's kind and lets onItemSelected read the
            // chosen row's value.
            view.setTag(itemValue);
            ViewUtil.setEnabledRecursive(view, isEnabled);
            // A visible action button re-enables both the button and the row after
            // setEnabledRecursive, so the button still responds on a row whose instrument is not
            // allowed.
            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                imageView.setEnabled(true);
                view.setEnabled(true);
            }
        }
        return view;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // A non-selectable special row at position 0, such as the placeholder, is kept out of the
        // open drop-down by returning an empty GONE view. createView never reuses such a view.
        if (i == 0) {
            Object itemValue = getItemValue(i);
            if ((itemValue instanceof SpecialItem) && !((SpecialItem) itemValue).selectable) {
                View view2 = new View(getContext());
                view2.setVisibility(View.GONE);
                return view2;
            }
        }
        return createView(i, true, view, viewGroup);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return createView(i, false, view, viewGroup);
    }

    @Override
    public final boolean isEnabled(int i) {
        // A disabled AdapterView disables every row. An instrument row is enabled when the
        // selector allows it, or when editing is on and WalletUtils.isAllowedInstrument accepts
        // it. Special rows follow their selectable flag, and anything else is disabled.
        Object itemValue = getItemValue(i);
        if (!this.selector.adapterView.isEnabled()) {
            return false;
        }
        if (itemValue instanceof com.google.checkout.inapp.proto.ItemSpec) {
            com.google.checkout.inapp.proto.ItemSpec instrument = (com.google.checkout.inapp.proto.ItemSpec) itemValue;
            if (this.selector.isInstrumentAllowed(instrument) || (this.selector.editEnabled && WalletUtils.isAllowedInstrument(instrument, this.selector.allowedPaymentTypes, this.selector.allowedCardTypes))) {
                return true;
            }
            return false;
        } else if (itemValue instanceof SpecialItem) {
            return ((SpecialItem) itemValue).selectable;
        } else {
            return false;
        }
    }
}
