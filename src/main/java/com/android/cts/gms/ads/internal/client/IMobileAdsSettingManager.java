/*
 * Binder interface taking one string key and one string value per call.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IInterface;

 public interface IMobileAdsSettingManager extends IInterface 
{
    public void setSettingValue(String key, String value);
}
