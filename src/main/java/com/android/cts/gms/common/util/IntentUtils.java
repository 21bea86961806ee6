package com.android.cts.gms.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Helpers for intents.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Whether some activity handles the intent. */
    public static boolean canResolveIntent(PackageManager packageManager, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that an implicit startActivity could pick,
        // that is those in CATEGORY_DEFAULT.
        return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return canResolveIntent(context.getPackageManager(), intent);
    }

    /** Whether some app takes chat messages ("imto:" addresses). */
    public static boolean isChatAvailable(Context context) {
        // An empty address is enough to ask whether any app handles the scheme at all.
        return canResolveIntent(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("imto", "", null)));
    }

    /**
     * An intent that opens a chat with the person, from the given account; with {@code video} it
     * asks the chat app to start a video call instead.
     */
    public static Intent createChatIntent(Context context, String accountName, String personId, boolean video) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("imto", personId, null));
        // These extra keys are plain strings, not platform constants, so the receiving app must
        // use the same names.
        intent.putExtra("account_name", accountName);
        intent.putExtra("start_video", video);
        return intent;
    }
}
