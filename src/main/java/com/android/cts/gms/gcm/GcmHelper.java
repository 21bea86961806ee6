package com.android.cts.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The GCM client helper of this process: reads message types and hands replies back.
 */
public final class GcmHelper {
    private static GcmHelper instance;

    final Context context;
    final BlockingQueue<Intent> pendingRegistrations = new LinkedBlockingQueue<Intent>();
    final MessageHandler handler;

    private GcmHelper(Context context) {
        this.context = context;
        this.handler = new MessageHandler(this, Looper.getMainLooper());
    }

    public static synchronized GcmHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GcmHelper(context.getApplicationContext());
        }
        return instance;
    }

    public static GcmHelper initialize(Context context) {
        return getInstance(context);
    }

    /** A GCM intent without a message_type extra is a plain data message. */
    public static String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : "gcm";
    }

    public static int getGcmVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("GCM", "Own package not found");
            return -1;
        }
    }

    /** Hands a reply to the messenger that the request named, if any. */
    static boolean handleLocally(GcmHelper helper, Intent intent) {
        Messenger messenger = intent.getParcelableExtra("google.messenger");
        if (messenger == null) {
            return false;
        }
        Message message = Message.obtain();
        message.obj = intent;
        try {
            messenger.send(message);
            return true;
        } catch (RemoteException e) {
            Log.w("GCM", "Reply messenger is gone");
            return false;
        }
    }
}
