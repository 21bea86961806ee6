/*
 * Binder module that creates a new UploadRequestFactory when the registry asks for that class, and
 * binds nothing for any other class.
 */
package com.google.android.libraries.social.mediaupload;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.binder.Module;

@UsedByReflection
public class MediaUploadModule implements Module {
    @Override
    public final void configure(Context context, Class cls, Binder registry) {
        if (cls == UploadRequestFactory.class) {
            registry.bind(UploadRequestFactory.class, new UploadRequestFactory());
        }
    }
}
