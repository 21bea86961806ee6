/*
 * Builds Base64 fingerprint strings of multi-line text in two ways. hashSortedByLength hashes up
 * to maxCount of the longest non-blank lines. hashTopShingles tokenizes each line and gathers
 * six-token shingles through ShingleHasher into a priority queue. It then hashes each shingle's
 * text. Each hash is four bytes from Md5Hasher, appended to one Base64HashWriter. mode is fixed at
 * 0 and is not read here.
 */
package com.android.cts.gms.ads.internal.content;

import com.android.cts.gms.ads.internal.util.client.AdLogger;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.PriorityQueue;

public final class TextHasher {
    private final MessageHasher hasher = new Md5Hasher();
    final int mode;
    private final int shingleSize;
    private final int maxCount;

    public TextHasher(int maxCount) {
        this.maxCount = maxCount;
        this.shingleSize = 6;
        this.mode = 0;
    }

    final String hashSortedByLength(String text) {
        String[] split = text.split("\n");
        // split drops trailing empty strings, so text made only of newlines, such as "\n", yields
        // no parts and returns "".
        if (split.length == 0) {
            return "";
        }
        Base64HashWriter base64HashWriter = new Base64HashWriter();
        Arrays.sort(split, new LengthComparator(this));
        // Blank lines still use up a slot; with maxCount 2 and sorted lines "long line" and "  ",
        // only one hash is written.
        for (int i = 0; i < split.length && i < this.maxCount; i++) {
            if (split[i].trim().length() != 0) {
                try {
                    base64HashWriter.write(this.hasher.hash(split[i]));
                } catch (IOException iOException) {
                    AdLogger.error("Error while writing hash to byteStream", iOException);
                    break;
                }
            }
        }
        return base64HashWriter.toString();
    }

    final String hashTopShingles(String text) {
        String[] split = text.split("\n");
        if (split.length == 0) {
            return "";
        }

        Base64HashWriter base64HashWriter = new Base64HashWriter();
        // maxCount is only the starting capacity here; the limit itself is passed on to
        // ShingleHasher.
        PriorityQueue priorityQueue = new PriorityQueue(this.maxCount, new HashComparator(this));
        for (String line : split) {
            String[] tokens = Tokenizer.tokenize(line);
            // Lines with fewer than six tokens add no shingles.
            if (tokens.length >= this.shingleSize) {
                ShingleHasher.addShingleHashes(tokens, this.maxCount, this.shingleSize, priorityQueue);
            }
        }
        // A PriorityQueue iterator follows heap layout rather than sorted order, so hashes come
        // out in no guaranteed hash order.
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            try {
                base64HashWriter.write(this.hasher.hash(((HashedShingle) it.next()).shingle));
            } catch (IOException iOException) {
                AdLogger.error("Error while writing hash to byteStream", iOException);
                break;
            }
        }
        return base64HashWriter.toString();
    }
}
