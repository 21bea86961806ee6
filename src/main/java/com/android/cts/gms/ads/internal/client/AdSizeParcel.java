/*
 * Describes an ad slot size in display-scaled units and in pixels, with a name and an optional
 * array of further sizes. The Context-based constructor derives pixel values from the display
 * metrics. In that constructor a width of -1 becomes the full screen width, and a height of -2
 * becomes a band chosen from the screen height. The other constructors copy their values as given,
 * and writeToParcel hands the work to AdSizeParcelCreator.
 */
package com.android.cts.gms.ads.internal.client;

import android.content.Context;
import android.os.Parcel;
import android.util.DisplayMetrics;

import com.android.cts.gms.ads.AdSize;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.util.client.AdMainThreadHandler;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

@AdSdkKeep
public final class AdSizeParcel
  implements SafeParcelable
{
  public static final AdSizeParcelCreator CREATOR = new AdSizeParcelCreator();
  public final String name;
  public final int height;
  public final int heightPixels;
  public final boolean fluid;
  public final int width;
  public final int widthPixels;
  public final AdSizeParcel[] sizes;
  public final int version;

  public static AdSizeParcel createNativeMbSize()
  {
    return new AdSizeParcel(2, "native_mb", 0, 0, false, 0, 0, null);
  }

  public AdSizeParcel() {
	  this(2, "interstitial_mb", 0, 0, true, 0, 0, null);
  }
  
  public AdSizeParcel(Context context, AdSize adSize)
  {
    this(context, new AdSize[] { adSize });
  }

  private AdSizeParcel(Context context, AdSize[] adSizes) {
    AdSize adSize = adSizes[0];
    this.version = 2;
    this.fluid = false;
    this.width = adSize.width;
    this.height = adSize.height;
    // Width -1 and height -2 are sentinels, and each switches its dimension to a value derived
    // from the screen.
    boolean isFluidWidth = this.width == -1;
    boolean isFluidHeight = this.height == -2;
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    int width = 0;
    int height = 0;
    if (isFluidWidth) {
      this.widthPixels = displayMetrics.widthPixels;
      // Example: widthPixels 1080 at density 3.0 gives a width of 360.
      width = (int)(this.widthPixels / displayMetrics.density);
    } else {
      width = this.width;
      AdsSingleton.getAdUtils();this.widthPixels = AdMainThreadHandler.toPixels(displayMetrics, this.width);
    }

    if (isFluidHeight) {
      height = (int)(displayMetrics.heightPixels / displayMetrics.density);
      // Screen height in density units picks the ad height: up to 400 gives 32, up to 720 gives
      // 50, and anything above gives 90. For example, 1920 pixels at density 3.0 is 640, which
      // gives 50.
      if (height <= 400)
        height = 32;
      else if (height <= 720)
        height = 50;
      else
        height = 90;
    } else {
      height = this.height;
    }
    
    // this.height keeps the -2 sentinel, while heightPixels comes from the derived height.
    AdsSingleton.getAdUtils();this.heightPixels = AdMainThreadHandler.toPixels(displayMetrics, height);

    // A derived dimension yields a name such as 360x50_as, while fixed sizes reuse the AdSize's
    // string form.
    if ((isFluidWidth) || (isFluidHeight))
      this.name = 
        (width + "x" + height + "_as");
    else {
      this.name = adSize.toString();
    }
    this.sizes = null;
  }

  public AdSizeParcel(AdSizeParcel adSize, AdSizeParcel[] sizes)
  {
    this(2, adSize.name, adSize.height, adSize.heightPixels, adSize.fluid, adSize.width, adSize.widthPixels, sizes);
  }

  AdSizeParcel(int version, String name, int height, int heightPixels, boolean fluid, int width, int widthPixels, AdSizeParcel[] sizes)
  {
    this.version = version;
    this.name = name;
    this.height = height;
    this.heightPixels = heightPixels;
    this.fluid = fluid;
    this.width = width;
    this.widthPixels = widthPixels;
    this.sizes = sizes;
  }

  public final int describeContents()
  {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int flags)
  {
    AdSizeParcelCreator.writeToParcel(this, dest, flags);
  }
}
