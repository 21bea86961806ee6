/*
 * Fills a cart details view from a checkout response in two separate passes. renderLineItems
 * rebuilds the line item list and the seller block. renderTotals fills the subtotal, delivery or
 * shipping, and additional charge blocks in the view's long part. Items carrying metadata are
 * rendered as recurring charges: an emphasized frequency label, an optional initial payment
 * suffix, and a period sentence from plural resources whose price, start_time and duration keys
 * are emphasized. Other items become a single row with title, optional quantity and price. Each
 * pass, when it does any work, finishes by asking the view to refresh its expander.
 */
package com.android.cts.gms.wallet.inapp;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.checkout.inapp.proto.ResponseHeader;
import com.google.checkout.inapp.proto.TransactionSummary;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Perform default rendering of a {@link CartDetailsView} with the contents of a
 * checkout response.
 */
public final class DefaultCartDetailsRenderer implements CartDetailsRenderer {

    // Keys in the strings for datetime and pricing that will be styled using a custom style.
    private static final String[] spanKeys = new String[]{"price", "start_time", "duration"};

    /**
     * Taken from the cart view at construction and used for every string, plural and text
     * appearance lookup.
     */
    private final Context context;
    private final CartDetailsView cartView;

    public DefaultCartDetailsRenderer(CartDetailsView cartView) {
        this.context = cartView.getContext();
        this.cartView = cartView;
    }

