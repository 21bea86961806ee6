package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.Payload;

/**
 * The application that data is inserted for, in the server's message form (package in key,
 * details URI in path).
 */
public final class InsertOptions {

    /** The program's own application, for data that the service writes itself. */
    public static final Payload DEFAULT = forPackage("com.android.cts.gms");

    private InsertOptions() {
    }

    /**
     * An application with no details URI.
     */
    public static Payload forPackage(String packageName) {
        return createApplication(packageName, null);
    }

    /**
     * Both arguments are stored as given, and either may be null.
     */
    public static Payload createApplication(String packageName, String detailsUri) {
        Payload application = new Payload();
        application.key = packageName;
        application.path = detailsUri;
        return application;
    }
}
