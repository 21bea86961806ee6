/*
 * Row view for one TimeShare, with package-private fields for its title, subtitle, avatar and
 * action views, a callback and an avatar provider. onFinishInflate binds the child views once,
 * guarded by titleView, and fills the avatar at once with the provider's bitmap; timeShare and
 * callbacks are not set here.
 */
package com.android.cts.gms.social.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;

public class TimeShareView extends LinearLayout {
  TimeShare timeShare;
  ImageView iconView;
  ImageView actionView;
  TextView titleView;
  TextView subtitleView;
  TimeShareCallback callbacks;
  AvatarBitmapProvider iconFactory;

  public TimeShareView(Context context) {
    super(context);
  }

  public TimeShareView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    if (titleView != null) {
      return;
    }
    titleView = (TextView) findViewById(ViewIds.time_share_title);
    subtitleView = (TextView) findViewById(ViewIds.time_share_subtitle);
    iconFactory = new AvatarBitmapProvider(getContext());
    iconView = (ImageView) findViewById(ViewIds.time_share_avatar);
    iconView.setImageBitmap(iconFactory.getAvatar());
    actionView = (ImageView) findViewById(ViewIds.time_share_action);
  }
}
