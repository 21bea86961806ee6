/*
 * Gathers device facts for CryptAuth requests: a Notice record of keyguard, Bluetooth, trust-agent
 * and locale state, a DeviceClassifierEntity of SDK level, package and services version, and a
 * screen diagonal. Each value is read from the platform again on every call and only the Context
 * is kept, so EnrollmentManager can create a collector per request and call its methods in any
 * order.
 */
package com.android.cts.gms.auth.authzen.enrollment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.android.cts.gms.auth.authzen.util.KeyguardUtil;
import com.android.cts.gms.auth.gencode.authzen.server.api.AwaitTxBuilder;
import com.android.cts.gms.auth.gencode.authzen.server.api.AwaitTxResponse;
import com.android.cts.gms.auth.gencode.authzen.server.api.DeviceClassifierEntity;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterProvider;
import com.android.cts.gms.auth.testability.android.bluetooth.BluetoothAdapterWrapper;
import com.android.cts.gms.auth.trustagent.TrustAgent;
import com.android.cts.gms.auth.trustagent.TrustAgentException;
import com.android.cts.gms.common.internal.ServiceConstants;
import com.google.ac.records.Notice;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Provides helper methods for building requests to CryptAuth.
 */
public final class DeviceInfoCollector {

  /**
   * Used to calculate screen size.
   */
  private static final float MILLIS_PER_INCH = 1000;

  /**
   * The context associated with this collector.
   */
  final Context context;

  /**
   * Constructs a new collector.
   */
  public DeviceInfoCollector(Context context) {
    // The context is kept as given and used for package name, keyguard, window and trust-agent
    // lookups.
    this.context = context;
  }

  /**
   * Builds a device info proto to be sent to cryptAuth.
   */
  public final Notice buildDeviceInfoProto() {
    // Setter names on Notice are used as they stand: active carries whether the keyguard is
    // secure, hidden whether an adapter exists, locked whether Bluetooth is on, archived
    // trust-agent availability and shared the trusted state; description and timestamp are fixed
    // literals.
    return new Notice()
        .setDescription("7.0.97 (1791429-000)")
        .setTimestamp(7097000L)
        .setActive(KeyguardUtil.isSecure(context))
        .setHidden(hasBluetoothAdapter())
        .setLocked(isBluetoothEnabled())
        .setArchived(isTrustAgentAvailable())
        .setShared(isDeviceTrusted())
        .setLabel(Locale.getDefault().toString());
  }

  /**
   * Build a requests device classifer to be shared with cryptauth.
   */
  public final AwaitTxResponse buildDeviceClassifier() {
    // Every field that is set is recorded by its index in the indicator set.
    AwaitTxBuilder builder = new AwaitTxBuilder();
    // Indices 2 to 5 mark sdkVersion, packageName, versionCode and platform as set, and the entity
    // is built from the builder's fields together with that set.
    builder.sdkVersion = Build.VERSION.SDK_INT;
    builder.indicatorSet.add(2);
    builder.packageName = context.getPackageName();
    builder.indicatorSet.add(3);
    builder.versionCode = ServiceConstants.SERVICES_VERSION_CODE;
    builder.indicatorSet.add(4);
    builder.platform = "android";
    builder.indicatorSet.add(5);
    return new DeviceClassifierEntity(builder.indicatorSet, builder.sdkVersion,
        builder.packageName, builder.versionCode, builder.platform);
  }

  static boolean hasBluetoothAdapter() {
    return BluetoothAdapterProvider.getDefaultAdapter() != null;
  }

  static boolean isBluetoothEnabled() {
    BluetoothAdapterWrapper btAdapter = BluetoothAdapterProvider.getDefaultAdapter();
    // A missing adapter reports false instead of being queried.
    return btAdapter != null ? btAdapter.adapter.isEnabled() : false;
  }

  final boolean isTrustAgentAvailable() {
    // The shared instance is obtained for this context before the static availability check, the
    // same order isDeviceTrusted follows.
    TrustAgent.getInstance(context);
    return TrustAgent.isAvailable();
  }

  final boolean isDeviceTrusted() {
    final TrustAgent ta = TrustAgent.getInstance(context);
    if (TrustAgent.isAvailable()) {
      try {
        return ta.isTrusted();
      } catch (TrustAgentException e) {
        // If the trusted state cannot be read, the device is treated as not trusted.
        Log.d("AuthZen", "Cannot get trusted state from coffee.");
      }
    }
    return false;
  }

  /**
   * Returns the screen diagonal in thousandths of an inch from pixel counts and per-axis dpi. For
   * example 1080x1920 at 480 dpi gives 2250 and 4000, and sqrt(2250² + 4000²) truncates to 4589.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1) final int getScreenDiagonal() {
    Display display =
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    DisplayMetrics dm = new DisplayMetrics();
    display.getMetrics(dm);

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
      // Real metrics give the full display size, replacing the app-area sizes that getMetrics
      // filled in.
      display.getRealMetrics(dm);
    } else {
      try {
        Method mGetHeight = Display.class.getMethod("getRawHeight");
        Method mGetWidth = Display.class.getMethod("getRawWidth");
        dm.heightPixels = (Integer) mGetHeight.invoke(display);
        dm.widthPixels = (Integer) mGetWidth.invoke(display);
      } catch (Exception e) {
        // On failure the app-area sizes from getMetrics stay in place, so the diagonal can come
        // out smaller.
        Log.w("AuthZen", "Unable to obtain accurate display metrics");
      }
    }

    float heightInches = MILLIS_PER_INCH * dm.heightPixels / dm.ydpi;
    float widthInches = MILLIS_PER_INCH * dm.widthPixels / dm.xdpi;
    return (int) Math.sqrt(heightInches * heightInches + widthInches * widthInches);
  }
}
