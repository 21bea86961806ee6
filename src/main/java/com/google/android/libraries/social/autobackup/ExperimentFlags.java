/*
 * Defines the experiment flags that the auto-backup code reads. Each flag is built from a
 * property-style name, a default value written as a string, a short hex string and a rollout level
 * of NEVER or DOGFOOD. Numeric limits store their default as a decimal string.
 */
package com.google.android.libraries.social.autobackup;

import com.google.android.libraries.social.experiments.ExperimentFlag;
import com.google.android.libraries.social.experiments.ExperimentRollout;

public final class ExperimentFlags {
    public static final ExperimentFlag instantShareFlag = new ExperimentFlag("debug.plus.instant_share", "true", "63a6dd90", ExperimentRollout.NEVER);
    public static final ExperimentFlag instantShareVideoFlag = new ExperimentFlag("debug.plus.instant_share_video", "true", "2848510c", ExperimentRollout.NEVER);
    /**
     * BackgroundMediaUploader reads this flag to switch to the background upload method, and it
     * defaults to "false".
     */
    public static final ExperimentFlag uploadMediaBgFlag = new ExperimentFlag("debug.plus.upload_media_bg", "false", "3949ac2b", ExperimentRollout.NEVER);
    public static final ExperimentFlag allowDeviceMgmtFlag = new ExperimentFlag("debug.photos.allow_device_mgmt", "false", "bd4bcefc", ExperimentRollout.DOGFOOD);
    /**
     * The numeric default is converted with Long.toString, so the flag's default is a decimal
     * string.
     */
    public static final ExperimentFlag maxVideoUploadFlag = new ExperimentFlag("debug.photos.max_video_upload", Long.toString(157286400), "c20dbbc8", ExperimentRollout.DOGFOOD);
    public static final ExperimentFlag gmsAbKillFlag = new ExperimentFlag("debug.photos.gms_ab_kill", "false", "cf8ab61a", ExperimentRollout.DOGFOOD);
    @Deprecated
    public static final ExperimentFlag viewPhotosOfMeFlag = new ExperimentFlag("debug.photos.view_photos_of_me", "false", "1fc8d78d", ExperimentRollout.DOGFOOD);
    @Deprecated
    public static final ExperimentFlag closeToQuotaFlag = new ExperimentFlag("debug.photos.close_to_quota", Long.toString(1073741824), "5ec52a1", ExperimentRollout.DOGFOOD);
    public static final ExperimentFlag turnOffAbNotifFlag = new ExperimentFlag("debug.plus.turn_off_ab_notif", "false", "a1f420d7", ExperimentRollout.DOGFOOD);
}
