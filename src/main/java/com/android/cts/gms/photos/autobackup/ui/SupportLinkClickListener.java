package com.android.cts.gms.photos.autobackup.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.cts.gms.common.widget.settings.OnItemClickListener;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;
import com.google.android.libraries.social.j.a_2;

final class SupportLinkClickListener implements OnItemClickListener {
    final AutoBackupSettingsActivity activity;

    SupportLinkClickListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v, SimpleSettingItem item) {
        Context applicationContext = this.activity.getApplicationContext();
        // The given URL is the fallback for the "auto_backup" topic; its %locale% placeholder is
        // left for the help link to fill in.
        Uri uri = a_2.a(applicationContext, "auto_backup",
                "https://support.google.com/plus/?hl=%locale%");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        // Throws if no app on the device can handle the intent.
        this.activity.startActivity(intent);
    }
}
