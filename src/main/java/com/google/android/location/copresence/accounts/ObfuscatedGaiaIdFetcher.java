/*
 * Turns the asynchronous user-info request into a blocking call. fetch hands a UserInfoRequest to
 * the shared request queue and waits on a one-count latch. This object is passed to the request
 * for both of its handler roles. a(Object) parses the id out of the JSON reply, while a(ac) logs
 * the failure and stores null. Each handler counts the latch down, so fetch can then return the
 * stored value. Each instance serves a single fetch, since the latch cannot be reset.
 */
package com.google.android.location.copresence.accounts;

import android.accounts.Account;
import android.util.Log;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.volley.ac;
import com.android.volley.m;
import com.android.volley.s;
import com.android.volley.w;
import com.android.volley.x;
import com.google.android.location.copresence.CopresenceLog;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

final class ObfuscatedGaiaIdFetcher
  implements w, x
{
  private final s requestQueue;
  private final UserInfoRequest request;
  private final CountDownLatch latch;
  /**
   * Written by a handler before countDown and read by fetch after await; the latch orders the
   * write before the read.
   */
  private String gaiaId;
  final ObfuscatedGaiaIdStore store;

  ObfuscatedGaiaIdFetcher(ObfuscatedGaiaIdStore paramObfuscatedGaiaIdStore, Account paramAccount, byte paramByte)
  {
    this(paramObfuscatedGaiaIdStore, paramAccount);
  }

  @Override
  public final void a(Object paramObject)
  {
    this.gaiaId = parseId((String)paramObject);
    this.latch.countDown();
  }

  private ObfuscatedGaiaIdFetcher(ObfuscatedGaiaIdStore paramObfuscatedGaiaIdStore, Account paramAccount)
  {
    this.store = paramObfuscatedGaiaIdStore;
    this.latch = new CountDownLatch(1);
    this.request = new UserInfoRequest(paramObfuscatedGaiaIdStore, paramAccount, this, this);
    this.requestQueue = GmsApplication.getInstance().getRequestQueue();
  }

  @Override
  public final void a(ac paramError)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("An error occurred fetching an ObfuscatedGaiaId. ");
    // When the error's a field is non-null, its own a value is logged after the StatusCode label.
    m localResponse = paramError.a;
    if (localResponse != null)
    {
      localStringBuilder.append("StatusCode: ");
      localStringBuilder.append(localResponse.a);
      localStringBuilder.append(". ");
    }
    localStringBuilder.append(paramError.getMessage());
    if (CopresenceLog.isLoggable(Log.ERROR))
      CopresenceLog.error("ObfuscatedGaiaIdLookup: " + localStringBuilder.toString());
    this.gaiaId = null;
    this.latch.countDown();
  }

  public final String fetch()
  {
    // Queues the request, then waits until a handler has stored the result; an interrupt is logged
    // and the method returns null.
    this.requestQueue.a(this.request);
    try
    {
      this.latch.await();
      return this.gaiaId;
    }
    catch (InterruptedException localInterruptedException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR))
        CopresenceLog.error("ObfuscatedGaiaIdLookup: Await for StatusInfo was interrupted.", localInterruptedException);
    }
    return null;
  }

  /**
   * Returns the id member of the JSON text, or null when the text is not valid JSON or lacks id;
   * {"id":"123"} gives "123".
   */
  private static String parseId(String paramJson)
  {
    String str;
    try
    {
      str = (String)new JSONObject(paramJson).get("id");
    }
    catch (JSONException localJSONException)
    {
      if (CopresenceLog.isLoggable(Log.ERROR))
        CopresenceLog.error("ObfuscatedGaiaIdLookup: An error occurred parsing the UserInfo.", localJSONException);
      str = null;
    }
    return str;
  }
}
