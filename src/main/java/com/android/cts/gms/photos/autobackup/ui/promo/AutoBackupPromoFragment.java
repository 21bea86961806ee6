/*
 * Shows the promo screen and turns the user's choices into settings and log events. a(Bundle)
 * looks up the logger and shared settings, and passes the sync listener and sync prompt callback
 * to b.a. onCreateView inflates the layout, fills the linked body text and attaches the decline,
 * enable and radio listeners, which work on this fragment's package-visible fields. The impression
 * is logged only on the first resume, and that flag survives recreation through the saved state.
 */
package com.android.cts.gms.photos.autobackup.ui.promo;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.photos.PhotosClearcutLogger;
import com.android.cts.gms.photos.PromoEvent;
import com.android.cts.gms.photos.autobackup.AutoBackupSettingsHolder;
import com.android.cts.gms.photos.autobackup.ui.SyncPromptCallback;

public final class AutoBackupPromoFragment
    extends com.google.android.libraries.social.a.a.d.c_2 {

  private boolean shouldLogImpression = true;
  PhotosClearcutLogger tracker;
  AutoBackupSettingsHolder settings;
  RadioGroup optInGroup;
  /**
   * Built with c at construction time. EnableClickListener uses the tag as the key when it looks
   * for the sync dialog and when it shows it.
   */
  final SyncDisabledDialogHelper syncDisabledHelper =
      new SyncDisabledDialogHelper(c, this, "dialog_sync_disabled");

  @Override
  protected final void a(Bundle savedState) {
    super.a(savedState);
    tracker = (PhotosClearcutLogger) b.a(PhotosClearcutLogger.class);
    b.a(SyncDisabledListener.class, new SyncDisabledListenerImpl(this));
    b.a(SyncPromptCallback.class, new SyncSettingsCallback(this));
    settings = (AutoBackupSettingsHolder) b.a(AutoBackupSettingsHolder.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Falls back to true when the key is absent, so a saved state without it still logs once.
      shouldLogImpression = savedInstanceState.getBoolean("should_log_impression", true);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("should_log_impression", shouldLogImpression);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedState) {
    View layout = inflater.inflate(LayoutIds.auto_backup_promo, container, false);

    // Fill in body text with link.
    fillTextBodyAndLink(layout);

    layout.findViewById(ViewIds.promo_decline_button)
        .setOnClickListener(new DeclineClickListener(this));
    layout.findViewById(ViewIds.promo_enable_button)
        .setOnClickListener(new EnableClickListener(this));
    optInGroup = (RadioGroup) layout.findViewById(ViewIds.promo_network_options);
    optInGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));
    // Applies the radio group's initial selection to the settings, because the change listener
    // only fires on later changes.
    updateSyncSettings();
    return layout;
  }

  private void fillTextBodyAndLink(View view) {
    final Context context = getActivity();
    String url = com.google.android.libraries.social.j.a_2.a(getActivity(), "auto_backup",
        "https://support.google.com/plus/?hl=%locale%").toString();
    TextView ruby = (TextView) view.findViewById(ViewIds.promo_body_text);
    String bodyText = context.getString(StringResources.promo_body_with_link, url);
    // The handler is made once and kept in a static field, so later views reuse it.
    if (HtmlTagHandlers.tagHandler == null) {
      HtmlTagHandlers.tagHandler = new StrikethroughTagHandler();
    }
    ruby.setText(Html.fromHtml(bodyText, null, HtmlTagHandlers.tagHandler));
    ruby.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void onResume() {
    super.onResume();
    if (shouldLogImpression) {
      tracker.logEvent(settings.accountName, PromoEvent.AutoBackupEnableDialog);
      shouldLogImpression = false;
    }
  }

  final void updateSyncSettings() {
    // Any checked id other than the Wi-Fi-or-mobile option counts as Wi-Fi only, including -1 when
    // nothing is checked. The same value is also written to roaming upload.
    boolean wifiOnly =
        optInGroup.getCheckedRadioButtonId() != ViewIds.promo_wifi_or_mobile_option;
    settings.setWifiOnly(wifiOnly);
    settings.setRoamingUpload(wifiOnly);
  }
}
