/*
 * Receives a media record entry after the uploader updates its progress.
 */
package com.google.android.libraries.social.autobackup;

interface MediaRecordEntryCallback {
    void onEntryUpdated(MediaRecordEntry mediaRecordEntry);
}
