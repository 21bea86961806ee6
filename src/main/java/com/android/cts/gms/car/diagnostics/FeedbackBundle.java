package com.android.cts.gms.car.diagnostics;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One feedback report as the car service hands it to the feedback app: the user's message, the
 * screenshot and log files it points at, and the crash it is about. Kept in a file of its own,
 * whose path travels as the feedback app's intent data.
 */
public final class FeedbackBundle implements Serializable {
    /**
     * A fixed value, so bundles saved before a field change still load. Change it only when old
     * files must be refused.
     */
    private static final long serialVersionUID = 1L;

    public String message;
    /** Path of the log file sent with the report, null for the default logs. */
    public String reportTag;
    public String screenshotPath;
    public Throwable exception;
    /** Set once the report has been sent: the kept bundle no longer names the user. */
    public boolean isAnonymous;
    /** The file the bundle is kept in; chosen on its first save. */
    public transient File file;

    public static FeedbackBundle load(File file) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            FeedbackBundle bundle = (FeedbackBundle) in.readObject();
            // file is transient, so it is set again from the file the bundle was read from.
            bundle.file = file;
            return bundle;
        } catch (ClassNotFoundException | ClassCastException e) {
            // A file holding another class, or an unknown one, is reported as an IOException, the
            // same as a read failure.
            throw new IOException("Not a feedback bundle: " + file, e);
        }
    }

    public void save(Context context) throws IOException {
        if (file == null) {
            File dir = new File(context.getFilesDir(), "car_feedback");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Can't make " + dir);
            }
            // The file is chosen once. Later saves overwrite the same file.
            file = File.createTempFile("bundle", ".bin", dir);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(this);
        }
    }
}
