/*
 * Shows one location-precision sharing option as a card. onFinishInflate finds the child views
 * once and registers the card as click listener on the action icon and action text. bind must come
 * after inflation because it writes to those views. It fills in the title, description and icon
 * for the precision and stores the listener. setDetail switches the description between the
 * generic text and a version naming a person. onClick reports the action text as enabling and the
 * action icon as disabling that precision.
 */
package com.android.cts.gms.social.location;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;

public class LocationSharingAclCardView extends FrameLayout
    implements View.OnClickListener {

  private ImageView icon;
  private ImageView actionIcon;
  private TextView titleText;
  private TextView detailText;
  private TextView actionText;
  private LocationPrecision precision;
  /**
   * Remembers the generic description chosen by bind, so setDetail can restore it when disabled is
   * true.
   */
  private int detailResId;
  private ShareScopeListener listener;

  public LocationSharingAclCardView(Context context) {
    super(context);
  }

  public LocationSharingAclCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LocationSharingAclCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public final void bind(LocationPrecision precision, ShareScopeListener listener) {
    this.precision = precision;
    this.listener = listener;
    // Only BEST and CITY change the views. For any other value, precision and listener are still
    // stored but the title, detail and icon keep their previous contents.
    switch (precision) {
      case BEST:
        this.titleText.setText(StringResources.location_acl_best_title);
        this.detailResId = StringResources.location_acl_best_description;
        this.detailText.setText(this.detailResId);
        this.icon.setImageDrawable(getResources().getDrawable(
            DrawableResources.ic_location_best));
        break;
      case CITY:
        this.titleText.setText(StringResources.location_acl_city_title);
        this.detailResId = StringResources.location_acl_city_description;
        this.detailText.setText(this.detailResId);
        this.icon.setImageDrawable(getResources().getDrawable(
            DrawableResources.ic_location_city));
    }
  }

  public final void setDetail(String firstName, boolean disabled) {
    if (disabled) {
      this.detailText.setText(this.detailResId);
    } else {
      // The named description is formatted with firstName and then parsed as HTML, so markup in
      // the string resource is rendered.
      this.detailText.setText(Html
          .fromHtml(getResources().getString(
              StringResources.location_acl_named_description, new Object[] { firstName })));
    }
    // INVISIBLE keeps the icon's space, so the row layout does not shift when it is hidden.
    actionIcon.setVisibility(disabled ? View.INVISIBLE : View.VISIBLE);
    actionText.setText(disabled ? StringResources.location_acl_action
        : StringResources.location_acl_named_action);
  }

  protected void onFinishInflate() {
    super.onFinishInflate();
    // The null check keeps the lookups and click registration from running again if
    // onFinishInflate is called more than once.
    if (icon == null) {
      icon = (ImageView) findViewById(ViewIds.icon);
      actionIcon = (ImageView) findViewById(ViewIds.acl_action_icon);
      titleText = (TextView) findViewById(ViewIds.acl_title);
      detailText = (TextView) findViewById(ViewIds.acl_detail);
      actionText = (TextView) findViewById(ViewIds.acl_action_text);
      actionIcon.setOnClickListener(this);
      actionText.setOnClickListener(this);
    }
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      // Both branches pass the precision stored by bind, which is null if bind has not run.
      if (v == actionText) {
        listener.onEnabled(precision);
      } else if (v == actionIcon) {
        listener.onDisabled(precision);
      }
    }
  }
}
