/*
 * Defines a fixed set of named server environments, each pairing a url, a host and a production
 * value. The constructor is private, so the static constants below are the only instances, and
 * several of their values come from KidsFlags. fromName turns a name into one of those constants.
 * Equality and hashing depend on the name alone.
 */
package com.android.cts.gms.kids.creation.environment;

import com.android.cts.gms.kids.common.flags.KidsFlags;

/** Type-safe enum for family creation server environments. */
public final class Environment2 {

    /**
     * PROD is the only constant built with production 1; every other constant passes 0. Flag
     * values are read once, during class initialization, so a later flag change does not reach
     * these constants.
     */
    public static final Environment2 PROD = new Environment2("PROD",
            KidsFlags.prodAccountCentralUrl.get(), KidsFlags.prodGaiaHost.get(), 1);

    public static final Environment2 AUTOPUSH = new Environment2("AUTOPUSH",
            KidsFlags.autopushAccountCentralUrl.get(), KidsFlags.sandboxGaiaHost.get(), 0);

    /**
     * The DAILY constants all use the PROD host and differ from one another only in name and url.
     */
    public static final Environment2 DAILY_0 = new Environment2("DAILY_0",
            "https://ac-daily-0-families.corp.example/family/create", KidsFlags.prodGaiaHost.get(),
            0);

    public static final Environment2 DAILY_1 = new Environment2("DAILY_1",
            "https://ac-daily-1-families.corp.example/family/create", KidsFlags.prodGaiaHost.get(),
            0);

    public static final Environment2 DAILY_2 = new Environment2("DAILY_2",
            "https://ac-daily-2-families.corp.example/family/create", KidsFlags.prodGaiaHost.get(),
            0);

    public static final Environment2 DAILY_3 = new Environment2("DAILY_3",
            "https://ac-daily-3-families.corp.example/family/create", KidsFlags.prodGaiaHost.get(),
            0);

    public static final Environment2 DAILY_4 = new Environment2("DAILY_4",
            "https://ac-daily-4-families.corp.example/family/create", KidsFlags.prodGaiaHost.get(),
            0);

    public static final Environment2 DAILY_5 = new Environment2("DAILY_5",
            "https://ac-daily-5-families.corp.example/family/create", KidsFlags.prodGaiaHost.get(),
            0);

    public static final Environment2 DAILY_6 = new Environment2("DAILY_6",
            "https://ac-daily-6-families.corp.example/family/create", KidsFlags.prodGaiaHost.get(),
            0);

    public static final Environment2 DEV = new Environment2("DEV",
            KidsFlags.devAccountCentralUrl.get(), KidsFlags.devGaiaHost.get(), 0);

    public final String name;
    public final String url;
    public final String host;
    public final int production;

    /**
     * Because the constructor is private, the ten constants are the only instances, and each name
     * belongs to exactly one of them.
     */
    private Environment2(String name, String url, String host, int production) {
        this.name = name;
        this.url = url;
        this.host = host;
        this.production = production;
    }

    /**
     * Compares name with each constant's toString, which returns its name, ignoring case, so
     * "daily_3" yields DAILY_3. A null name, or one that matches no constant, returns defaultEnv
     * unchanged, and that may itself be null.
     */
    public static Environment2 fromName(String name, Environment2 defaultEnv) {
        if (name != null) {
            // The array must list every constant; fromName never returns a constant that is added
            // above but left out here.
            for (Environment2 env : new Environment2[] {
                    PROD, AUTOPUSH, DEV, DAILY_0, DAILY_1, DAILY_2, DAILY_3, DAILY_4, DAILY_5,
                    DAILY_6
            }) {
                if (name.equalsIgnoreCase(env.toString())) {
                    return env;
                }
            }
        }
        return defaultEnv;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        // equals and hashCode both use only the name, so the two stay consistent when instances
        // are hash keys.
        return other instanceof Environment2 && ((Environment2) other).name.equals(name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}
