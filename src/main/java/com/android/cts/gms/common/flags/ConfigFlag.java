package com.android.cts.gms.common.flags;

/**
 * The config flag under the name some parts import it by; see common.config.ConfigFlag.
 */
public class ConfigFlag extends com.android.cts.gms.common.config.ConfigFlag {
    /**
     * Protected so that flags are made through the of() factories, which box primitive defaults
     * before passing them up.
     */
    protected ConfigFlag(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    public static ConfigFlag of(String key, String defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    public static ConfigFlag of(String key, boolean defaultValue) {
        return new ConfigFlag(key, Boolean.valueOf(defaultValue));
    }

    /**
     * The boxed overloads pass the value as given, so a null default stays null. The primitive
     * overloads always box a value.
     */
    public static ConfigFlag of(String key, Boolean defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    public static ConfigFlag of(String key, int defaultValue) {
        return new ConfigFlag(key, Integer.valueOf(defaultValue));
    }

    public static ConfigFlag of(String key, Integer defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    public static ConfigFlag of(String key, long defaultValue) {
        return new ConfigFlag(key, Long.valueOf(defaultValue));
    }

    public static ConfigFlag of(String key, Long defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    public static ConfigFlag of(String key, float defaultValue) {
        return new ConfigFlag(key, Float.valueOf(defaultValue));
    }

    public static ConfigFlag of(String key, Float defaultValue) {
        return new ConfigFlag(key, defaultValue);
    }

    /**
     * There is no Double overload, so a boxed Double argument unboxes into this one, and a null
     * Double throws NullPointerException.
     */
    public static ConfigFlag of(String key, double defaultValue) {
        return new ConfigFlag(key, Double.valueOf(defaultValue));
    }
}