    @Override
    public final void renderLineItems(CheckoutResponse response) {
        // Set once any recurring item is rendered. After the loop it decides which single closing
        // note is added.
        boolean recurringChargeItems = false;

        // Line items are cleared even when the response has no items. In that case nothing else
        // happens, not even an expander refresh.
        cartView.clearLineItems();
        if (response.items.length != 0) {
            for (PurchaseDetails3 item : response.items) {
                if (item.metadata != null) {
                    // A recurring item first gets an ordinary row showing its name and the
                    // formatted discount. A second recurring layout then holds the detail text.
                    addRow(item.name, WalletUtils.formatMoney(item.discount), null);

                    // Recurring item
                    TextView recurringItemView = (TextView) ((TextView) cartView.addLineItem(
                            LayoutIds.fs_line_item_recurring)).findViewById(ViewIds.recurring_item_details);

                    // Build text view content
                    SpannableStringBuilder builder = new SpannableStringBuilder();

                    // The metadata's state is read as the frequency unit, quantity as the
                    // duration, count as the number of periods, and timestampMillis as the start
                    // date.
                    TransactionSummary summary = item.metadata;
                    // Get the frequency substring text.
                    int unit = summary.state;
                    int duration = summary.quantity;
                    int periodsUnitRes;
                    // Only a duration of exactly 1 gets a daily, monthly or yearly label. For
                    // example, unit 2 with duration 1 gives the monthly string, while unit 2 with
                    // duration 3, or an unknown unit, gives the periodic one.
                    if (duration == 1) {
                        switch (unit) {
                            case 1:
                                periodsUnitRes = StringResources.recurrence_daily;
                                break;
                            case 2:
                                periodsUnitRes = StringResources.recurrence_monthly;
                                break;
                            case 3:
                                periodsUnitRes = StringResources.recurrence_yearly;
                                break;
                            default:
                                Log.w("DefaultCartDetailsRenderer",
                                        "Unknown recurrence frequency units: " + unit);
                                periodsUnitRes = StringResources.recurrence_periodic;
                                break;
                        }
                    } else {
                        periodsUnitRes = StringResources.recurrence_periodic;
                    }
                    String units = context.getString(periodsUnitRes);
                    builder.append(units);
                    // The builder is new, so the label starts at offset 0 and the emphasis span
                    // covers exactly the label text.
                    int unitStart = 0;
                    int unitEnd = units.length();
                    // Style unit
                    TextAppearanceSpan unitStyle =
                            new TextAppearanceSpan(context, ThemeResources.emphasized_text);
                    builder.setSpan(unitStyle, unitStart, unitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Get the initial charge substring text.
                    int chargeTypeStringId = 0;
                    // A type of 0 adds nothing. Types 1 and 2 append a sale or signup suffix after
                    // a dash. Other values log a warning and also add nothing, because the string
                    // id stays 0.
                    if (item.type != 0) {
                        int chargeType = item.type;
                        switch (chargeType) {
                            case 1:
                                chargeTypeStringId = StringResources.initial_payment_sale;
                                break;
                            case 2:
                                chargeTypeStringId = StringResources.initial_payment_signup;
                                break;
                            default:
                                Log.w("DefaultCartDetailsRenderer",
                                        "Unknown initial payment type: " + chargeType);
                                break;
                        }
                        if (chargeTypeStringId > 0) {
                            builder.append(" - ").append(context.getString(chargeTypeStringId));
                        }
                    }

                    builder.append("\n");

                    // Get the period substring text
                    String price = WalletUtils.formatMoney(item.price);
                    // The start date uses the default locale's long date style.
                    String startDate = DateFormat.getDateInstance(DateFormat.LONG)
                            .format(Long.valueOf(summary.timestampMillis));
                    boolean hasCount = summary.count != 0;
                    CharSequence details = null;
                    boolean active = item.enabled;
                    int resourceId;
                    // The plural resource is chosen by unit, by whether the item is enabled, and
                    // by whether a count exists, giving twelve cases. An unknown unit yields id 0,
                    // so the details become an empty string.
                    switch (unit) {
                        case 1:
                            if (active) {
                                resourceId = hasCount ? Plurals.recurring_daily_active_with_count
                                        : Plurals.recurring_daily_active;
                            } else {
                                resourceId = hasCount ? Plurals.recurring_daily_with_count
                                        : Plurals.recurring_daily;
                            }
                            break;
                        case 2:
                            if (active) {
                                resourceId = hasCount ? Plurals.recurring_monthly_active_with_count
                                        : Plurals.recurring_monthly_active;
                            } else {
                                resourceId = hasCount ? Plurals.recurring_monthly_with_count
                                        : Plurals.recurring_monthly;
                            }
                            break;
                        case 3:
                            if (active) {
                                resourceId = hasCount ? Plurals.recurring_yearly_active_with_count
                                        : Plurals.recurring_yearly_active;
                            } else {
                                resourceId = hasCount ? Plurals.recurring_yearly_with_count
                                        : Plurals.recurring_yearly;
                            }
                            break;
                        default:
                            Log.w("DefaultCartDetailsRenderer",
                                    "Unknown subscription frequency units: " + unit);
                            resourceId = 0;
                            break;
                    }
                    if (resourceId > 0) {
                        // Format arguments are price, duration, total count and start date, or,
                        // without a count, price, duration and start date. The duration also picks
                        // the plural form. For example, count 6 and duration 2 give a total count
                        // of 12.
                        if (hasCount) {
                            int count = summary.count;
                            int totalCount = count * duration;
                            String text = context.getResources().getQuantityString(resourceId,
                                    duration, price, duration, totalCount, startDate);
                            details = formatWithSpans(text);
                        } else {
                            String text = context.getResources().getQuantityString(resourceId,
                                    duration, price, duration, startDate);
                            details = formatWithSpans(text);
                        }
                    } else {
                        details = "";
                    }
                    builder.append(details);

                    recurringItemView.setText(builder);
                    recurringChargeItems = true;
                } else {
                    // Normal time-limited item
                    String title = item.name;
                    // For a non-recurring item, a non-empty description is appended to the name
                    // after a dash.
                    if (!TextUtils.isEmpty(item.description)) {
                        title += " - " + item.description;
                    }
                    String subtitle = null;
                    int quantity = item.quantity;
                    String total;
                    // A quantity above 1 is shown as the subtitle, and the value comes from
                    // originalPrice, blank when that is null. A quantity of 0 or 1 shows price
                    // with no subtitle. For example, quantity 3 shows "3" beside the formatted
                    // originalPrice.
                    if (quantity > 1) {
                        subtitle = Integer.toString(quantity);
                        total = item.originalPrice != null
                                ? WalletUtils.formatMoney(item.originalPrice)
                                : "";
                    } else {
                        total = WalletUtils.formatMoney(item.price);
                    }
                    addRow(title, total, subtitle);
                }
            }
            boolean showSellerDataBlockLine = false;
            // A seller amount fills and shows the seller data block. The default seller note is
            // used when the response note is null or empty.
            if (response.seller != null) {
                String note = response.note;
                if (TextUtils.isEmpty(note)) {
                    // Use default seller note.
                    note = context.getString(StringResources.default_seller_note);
                }
                String amount = WalletUtils.formatMoney(response.seller);
                View sellerDataBlock = cartView.longView.findViewById(ViewIds.seller_data_block);
                ((TextView) sellerDataBlock.findViewById(ViewIds.seller_note_text)).setText(note);
                ((TextView) sellerDataBlock.findViewById(ViewIds.seller_amount_text)).setText(amount);
                sellerDataBlock.setVisibility(View.VISIBLE);
                showSellerDataBlockLine = true;
            }
            // At most one closing note is added. The recurring charges note takes precedence over
            // the seller data note when both apply.
            if (recurringChargeItems) {
                // Add one time charge info when there are recurring items
                addLineItem(context.getString(StringResources.recurring_charges_note));
            } else if (showSellerDataBlockLine) {
                // Add seller note info when there are seller datas
                addLineItem(context.getString(StringResources.seller_data_note));
            }
            cartView.refreshExpander();
        }
    }

    @Override
    public final void renderTotals(CheckoutResponse response) {
        // The formatted buyer amount goes to both the view's subtitle and the subtotal block. The
        // block is hidden only when the formatted total is null.
        if (response.buyer != null) {
            String total = WalletUtils.formatMoney(response.buyer);
            cartView.subtitleText.setText(total);
            View subtotalBlock = cartView.longView.findViewById(ViewIds.subtotal_block);
            if (total != null) {
                ((TextView) subtotalBlock.findViewById(ViewIds.subtotal_text)).setText(total);
                subtotalBlock.setVisibility(View.VISIBLE);
            } else {
                subtotalBlock.setVisibility(View.GONE);
            }
        }

        // Add delivery option block
        DeliveryOption deliveryOption = response.options;
        // Delivery needs a merchant amount. When enabled, one formatted delivery line is shown and
        // the shipping block is hidden. When disabled, the label-and-amount shipping block is
        // shown and the delivery line is hidden, so only one of the two is ever visible
        // afterwards.
        if (deliveryOption != null && deliveryOption.merchant != null) {
            if (deliveryOption.enabled) {
                Context deliveryContext = context;
                String shippingMethod;
                // Modes 2 and 3 map to the store and unshippable labels. Any other mode falls back
                // to the shipping mode string.
                switch (deliveryOption.mode) {
                    case 2:
                        shippingMethod = deliveryContext.getString(StringResources.delivery_mode_store);
                        break;
                    case 3:
                        shippingMethod = deliveryContext.getString(StringResources.delivery_mode_unshippable);
                        break;
                    default:
                        shippingMethod = deliveryContext.getString(StringResources.delivery_mode_shipping);
                        break;
                }

                String content = context.getString(StringResources.delivery_cost_format, shippingMethod,
                        WalletUtils.formatMoney(deliveryOption.merchant));
                cartView.longView.findViewById(ViewIds.shipping_block).setVisibility(View.GONE);
                TextView deliveryOptionView =
                        (TextView) cartView.longView.findViewById(ViewIds.delivery_option_text);
                deliveryOptionView.setText(content);
                deliveryOptionView.setVisibility(View.VISIBLE);
            } else {
                Context deliveryContext = context;
                String shippingMethod;
                switch (deliveryOption.mode) {
                    case 2:
                        shippingMethod = deliveryContext.getString(StringResources.delivery_mode_store);
                        break;
                    case 3:
                        shippingMethod = deliveryContext.getString(StringResources.delivery_mode_unshippable);
                        break;
                    default:
                        // Unlike the enabled branch, the fallback label here is the plain shipping
                        // label.
                        shippingMethod = deliveryContext.getString(StringResources.shipping_label);
                        break;
                }
                String shippingCost = WalletUtils.formatMoney(deliveryOption.merchant);
                cartView.longView.findViewById(ViewIds.delivery_option_text).setVisibility(View.GONE);
                ViewGroup shippingBlock =
                        (ViewGroup) cartView.longView.findViewById(ViewIds.shipping_block);
                ((TextView) shippingBlock.findViewById(ViewIds.shipping_label_text)).setText(shippingMethod);
                ((TextView) shippingBlock.findViewById(ViewIds.shipping_amount_text)).setText(shippingCost);
                shippingBlock.setVisibility(View.VISIBLE);
            }
        }

        // Add additional charge block
        ResponseHeader details = response.details;
        // The additional charge block is filled only when a merchant amount exists. Its label
        // includes the status text when that is non-empty.
        if (details != null && details.merchant != null) {
            String action = null;
            if (!TextUtils.isEmpty(details.status)) {
                action = context.getString(StringResources.additional_charge_label_with_name, details.status);
            } else {
                action = context.getString(StringResources.additional_charge_label);
            }
            String total = WalletUtils.formatMoney(details.merchant);
            View chargeBlock = cartView.longView.findViewById(ViewIds.additional_charge_block);
            ((TextView) chargeBlock.findViewById(ViewIds.additional_charge_label_text)).setText(action);
            ((TextView) chargeBlock.findViewById(ViewIds.additional_charge_amount_text)).setText(total);
            chargeBlock.setVisibility(View.VISIBLE);
        }
        // Runs on every call, even when no block changed.
        cartView.refreshExpander();
    }

    /**
     * Adds a plain note view, tagged "line_item", directly to the short view rather than through
     * cartView.addLineItem. It is inflated without attaching and then added, so it lands after all
     * rows.
     */
    private void addLineItem(String text) {
        View item = cartView.inflater.inflate(LayoutIds.fs_line_item, cartView.shortView, false);
        item.setTag("line_item");
        cartView.shortView.addView(item);
        ((TextView) item).setText(text);
    }

    /**
     * Rows go through the cart view's addLineItem. The quantity view is made visible only for a
     * non-empty subtitle; otherwise it keeps the layout's own visibility.
     */
    private void addRow(String title, CharSequence value, String subtitle) {
        ViewGroup row = (ViewGroup) cartView.addLineItem(LayoutIds.fs_line_item_row);
        ((TextView) row.findViewById(ViewIds.line_item_title)).setText(title);
        ((TextView) row.findViewById(ViewIds.line_item_value)).setText(value);
        if (!TextUtils.isEmpty(subtitle)) {
            TextView quantityView = (TextView) row.findViewById(ViewIds.line_item_quantity);
            quantityView.setText(subtitle);
            quantityView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Create a custom TextAppearanceSpan and replace the original span.
     */
    private CharSequence formatWithSpans(String contentTemplate) {
        // A fresh span is created per key on every call, because a span object attached to a
        // spannable can cover only one range at a time.
        Map<String, TextAppearanceSpan> spans = new HashMap<String, TextAppearanceSpan>(
                spanKeys.length);

        for (String spanKey : spanKeys) {
            TextAppearanceSpan span = new TextAppearanceSpan(context,
                    ThemeResources.emphasized_text);
            spans.put(spanKey, span);
        }

        return SpannableFormatter.format(contentTemplate, spans);
    }
}
