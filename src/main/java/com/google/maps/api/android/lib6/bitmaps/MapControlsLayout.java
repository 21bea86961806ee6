/*
 * Builds the map's control overlay: a full-size RelativeLayout holding a my-location button, a
 * list panel, zoom controls, the supplied MapControls view and a compass. Each control goes
 * through addControl, which hides it and gives it a fixed id from 1 to 5; the placement rules of
 * the others refer to those ids, so the ids act as anchors and must stay unique and unchanged.
 * Every control starts GONE.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.cts.gms.maps.aa;
import com.android.cts.gms.maps.ab;
import com.android.cts.gms.maps.ae;

public final class MapControlsLayout {
    public final RelativeLayout container;
    MyLocationButton myLocationButton;
    public MapControls controls;
    private final Context context;
    ListPanel listPanel;
    private final Resources resources;
    CompassView compass;
    ZoomControls zoomControls;

    public MapControlsLayout(Context context, Resources resources, MapControls mapControls) {
        this.container = new RelativeLayout(context);
        this.container.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.context = context;
        this.resources = resources;
        this.controls = mapControls;
        // Width uses the same dimension as the list's width, so button and panel line up in one
        // right-hand column.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.resources.getDimensionPixelSize(aa.f), this.resources.getDimensionPixelSize(aa.e));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Top and right margins share one dimension, matching the compass's top and left margins
        // on the opposite corner.
        layoutParams.setMargins(0, this.resources.getDimensionPixelSize(aa.d), this.resources.getDimensionPixelSize(aa.d), 0);
        Resources resources2 = this.resources;
        View view = new View(this.context);
        view.setBackgroundDrawable(resources2.getDrawable(ab.c));
        view.setVisibility(View.GONE);
        view.setContentDescription(resources2.getString(ae.e));
        // The tag lets the button be found with findViewWithTag.
        view.setTag("GoogleMapMyLocationButton");
        this.myLocationButton = new MyLocationButton(view);
        addControl(this.myLocationButton.view, 2, layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // RelativeLayout resolves sibling ids when it measures, so referring to id 1 before the
        // zoom controls are added works; the panel fills the space between id 2 above and id 1
        // below.
        layoutParams2.addRule(RelativeLayout.ABOVE, 1);
        layoutParams2.addRule(RelativeLayout.BELOW, 2);
        layoutParams2.setMargins(0, this.resources.getDimensionPixelSize(aa.d), this.resources.getDimensionPixelSize(aa.d), this.resources.getDimensionPixelSize(aa.d));
        Context context2 = this.context;
        Resources resources3 = this.resources;
        PanelListView panelListView = new PanelListView(context2, resources3);
        // Its height wraps the rows and it is centred vertically in its own container.
        RelativeLayout.LayoutParams listLayoutParams = new RelativeLayout.LayoutParams(
                resources3.getDimensionPixelSize(aa.f), RelativeLayout.LayoutParams.WRAP_CONTENT);
        listLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        panelListView.setLayoutParams(listLayoutParams);
        panelListView.setBackgroundDrawable(resources3.getDrawable(ab.K));
        panelListView.setCacheColorHint(Color.TRANSPARENT);
        panelListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        panelListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        panelListView.setVerticalScrollBarEnabled(false);
        panelListView.setScrollingCacheEnabled(true);
        panelListView.setSmoothScrollbarEnabled(true);
        // The list view and its container are each hidden, and addControl hides the container
        // again; making only one of them visible still leaves the panel unseen.
        panelListView.setVisibility(View.GONE);
        RelativeLayout listContainer = new RelativeLayout(context2);
        listContainer.addView(panelListView);
        listContainer.setVisibility(View.GONE);
        ListPanel panel = new ListPanel(panelListView, listContainer);
        panel.listView.setOnItemClickListener(new ListPanelClickListener(panel));
        this.listPanel = panel;
        // The container, not the list view, receives id 3 and the layout rules.
        addControl(this.listPanel.container, 3, layoutParams2);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams3.setMargins(0, 0, this.resources.getDimensionPixelSize(aa.h), this.resources.getDimensionPixelSize(aa.i));
        this.zoomControls = ZoomControls.create(this.context, this.resources);
        addControl(this.zoomControls.view, 1, layoutParams3);
        // Reassigning the variable leaves the my-location button with the parameters object it was
        // added with.
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.LEFT_OF, 1);
        // When the view with id 1 is GONE it stops serving as the anchor, and alignWithParent
        // makes RelativeLayout use the parent's right edge instead.
        layoutParams.alignWithParent = true;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(0, 0, this.resources.getDimensionPixelSize(aa.h), this.resources.getDimensionPixelSize(aa.i));
        addControl(this.controls.view, 4, layoutParams);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams4.setMargins(this.resources.getDimensionPixelSize(aa.d), this.resources.getDimensionPixelSize(aa.d), 0, 0);
        this.compass = new CompassView(this.context);
        addControl(this.compass, 5, layoutParams4);
    }

    private void addControl(View view, int i, RelativeLayout.LayoutParams layoutParams) {
        // Whatever visibility a view arrives with, it leaves here GONE.
        view.setVisibility(View.GONE);
        view.setId(i);
        this.container.addView(view, layoutParams);
    }
}
