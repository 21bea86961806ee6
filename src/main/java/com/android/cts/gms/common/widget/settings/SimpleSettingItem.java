/*
 * A setting row with a title, summary, icon, click listener and intent; a click runs the listener
 * first, then starts the intent if one is set. Each setter calls notifyChanged, so a containing
 * SettingsCategory can check whether the item must move to stay sorted.
 */
package com.android.cts.gms.common.widget.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.cts.gms.common.widget.Layouts;

/**
 * A simple setting with a custom {@link OnItemClickListener}.
 *
 */
public class SimpleSettingItem extends SettingItem implements View.OnClickListener {

    /**
     * SimpleViewHolder.bind reads these fields directly.
     */
    OnItemClickListener clickListener;
    CharSequence summary;
    Drawable icon;
    Intent intent;
    boolean enabled = true;
    /**
     * Used only to load title and summary text from resources.
     */
    private final Context context;

    public SimpleSettingItem(Context context) {
        this.context = context;
    }

    @Override
    public final void setItemId(int itemId) {
        super.setItemId(itemId);
        notifyChanged();
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        notifyChanged();
    }

    public final void setTitleRes(int titleResId) {
        setTitle(context.getText(titleResId));
    }

    @Override
    public final void setSortOrder(int sortOrder) {
        super.setSortOrder(sortOrder);
        notifyChanged();
    }

    public final void setSummaryRes(int summaryResId) {
        setSummary(context.getText(summaryResId));
    }

    public final void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    public final void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        notifyChanged();
    }

    public final void setIntent(Intent intent) {
        this.intent = intent;
        notifyChanged();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // SettingsCategory.setEnabled calls this on each of its simple items.
        notifyChanged();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v, this);
        }
        if (intent != null) {
            // Started with the clicked view's context, not the stored one.
            v.getContext().startActivity(intent);
        }
    }

    @Override
    public int getType() {
        // Also serves as the view type and as the layout DefaultViewHolderFactory inflates, and
        // that factory builds a SimpleViewHolder for it.
        return Layouts.settingItem;
    }

    @Override
    public ViewHolderFactory getFactory() {
        return DefaultViewHolderFactory.getInstance();
    }
}
