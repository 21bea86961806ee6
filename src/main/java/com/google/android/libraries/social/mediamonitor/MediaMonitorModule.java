/*
 * Binder module that creates a MediaScheduler or a MediaObserver from the context when the
 * registry asks for that class. Requests for any other class leave the registry untouched here.
 */
package com.google.android.libraries.social.mediamonitor;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.binder.Module;

@UsedByReflection
public class MediaMonitorModule implements Module {
    @Override
    public final void configure(Context context, Class cls, Binder registry) {
        if (cls == MediaScheduler.class) {
            registry.bind(MediaScheduler.class, new MediaScheduler(context));
        } else if (cls == MediaObserver.class) {
            registry.bind(MediaObserver.class, new MediaObserver(context));
        }
    }
}
