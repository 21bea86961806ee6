/*
 * Static helpers shared by the location code. They cover status checks and parsing of
 * protocol-buffer messages, recursive file deletion, and time-of-day arithmetic in milliseconds
 * since midnight. There are also a bounded byte copy and argument and state precondition checks.
 * The time helpers build on each other: calendarToMillis and timeOfDayMillis go through toMillis,
 * and setTimeOfDay and formatDuration split milliseconds the same way in reverse.
 */
package com.google.android.location.util2;

import com.google.shared.base.io.proto.ProtoFieldType;
import com.google.shared.base.io.proto.ProtoMessage;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class LocationUtils
{
    /**
     * A server reply the caches may load: status 0 in field 1 and in field 1 of the first
     * field-2 message (isNestedStatusOk, on the caches' message type).
     */
    public static boolean isValidReply(final com.google.s.a.b.b.a_2 reply) {
        return reply != null && reply.c(1) == 0 && reply.k(2) > 0 && reply.d(2, 0).c(1) == 0;
    }

    public static boolean isStatusOk(final ProtoMessage protoMessage) {
        // A null message counts as not OK; otherwise field 1 must be 0.
        return protoMessage != null && protoMessage.getInt(1) == 0;
    }

    public static boolean isNestedStatusOk(final ProtoMessage protoMessage) {
        boolean b = false;
        if (isStatusOk(protoMessage)) {
            if (protoMessage.hasField(2)) {
                // Only the first element of field 2 is checked, and field 2 must be present.
                if (protoMessage.getMessage(2, 0).getInt(1) == 0) {
                    b = true;
                }
            }
        }
        return b;
    }

    public static void clearRepeated(final ProtoMessage protoMessage, final int n) {
        // Removes entries one at a time until the count is zero; a null message is left alone.
        while (protoMessage != null && protoMessage.getRepeatedCount(n) > 0) {
            protoMessage.removeRepeated(n);
        }
    }

    /**
     * Returns count divided by total as a float, for example ratio(4, 1) = 0.25; a total of zero
     * or less returns -1 instead of dividing.
     */
    public static float ratio(final int total, final int count) {
        float result;
        if (total > 0) {
            result = count / (float)total;
        }
        else {
            result = -1.0f;
        }
        return result;
    }

    public static boolean deleteRecursively(final File file) {
        boolean b = true;
        // A directory is deleted only after its children, because File.delete fails on a non-empty
        // directory.
        if (!file.isDirectory()) {
            b = file.delete();
        }
        else {
            boolean childrenDeleted = true;
            for (final File child : file.listFiles()) {
                // The && short-circuits, so after one child fails to delete, the remaining
                // children are not attempted and false is returned.
                childrenDeleted = (childrenDeleted && deleteRecursively(child));
            }
            if (!childrenDeleted || !file.delete()) {
                b = false;
            }
        }
        return b;
    }

    public static List toList(final ProtoMessage protoMessage, final int n) {
        List<ProtoMessage> list;
        // Returns null for a null message; otherwise the list holds each repeated message of field
        // n in order.
        if (protoMessage == null) {
            list = null;
        }
        else {
            final int repeatedCount = protoMessage.getRepeatedCount(n);
            list = new ArrayList<ProtoMessage>(repeatedCount);
            for (int i = 0; i < repeatedCount; ++i) {
                list.add(protoMessage.getMessage(n, i));
            }
        }
        return list;
    }

    public static boolean isSameDay(final Calendar calendar, final Calendar other) {
        // Compares year, month and day of month, each read in that calendar's own time zone.
        return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == other.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH);
    }

    public static long toMillis(final int hours, final int minutes, final int seconds, final int millis) {
        // The long constants make the sum long; for example, toMillis(1, 30, 0, 0) = 3,600,000 +
        // 1,800,000 = 5,400,000.
        return hours * 3600000L + minutes * 60000L + seconds * 1000L + millis;
    }

    public static long calendarToMillis(final Calendar calendar) {
        return toMillis(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), calendar.get(Calendar.MILLISECOND));
    }

    public static long timeOfDayMillis(final long timeInMillis) {
        // Calendar.getInstance uses the default time zone, so the result is milliseconds since
        // local midnight.
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        return calendarToMillis(instance);
    }

    public static void setTimeOfDay(final Calendar calendar, long n) {
        // Splits milliseconds back into fields and leaves the date untouched; for example,
        // 5,430,250 gives hour 1, then 1,830,250 gives minute 30, then 30,250 gives second 30 and
        // millisecond 250.
        calendar.set(Calendar.HOUR_OF_DAY, (int)(n / 3600000L));
        n %= 3600000L;
        calendar.set(Calendar.MINUTE, (int)(n / 60000L));
        n %= 60000L;
        calendar.set(Calendar.SECOND, (int)(n / 1000L));
        calendar.set(Calendar.MILLISECOND, (int)(n % 1000L));
    }

    public static String formatDuration(long n) {
        // Hours do not wrap at 24; for example, 90,061,001 formats as "25:01:01.001".
        final long hours = n / 3600000L;
        n %= 3600000L;
        final long minutes = n / 60000L;
        n %= 60000L;
        final long seconds = n / 1000L;
        n %= 1000L;
        return String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, n);
    }

    public static void closeQuietly(final Closeable obj) {
        if (obj != null) {
            try {
                obj.close();
            }
            catch (IOException ex) {}
        }
    }

    /**
     * Copies from..to like Arrays.copyOfRange: to may exceed the array length, and the extra tail
     * stays zero. For example, a length-4 array with from 2 and to 6 gives 4 bytes, of which the
     * last 2 are 0.
     */
    public static byte[] copyOfRange(final byte[] array, final int from, final int to) {
        if (from > to) {
            throw new IllegalArgumentException();
        }
        final int length = array.length;
        if (from < 0 || from > length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        final int newLength = to - from;
        final int min = Math.min(newLength, length - from);
        final byte[] copy = new byte[newLength];
        System.arraycopy(array, from, copy, 0, min);
        return copy;
    }

    public static ProtoMessage parseMessage(final InputStream is, final ProtoFieldType protoFieldType) {
        final ProtoMessage protoMessage = new ProtoMessage(protoFieldType);
        parseInto(is, protoMessage);
        return protoMessage;
    }

    public static void parseInto(final InputStream in, final ProtoMessage protoMessage) {
        try {
            try {
                protoMessage.mergeFrom(in, Integer.MAX_VALUE);
                protoMessage.finish();
                // Checked after finish so that required and single-valued fields are validated on
                // the complete message.
                if (!protoMessage.isValid()) {
                    throw new IOException("Missing required field or has more than one value for no repeated field.");
                }
            }
            catch (IOException ex) {
                throw ex;
            }
            catch (Throwable t) {
                throw new IOException("Runtime exception while parsing.");
            }
        }
        catch (Throwable undeclared) {
            // The IOException leaves through rethrowUnchecked, so callers can receive a checked
            // IOException even though this method declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /** parseInto for a message of the micro runtime (the metric model's). */
    public static void parseInto(final InputStream in, final com.google.serialization.proto.micro.message.ProtoMessage<?> protoMessage) throws IOException {
        // Unlike the other overload, only RuntimeException is converted here, Errors propagate
        // unchanged, and IOException is declared.
        try {
            protoMessage.mergeFrom(in, Integer.MAX_VALUE);
            protoMessage.finish();
        }
        catch (IOException ex) {
            throw ex;
        }
        catch (RuntimeException e) {
            throw new IOException("Runtime exception while parsing.");
        }
        if (!protoMessage.isValid()) {
            throw new IOException("Missing required field or has more than one value for no repeated field.");
        }
    }

    public static void checkArgument(final boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(final boolean b, final Object message) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Returns its argument so the check can be written inline in an assignment.
     */
    public static Object checkNotNull(final Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
        return o;
    }

    public static Object checkNotNullWithMessage(final Object reference, final Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void checkState(final boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is; the RuntimeException return
        // type lets callers write throw rethrowUnchecked(...) to end a code path.
        throw (T) thrown;
    }
}
