/*
 * Renders a usage-priced cart: the first purchase item as a title and price-per-unit row, an
 * optional usage hint row, and a total line whose wording depends on the delivery option and the
 * rate. The constructor fixes the unit label and the hint once. renderLineItems rebuilds the rows
 * and renderTotals fills or reuses a single total row, and each ends with refreshExpander. Only
 * the first item of a response is shown, and a response with no items gives renderTotals nothing
 * to do.
 */
package com.android.cts.gms.wallet.inapp;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.Plurals;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ThemeResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.common.SpannableFormatter;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.google.checkout.inapp.proto.CheckoutResponse;
import com.google.checkout.inapp.proto.DeliveryOption;
import com.google.checkout.inapp.proto.PurchaseDetails3;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

public final class UsageCartDetailsRenderer implements CartDetailsRenderer {
    private final CartDetailsView cartView;
    private final Context context;
    private final String unitLabel;
    private final String usageHint;
    /**
     * Shared by all instances. It allows up to four fraction digits, so a decimal of 0.012345
     * formats as 1.2345% in an English locale.
     */
    private static final NumberFormat percentFormat = DecimalFormat.getPercentInstance(Locale.getDefault());

    static {
        percentFormat.setMaximumFractionDigits(4);
    }

    public UsageCartDetailsRenderer(CartDetailsView view, int unit, String hint) {
        context = view.getContext();
        cartView = view;
        // Only unit 1 is recognized. Any other value is logged but still gets the same label, so
        // construction never fails on the unit.
        switch (unit) {
            case 1:
                unitLabel = context.getString(StringResources.usage_unit_label);
                break;
            default:
                Log.e("UsageCartDetailsRenderer", "Unrecognized usage unit: " + unit);
                unitLabel = context.getString(StringResources.usage_unit_label);
                break;
        }
        // An empty or null hint becomes null, which later skips the hint row.
        if (!TextUtils.isEmpty(hint)) {
            usageHint = hint;
        } else {
            usageHint = null;
        }
    }

    /**
     * Builds the hint text from a quantity; a quantity of zero or less gives no hint.
     */
    @Deprecated
    public UsageCartDetailsRenderer(CartDetailsView view, int unit, int hintQuantity) {
        this(view, unit, formatUsageHint(view.getContext(), unit, hintQuantity));
    }

    /**
     * Example: quantity 3 with unit 1 fills usage_hint_format with 3 and the plural form chosen
     * for 3. Unknown units are logged and use the same plural.
     */
    private static String formatUsageHint(Context context, int unit, int quantity) {
        if (quantity <= 0) {
            return null;
        }
        int pluralRes;

        switch (unit) {
            case 1:
                pluralRes = Plurals.usage_unit_quantity;
                break;
            default:
                Log.e("UsageCartDetailsRenderer", "Unrecognized usage unit: " + unit);
                pluralRes = Plurals.usage_unit_quantity;
                break;
        }
        return context.getString(StringResources.usage_hint_format, quantity,
                context.getResources().getQuantityString(pluralRes, quantity));
    }

