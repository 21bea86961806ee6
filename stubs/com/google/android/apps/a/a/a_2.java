package com.google.android.apps.a.a;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the photos app's service interface (another app, not this program), with the calls
 * PhotosClient makes: whether its auto backup is on, a string it reports, its settings bundles,
 * and a sync request. Transaction codes follow the letters (a 1, b 2, d 4, e 5; chosen).
 */
public interface a_2 extends IInterface {
    boolean a() throws RemoteException;

    String b() throws RemoteException;

    List d() throws RemoteException;

    void e() throws RemoteException;
}
