/*
 * Adds one entry that opens the UDC settings action to the Account category of a settings screen.
 * It does this only when the adapter's flags equal the settings title resource, the
 * enableUdcSettings feature is on, and the app has at least one account. Instead of returning new
 * items, it changes the category it finds through the adapter.
 */
package com.android.cts.gms.udc.widget;

import android.app.Activity;
import android.util.Log;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.widget.settings.SettingsAdapter;
import com.android.cts.gms.common.widget.settings.SettingsCategory;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;
import com.android.cts.gms.common.widget.settings.pluggable.PluggableSettingsFactory;
import com.android.cts.gms.udc.config.UdcFeatures;

import java.util.Collection;
import java.util.List;

/**
 * Pluggable settings specifically for UDC
 */
public class UdcPluggableSettingsFactory implements PluggableSettingsFactory {
    @Override
    public Collection setUpSettings(Activity activity, SettingsAdapter adapter) {
        int flag = adapter.flags;
        if (flag == StringResources.settings_title) {
            boolean udcEnabled = (boolean) UdcFeatures.enableUdcSettings.getValue();
            if (udcEnabled) {
                List accounts = AccountUtil.getAccounts(activity, activity.getPackageName());
                // A null account list counts the same as an empty one, so no entry is added in
                // either case.
                boolean usageReportingAllowed = accounts != null && !accounts.isEmpty();
                if (usageReportingAllowed) {
                    SettingsCategory accountCategory =
                            adapter.findCategoryById(StringResources.account_category_title);
                    // If the Account category is missing, the entry is dropped and an error is
                    // logged; the category is not created.
                    if (accountCategory == null) {
                        Log.e("UdcPluggableSettingsFactory", "Could not find Account category");
                    } else {
                        SimpleSettingItem udcActionItem = new SimpleSettingItem(activity);
                        udcActionItem.setTitleRes(StringResources.udc_settings_title);
                        udcActionItem.setIntent(
                                CryptoUtil.intentForAction("com.android.cts.gms.settings.UDC_SETTINGS"));
                        udcActionItem.setSortOrder(1);
                        accountCategory.addItem(udcActionItem);
                    }
                }
            }
        }
        // Null is returned on every path, even when an item was added.
        return null;
    }
}
