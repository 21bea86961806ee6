/*
 * Takes an array of changed reminder ids, queries those rows once, and sends the result to two
 * kinds of listener. First, the in-process callbacks registered with ReminderServiceManager
 * receive it. Then each Google-signed service found by the BIND_LISTENER action is bound, called
 * and unbound, one at a time. After both steps, the rows among those ids flagged deleted=1 are
 * removed through the Extra contract URI, and the holder is closed. createIntent builds the intent
 * this service expects.
 */
package com.android.cts.gms.reminders.service;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.RemoteException;

import com.android.cts.gms.common.BlockingServiceConnection;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.util.BatchOperationHelper;
import com.android.cts.gms.reminders.internal.RemindersListenerStub;
import com.android.cts.gms.reminders.internal.contract.Extra;
import com.android.cts.gms.reminders.internal.contract.Reminders;
import com.android.cts.gms.reminders.util.ReminderLog;
import com.android.cts.gms.reminders.util.ReminderUtils;

import java.util.Iterator;
import java.util.List;

public class RemindersProviderChangeService extends IntentService
{
    public RemindersProviderChangeService() {
        super("RemindersProviderChangeService");
    }
    
    /**
     * The ids travel as a long array extra under the key that onHandleIntent reads back.
     */
    public static Intent createIntent(final Context context, final long[] array) {
        final Intent intent = new Intent(context, RemindersProviderChangeService.class);
        intent.putExtra("extra_task_ids", array);
        return intent;
    }
    
    // Binds to each Google-signed listener service in turn and hands it the changed rows.
    private void notifyBoundServices(final DataHolder dataHolder) {
        final List<ResolveInfo> queryIntentServices = this.getPackageManager().queryIntentServices(new Intent("com.android.cts.gms.reminders.BIND_LISTENER"), 4);
        if (queryIntentServices != null) {
            final Iterator<ResolveInfo> iterator = queryIntentServices.iterator();
            while (iterator.hasNext()) {
                final ServiceInfo serviceInfo = iterator.next().serviceInfo;
                if (serviceInfo == null) {
                    continue;
                }
                final ServiceInfo serviceInfo2 = serviceInfo;
                final String packageName = serviceInfo2.applicationInfo.packageName;
                // A package that fails the signature check is logged and skipped, and is never
                // bound.
                if (!PackageVerifier.isGoogleSigned(this.getPackageManager(), packageName)) {
                    new StringBuilder("Package not signed by Google:").append(packageName);
                    ReminderLog.logMessage();
                }
                else {
                    // The component is named explicitly, so the bind goes to exactly the service
                    // that passed the signature check.
                    final ComponentName component = new ComponentName(packageName, serviceInfo2.name);
                    final Intent intent = new Intent();
                    intent.setComponent(component);
                    intent.setAction("com.android.cts.gms.reminders.BIND_LISTENER");
                    final BlockingServiceConnection connection = new BlockingServiceConnection();
                    this.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    try {
                        // getBinder can throw InterruptedException, which is caught below. Each
                        // listener is bound, called and released before the next one is tried.
                        RemindersListenerStub.asInterface(connection.getBinder()).onDataListChanged(dataHolder);
                        continue;
                    }
                    catch (InterruptedException ex) {
                        (new Object[1])[0] = ex;
                        ReminderLog.logError();
                        continue;
                    }
                    catch (RemoteException ex2) {
                        (new Object[1])[0] = ex2;
                        ReminderLog.logError();
                        continue;
                    }
                    finally {
                        // Runs on success and after either caught exception, so no binding is left
                        // behind by any pass of the loop.
                        this.unbindService(connection);
                    }
                }
            }
        }
    }
    
    @Override
    protected void onHandleIntent(final Intent intent) {
        final long[] longArrayExtra = intent.getLongArrayExtra("extra_task_ids");
        // The selection limits the query to the ids passed in the intent.
        final String s = "reminders._id IN (" + ReminderUtils.join(",", longArrayExtra) + ")";
        final DataHolder holder = BatchOperationHelper.query(this, Reminders.contentUri, s, null, null);
        // Both kinds of listener read the same holder, which is why it is closed only at the very
        // end.
        ReminderServiceManager.getInstance().notifyListeners(holder);
        this.notifyBoundServices(holder);
        // Runs after both notifications, so rows with deleted=1 were already part of the result
        // the listeners received. Only those flagged rows among the given ids are removed.
        this.getContentResolver().delete(Extra.contentUri, "reminders._id IN (" + ReminderUtils.join(",", longArrayExtra) + ") AND " + "deleted" + "=1", null);
        holder.close();
    }
}
