/*
 * Settings screen whose preferences come entirely from the carServicePreferences XML resource,
 * loaded after the base onCreate.
 */
package com.android.cts.gms.car;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.android.cts.gms.XmlResources;

public class CarServiceSettingsActivity extends PreferenceActivity
{
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(XmlResources.carServicePreferences);
  }
}
