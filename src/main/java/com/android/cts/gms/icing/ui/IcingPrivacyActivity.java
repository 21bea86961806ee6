/*
 * Displays and toggles the AppDataSearch privacy setting and offers a button that clears all data.
 * The API client is built once in onCreate, connected in onResume and disconnected in onPause.
 * Each resume also requests the current setting, which PrivacyLoadCallback uses to reveal the
 * content and set the checkbox. Tapping the toggle row flips the box at once, disables it and
 * sends the new value; PrivacyUpdateCallback re-enables it and restores the old value on failure.
 */
package com.android.cts.gms.icing.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.appdatasearch.SearchApis;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;

/**
 * Activity that displays and allows changing of privacy settings for AppDataSearch.
 */
public class IcingPrivacyActivity extends android.support.v7.app.d_2 implements View.OnClickListener
{
   View contentView;
   View progressView;
   CheckBox privacyCheckBox;
   View toggleRow;
   private ApiClient2 apiClient;

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      apiClient = new ApiClientBuilder(this).addApi(SearchApis.api).build();
      setContentView(LayoutIds.privacySettings);
      contentView = findViewById(ViewIds.privacyContent);
      progressView = findViewById(ViewIds.progress);
      privacyCheckBox = (CheckBox) findViewById(ViewIds.privacyCheckBox);
      toggleRow = findViewById(ViewIds.privacyToggle);
      toggleRow.setOnClickListener(this);
      findViewById(ViewIds.clearDataButton).setOnClickListener(this);
   }

   @Override
   protected void onResume()
   {
      super.onResume();
      apiClient.connect();
      SearchApis.searchApi.getPrivacySetting(apiClient).setResultCallback(new PrivacyLoadCallback(this));
   }

   @Override
   protected void onPause()
   {
      apiClient.disconnect();
      super.onPause();
   }

   @Override
   public void onClick(View view)
   {
      if (view.getId() == ViewIds.clearDataButton) {
         DeleteDataDialog.newInstance().a(getSupportFragmentManager(), null);
      } else if (view.getId() == ViewIds.privacyToggle) {
         // When not connected, the change is refused with a toast and the checkbox keeps its
         // state.
         if (apiClient.isConnected()) {
            // The prior state is kept so the update callback can roll the checkbox back if the
            // write fails.
            final boolean wasChecked = privacyCheckBox.isChecked();
            privacyCheckBox.toggle();
            final boolean isChecked = privacyCheckBox.isChecked();
            // Disabling both controls blocks a second toggle while this request is pending.
            toggleRow.setEnabled(false);
            privacyCheckBox.setEnabled(false);
            SearchApis.searchApi.setPrivacySetting(apiClient, isChecked).setResultCallback(new PrivacyUpdateCallback(this, wasChecked));
         } else {
            showToast();
         }
      }
   }

   final void showToast()
   {
      Toast.makeText(this, StringResources.connectionError, Toast.LENGTH_SHORT).show();
   }
}
