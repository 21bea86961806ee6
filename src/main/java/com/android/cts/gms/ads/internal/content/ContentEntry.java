package com.android.cts.gms.ads.internal.content;

/**
 * The text gathered from one view tree: its weight (characters gathered), the key that tells
 * duplicates apart, and the count of web views whose text is still to come.
 */
final class ContentEntry {
    final Object lock = new Object();
    private final int maxLength;
    private final int maxViews;
    private final int maxDepth;
    private final int maxHashes;
    private final StringBuilder text = new StringBuilder();
    int pending;
    int weight;
    int priority;
    int id;
    String key = "";

    ContentEntry(int maxLength, int maxViews, int maxDepth, int maxHashes) {
        this.maxLength = maxLength;
        this.maxViews = maxViews;
        this.maxDepth = maxDepth;
        this.maxHashes = maxHashes;
    }

    final int maxViews() {
        return maxViews;
    }

    final int maxDepth() {
        return maxDepth;
    }

    /** Adds a piece of text, as far as the length limit allows. */
    final void append(String value) {
        // Blank text adds nothing, so it takes no room and leaves the key unchanged.
        if (value == null || value.trim().length() == 0) {
            return;
        }
        synchronized (lock) {
            // Room counts the newlines already added: with maxLength 10, an 8-character piece
            // makes the text 9 long, leaving room for 1 more character.
            int room = maxLength - text.length();
            if (room <= 0) {
                return;
            }
            String piece = value.length() > room ? value.substring(0, room) : value;
            text.append(piece).append('\n');
            weight += piece.length();
            priority = weight;
            // The key covers all the text so far, so it is rebuilt after every piece.
            key = new TextHasher(maxHashes).hashSortedByLength(text.toString());
        }
    }

    /** Ends the gathering of the view tree's own text. */
    final void finish() {
        synchronized (lock) {
            key = new TextHasher(maxHashes).hashSortedByLength(text.toString());
            priority = weight;
        }
    }

    final boolean isComplete() {
        synchronized (lock) {
            return pending == 0;
        }
    }
}
