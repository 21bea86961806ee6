/*
 * Text helpers for the fingerprint code. hash encodes a string as UTF-8 and passes the bytes to
 * HashUtils.hash with 0 as the last argument. If UTF-8 is unsupported, it falls back to the
 * platform default charset. tokenize walks the string one code point at a time. A run of letters
 * or digits forms one token. Each CJK, kana or hangul letter forms its own token. Any other
 * character only ends a run and is dropped. A null string gives null, and an empty string gives an
 * empty array.
 */
package com.android.cts.gms.ads.internal.content;

import com.android.cts.gms.common.util.HashUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class Tokenizer {
    public static int hash(String str) {
        byte[] bytes;
        try {
            bytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes = str.getBytes();
        }
        return HashUtils.hash(bytes, bytes.length, 0);
    }

    public static String[] tokenize(String str) {
        String[] tokens;
        if (str == null) {
            tokens = null;
        } else {
            ArrayList tokenList = new ArrayList();
            char[] chars = str.toCharArray();
            int length = str.length();
            int offset = 0;
            int tokenStart = 0;
            // inWord acts as a flag: 1 means a letter or digit run is open, starting at
            // tokenStart.
            int inWord = 0;
            while (offset < length) {
                // Stepping by code point keeps surrogate pairs whole; a supplementary ideograph
                // has charCount 2 and becomes one two-char token.
                int codePointAt = Character.codePointAt(chars, offset);
                int charCount = Character.charCount(codePointAt);
                // CJK, kana and hangul letters each become a token of their own.
                boolean isCjk = Character.isLetter(codePointAt) && (Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.CJK_COMPATIBILITY || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.BOPOMOFO || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.HIRAGANA || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.KATAKANA || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.HANGUL_SYLLABLES || Character.UnicodeBlock.of(codePointAt) == Character.UnicodeBlock.HANGUL_JAMO);
                if (isCjk) {
                    // An open run closes before the CJK letter, so "ab中c" gives "ab", "中", "c".
                    if (inWord != 0) {
                        tokenList.add(new String(chars, tokenStart, offset - tokenStart));
                    }
                    tokenList.add(new String(chars, offset, charCount));
                    inWord = 0;
                } else if (Character.isLetterOrDigit(codePointAt)) {
                    if (inWord == 0) {
                        tokenStart = offset;
                    }
                    inWord = 1;
                } else {
                    // Spaces and punctuation end a run, so "hi, you" gives "hi" and "you".
                    if (inWord != 0) {
                        tokenList.add(new String(chars, tokenStart, offset - tokenStart));
                        inWord = 0;
                    }
                }
                offset += charCount;
            }
            // A run reaching the end of the string is flushed here, or the last word would be
            // lost.
            if (inWord != 0) {
                tokenList.add(new String(chars, tokenStart, offset - tokenStart));
            }
            tokens = (String[]) tokenList.toArray(new String[tokenList.size()]);
        }
        return tokens;
    }
}
