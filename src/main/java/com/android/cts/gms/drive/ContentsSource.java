package com.android.cts.gms.drive;

/**
 * Something that can hand over the open contents of a Drive file (the games service's saved game
 * loads take one for the contents they answer with).
 */
public interface ContentsSource {
    /**
     * Implementations decide which Contents is handed over.
     */
    Contents getContents();
}
