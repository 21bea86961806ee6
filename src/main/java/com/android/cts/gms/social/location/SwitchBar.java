/*
 * Layout that pairs a compound switch with a status text reading on or off. The switch widget
 * holds the real state: setChecked and toggle only forward to it, and its change listener calls
 * updateStatus, which updates the cached checked flag and the text. A click anywhere on the bar
 * toggles the switch.
 */
package com.android.cts.gms.social.location;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;

public class SwitchBar extends LinearLayout
    implements View.OnClickListener, Checkable, CompoundButton.OnCheckedChangeListener {
  private TextView statusText;
  private CompoundButton switchWidget;
  private boolean checked;

  public SwitchBar(Context context) { super(context); }
  public SwitchBar(Context context, AttributeSet attrs) { super(context, attrs); }
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public SwitchBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public SwitchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void setChecked(boolean on) {
    switchWidget.setChecked(on);
  }

  private void updateStatus(boolean on) {
    checked = on;
    statusText.setText(checked ? StringResources.switch_on : StringResources.switch_off);
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    // Reads the cached flag, which changes only through the change listener, so it matches the
    // switch after each change.
    setChecked(!checked);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    // Once the child views are bound, a repeated onFinishInflate does nothing.
    if (statusText != null) {
      return;
    }
    setOnClickListener(this);
    statusText = (TextView) findViewById(ViewIds.switch_status);
    switchWidget = (CompoundButton) findViewById(ViewIds.switch_widget);

    // The listener is attached only after this, so the status for the starting unchecked state is
    // set directly.
    switchWidget.setChecked(false);
    updateStatus(false);
    switchWidget.setOnCheckedChangeListener(this);
  }

  @Override
  public void onClick(View v) {
    toggle();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    updateStatus(isChecked);
  }
}
