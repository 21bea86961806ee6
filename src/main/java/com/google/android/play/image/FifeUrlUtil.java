/*
 * Adapts image loading to conditions. getNetworkScale picks a scale flag from the active
 * connection, and appendSizeParams adds width, height and an optional rw option to a URL.
 */
package com.google.android.play.image;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.play.utils.config.PlayFlags;

public final class FifeUrlUtil
{
  private static NetworkInfoProvider networkInfoProvider;
  /**
   * Computed once, at class load; it needs the rewrite flag on and API 17 or later.
   */
  private static boolean rewriteEnabled = (PlayFlags.imageRewriteEnabled.get().booleanValue()) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1);

  /**
   * Chooses an image scale flag from the active network type. With no network, the
   * default scale is used.
   */
  public static float getNetworkScale(Context context)
  {
    NetworkInfo networkInfo = null;
    // A set provider takes precedence over the system connectivity service; with neither, the
    // default scale applies.
    if (networkInfoProvider != null)
      networkInfo = networkInfoProvider.getActiveNetworkInfo();
    else if (context != null)
      networkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

    float scale = PlayFlags.defaultImageScale.get();
    if (networkInfo != null)
    {
      if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
        scale = PlayFlags.wifiImageScale.get();
      else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
        switch (networkInfo.getSubtype())
        {
        default:
          scale = PlayFlags.defaultImageScale.get();
          break;
        // Mobile subtypes 1, 2, 4, 7 and 11 use the slow-network scale and 13 the LTE scale; any
        // other subtype keeps the default.
        case 1:
        case 2:
        case 4:
        case 7:
        case 11:
          scale = PlayFlags.slowNetworkImageScale.get();
          break;
        case 13:
          scale = PlayFlags.lteImageScale.get();
        }
    }
    return scale;
  }

  public static String appendSizeParams(String sourceUrl, int width, int height)
  {
    String url = sourceUrl;
    if (!TextUtils.isEmpty(url))
    {
      StringBuilder newParams = new StringBuilder();
      if (rewriteEnabled)
        newParams.append("rw");
      if (width > 0)
      {
        if (newParams.length() != 0)
          newParams.append('-');
        newParams.append('w').append(width);
      }
      if (height > 0)
      {
        if (newParams.length() != 0)
          newParams.append('-');
        newParams.append('h').append(height);
      }
      if (newParams.length() != 0)
      {
        String path = Uri.parse(url).getEncodedPath();
        // A path with at least two segments that does not end in ?fife gets the options as a
        // segment before the last one; with rewrite off and width 100, /a/b/img.jpg becomes
        // /a/b/w100/img.jpg.
        if ((path.length() > 1) && (path.indexOf('/', 1) > 0) && (!url.endsWith("?fife")))
        {
          newParams.insert(0, "/");
          StringBuilder newUrl = new StringBuilder(url);
          int paramsIndex = url.lastIndexOf("/");
          newUrl.insert(paramsIndex, newParams);
          url = newUrl.toString();
        }
        else
        {
          // Other URLs get the options after an equals sign, so a path /img at 100 by 50 with
          // rewrite on ends as /img=rw-w100-h50.
          url = new StringBuilder(url).append("=").append(newParams).toString();
        }
      }
    }
    return url;
  }
}
