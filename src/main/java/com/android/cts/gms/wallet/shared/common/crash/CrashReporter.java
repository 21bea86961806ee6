/*
 * Keeps crash reports on disk until they can be posted. report builds a CrashReport from a
 * throwable and a calling package. On non-debug builds it appends the report's log string to a
 * cache file, and on debug builds it writes the exception to the log instead. sendCrashLogs later
 * reads each parsable line of that file, deletes the file and posts each report as a form body
 * built by CrashReportBuilder. saveReport and loadPendingReports reach the same file through
 * getCrashFile.
 */
package com.android.cts.gms.wallet.shared.common.crash;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.http.GoogleHttpClient;
import com.android.cts.gms.wallet.dynamite.logging.CrashReport;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

public final class CrashReporter {
    private final Context context;

    public CrashReporter(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new CrashReporter just to reach the crash file, and cr.context is the same
     * context that is passed in. The two debug checks are exclusive, so a report is either saved
     * or logged in detail, never both.
     */
    public static void report(Context context, String callingPackage, Throwable e) {
        Log.e("CrashBin", "Exception reported!");
        CrashReporter cr = new CrashReporter(context);
        CrashReport entry = new CrashReport(e, callingPackage);
        if (!CryptoUtil.isDebugBuild(cr.context)) {
            cr.saveReport(entry.toLogString());
        }
        if (CryptoUtil.isDebugBuild(context)) {
            Log.e("CrashBin", "Exception detail", e);
        }
    }

    /**
     * A null config passes a null calling package on to report.
     */
    public static void reportWithConfig(Context context, BuyFlowConfig config, Throwable e) {
        String str;
        if (config == null) {
            str = null;
        } else {
            str = config.callingPackage;
        }
        report(context, str, e);
    }

    /**
     * Opens the file in append mode, so earlier reports are kept. loadPendingReports reads the
     * file one line at a time, so each saved report must fit on one line to be read back. A write
     * failure is logged and dropped, not thrown.
     */
    public final void saveReport(CharSequence report) {
        File file = getCrashFile();
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file, true));
            writer.append(report);
            writer.flush();
        } catch (IOException e) {
            Log.e("CrashBin", "Couldn't save crash file: " + file.getPath(), e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    Log.e("CrashBin", "Couldn't close crash file: " + file.getPath(), e);
                }
            }
        }
    }

    /**
     * The file is deleted while the reports are loaded, before any post is tried. A report whose
     * post fails is therefore not written back to disk.
     */
    public final void sendCrashLogs() {
        ArrayList<CrashReport> reports = loadPendingReports();
        // One client serves all posts in this run, identified by the fixed agent string given
        // here.
        CrashReportBuilder builder = new CrashReportBuilder(this.context, new GoogleHttpClient(this.context, "WalletSdk/7097000", false));
        Iterator<CrashReport> it = reports.iterator();
        while (it.hasNext()) {
            CrashReport entry = it.next();
            HttpEntity entity = CrashReportBuilder.buildReportEntity(builder.context, entry);
            // A null entity means the form could not be encoded, and that report is skipped.
            if (entity != null) {
                HttpPost post = new HttpPost("https://checkout.google.com/inapp/frontend/app/android_exception");
                post.setEntity(entity);
                try {
                    Log.d("CrashLogger", "Sending post to url=https://checkout.google.com/inapp/frontend/app/android_exception");
                    HttpResponse response = builder.httpClient.execute(post);
                    // The status code is only logged, and a non-success code is handled the same
                    // way as success.
                    Log.d("CrashLogger", "HttpResponse sc=" + response.getStatusLine().getStatusCode());
                } catch (ClientProtocolException e) {
                    Log.e("CrashLogger", "Unable to send crash log", e);
                } catch (IOException e2) {
                    Log.e("CrashLogger", "Unable to send crash log", e2);
                }
            }
        }
    }

    /**
     * Blank lines and entries that CrashReport.parse rejects are skipped. Returns an empty list
     * when the file is missing or cannot be read.
     */
    private ArrayList<CrashReport> loadPendingReports() {
        ArrayList<CrashReport> entries = new ArrayList<>();
        File file = getCrashFile();
        if (!file.exists()) {
            return entries;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            // Lines are trimmed before parsing, so surrounding whitespace does not stop
            // CrashReport.parse from matching.
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                String trimmed = line.trim();
                if (trimmed.length() != 0) {
                    CrashReport entry = CrashReport.parse(trimmed);
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
            }
            // The file is reached only after every line was read without an exception, so on a
            // read error the file stays for a later attempt.
            file.delete();
        } catch (FileNotFoundException e) {
            Log.e("CrashBin", "Couldn't read crash file: " + file.getPath(), e);
        } catch (IOException e) {
            Log.e("CrashBin", "Couldn't read crash file: " + file.getPath(), e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("CrashBin", "Couldn't close crash file: " + file.getPath(), e);
                }
            }
        }
        return entries;
    }

    /**
     * The crash file sits in the app's internal cache directory, where the system may clear it.
     */
    private File getCrashFile() {
        return new File(this.context.getCacheDir(), "wallet.crash");
    }
}
