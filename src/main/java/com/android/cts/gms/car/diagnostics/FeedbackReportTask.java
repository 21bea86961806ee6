/*
 * Builds an error report for the car app from a FeedbackBundle and passes it to a ReportSubmitter,
 * all on whichever thread runs the task. run first reads an optional log file named by the bundle.
 * It then fills the report with the app version, build, telephony, locale, account and screenshot
 * data, attaches version details for projection service packages and a fixed package list, and
 * submits. Finally it marks the bundle anonymous and saves it. Failures in reading logs, parsing
 * the operator code or saving are logged and do not stop the remaining steps.
 */
package com.android.cts.gms.car.diagnostics;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.ApplicationErrorReport;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;

import com.android.cts.gms.feedback.ErrorReport;
import com.android.cts.gms.feedback.ReportSubmitter;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Background task for sending feedback.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
final class FeedbackReportTask implements Runnable {
    private final Context context;
    private final FeedbackBundle bundle;

    /* Package names */
    private static final String[] extraPackages = {
        "com.google.android.music",
        "com.google.android.car.updater"
    };

    FeedbackReportTask(Context context, FeedbackBundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // When the bundle has no message, "[null]" is both logged and used as the report
        // description.
        String reportMessage = "[null]";
        String logsFileContents = null;

        if (bundle.message != null) {
            reportMessage = bundle.message;
        }
        Log.i("CAR.FEEDBACK", "Requesting a feedback report: " + reportMessage);
        try {

            // reportTag is used as a file path. The whole file is read with one readFully call
            // into a buffer sized from file.length().
            if (bundle.reportTag != null) {
                File file = new File(bundle.reportTag);
                byte[] bytes = new byte[(int) file.length()];
                FileInputStream fileInputStream = new FileInputStream(file);
                DataInputStream dis = new DataInputStream(fileInputStream);
                dis.readFully(bytes);
                dis.close();
                // The bytes are decoded with the platform default charset.
                logsFileContents = new String(bytes);
            }
        } catch (IOException ioException) {
            // After this failure logsFileContents stays null, and that null is what goes into
            // systemLog.
            Log.e("CAR.FEEDBACK", "Couldn't read logs from file, falling back on default "
                  + "feedback logs.");
        }
        ErrorReport errorReport = new ErrorReport();
        errorReport.applicationErrorReport = new ApplicationErrorReport();
        errorReport.description = reportMessage;
        errorReport.applicationErrorReport.packageName = "com.google.android.car";
        errorReport.applicationErrorReport.type = 11;

        errorReport.isSilentSend = false;
        if (errorReport.applicationErrorReport.type == ApplicationErrorReport.TYPE_CRASH
            && bundle.exception != null) {
            errorReport.applicationErrorReport.crashInfo =
                    new ApplicationErrorReport.CrashInfo(bundle.exception);
        }

        // If this app's own package can't be found, getAppPackageInfo throws a RuntimeException,
        // which ends run before anything is submitted.
        PackageInfo packageInfo = getAppPackageInfo();
        errorReport.packageVersion = packageInfo.versionCode;
        errorReport.packageVersionName = packageInfo.versionName;
        errorReport.applicationErrorReport.installerPackageName =
                context.getPackageManager().getInstallerPackageName(context.getPackageName());

        errorReport.device = Build.DEVICE;
        errorReport.buildId = Build.ID;
        errorReport.buildType = Build.TYPE;
        errorReport.model = Build.MODEL;
        errorReport.product = Build.PRODUCT;
        errorReport.buildFingerprint = Build.FINGERPRINT;
        errorReport.sdkInt = Build.VERSION.SDK_INT;
        errorReport.release = Build.VERSION.RELEASE;
        errorReport.incremental = Build.VERSION.INCREMENTAL;
        errorReport.codename = Build.VERSION.CODENAME;
        errorReport.board = Build.BOARD;
        errorReport.brand = Build.BRAND;

        // getSystemService can return null when the telephony service is unavailable. In that case
        // every network field of the report is left unset.
        TelephonyManager mgr = (TelephonyManager) this.context.getSystemService(
                Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            errorReport.phoneType = mgr.getPhoneType();
            errorReport.networkName = mgr.getNetworkOperatorName();
            errorReport.networkType = mgr.getNetworkType();
            String operator = mgr.getNetworkOperator();
            try {
                // An operator string of "310260" gives MCC 310 and MNC 260. A string shorter than
                // three characters throws IndexOutOfBoundsException, and a non-numeric one throws
                // NumberFormatException; both are ignored. If the MCC parses but the MNC fails,
                // the MCC stays set.
                if (!TextUtils.isEmpty(operator)) {
                    errorReport.networkMcc = Integer.parseInt(operator.substring(0, 3));
                    errorReport.networkMnc = Integer.parseInt(operator.substring(3));
                }
            } catch (NumberFormatException e) {
                // Ignore
            } catch (IndexOutOfBoundsException e) {
                // Ignore
            } catch (Exception e) {
                // Any other exception is logged at wtf level and the report is still built and
                // sent.
                Log.wtf("CAR.FEEDBACK", "Exception while gathering network params: "
                        + e.getMessage());
            }
        }

        errorReport.locale = context.getResources().getConfiguration().locale.toString();
        // This is null when no account of the requested type exists.
        errorReport.account = getAccountName();

        if (bundle.screenshotPath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(bundle.screenshotPath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The screenshot, width and height are attached only when the file decodes and JPEG
            // compression at quality 70 succeeds. Otherwise the report goes out without a
            // screenshot.
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos)) {
                errorReport.screenshotBase64 = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
                errorReport.screenshotWidth = bitmap.getWidth();
                errorReport.screenshotHeight = bitmap.getHeight();
            }
        }

