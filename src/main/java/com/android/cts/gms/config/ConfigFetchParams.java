package com.android.cts.gms.config;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Set;

/**
 * Simple collection of references to items needed to perform a fetch.
 */
public final class ConfigFetchParams {
    /**
     * Fields are package-private and filled in by the caller before the task executes.
     */
    PackageManager packageManager;
    /**
     * Null means all installed packages; an empty set makes the fetch abort.
     */
    Set packageNames;
    ConfigFetchService service;
    SharedPreferences preferences;
}
