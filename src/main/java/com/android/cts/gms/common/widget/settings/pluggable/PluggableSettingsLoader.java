/*
 * Loads pluggable settings factories off the main path. It asks ImplRegistry for the
 * implementation names of PluggableSettingsFactory, creates instances through GmsImplLoader with
 * the context's class loader, and stores them in a single PluggableSettingsManager that the loader
 * keeps for its whole life. That manager is the load result. An IOException gives a null result
 * and is kept in error for the callbacks to report. A manager that an earlier load has already
 * prepared is delivered right away when the loader starts.
 */
package com.android.cts.gms.common.widget.settings.pluggable;

import android.content.Context;

import com.android.cts.gms.common.impl.GmsImplLoader;
import com.android.cts.gms.common.impl.ImplRegistry;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

public final class PluggableSettingsLoader extends android.support.v4.content.a_2 {

    /**
     * The manager is created once per loader, and every load rewrites it in place rather than
     * replacing it.
     */
    private PluggableSettingsLoader(Context context, PluggableSettingsManager pluggablesettingsmanager) {
        super(context);
        settingsManager = pluggablesettingsmanager;
    }

    @Override
    public final void b(Object obj) {
        deliverSettings((PluggableSettingsManager) obj);
    }

    @Override
    public final Object d() {
        return loadSettingsInBackground();
    }

    public PluggableSettingsLoader(Context context) {
        this(context, new PluggableSettingsManager());
    }

    private PluggableSettingsManager loadSettingsInBackground() {
        PluggableSettingsManager pluggablesettingsmanager = null;
        try {
            PluggableSettingsManager pluggablesettingsmanager1 = settingsManager;
            Context context = o_3;
            ImplRegistry implregistry = ImplRegistry.getInstance();
            ArrayList arraylist = new ArrayList();
            PluggableSettingsFactory pluggablesettingsfactory;
            // Factories are collected into a local list first, so an IOException thrown here
            // leaves the manager's earlier contents and prepared flag untouched.
            for (Iterator iterator = new GmsImplLoader(context.getClassLoader(), PluggableSettingsFactory.class, implregistry.getImplNames(context, com.android.cts.gms.common.widget.settings.pluggable.PluggableSettingsFactory.class)).iterator(); iterator.hasNext(); arraylist.add(pluggablesettingsfactory))
                pluggablesettingsfactory = (PluggableSettingsFactory) iterator.next();

            // Locks the manager's own monitor, which its synchronized methods also use. Reset,
            // adding factories and marking prepared therefore appear as one step to callers of
            // getSettings and isPrepared.
            synchronized(pluggablesettingsmanager1) {
                pluggablesettingsmanager1.reset();
                pluggablesettingsmanager1.factories.addAll(arraylist);
                pluggablesettingsmanager1.prepared = true;
            }
            // Clears the error from an earlier failed load once this load succeeds.
            error = null;
            pluggablesettingsmanager = settingsManager;
        }
        catch(IOException ioexception) {
            error = ioexception;
        }
        // Null tells PluggableSettingsLoaderCallbacks that the load failed, and it then reads
        // error.
        return pluggablesettingsmanager;
    }

    private void deliverSettings(PluggableSettingsManager pluggablesettingsmanager) {
        if (p_3) super.b(pluggablesettingsmanager);
    }

    @Override
    protected final void e() {
        // A manager prepared by an earlier load is handed over at once, without waiting for a new
        // load.
        if (settingsManager.isPrepared()) {
            deliverSettings(settingsManager);
        }
        if (h() || !settingsManager.isPrepared()) a();
    }

    @Override
    protected final void f() {
        b();
    }

    @Override
    protected final void g() {
        super.g();
        b();
        // Clears the factories and the prepared flag, so the next start cannot deliver stale
        // settings and must load again.
        settingsManager.reset();
    }

    @Override
    public final void a(String s, FileDescriptor filedescriptor, PrintWriter printwriter, String as[]) {
        super.a(s, filedescriptor, printwriter, as);
        printwriter.print(s);
        printwriter.print("mError=");
        // Prints null when no load has failed.
        printwriter.print(error == null ? null : error.getMessage());
    }

    Exception error;
    private final PluggableSettingsManager settingsManager;

}
