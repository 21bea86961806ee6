/*
 * Describes one scheduled task: the component and tag it belongs to, its execution window, its
 * network policy and its run bookkeeping. Identity rests only on a key built from component, tag
 * and uid, so equals and hashCode treat two tasks with the same key as one, whatever their times
 * or state. The copy constructor keeps that key and lastRun while replacing the window. toString
 * renders times relative to the elapsed-realtime clock.
 */
package com.android.cts.gms.gcm.nts;

import android.content.ComponentName;
import android.os.SystemClock;

public final class TaskInfo {
    final ComponentName component;
    public final long earliestTime;
    public final long expiryTime;
    final String tag;
    public final int uid;
    final long periodMs;
    long nextRun;
    final String key;
    int retryCount;
    final boolean repeating;
    final int networkPolicy;
    long lastRun;
    /**
     * Index into TaskStateNames.stateNames, which toString looks up, so it must stay within 0 to
     * 7.
     */
    public volatile int state;
    public final int priority;

    TaskInfo(ComponentName componentName, long earliestTime, long expiryTime, int uid, String tag, long periodMs, long nextRun, int retryCount, boolean repeating, int networkPolicy) {
        // The key is built from the tag before truncation, so a tag longer than 50 characters
        // keeps its full text in the key.
        this(componentName, earliestTime, expiryTime, uid, tag, periodMs, nextRun, retryCount, repeating, networkPolicy, TaskInfo.createKey(componentName, tag, uid));
    }

    private TaskInfo(ComponentName componentName, long earliestTime, long expiryTime, int uid, String tag, long periodMs, long nextRun, int retryCount, boolean repeating, int networkPolicy, String key) {
        this.component = componentName;
        this.earliestTime = earliestTime;
        this.expiryTime = expiryTime;
        // Tags are cut to 50 characters for storage and display, and a null tag stays null.
        this.tag = tag != null && tag.length() > 50 ? tag.substring(0, 50) : tag;
        this.uid = uid;
        this.periodMs = periodMs;
        this.nextRun = nextRun;
        this.key = key;
        this.retryCount = retryCount;
        this.repeating = repeating;
        this.networkPolicy = networkPolicy;
        this.lastRun = -1;
        this.state = 0;
        // Policy 1 gives priority 2, policy 2 gives 0, and any other value gives 1.
        this.priority = this.networkPolicy == 1 ? 2 : (this.networkPolicy == 2 ? 0 : 1);
    }

    public TaskInfo(ComponentName componentName, long earliestTime, long expiryTime, int uid, String tag, long periodMs, boolean repeating, int networkPolicy) {
        this(componentName, earliestTime, expiryTime, uid, tag, periodMs, 0, 0, repeating, networkPolicy);
    }

    public TaskInfo(ComponentName componentName, long earliestTime, long expiryTime, int uid, String tag, boolean repeating, int networkPolicy) {
        this(componentName, earliestTime, expiryTime, uid, tag, 0, 0, 0, repeating, networkPolicy);
    }

    public TaskInfo(TaskInfo taskInfo, long earliestTime, long expiryTime) {
        // Reusing the source key keeps the copy equal to the source task.
        this(taskInfo.component, earliestTime, expiryTime, taskInfo.uid, taskInfo.tag, taskInfo.periodMs, taskInfo.nextRun, taskInfo.retryCount, taskInfo.repeating, taskInfo.networkPolicy, taskInfo.key);
        this.lastRun = taskInfo.lastRun;
    }

    public final boolean isPeriodic() {
        // Only a period of 0 marks the task as non-periodic, whatever the repeating flag says.
        return this.periodMs != 0;
    }

    public static String createKey(ComponentName componentName, String tag, int uid) {
        String componentText = String.valueOf(componentName.flattenToShortString());
        String tagText = String.valueOf(tag == null ? "" : tag);
        // For example, component text "pkg/.Svc", tag "sync" and uid 10 give
        // "[pkg/.Svc:sync,u10]", and a null tag leaves the tag part empty.
        return new StringBuilder(componentText.length() + 20 + tagText.length()).append("[").append(componentText).append(":").append(tagText).append(",u").append(uid).append("]").toString();
    }

    public final boolean equals(Object object) {
        return object instanceof TaskInfo ? ((TaskInfo)object).key.equals(this.key) : false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        String componentText = String.valueOf(this.component.flattenToShortString());
        long now = SystemClock.elapsedRealtime();
        // Times are shown as seconds from now, so a time already passed prints a negative value,
        // and an earliestTime 5,000 ms ahead prints early=5s.
        long earlySeconds = (this.earliestTime - now) / 1000;
        long expirySeconds = (this.expiryTime - now) / 1000;
        String stateName = TaskStateNames.stateNames[this.state];
        String description = String.format("endpoint='%s'\ntag='%s' : [%s] u%d\nNext execution: [early=%ds, expires=%ds]", componentText, this.tag, stateName, this.uid, earlySeconds, expirySeconds);
        if (this.isPeriodic()) {
            // Flex is the width of the window: earliest 60,000 and expiry 90,000 give f=30s.
            long flexSeconds = (this.expiryTime - this.earliestTime) / 1000;
            String prefix = String.valueOf(description);
            long periodSeconds = this.periodMs / 1000;
            description = new StringBuilder(prefix.length() + 52).append(prefix).append(String.format(", p=%ds/f=%ds.", periodSeconds, flexSeconds)).toString();
        }
        return description;
    }
}
