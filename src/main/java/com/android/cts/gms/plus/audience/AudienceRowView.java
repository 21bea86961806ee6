/*
 * Audience row that inflates its own layout and sends clicks from both the row content and the
 * checkbox to the shared toggle logic in CheckableRowLayout. In right-to-left layouts it puts the
 * checkbox on the left. An optional clickListener hears each click after the check state has been
 * updated.
 */
package com.android.cts.gms.plus.audience;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.RtlUtil;

public final class AudienceRowView extends CheckableRowLayout {
    OnClickListener clickListener;
    boolean alignStart;
    TextView titleView;

    private AudienceRowView(Context context) {
        super(context, null);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.audience_row, this, true);
        this.titleView = (TextView) findViewById(ViewIds.title);
        findViewById(ViewIds.row_content).setOnClickListener(this);
        // The checkbox is wired here directly; registering it as a click source lets onClick
        // recognise its taps by id and avoid toggling twice.
        this.checkBox = (CheckBox) findViewById(ViewIds.checkbox);
        this.checkBox.setOnCheckedChangeListener(this);
        this.checkBox.setOnClickListener(this);
        // Layout direction exists from API 17, so older versions always keep the checkbox on the
        // right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && RtlUtil.isRtl()) {
            this.alignStart = true;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((LinearLayout) this.checkBox.getParent()).getLayoutParams();
        if (this.alignStart) {
            params.addRule(ALIGN_PARENT_LEFT, TRUE);
        } else {
            params.addRule(ALIGN_PARENT_RIGHT, TRUE);
        }
        ((LinearLayout) this.checkBox.getParent()).setLayoutParams(params);
    }

    public AudienceRowView(Context context, byte ignored) {
        this(context);
    }

    public final void onClick(View view) {
        super.onClick(view);
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
    }

    public final void reset() {
        super.reset();
    }
}
