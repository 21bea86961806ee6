package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.ReportOption;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Data types in the fitness server's message form. */
public final class DataSourceNameUtils {

    /**
     * The types of the points that mark aggregation buckets: activity segments, whose first field
     * is the bucket's activity (Interval.value), and activity summaries, which add the duration and
     * segment count (the activity segment cache reads segments and writes summaries as buckets).
     */
    public static final ReportSection BUCKET_TYPE = buildDataType(
            "com.google.activity.segment", Arrays.asList(DataTypes.ACTIVITY));
    /**
     * Static fields initialize in text order. ACTIVITY_SEGMENT, the other aliases and
     * BUILT_IN_TYPE_NAMES read these constants, so they must stay declared after them. The summary
     * keeps the activity first, as in BUCKET_TYPE.
     */
    public static final ReportSection BUCKET_SUMMARY_TYPE = buildDataType(
            "com.google.activity.summary",
            Arrays.asList(DataTypes.ACTIVITY, DataTypes.DURATION, DataTypes.NUM_SEGMENTS));

    /**
     * An activity segment: the activity (Interval.value) over the point's span, the name that
     * Buckets matches when it clips a segment to a bucket.
     */
    public static final ReportSection ACTIVITY_SEGMENT = BUCKET_TYPE;

    /**
     * An activity's summary over a bucket: its activity, duration and number of segments (the
     * activity segment cache's summaries, which Buckets reads as the bucket summary type).
     */
    public static final ReportSection ACTIVITY_SUMMARY = BUCKET_SUMMARY_TYPE;

    /**
     * Location samples and the boxes they are merged into. The fields are in the order the
     * location mergers read them (latitude, longitude, accuracy, altitude; low latitude, low
     * longitude, high latitude, high longitude); the names follow the built-in types' scheme that
     * Buckets matches ("com.google.activity.segment").
     */
    public static final ReportSection LOCATION_SAMPLE = buildDataType("com.google.location.sample",
            Arrays.asList(DataTypes.LATITUDE, DataTypes.LONGITUDE, DataTypes.ACCURACY,
                    DataTypes.ALTITUDE));
    /**
     * Four fields, the low corner before the high one, with latitude before longitude in each.
     */
    public static final ReportSection LOCATION_BOUNDING_BOX =
            buildDataType("com.google.location.bounding_box", Arrays.asList(DataTypes.LOW_LATITUDE,
                    DataTypes.LOW_LONGITUDE, DataTypes.HIGH_LATITUDE, DataTypes.HIGH_LONGITUDE));

    /**
     * Steps taken over a point's span, and the step and distance totals that a device counts up
     * (a point of these two types makes its aggregates stale from a fixed period before it).
     */
    public static final ReportSection STEP_COUNT_DELTA = buildDataType(
            "com.google.step_count.delta", Arrays.asList(DataTypes.STEPS));
    /**
     * A single steps field, like the delta type; only the name tells the two apart.
     */
    public static final ReportSection CUMULATIVE_TYPE = buildDataType(
            "com.google.step_count.cumulative", Arrays.asList(DataTypes.STEPS));
    /**
     * A single distance field.
     */
    public static final ReportSection CUMULATIVE_SUMMARY_TYPE = buildDataType(
            "com.google.distance.cumulative", Arrays.asList(DataTypes.DISTANCE));

    /** Heart rate samples and their summary over a bucket [average, max, min]. */
    public static final ReportSection HEART_RATE_BPM =
            buildDataType("com.google.heart_rate.bpm", Arrays.asList(DataTypes.BPM));
    /**
     * Three fields in the order listed: average, max, min.
     */
    public static final ReportSection HEART_RATE_SUMMARY = buildDataType(
            "com.google.heart_rate.summary",
            Arrays.asList(DataTypes.AVERAGE, DataTypes.MAX, DataTypes.MIN));

    /** The types that are aggregated into buckets, each by its aggregator. */
    public static final List<ReportSection> AGGREGATED_TYPES =
            Arrays.asList(STEP_COUNT_DELTA, HEART_RATE_BPM, LOCATION_SAMPLE);

    /**
     * The activity sources a watch offers its phone: the activity segments and the recognizer's
     * samples of the activity with its confidence.
     */
    public static final ReportSection ACTIVITY_SEGMENT_SOURCE = ACTIVITY_SEGMENT;
    /**
     * Shares its first field, the activity, with the segment type and adds the confidence.
     */
    public static final ReportSection ACTIVITY_SAMPLE_SOURCE = buildDataType(
            "com.google.activity.sample", Arrays.asList(DataTypes.ACTIVITY, DataTypes.CONFIDENCE));

    /** The types a client may ask to have aggregated into buckets. */
    public static final Set<ReportSection> AGGREGATABLE_TYPES =
            new HashSet<>(AGGREGATED_TYPES);

    /**
     * The slot the registry looks for when it chooses between the hardware and software sensors:
     * a track of the device's location (the location sample type).
     */
    public static final ReportSection SLOT_LOCATION_TRACK = LOCATION_SAMPLE;

    /** Calories expended over a point's span: the slot the hardware stack samples. */
    public static final ReportSection SLOT_CALORIES = buildDataType(
            "com.google.calories.expended", Arrays.asList(DataTypes.CALORIES));

    /** The names of the built-in types; other names are apps' custom types. */
    public static final String[] BUILT_IN_TYPE_NAMES = {
            ACTIVITY_SEGMENT.title, ACTIVITY_SUMMARY.title, LOCATION_SAMPLE.title, LOCATION_BOUNDING_BOX.title,
            STEP_COUNT_DELTA.title, CUMULATIVE_TYPE.title, CUMULATIVE_SUMMARY_TYPE.title,
            HEART_RATE_BPM.title, HEART_RATE_SUMMARY.title};

    private DataSourceNameUtils() {
    }

    /**
     * The data type that a source builder names: a type message with that title. No caller shows
     * the built-in types' fields, so the type carries none.
     */
    public static ReportSection fromPackageName(String name) {
        // The type gets only a title; no fields are set here.
        ReportSection type = new ReportSection();
        type.title = name;
        return type;
    }

    /** A type message with the given name and fields; null fields leave the type with none. */
    public static ReportSection buildDataType(String name, List<ReportOption> fields) {
        ReportSection type = fromPackageName(name);
        // A null list leaves groups unset rather than failing in toArray.
        if (fields != null) {
            // toArray keeps the list order, so field positions follow the list given.
            type.groups = fields.toArray(new ReportOption[0]);
        }
        return type;
    }

    /** The type's name, for messages; null for no type. */
    public static String describe(ReportSection type) {
        return type == null ? null : type.title;
    }

    /**
     * The type of the given name. Without a table of the built-in types it carries no fields, so
     * it equals only field-less types of that name (those that source builders name).
     */
    public static ReportSection sectionOf(String name) {
        // Builds a fresh message on each call, so two calls with the same name give distinct
        // objects.
        return fromPackageName(name);
    }
}
