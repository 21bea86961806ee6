package com.android.cts.gms.common.people.views;

import android.content.Context;
import android.util.AttributeSet;

import com.android.cts.gms.common.people.data.AudienceBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The audience view under the name the older screens use (location.settings.ScopeAudienceFragment):
 * the program's audience view (common.audience.widgets.AudienceView), given a list of members.
 * Whether it shows chips is kept; asking to edit an editable view is
 * reported to the view's listener as its action (a read-only view does nothing).
 */
public class AudienceView extends com.android.cts.gms.common.audience.widgets.AudienceView {
    public boolean showChips;
    private boolean editable = true;

    public AudienceView(Context context) {
        super(context);
    }

    public AudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** Shows the members (AudienceMember). */
    public void setAudience(List members) {
        setAudience(new AudienceBuilder().setMembers(members).build());
    }

    /** Shows no members. */
    public void showEmpty() {
        setAudience(new ArrayList());
    }

    /** Asks to edit the audience. */
    public void editAudience() {
        if (editable) {
            reportAction();
        }
    }
}
