/*
 * Reads the meta-data bundle attached to the MetadataHolder service entry of this package and
 * creates objects from the class names stored there. The constructor loads the bundle once and
 * keeps it for the loader's lifetime. getComponents picks the keys that belong to a prefix, and
 * instantiate turns each matching value into a new instance.
 */
package com.google.android.libraries.social.components;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.libraries.social.MetadataHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComponentLoader {
    private final Context context;
    private final Bundle metadata;

    /**
     * Fails construction with an unchecked exception when the service entry cannot be found, so
     * every loader that exists holds a non-null bundle.
     */
    public ComponentLoader(Context context) {
        this.context = context;
        String packageName = this.context.getPackageName();
        ServiceInfo info;
        try {
            info = context.getPackageManager().getServiceInfo(new ComponentName(context, MetadataHolder.class), 640);
            if (info.metaData != null) {
                this.metadata = info.metaData;
            } else {
                // An entry without meta-data is treated as having no keys, so later key lookups
                // need no null checks.
                this.metadata = Bundle.EMPTY;
            }
        } catch (PackageManager.NameNotFoundException e) {
            String message = String.format("Could not find application info for package: %s", packageName);
            Log.wtf(message, e);
            throw new RuntimeException(message);
        }
    }

    /** Instantiates every component whose metadata key starts with the given prefix and a dot. */
    public final List getComponents(String prefix) {
        // The trailing dot keeps a prefix from matching longer names: for "a", the key "a.b"
        // matches but "ab" does not.
        String keyPrefix = prefix + ".";
        // When no key matches, the shared immutable empty list is returned. The mutable list is
        // created only on the first match.
        List components = Collections.emptyList();
        for (String key : this.metadata.keySet()) {
            if (key.startsWith(keyPrefix)) {
                if (components == Collections.EMPTY_LIST) {
                    components = new ArrayList<>();
                }
                // Components are added in the bundle's key-set iteration order.
                components.add(instantiate(key));
            }
        }
        return components;
    }

    /**
     * Loads the class named by the key's string value and calls its no-argument constructor. Any
     * reflective failure is wrapped in a RuntimeException that carries the class name. A key
     * absent from the bundle yields null.
     */
    private final Object instantiate(String component) {
        Object instance;
        if (this.metadata.keySet().contains(component)) {
            try {
                instance = Class.forName(this.metadata.getString(component)).newInstance();
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Failed to add component ".concat(String.valueOf(this.metadata.getString(component))), e);
            } catch (InstantiationException e2) {
                throw new RuntimeException("Failed to add component ".concat(String.valueOf(this.metadata.getString(component))), e2);
            } catch (ClassNotFoundException e3) {
                throw new RuntimeException("Failed to add component ".concat(String.valueOf(this.metadata.getString(component))), e3);
            }
        } else {
            instance = null;
        }
        return instance;
    }
}
