package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.DataPoints;
import com.android.cts.gms.fitness.data2.DataReader;
import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataSetBuilder;
import com.android.cts.gms.fitness.data2.DataSetBuilderProvider;
import com.android.cts.gms.fitness.data2.DataSource2;
import com.android.cts.gms.fitness.data2.DataSourceBuilderProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * A reader that reads the data sets of its window's inputs and gives one set of the time-sorted
 * segments that its collect picks from them.
 */
public abstract class SortedIntervalBase implements DataReader {
    private final String name;
    private final List<DataReader> inputs;

    protected SortedIntervalBase(IntervalWindowBase window) {
        this.name = window.name;
        // Copied so that later addInput calls on the window leave this reader unchanged. The name
        // is also read only once.
        this.inputs = new ArrayList<DataReader>(window.inputs);
    }

    /** Adds the segments of the sets (in input order) within [startTime, endTime] to result. */
    protected abstract void collect(List sources, long startTime, long endTime,
            SortedSet result);

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<DataSource2> getDataSources() {
        List<DataSource2> sources = new ArrayList<DataSource2>();
        // Concatenated in input order, so a source shared by two inputs appears twice.
        for (DataReader input : inputs) {
            sources.addAll(input.getDataSources());
        }
        return sources;
    }

    @Override
    public List<DataSet2> buildDataSets(DataSourceBuilderProvider sourceBuilder,
            List<DataSource2> sources) {
        List<DataSet2> sets = new ArrayList<DataSet2>();
        for (DataReader input : inputs) {
            sets.addAll(input.buildDataSets(sourceBuilder, sources));
        }
        return sets;
    }

    @Override
    public List<DataSet2> readDataSets(List<DataSource2> sources, long startTime, long endTime,
            DataSetBuilderProvider dataSetBuilder) {
        List<DataSet2> sets = new ArrayList<DataSet2>();
        for (DataReader input : inputs) {
            sets.addAll(input.readDataSets(sources, startTime, endTime, dataSetBuilder));
        }
        // TreeSet.add keeps the first of two segments with equal times. Because collect adds in
        // input order, the earlier input wins.
        SortedSet<IntervalSegment> segments = new TreeSet<IntervalSegment>();
        collect(sets, startTime, endTime, segments);
        DataSetBuilder builder = dataSetBuilder.newBuilder();
        // The single output set is named for the window, and each point keeps its own original
        // source.
        builder.getDataSourceBuilder().setName(name);
        for (IntervalSegment segment : segments) {
            // The segment's times replace the point's own, and the values are taken from the
            // point.
            DataPoints.populateBuilder(builder.getStartPointBuilder()
                    .setDataSource(segment.point.getOriginalDataSource())
                    .setEndTime(segment.end, TimeUnit.NANOSECONDS)
                    .setStartTime(segment.start, TimeUnit.NANOSECONDS),
                    segment.point.getValues());
        }
        // Always returns one set, which is empty when no segment was collected.
        return Collections.singletonList(builder.build());
    }
}