    @Override
    public final void renderLineItems(CheckoutResponse checkoutResponse) {
        // The view is reset to a collapsed, unfocusable, unclickable layout with no arrow, an
        // empty short view and a hidden header before items are checked, so an empty response
        // still clears the old rows.
        cartView.clearLineItems();
        cartView.expand(false);
        cartView.setFocusable(false);
        cartView.setBackgroundDrawable(null);
        cartView.setOnClickListener(null);
        cartView.arrowImage.setVisibility(View.GONE);
        cartView.shortView.removeAllViews();
        cartView.headerHidden = true;
        if (checkoutResponse.items.length == 0) {
            return;
        }
        // Only the first item is drawn. Example: name "Plan" with description "Monthly" becomes
        // "Plan - Monthly", while an empty description leaves just the name.
        PurchaseDetails3 purchaseDetails = checkoutResponse.items[0];
        String title = purchaseDetails.name;
        if (!TextUtils.isEmpty(purchaseDetails.description)) {
            title = title + " - " + purchaseDetails.description;
        }
        String price = WalletUtils.formatMoney(purchaseDetails.price);
        View mainItem = cartView.addLineItem(LayoutIds.usage_line_item);
        ((TextView) mainItem.findViewById(ViewIds.usage_item_title)).setText(title);
        TextView priceView = (TextView) mainItem.findViewById(ViewIds.usage_item_price);
        String unit = unitLabel;
        // Price and unit text share one view, split by a newline. The unit text is added only if
        // the formatted string is non-empty, and styled only when the style resource id is
        // positive.
        SpannableStringBuilder priceText = new SpannableStringBuilder();
        priceText.append(price);
        priceText.append("\n");
        String text = context.getString(StringResources.usage_price_unit_format, unit);
        int textStyle = ThemeResources.usage_unit_text_appearance;
        if (!TextUtils.isEmpty(text)) {
            int start = priceText.length();
            priceText.append(text);
            if (textStyle > 0) {
                int end = priceText.length();
                // Styles only the unit text after the newline.
                priceText.setSpan(new TextAppearanceSpan(context, textStyle), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        priceView.setText(priceText);
        // The hint row appears only when the constructor kept a non-empty hint.
        if (usageHint != null) {
            View hintItem = cartView.addLineItem(LayoutIds.usage_hint_item);
            TextView hintView = (TextView) hintItem.findViewById(ViewIds.usage_hint_text);
            hintView.setText(usageHint);
        }
        cartView.refreshExpander();
    }

    @Override
    public final void renderTotals(CheckoutResponse checkoutResponse) {
        if (checkoutResponse.items.length == 0) {
            return;
        }
        // This uses the same first item as renderLineItems, so the totals and the line items
        // always describe one item.
        PurchaseDetails3 purchaseDetails = checkoutResponse.items[0];
        String price = WalletUtils.formatMoney(purchaseDetails.price);
        DeliveryOption option = checkoutResponse.options;
        String scheduleDetail = context.getString(StringResources.schedule_detail_default);
        // Modes 2 and 3 pick their own schedule text. A missing option or any other mode keeps the
        // default.
        if (option != null) {
            switch (option.mode) {
                case 2:
                    scheduleDetail = context.getString(StringResources.schedule_detail_type_two);
                    break;
                case 3:
                    scheduleDetail = context.getString(StringResources.schedule_detail_type_three);
                    break;
            }
        }
        // An enabled option takes priority. Otherwise a nonzero timestamp is turned into a
        // percentage rate, and otherwise only the price and the unit are shown.
        String totalText;
        if (option != null && option.enabled) {
            totalText = context.getString(StringResources.usage_total_enabled_format, price, unitLabel, scheduleDetail);
        } else if (purchaseDetails.timestamp != 0) {
            String rateString = percentFormat.format(WalletUtils.microsToDecimal(purchaseDetails.timestamp));
            totalText = context.getString(StringResources.usage_total_rate_format, price, unitLabel, rateString, scheduleDetail);
        } else {
            totalText = context.getString(StringResources.usage_total_basic_format, price, unitLabel);
        }
        // An existing total row is reused if one is found, so repeated calls update it instead of
        // adding another.
        TextView totalView = (TextView) cartView.findViewById(ViewIds.usage_total_text);
        if (totalView == null) {
            View footer = cartView.addLineItem(LayoutIds.usage_total_item);
            totalView = (TextView) footer.findViewById(ViewIds.usage_total_text);
        }
        // The "rate" placeholder in the text gets its own text appearance.
        HashMap spanMap = new HashMap(1);
        spanMap.put("rate", new TextAppearanceSpan(context, ThemeResources.usage_rate_text_appearance));
        totalView.setText(SpannableFormatter.format(totalText, spanMap));
        cartView.refreshExpander();
    }
}
