package com.android.cts.gms.fitness.intervals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.android.cts.gms.fitness.builder.impl.DataSetBuilderFactoryImpl;
import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataSourceType;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** Finding a data set of a type among the inputs, or deriving an empty one. */
public class DataSourcesTest {
    @Test
    public void missingTypeIsDerivedEmptyWithItsOriginAndAPresentOneIsFound() {
        DataSetBuilderFactoryImpl provider = new DataSetBuilderFactoryImpl();
        // No input has this name, so an empty derived set is made with the third argument as its
        // data type name.
        DataSet2 derived = DataSources.getOrDeriveSource(provider, "com.example.distance",
                "com.example.steps", Collections.emptyList());
        assertEquals(0, derived.getSize());
        assertEquals("com.example.distance", derived.getDataSource().getName());
        assertEquals(DataSourceType.DERIVED, derived.getDataSource().getType());
        assertEquals("com.example.steps", derived.getDataSource().getDataTypeName());

        List inputs = Collections.singletonList(derived);
        // Once an input with the name exists it is returned as is, and the differing type name is
        // ignored.
        assertSame(derived, DataSources.getOrDeriveSource(provider, "com.example.distance",
                "other", inputs));
    }
}
