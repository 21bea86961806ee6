package com.android.cts.gms.googlehelp.escalation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.cts.gms.DimenRes;
import com.android.cts.gms.StringResources;
import com.google.ae.data.Endpoint;
import com.google.ae.data.EndpointGroup;

/**
 * Base adapter for spinners.
 */
public final class SpinnerItemAdapter extends BaseAdapter {
    /**
     * The spinner this adapter backs.
     */
    public final Spinner spinner;

    private final Context context;
    private final LayoutInflater inflater;
    private final boolean hasHint;
    private final Endpoint[] items;

    public SpinnerItemAdapter(Context context, Spinner spinner, EndpointGroup endpointGroup) {
        this.context = context;
        this.spinner = spinner;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A required group gets its hint placed last and left out of the count, so it can't be
        // picked from the list.
        hasHint = endpointGroup.enabled;

        // Add a dummy item at the appropriate location based on whether we want a selection hint.
        Endpoint[] data = endpointGroup.endpoints;
        // One extra slot holds the hint entry alongside the real endpoints.
        items = new Endpoint[data.length + 1];

        Endpoint hintItem = new Endpoint();
        // The empty id marks the hint entry as distinct from the real endpoints.
        hintItem.id = "";
        hintItem.label = context.getResources().getString(hasHint
                ? StringResources.spinnerHintRequired : StringResources.spinnerHintOptional);
        items[getHintPosition()] = hintItem;
        // With a hint the endpoints fill slots 0..n-1 and the hint takes slot n; otherwise the
        // hint is slot 0 and the endpoints shift to 1..n.
        System.arraycopy(data, 0, items, hasHint ? 0 : 1, data.length);
    }

    public int getHintPosition() {
        // Example: 3 endpoints give 4 items, so a required hint sits at 3 and an optional one at
        // 0.
        return hasHint ? (items.length - 1) : 0;
    }

    @Override
    public int getCount() {
        // Hides the trailing required hint from the count; an optional hint at 0 stays selectable.
        return items.length - (hasHint ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public Endpoint getItemAt(int position) {
        // Returns null for out-of-range positions rather than throwing.
        return (position >= 0 && position < items.length) ? items[position] : null;
    }

    @Override
    public long getItemId(int position) {
        // Positions beyond the count, such as the hidden hint, report id -1.
        return (position < getCount()) ? position : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView item = (TextView) createItemView(position, convertView, parent);

        // At the hint position, show the label as a hint instead of text.
        if (position == getHintPosition()) {
            // Shows the label as greyed hint text with no value, so it reads as a prompt.
            item.setHint(items[position].label);
            item.setText(null);
        }

        // Adjust the left padding of the view.
        item.setPadding(
                context.getResources().getDimensionPixelSize(DimenRes.spinnerItemPaddingLeft),
                item.getPaddingTop(),
                item.getPaddingRight(),
                item.getPaddingBottom());
        return item;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // If we have a hint enabled, hide the item in the menu.
        if (hasHint && position == getHintPosition()) {
            // Relies on getCount excluding this position, so the drop-down never asks for it.
            return null;
        }

        View dropDownItem = createItemView(position, convertView, parent);

        // Set padding around the entities in the dropdown menu.
        int padding = context.getResources().getDimensionPixelSize(DimenRes.dropDownItemPadding);
        dropDownItem.setPadding(
                padding,
                padding,
                padding,
                context.getResources().getDimensionPixelSize(DimenRes.dropDownItemPaddingBottom));
        final TextView dropDownTextView = (TextView) dropDownItem;

        // Allow multiple lines again once the view has been posted.
        dropDownTextView.post(new SingleLineRunnable(this, dropDownTextView));
        return dropDownItem;
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        TextView item = (TextView) ((convertView == null)
                ? inflater.inflate(android.R.layout.simple_spinner_item, parent, false)
                : convertView);

        // Set the label.
        String itemText = getItemAt(position).label;
        item.setText(itemText);
        item.setSingleLine(false);
        return item;
    }
}
