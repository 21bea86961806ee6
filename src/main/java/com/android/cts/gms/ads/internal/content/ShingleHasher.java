/*
 * Hashes every run of shingleSize consecutive tokens with a polynomial rolling hash and keeps a
 * bounded set of HashedShingle entries in a caller-supplied PriorityQueue. The first window is
 * hashed directly. Each later window updates the hash in constant time and is offered to
 * offerCandidate, with power supplying the multiplier for the dropped token.
 */
package com.android.cts.gms.ads.internal.content;

import com.android.cts.gms.ads.internal.util.client.AdLogger;

import java.util.PriorityQueue;

public final class ShingleHasher {
    private static final long PRIME_BASE = 16785407;
    private static final long PRIME_MODULUS = 1073807359;

    public static void addShingleHashes(String[] tokens, int heapSize, int shingleSize, PriorityQueue heap) {
    	// Keep a rolling hash of 'shingleSize' sequential tokens.
        long p = (Tokenizer.hash(tokens[0]) + (long) Integer.MAX_VALUE) % PRIME_MODULUS;
        // tokens must hold at least shingleSize entries, since this loop indexes them directly.
        // For shingleSize 3 the result is ((h0*B + h1)*B + h2) mod PRIME_MODULUS, where B is
        // PRIME_BASE and each h is a token hash offset by Integer.MAX_VALUE and reduced.
        for (int i = 1; i < shingleSize; ++i) {
            p = (p * PRIME_BASE % PRIME_MODULUS
                 + (Tokenizer.hash(tokens[i]) + (long) Integer.MAX_VALUE) % PRIME_MODULUS) % PRIME_MODULUS;
        }
        offerCandidate(heapSize, p, buildShingle(tokens, 0, shingleSize), heap);
        long cp = power(PRIME_BASE, shingleSize - 1); // cp is the max prime power needed.
        for (int start = 1; start < (tokens.length - shingleSize + 1); ++start) {
            int droppedHash = Tokenizer.hash(tokens[start - 1]);
            int addedHash = Tokenizer.hash(tokens[start + shingleSize - 1]);
            // Sliding step: subtract the dropped token's term h*B^(shingleSize-1), multiply by B,
            // then add the new token's term.
            p = ((p + PRIME_MODULUS - // avoid negative intermediate result.
                  (droppedHash + (long) Integer.MAX_VALUE) % PRIME_MODULUS * cp % PRIME_MODULUS)
                 % PRIME_MODULUS * PRIME_BASE % PRIME_MODULUS + (addedHash + (long) Integer.MAX_VALUE)
                 % PRIME_MODULUS) % PRIME_MODULUS;
            offerCandidate(heapSize, p, buildShingle(tokens, start, shingleSize), heap);
        }
    }

    private static void offerCandidate(int heapSize, long hash, String buildShingle, PriorityQueue heap)
    {
    	HashedShingle tempShingle = new HashedShingle(hash, buildShingle);
        boolean ok = true;
        if (heap.size() == heapSize) {
            // Once the heap is full, skip candidates below its head.
            if (((HashedShingle) heap.peek()).hash > tempShingle.hash)
            	ok = false;
        }
        // A candidate whose hash matches a stored entry is ignored. Otherwise it is added, and if
        // that pushes the size past heapSize the head is removed, so the size stays at heapSize.
        if (ok && !heap.contains(tempShingle)) {
            heap.add(tempShingle);
            if (heap.size() > heapSize)
                heap.poll();
        }
    }

    private static String buildShingle(String[] tokens, int start, int shingleSize) {
        if (tokens.length < start + shingleSize) {
            AdLogger.warn("Unable to construct shingle");
            return "";
		} else {
            // Also, dont forget the last word.
            StringBuffer b = new StringBuffer();
            for (int i = start; i < (start + shingleSize - 1); ++i) {
                b.append(tokens[i]).append(' ');
            }
            b.append(tokens[start + shingleSize - 1]);

            return b.toString();
        }
	}

    private static long power(long m, int n) {
        // Do power in overflow safe manner.
        if (n == 0)
            return 1;
        if (n == 1)
            return m;
        else {
            // Squares the base and halves the exponent, multiplying by m once more when n is odd.
            // For example, n=5 gives power(m^2, 2) = m^4, then m^4*m = m^5, all reduced modulo
            // PRIME_MODULUS.
            if (n % 2 == 0)
                return (power(m * m % PRIME_MODULUS, n / 2) % PRIME_MODULUS);
            else
                return (power(m * m % PRIME_MODULUS, n / 2) % PRIME_MODULUS * m
                        % PRIME_MODULUS);
        }
    }
}
