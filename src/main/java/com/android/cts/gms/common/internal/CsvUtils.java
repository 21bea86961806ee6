/*
 * Writes and reads comma-separated fields. appendCsvField quotes a field only when needed and
 * doubles any inner quotes. readCsvRecord splits one record into fields and follows a quoted field
 * across line breaks.
 */
package com.android.cts.gms.common.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;

public final class CsvUtils {
    public static void appendCsvField(String str, Appendable appendable) throws IOException {
        int length = str.length();
        // An empty field appends nothing, not even a pair of quotes.
        if (length == 0) {
            return;
        }
        char firstChar = str.charAt(0);
        char lastChar = str.charAt(length - 1);
        // Quote fields with surrounding whitespace or containing quotes, commas or line breaks
        if (firstChar == ' ' || firstChar == 9 || lastChar == ' ' || lastChar == 9 || str.indexOf(34) >= 0 || str.indexOf(44) >= 0 || str.indexOf(13) >= 0 || str.indexOf(10) >= 0) {
            // Example: the text a"b is written as "a""b", with quotes around it and the inner
            // quote doubled.
            appendable.append('\"').append(str.replace("\"", "\"\"")).append('\"');
        } else {
            appendable.append(str);
        }
    }

    public static boolean readCsvRecord(BufferedReader bufferedReader, List list) throws IOException {
        // Returns false only when the reader is already at end of input. An empty line still
        // yields one empty field.
        String line = bufferedReader.readLine();
        if (line == null) {
            return false;
        }
        int i = 0;
        do {
            StringBuilder sb = new StringBuilder();
            int commaIndex;
            while (true) {
                commaIndex = line.indexOf(44, i);
                int quoteIndex = line.indexOf(34, i);
                if (quoteIndex == -1) {
                    break;
                } else if (commaIndex != -1 && commaIndex < quoteIndex) {
                    break;
                } else {
                    // A quote right after a closing quote is an escaped quote
                    if (i > 0 && line.charAt(i - 1) == '\"') {
                        sb.append('\"');
                    }
                    sb.append(line, i, quoteIndex);
                    int start = quoteIndex + 1;
                    int closeIndex = line.indexOf(34, start);
                    // A quoted field may continue over several lines
                    while (closeIndex == -1) {
                        sb.append(line, start, line.length());
                        sb.append('\n');
                        String nextLine = bufferedReader.readLine();
                        if (nextLine == null) {
                            // If input ends inside quotes, the text read so far, including its
                            // line breaks, is kept as the last field.
                            list.add(sb.toString());
                            return true;
                        }
                        line = nextLine;
                        start = 0;
                        closeIndex = line.indexOf(34, start);
                    }
                    sb.append(line, start, closeIndex);
                    i = closeIndex + 1;
                }
            }
            // Example: a,"b,c",d gives the fields a, then b,c, then d, because the quote branch
            // copies the comma inside the quotes.
            sb.append(line, i, commaIndex == -1 ? line.length() : commaIndex);
            list.add(sb.toString());
            i = commaIndex + 1;
        } while (i > 0);
        return true;
    }
}
