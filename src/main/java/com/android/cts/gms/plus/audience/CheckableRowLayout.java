/*
 * Row layout built around a CheckBox: clicks anywhere but the checkbox flip it, and every checked
 * change, by user or code, reaches an optional RowCheckListener along with this row. The row also
 * carries an item, a selectable flag and a section view that can be shown or hidden. checkBox must
 * be set, by onFinishInflate or a subclass, before any method that reads it.
 */
package com.android.cts.gms.plus.audience;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.android.cts.gms.ViewIds;
import com.android.cts.gms.people.internal.Describable;

abstract class CheckableRowLayout extends RelativeLayout implements View.OnClickListener, Checkable,
        CompoundButton.OnCheckedChangeListener {
    private Object item;
    private boolean selectable;
    private View sectionView;
    protected CheckBox checkBox;
    private RowCheckListener checkListener;

    public CheckableRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.sectionView = findViewById(ViewIds.section);
        this.checkBox = (CheckBox) findViewById(ViewIds.checkbox);
        this.checkBox.setOnCheckedChangeListener(this);
        setOnClickListener(this);
    }

    public void setInteractive(boolean interactive) {
        setClickable(interactive);
        setFocusable(interactive);
    }

    public boolean isChecked() {
        return this.checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        this.checkBox.setChecked(checked);
        // The content description is refreshed only here; toggle and row clicks change the state
        // without updating it.
        if (this.item instanceof Describable) {
            this.checkBox.setContentDescription(((Describable) this.item).getDescription());
        }
    }

    public void toggle() {
        this.checkBox.toggle();
    }

    public void setCheckListener(RowCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void onClick(View v) {
        // A tap on the checkbox has already toggled it, so flipping it again here would cancel the
        // tap.
        if (v.getId() != ViewIds.checkbox) {
            this.checkBox.setChecked(!this.checkBox.isChecked());
        }
    }

    public void hideCheckBox() {
        this.checkBox.setVisibility(GONE);
    }

    public void showCheckBox() {
        this.checkBox.setVisibility(VISIBLE);
    }

    public void setCheckEnabled(boolean enabled) {
        this.checkBox.setEnabled(enabled);
        // Disabling also drops clickability and focus, but enabling does not restore them; reset
        // or setInteractive(true) does.
        if (!enabled) {
            setInteractive(false);
        }
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.checkListener != null) {
            this.checkListener.onRowChecked(this, isChecked);
        }
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public Object getItem() {
        return this.item;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    /**
     * Prepares the row for reuse: no listener, checkbox visible, row clickable and focusable; the
     * check state, item and flags are left unchanged.
     */
    public void reset() {
        setCheckListener(null);
        showCheckBox();
        setInteractive(true);
    }

    public void setSectionVisible(boolean visible) {
        this.sectionView.setVisibility(visible ? VISIBLE : GONE);
    }
}
