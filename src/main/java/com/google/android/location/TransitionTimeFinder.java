/*
 * Finds, for each time zone, the parts of a time window where an indoor/outdoor transition may
 * happen, using stored classification records. findTransitions first maps zone indexes to zone
 * names. For each zone it then runs four stages in order. bucketSamples counts indoor votes per
 * 10-minute bin for weekday records inside the window. classifyBins labels each bin and fills the
 * gaps. extractSpans joins runs of confident bins into spans. shrinkSpans cuts those spans,
 * narrowed at their inner edges, out of the whole window. Every stage uses the same window and bin
 * width, so bin keys line up across them.
 */
package com.google.android.location;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.android.location.data.DoublePair;
import com.google.android.location.config.LogConfig;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util2.TimeSpan;
import com.google.android.location.util.log.Log2;
import com.google.storage.proto.wire.message.ProtoMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * lowerEntry and higherEntry, used in correctLowConfidence, are NavigableMap methods, which
 * Android provides from API level 9.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public final class TransitionTimeFinder
{
    /**
     * Window that all bins align to; bin keys start at startMillis and step by binMillis up to
     * endMillis.
     */
    private final TimeSpan bounds;
    /**
     * Bin width: 600,000 ms, or 10 minutes.
     */
    private final long binMillis;
    /**
     * Shortest run extractSpans keeps: 0xdbba0 is 900,000 ms, or 15 minutes, so with 10-minute
     * bins a run needs at least two bins.
     */
    private final long minSpanMillis;
    /**
     * Gates the per-sample, per-bin and per-span diagnostic logging.
     */
    private final boolean verbose;
    /**
     * Bins with fewer samples than this get only a low-confidence or UNKNOWN label.
     */
    private final int minSamples;

    /**
     * All other settings are fixed by the private constructor.
     */
    public TransitionTimeFinder(TimeSpan timespan)
    {
        this(timespan, ((byte) (0)));
    }

    private TransitionTimeFinder(TimeSpan timespan, byte byte0)
    {
        bounds = timespan;
        minSamples = 3;
        binMillis = 600000L;
        minSpanMillis = 0xdbba0L;
        verbose = false;
    }

    /**
     * Returns time-zone ID string to the list of window pieces left after removing confident
     * spans. A zone with no usable records gets back a list holding only the whole window, since
     * no spans are cut from it.
     */
    public final Map findTransitions(ProtoMessage ProtoMessage1)
    {
        int i = ProtoMessage1.count(1);
        HashMap hashmap = new HashMap(i);
        for(int j = 0; j < i; j++)
        {
            ProtoMessage ProtoMessage2 = ProtoMessage1.getRepeatedMessage(1, j);
            // Zone entries need both fields. A repeated index keeps the last name seen, and
            // indexes that share a name collapse into one output key, so only one of their results
            // survives.
            if(ProtoMessage2.has(2) && ProtoMessage2.has(1))
                hashmap.put(Integer.valueOf(ProtoMessage2.getInt(2)), ProtoMessage2.getString(1));
        }
        Set set = hashmap.entrySet();
        HashMap map = new HashMap(set.size());
        for(Iterator iterator = set.iterator(); iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Stages run in this order for each zone, each one consuming the map or list the
            // previous stage produced.
            List list = extractSpans((SortedMap) classifyBins(bucketSamples(hashmap, (Integer) entry.getKey(), ProtoMessage1)));
            if(LogConfig.enabled)
                Log2.log("InOutdoorTransitionTimeFinder", (new StringBuilder()).append("Final result for time zone: ").append((String) entry.getValue()).toString());
            List list1 = shrinkSpans(list);
            map.put(entry.getValue(), list1);
        }
        return map;
    }

    /**
     * Counts, per bin, the records of the given zone index that vote indoor and the total number
     * of those records. Returns bin start mapped to an (indoor, total) pair, in ascending key
     * order.
     */
    private TreeMap bucketSamples(Map map, Integer integer, ProtoMessage ProtoMessage1)
    {
        TreeMap treemap1 = new TreeMap();
        int i = ProtoMessage1.count(2);
        for(int j = 0; j < i; j++)
        {
            ProtoMessage sample = ProtoMessage1.getRepeatedMessage(2, j);
            if(sample.getInt(2) != integer.intValue())
                continue;
            Calendar calendar;
            if(sample.has(2) && sample.has(1))
            {
                String s = (String) map.get(Integer.valueOf(sample.getInt(2)));
                if(s == null)
                {
                    if(LogConfig.enabled)
                        Log2.log("InOutdoorTransitionTimeFinder", "Could not find matched timezone.");
                    calendar = null;
                } else
                {
                    // The record time is read in the zone's own calendar, so the weekday and
                    // window checks use local time.
                    calendar = Calendar.getInstance(TimeZone.getTimeZone(s));
                    calendar.setTimeInMillis(sample.getLong(1));
                }
            } else
            {
                calendar = null;
            }
            // Unmatched or incomplete records are skipped. Of the rest, Saturday and Sunday
            // records are skipped, and then any record outside the window.
            if(calendar == null)
            {
                if(LogConfig.enabled)
                    Log2.log("InOutdoorTransitionTimeFinder", "Invalid entry.");
            } else
            if(calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
            {
                if(!bounds.containsTime(calendar))
                {
                    if(verbose && LogConfig.enabled)
                        Log2.log("InOutdoorTransitionTimeFinder", (new StringBuilder()).append(calendar.getTime()).append(" not in target time span.").toString());
                } else
                {
                    // Align the sample time to the start of its bin.
                    long l = LocationUtils.calendarToMillis(calendar);
                    // Rounds down to the bin start measured from bounds.startMillis. For example,
                    // 25 minutes past the start leaves a remainder of 5 minutes and gives key
                    // start + 20 minutes.
                    Long long1 = Long.valueOf(l - (l - bounds.startMillis) % binMillis);
                    TimeBucket timebucket = (TimeBucket) treemap1.get(long1);
                    boolean flag;
                    // A record votes indoor when field 3 is true or, failing that, when field 5 is
                    // true; HistoryClassifyTask sets field 5 only for still readings.
                    if(sample.getBool(3))
                        flag = true;
                    else
                        flag = sample.getBool(5);
                    if(timebucket == null)
                    {
                        treemap1.put(long1, new TimeBucket(this, flag ? 1 : 0));
                    } else
                    {
                        if(flag)
                            timebucket.indoorCount = timebucket.indoorCount + 1;
                        timebucket.totalCount = timebucket.totalCount + 1;
                    }
                    if(verbose)
                    {
                        boolean flag1 = sample.has(5) ? sample.getBool(5) : false;
                        if(LogConfig.enabled)
                            Log2.log("InOutdoorTransitionTimeFinder", String.format("%s: isIndoor:%s, isStill:%s, derived indoor:%s", new Object[] {
                                calendar.getTime(), sample.getBool(3) ? "T" : "F", flag1 ? "T" : "F", flag ? "T" : "F"
                            }));
                    }
                }
            } else
            if(verbose && LogConfig.enabled)
            {
                Log2.log("InOutdoorTransitionTimeFinder", (new StringBuilder()).append("Skipping weekends: ").append(calendar.getTime()).toString());
            }
        }
        // Converts the buckets into (indoor, total) pairs, the form classifyBins reads.
        TreeMap treemap = new TreeMap();
        for(Iterator iterator = treemap1.entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            Long long2 = (Long)entry.getKey();
            TimeBucket bucket = (TimeBucket)entry.getValue();
            treemap.put(long2, DoublePair.of(Integer.valueOf(bucket.indoorCount), Integer.valueOf(bucket.totalCount)));
        }

        if(verbose)
            logStats(treemap);
        return treemap;
    }

    /**
     * Labels each counted bin from its indoor ratio, gives every empty grid slot in the window
     * UNKNOWN, then upgrades isolated low-confidence bins.
     */
    private TreeMap classifyBins(TreeMap treemap)
    {
        TreeMap treemap1 = new TreeMap();
        for(Iterator iterator = treemap.entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            long l = ((Long)entry.getKey()).longValue();
            double d = ((Integer)((DoublePair)entry.getValue()).first).intValue();
            long l2 = ((Integer)((DoublePair)entry.getValue()).second).intValue();
            PlaceState placestate = PlaceState.UNKNOWN;
            // With at least three samples, a ratio of 0.8 or more is INDOOR (4 of 5), a ratio at
            // the 0.2 threshold or below is OUTDOOR (0 of 5), and anything between is MIX (3 of 5
            // = 0.6).
            if(l2 >= (long)minSamples)
            {
                float f = (float)(d / (double)l2);
                placestate = f >= 0.8F ? PlaceState.INDOOR : f <= 0.19999999F ? PlaceState.OUTDOOR : PlaceState.MIX;
            } else
            if(l2 > 0L)
            {
                // With one or two samples, all indoor gives INDOOR_LOW_CONFIDENCE and none indoor
                // gives OUTDOOR_LOW_CONFIDENCE; a split such as 1 of 2 stays UNKNOWN.
                if(d == (double)l2)
                    placestate = PlaceState.INDOOR_LOW_CONFIDENCE;
                else
                if(d == 0.0D)
                    placestate = PlaceState.OUTDOOR_LOW_CONFIDENCE;
            }
            treemap1.put(Long.valueOf(l), placestate);
        }

        // The fill-in uses the same grid as bucketSamples, so counted bins keep their labels and
        // every grid slot ends up labelled.
        for(long l1 = bounds.startMillis; l1 < bounds.endMillis; l1 += binMillis)
            if(!treemap1.containsKey(Long.valueOf(l1)))
                treemap1.put(Long.valueOf(l1), PlaceState.UNKNOWN);

        if(verbose)
            logBins(treemap1);
        // Runs after the fill-in so that each low-confidence bin has grid neighbours to compare
        // against.
        correctLowConfidence(treemap1);
        if(verbose)
        {
            if(LogConfig.enabled)
                Log2.log("InOutdoorTransitionTimeFinder", "Correcting short low confidence time spans.");
            logBins(treemap1);
        }
        return treemap1;
    }

    /**
     * Upgrades a low-confidence bin to its confident state when the neighbouring key on each side
     * holds that confident state or is absent at the map's edge. For example, INDOOR,
     * INDOOR_LOW_CONFIDENCE, INDOOR becomes three INDOOR bins. Two low-confidence bins in a row
     * stay as they are, because each sees the other. Entries are updated in place while iterating
     * in key order.
     */
    private static void correctLowConfidence(TreeMap treemap)
    {
        java.util.Map.Entry entry;
        Map.Entry entry1;
        java.util.Map.Entry entry2;
        for(Iterator iterator = treemap.entrySet().iterator(); iterator.hasNext();)
        {
            entry2 = (java.util.Map.Entry)iterator.next();
            if(entry2.getValue() == PlaceState.INDOOR_LOW_CONFIDENCE)
            {
                entry = treemap.lowerEntry(entry2.getKey());
                entry1 = treemap.higherEntry(entry2.getKey());
                if((entry == null || entry.getValue() == PlaceState.INDOOR) && (entry1 == null || entry1.getValue() == PlaceState.INDOOR))
                    entry2.setValue(PlaceState.INDOOR);
            } else
            if(entry2.getValue() == PlaceState.OUTDOOR_LOW_CONFIDENCE)
            {
                entry = treemap.lowerEntry(entry2.getKey());
                entry1 = treemap.higherEntry(entry2.getKey());
                if((entry == null || entry.getValue() == PlaceState.OUTDOOR) && (entry1 == null || entry1.getValue() == PlaceState.OUTDOOR))
                    entry2.setValue(PlaceState.OUTDOOR);
            }
        }

    }

    /**
     * Scans bins in key order and turns each maximal run of one confident state into a StateSpan.
     * Runs start only at INDOOR or OUTDOOR; MIX, UNKNOWN or remaining low-confidence bins end a
     * run without starting a new one.
     */
    private List extractSpans(SortedMap sortedmap)
    {
        ArrayList arraylist = new ArrayList();
        if(sortedmap.size() <= 0)
        {
            if(verbose)
                logSpans(arraylist);
            return arraylist;
        }
        // l is the start key of the open run, or -1 when none is open; long2 holds the key of the
        // previous bin.
        long l = -1L;
        PlaceState placestate1 = null;
        Long long2 = null;
        for(Iterator iterator = sortedmap.entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            PlaceState placestate = (PlaceState)entry.getValue();
            if(l == -1L)
            {
                if(placestate == PlaceState.INDOOR || placestate == PlaceState.OUTDOOR)
                {
                    l = ((Long)entry.getKey()).longValue();
                    placestate1 = (PlaceState)entry.getValue();
                }
            } else
            if(placestate != placestate1)
            {
                LocationUtils.checkNotNull(long2);
                // Run length is measured from its start to the end of its last bin. Bins at 0, 10
                // and 20 minutes give 30 minutes and are kept; a single bin gives 10 minutes,
                // below the 15-minute minimum, and is dropped. The end is clipped to the window
                // end.
                if((long2.longValue() - l) + binMillis >= minSpanMillis)
                    arraylist.add(new StateSpan(l, Math.min(bounds.endMillis, long2.longValue() + binMillis), placestate1));
                // A change straight to the other confident state starts a new run at this bin.
                if(placestate != PlaceState.INDOOR && placestate != PlaceState.OUTDOOR)
                {
                    l = -1L;
                    placestate1 = null;
                } else
                {
                    l = ((Long)entry.getKey()).longValue();
                    placestate1 = (PlaceState)entry.getValue();
                }
            }
            long2 = (Long)entry.getKey();
        }

        // A run still open at the end closes at the map's last bin, which belongs to that run.
        if(l != -1L)
        {
            Long long1 = (Long)sortedmap.lastKey();
            if(long1 != null && (long1.longValue() - l) + binMillis >= minSpanMillis)
                arraylist.add(new StateSpan(l, Math.min(bounds.endMillis, long1.longValue() + binMillis), placestate1));
        }
        if(verbose)
            logSpans(arraylist);
        return arraylist;
    }

    /**
     * Starts from the whole window and cuts out each span. A span is first narrowed by a quarter
     * bin (150,000 ms) at any edge that is not on the window boundary. Span states are not
     * consulted. Example: window 0 to 120 minutes and span 0 to 30 minutes leave 27.5 to 120
     * minutes.
     */
    private List shrinkSpans(List list)
    {
        ArrayList arraylist = new ArrayList();
        arraylist.add(bounds);
        for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            StateSpan statespan1 = (StateSpan)iterator.next();
            long l = binMillis / 4L;
            TimeSpan timespan = statespan1.span;
            long l1;
            long l2;
            if(timespan.startMillis == bounds.startMillis)
                l1 = timespan.startMillis;
            else
                l1 = timespan.startMillis + l;
            if(timespan.endMillis == bounds.endMillis)
                l2 = timespan.endMillis;
            else
                l2 = timespan.endMillis - l;
            // A span narrowed to nothing is skipped and only logged.
            if(l2 <= l1)
            {
                if(LogConfig.enabled)
                    Log2.log("InOutdoorTransitionTimeFinder", "Block too small to substract.");
            } else
            {
                arraylist = subtractRange(arraylist, new TimeSpan(l1, l2));
            }
        }

        logTimeSpans(arraylist);
        return arraylist;
    }

    /**
     * Removes one range from each span in the list, keeping order. Spans that do not overlap,
     * including spans that only touch at an end, pass unchanged. A cut covering a span's start
     * keeps its tail; a cut inside a span splits it, so 0–100 minus 30–60 gives 0–30 and 60–100. A
     * cut covering the end keeps the head, and a fully covered span vanishes.
     */
    private static ArrayList subtractRange(List list, TimeSpan timespan)
    {
        ArrayList arraylist = new ArrayList();
        for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            TimeSpan timespan2 = (TimeSpan)iterator.next();
            if(timespan.endMillis > timespan2.startMillis && timespan.startMillis < timespan2.endMillis)
            {
                if(timespan.startMillis <= timespan2.startMillis)
                {
                    if(timespan2.endMillis > timespan.endMillis)
                        arraylist.add(new TimeSpan(timespan.endMillis, timespan2.endMillis));
                    continue;
                }
                if(timespan2.endMillis > timespan.endMillis)
                {
                    arraylist.add(new TimeSpan(timespan2.startMillis, timespan.startMillis));
                    arraylist.add(new TimeSpan(timespan.endMillis, timespan2.endMillis));
                    continue;
                }
                arraylist.add(new TimeSpan(timespan2.startMillis, timespan.startMillis));
                continue;
            }
            arraylist.add(timespan2);
        }

        return arraylist;
    }

    /**
     * Logs each span with its state, or None for an empty list.
     */
    private static void logSpans(List list)
    {
        if(LogConfig.enabled)
            Log2.log("InOutdoorTransitionTimeFinder", "Block info:");
        java.util.Iterator iterator = list.iterator();
        while(iterator.hasNext()) 
        {
            StateSpan statespan = (StateSpan)iterator.next();
            if(LogConfig.enabled)
                Log2.log("InOutdoorTransitionTimeFinder", String.format("%s: %s", new Object[] {
                    statespan.span, statespan.state
                }));
        }
        if(list.size() == 0 && LogConfig.enabled)
            Log2.log("InOutdoorTransitionTimeFinder", "None");
    }

    /**
     * Logs each bin's start and end, formatted by LocationUtils.formatDuration, with its label.
     */
    private void logBins(SortedMap sortedmap)
    {
        if(LogConfig.enabled)
            Log2.log("InOutdoorTransitionTimeFinder", "Indoor results:");
        Set set = sortedmap.entrySet();
        for(Iterator iterator = set.iterator(); iterator.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            if(LogConfig.enabled)
                Log2.log("InOutdoorTransitionTimeFinder", String.format("%s ~ %s: %s", new Object[] {
                    LocationUtils.formatDuration(((Long)entry.getKey()).longValue()), LocationUtils.formatDuration(((Long)entry.getKey()).longValue() + binMillis), entry.getValue()
                }));
        }

    }

    /**
     * Logs indoor and outdoor counts per bin; the outdoor count is total minus indoor.
     */
    private void logStats(SortedMap sortedmap)
    {
        if(LogConfig.enabled)
            Log2.log("InOutdoorTransitionTimeFinder", "Aggregated stats:");
        Iterator it = sortedmap.entrySet().iterator();
        while(it.hasNext()) 
        {
            java.util.Map.Entry entry1 = (java.util.Map.Entry)it.next();
            int k = ((Integer)((DoublePair)entry1.getValue()).first).intValue();
            int l = ((Integer)((DoublePair)entry1.getValue()).second).intValue();
            long long2 = ((Long)entry1.getKey()).longValue();
            if(LogConfig.enabled)
                Log2.log("InOutdoorTransitionTimeFinder", String.format("%s ~ %s: IN: %d, OUT: %d", new Object[] {
                    LocationUtils.formatDuration(long2), LocationUtils.formatDuration(long2 + binMillis), Integer.valueOf(k), Integer.valueOf(l - k)
                }));
        }
    }

    /**
     * Logs the candidate transition spans; shrinkSpans calls it whether or not verbose is set.
     */
    private static void logTimeSpans(List list)
    {
        if(LogConfig.enabled)
            Log2.log("InOutdoorTransitionTimeFinder", "TimeSpans for possible in/outdoor transitions:");
        java.util.Iterator iterator = list.iterator();
        while(iterator.hasNext()) 
        {
            TimeSpan timespan = (TimeSpan)iterator.next();
            if(LogConfig.enabled)
                Log2.log("InOutdoorTransitionTimeFinder", timespan.toString());
        }
    }
}
