package com.android.cts.gms.fitness.builder.impl;

import static org.junit.Assert.assertEquals;

import com.android.cts.gms.fitness.data.Application;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataSourceBuilder;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Device;
import com.android.cts.gms.fitness.data.Field;
import com.android.cts.gms.fitness.data.types.DeviceConverter;
import com.android.cts.gms.fitness.data2.DataSourceType;
import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.ReportInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The server's data source message as the parcelable source writes it and as the builders' source
 * and the device converter read it: each field is found again under the name it was written to.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerMessageJoinTest {
    @Test
    public void sourceWrittenAsMessageReadsBackThroughTheBuilderSourceAndDeviceConverter() {
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.dataType =
                new DataType("com.example.steps", Collections.singletonList(new Field("steps", 1)));
        // Source type 1 reads back as DERIVED below.
        builder.dataSourceType = 1;
        // The 3 and 2 come back as the device's type and status. The 3 is also what getIntValue
        // returns.
        builder.device = new Device("Maker", "Model 7", "uid-42", 3, 2);
        builder.application = new Application("com.example.walk");
        DataSource source = builder.build();

        // One message feeds both readers, so a field written under a name either reader does not
        // expect fails here.
        ReportInfo message = source.toProto();
        DataSourceImpl read = new DataSourceImpl(message);
        // The stream name read back equals the identifier the parcelable source computes.
        assertEquals(source.getStreamIdentifier(), read.getStreamName());
        assertEquals("com.example.steps", read.getName());
        assertEquals(DataSourceType.DERIVED, read.getType());
        assertEquals(3, read.getIntValue().getValue());
        assertEquals("com.example.walk", read.getAppInfo().getPackageName());

        // The device converter reads only the message's target.
        Device device = DeviceConverter.fromProto(message.target);
        assertEquals("Maker", device.manufacturer);
        assertEquals("Model 7", device.model);
        assertEquals("uid-42", device.uid);
        assertEquals(3, device.type);
        assertEquals(2, device.status);
    }

    @Test
    public void builderSourceTakesTheStreamIdThatTheParcelableSourceGives() {
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.dataType = new DataType("com.example.steps", Collections.<Field>emptyList());
        // Type 1 here pairs with DERIVED on the builder source below.
        builder.dataSourceType = 1;
        builder.application = new Application("com.example.walk");
        builder.setStreamName("pedometer");
        DataSource source = builder.build();

        // The builder source takes its app as a payload keyed by package name.
        Payload app = new Payload();
        app.key = "com.example.walk";
        DataSourceImpl built = (DataSourceImpl) new DataSourceBuilderFactoryImpl().newBuilder()
                .setName("com.example.steps").setType(DataSourceType.DERIVED)
                .setAppInfo(new AppInfoAdapter(app)).setStreamName("pedometer").build();
        // Built from the same name, type, app and stream name, both sources must give one stream
        // id, both directly and through the message.
        assertEquals(source.getStreamIdentifier(), built.getStreamName());
        assertEquals(new DataSourceImpl(source.toProto()).getStreamName(), built.getStreamName());
    }
}
