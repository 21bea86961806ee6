/*
 * Keeps the editable auto-backup settings in public fields and announces changes through a
 * notifier that listeners reach via getNotifier. Each setter writes its field and then fires
 * notifyChanged once, and buildSettings copies every field into an AutoBackupSettings through the
 * builder.
 */
package com.android.cts.gms.photos.autobackup;

import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettingsBuilder;
import com.google.android.libraries.social.observable.ChangeNotifier;
import com.google.android.libraries.social.observable.ChangeSource;
import com.google.android.libraries.social.observable.DefaultChangeNotifier;

public class AutoBackupSettingsHolder implements ChangeSource {
  /**
   * Only the setters notify listeners; writing the public fields directly, including chargingOnly
   * and uploadFullResolution, which have no setter, fires no notification.
   */
  public final ChangeNotifier settingsNotifier = new DefaultChangeNotifier(this);

  @Override
  public final ChangeNotifier getNotifier() {
    return settingsNotifier;
  }

  public boolean backupEnabled;
  public String accountName;

  public boolean wifiOnlyVideo;

  public boolean wifiOnly;
  public boolean uploadFullResolution;

  public boolean chargingOnly;
  public boolean roamingUpload;

  /**
   * Turning Wi-Fi-only on also forces wifiOnlyVideo on, and the notification then comes from
   * setWifiOnlyVideo, so each call notifies exactly once; turning it off leaves wifiOnlyVideo as
   * it was.
   */
  public final void setWifiOnly(boolean b) {
    this.wifiOnly = b;
    if (b) {
      setWifiOnlyVideo(b);
    } else {
      settingsNotifier.notifyChanged();
    }
  }

  public final void setWifiOnlyVideo(boolean b) {
    this.wifiOnlyVideo = b;
    settingsNotifier.notifyChanged();
  }

  public final void setRoamingUpload(boolean b) {
    this.roamingUpload = b;
    settingsNotifier.notifyChanged();
  }

  public final void setAccountName(String s) {
    this.accountName = s;
    settingsNotifier.notifyChanged();
  }

  public final void setBackupEnabled(boolean b) {
    this.backupEnabled = b;
    settingsNotifier.notifyChanged();
  }

  public final AutoBackupSettings buildSettings() {
    AutoBackupSettingsBuilder builder = new AutoBackupSettingsBuilder(accountName);
    builder.backupEnabled = backupEnabled;
    builder.wifiOnly = wifiOnly;
    builder.roamingUpload = roamingUpload;
    builder.chargingOnly = chargingOnly;
    builder.wifiOnlyVideo = wifiOnlyVideo;
    builder.uploadFullResolution = uploadFullResolution;
    return builder.build();
  }
}
