package com.android.cts.gms.car;

import android.util.Log;

import java.io.IOException;
import java.net.Socket;

/** On its own looper thread: connects to the car over Wi-Fi Direct and hands the link on (type 2). */
final class ConnectToSinkTask implements Runnable {
    private final FirstActivity activity;
    private final String address;
    private final int port;
    private final LooperThread thread;

    ConnectToSinkTask(FirstActivity activity, String address, int port, LooperThread thread) {
        this.activity = activity;
        this.address = address;
        this.port = port;
        this.thread = thread;
    }

    @Override
    public void run() {
        // The socket is opened on this thread because Android forbids network calls on the main
        // thread.
        try {
            Socket socket = new Socket(address, port);
            // Under the activity's lock, so the socket, both streams and the connected flag appear
            // together.
            synchronized (activity) {
                activity.accessoryDescriptor = socket;
                activity.inputStream = socket.getInputStream();
                activity.outputStream = socket.getOutputStream();
                activity.connected = true;
                activity.onConnectionEvent(2);
            }
        } catch (IOException e) {
            Log.w("CAR.FIRST", "could not connect to the car at " + address + ":" + port, e);
            activity.tryFinish();
        } finally {
            thread.looper.quit();
        }
    }
}