        errorReport.extraInfo = new Bundle();
        errorReport.extraInfo.putString("Package Version Details", getPackageVersionDetails());

        // This is always a one-element array, whose element is null when no log file was read.
        errorReport.systemLog = new String[] { logsFileContents };
        // Submission runs synchronously on this thread and finishes before the bundle is updated.
        new ReportSubmitter(context, errorReport).run();

        // The bundle is marked anonymous and saved only after submission. A failed save is logged
        // and not retried.
        bundle.isAnonymous = true;
        try {
            bundle.save(context);
        } catch (IOException e) {
            Log.e("CAR.FEEDBACK", "Couldn't save feedback bundle.", e);
        }
    }

    /**
     * Returns the first account whose name is a valid email address with exactly one "@" and whose
     * domain matches the one compared below, ignoring case. If no account matches, it returns the
     * first account, and it returns null when there are none.
     */
    private String getAccountName() {
        // Send the first Google account along if present, preferring a google.com address
        AccountManager mgr = AccountManager.get(context);
        Account[] accts = mgr.getAccountsByType("com.google");

        if (accts.length != 0) {
            for (Account acct : accts) {
                boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(acct.name).matches();
                // A name containing two "@" signs splits into three parts, so it is never
                // preferred even if it ends in the matching domain.
                String[] parts = acct.name.split("@");
                if (isEmail && (parts.length == 2) && parts[1].equalsIgnoreCase("google.com")) {
                    // Favor @google.com accounts.
                    return acct.name;
                }
            }
            return accts[0].name;
        }
        return null;
    }

    /**
     * Lists the packages providing projection services plus a few extra packages, each with
     * its package name, version number, version name and last update time.
     *
     * @return A string containing package version details.
     */
    private String getPackageVersionDetails() {
        PackageManager pm = context.getPackageManager();
        StringBuilder sb = new StringBuilder();
        // Times are formatted in UTC with a US locale, so the text doesn't depend on device
        // settings. For example, lastUpdateTime 0 formats as "1970-01-01 00:00 UTC".
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm 'UTC'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Intent carIntent = new Intent();
        carIntent.setAction(Intent.ACTION_MAIN);
        carIntent.addCategory("com.android.cts.gms.car.category.CATEGORY_PROJECTION");
        // This finds every service that handles an ACTION_MAIN intent carrying the projection
        // category.
        List<ResolveInfo> resolveInfoList = pm.queryIntentServices(carIntent, 0);

        // pkgsAdded lists each package once. A package that exports several matching services, or
        // also appears in extraPackages, is written only at its first occurrence.
        HashSet<String> pkgsAdded = new HashSet<>();
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.serviceInfo.packageName;
            if (pkgsAdded.add(packageName)) {
                appendPackageDetails(sb, pm, dateFormat, packageName);
            }
        }

        for (String packageName : extraPackages) {
            if (pkgsAdded.add(packageName)) {
                appendPackageDetails(sb, pm, dateFormat, packageName);
            }
        }

        return sb.toString();
    }


    /**
     * Every entry ends with a blank line. A missing package produces an "Expected, but not found"
     * line instead of aborting the whole list.
     */
    private static void appendPackageDetails(StringBuilder sb, PackageManager pm,
                                             DateFormat dateFormat, String pkg) {
        try {
            PackageInfo packageInfo = pm.getPackageInfo(pkg, 0);
            sb.append(packageInfo.packageName + "\n");
            sb.append("Version Number: " + packageInfo.versionCode + "\n");
            sb.append("Version Name: " + packageInfo.versionName + "\n");
            sb.append("Updated: " + dateFormat.format(new Date(packageInfo.lastUpdateTime)));
        } catch (PackageManager.NameNotFoundException nnfe) {
            sb.append("Expected, but not found: " + pkg);
        }
        sb.append("\n\n");
    }

    /**
     * A lookup failure is rethrown unchecked, so callers never see NameNotFoundException.
     */
    private PackageInfo getAppPackageInfo() {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ome) {
            // Should not happen
            throw new RuntimeException(ome);
        }
    }
}
