/*
 * Turns one stored CrashReport into a URL-encoded form body that can be posted. buildReportEntity
 * builds a list of name-value pairs: the report's trace and memory figures, build and locale data,
 * screen metrics read through the window service, and version data for this app and for the
 * calling package named in the report's tag. The instance holds only a Context and an HttpClient.
 * CrashReporter.sendCrashLogs reads those two fields and calls the static method once for each
 * pending report.
 */
package com.android.cts.gms.wallet.shared.common.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.android.cts.gms.common.util.PackageUtils;
import com.android.cts.gms.wallet.dynamite.logging.CrashReport;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public final class CrashReportBuilder {
    /**
     * Package-private so that CrashReporter can read the context and client directly when it sends
     * reports.
     */
    final Context context;
    final HttpClient httpClient;

    public CrashReportBuilder(Context context2, HttpClient httpClient2) {
        this.context = context2;
        this.httpClient = httpClient2;
    }

    /**
     * Fields are added in a fixed order. Optional app and calling-app fields are left out rather
     * than sent empty, but resolution is always sent, as an empty string when no window service is
     * returned. Returns null when the form entity cannot be built, and sendCrashLogs then skips
     * that report.
     */
    static HttpEntity buildReportEntity(Context context2, CrashReport entry) {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("trace", entry.stackTrace));
        // The timestamp is taken when the body is built, at send time, not when the crash was
        // recorded.
        parameters.add(new BasicNameValuePair("timestamp", new Date().toString()));
        parameters.add(new BasicNameValuePair("os", Build.VERSION.RELEASE));
        parameters.add(new BasicNameValuePair("device_model", Build.MODEL));
        parameters.add(new BasicNameValuePair("product", Build.PRODUCT));
        parameters.add(new BasicNameValuePair("locale", Locale.getDefault().toString()));
        parameters.add(new BasicNameValuePair("build_id", Build.ID));
        parameters.add(new BasicNameValuePair("build_type", Build.TYPE));
        parameters.add(new BasicNameValuePair("build_tags", Build.TAGS));
        parameters.add(new BasicNameValuePair("free_mem", Long.toString(entry.freeMemory)));
        parameters.add(new BasicNameValuePair("total_mem", Long.toString(entry.totalMemory)));
        // "window" is the value of Context.WINDOW_SERVICE, and the call may return null.
        WindowManager wm = (WindowManager) context2.getSystemService("window");
        String resolution = "";
        if (wm != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            // A 1080 by 1920 screen with both densities at 420.0 gives the single value
            // "width=1080&height=1920&xdpi=420.0&ydpi=420.0". The form encoder escapes its & and =
            // signs, so it stays one field.
            resolution = "width=" + metrics.widthPixels + "&height=" + metrics.heightPixels + "&xdpi=" + metrics.xdpi + "&ydpi=" + metrics.ydpi;
        }
        parameters.add(new BasicNameValuePair("resolution", resolution));
        String packageName = context2.getPackageName();
        // An empty or null package name skips the whole block, so none of the three app fields is
        // sent.
        if (!TextUtils.isEmpty(packageName)) {
            parameters.add(new BasicNameValuePair("app_package_name", packageName));
            try {
                // Flags of 0 ask only for basic package data, which is enough for versionName and
                // versionCode.
                PackageInfo packageInfo = context2.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    parameters.add(new BasicNameValuePair("app_name", packageInfo.versionName));
                    parameters.add(new BasicNameValuePair("app_version", Integer.toString(packageInfo.versionCode)));
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // The report's tag is treated as the calling app's package name, and an empty tag drops
        // all four calling-app fields.
        String callingAppPackageName = entry.tag;
        if (!TextUtils.isEmpty(callingAppPackageName)) {
            parameters.add(new BasicNameValuePair("calling_app_package_name", callingAppPackageName));
            // The calling package is looked up through PackageUtils; if that gives null, only the
            // calling package name is reported.
            PackageInfo packageInfo2 = PackageUtils.getPackageInfo(context2, callingAppPackageName);
            if (packageInfo2 != null) {
                parameters.add(new BasicNameValuePair("calling_app_name", packageInfo2.versionName));
                parameters.add(new BasicNameValuePair("calling_app_version", Integer.toString(packageInfo2.versionCode)));
                parameters.add(new BasicNameValuePair("calling_client_library_version", Integer.toString(PackageUtils.getClientLibraryVersion(packageInfo2))));
            }
        }
        UrlEncodedFormEntity urlEncodedFormEntity = null;
        try {
            // If the encoding is unsupported, the exception is swallowed and null is returned.
            urlEncodedFormEntity = new UrlEncodedFormEntity(parameters);
        } catch (UnsupportedEncodingException e2) {
        }
        return urlEncodedFormEntity;
    }
}
