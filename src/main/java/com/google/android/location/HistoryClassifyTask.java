/*
 * Classifies one batch of sensor data as indoor or outdoor, adds the result to the persistent
 * history file, and recomputes the transition spans from that history. run reads only the first
 * field-4 entry of the given message. It scores the field-10 samples of that entry with a logistic
 * model over six extracted features. It checks field-4 gyro readings for stillness and averages
 * the two largest qualifying field-8 readings. It then reads the history file, trims it, sets a
 * new field-2 record and writes the file back. Last, it runs TransitionTimeFinder over the
 * in-memory history and stores the resulting map through the owner.
 */
package com.google.android.location;

import com.google.android.location.data.DoublePair;
import com.google.android.location.data.IoHistoryFile;
import com.google.android.location.config.LogConfig;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util2.TimeSpan;
import com.google.android.location.util.log.Log2;
import com.google.storage.proto.wire.message.ProtoMessage;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class HistoryClassifyTask implements Runnable
{
    /**
     * Supplies both the time zone used to look up the zone index and the timestamp of the new
     * record.
     */
    final Calendar calendar;
    /**
     * Message to classify; when it is null, has no field-4 entries or its first entry lacks field
     * 9, run only logs and returns.
     */
    final ProtoMessage history;
    /**
     * Gives run the platform's storage, clock, logger and time source, and receives the computed
     * transitions.
     */
    final IoHistory owner;

    HistoryClassifyTask(IoHistory ioHistory, Calendar calendar1, ProtoMessage ProtoMessage1)
    {
        owner = ioHistory;
        calendar = calendar1;
        history = ProtoMessage1;
    }

    /**
     * Each early return (no data, no field 9, unresolved time zone) leaves the history file
     * untouched.
     */
    @Override
    public final void run()
    {
        boolean flag = false;
        IoHistory ioHistory = owner;
        Calendar calendar1 = calendar;
        ProtoMessage protomessage = history;
        if(protomessage == null || protomessage.count(4) == 0)
        {
            if(LogConfig.enabled)
                Log2.log("IOHistory", "No data to classify.");
            return;
        }
        // Only the first field-4 entry is classified; any later entries are ignored.
        ProtoMessage protomessage2 = protomessage.getRepeatedMessage(4, 0);
        if(!protomessage2.has(9))
        {
            if(LogConfig.enabled)
                Log2.log("IOHistory", "No data to classify.");
            return;
        }
        ProtoMessage sensorMessage = protomessage2.getSubMessage(9);
        List samples = LocationUtils.toList(sensorMessage, 10);
        List list1 = LocationUtils.toList(sensorMessage, 4);
        FeatureExtractor featureextractor = new FeatureExtractor();
        FeatureVector featurevector = new FeatureVector(FeatureExtractor.featureOne(samples), FeatureExtractor.featureTwo(samples, true), featureextractor.featureThree(samples), featureextractor.featureFour(samples), FeatureExtractor.featureFive(samples), FeatureExtractor.featureSix(samples));
        // Logistic model over the extracted features gives the indoor probability.
        double d = 0.7071 + -0.1323 * featurevector.feature1 + -0.0256 * featurevector.feature2 + -0.0013 * featurevector.feature3 + 0.0349 * featurevector.feature4 + -0.0907 * featurevector.feature5;
        // With z the linear score plus feature6 at weight -0.009, d1 is e^-z, so the next line
        // gives the logistic value 1/(1+e^-z), which lies strictly between 0 and 1.
        double d1 = Math.pow(Math.E, -(featurevector.feature6 * -0.009 + d));
        d = 1.0D / (d1 + 1.0D);
        // Confidence is the probability of the chosen class. For d = 0.3 the flag is false and the
        // confidence is 0.7; for d = 0.9 it is true with 0.9. Exactly 0.5 counts as indoor.
        d1 = d;
        if(d < 0.5D)
            d1 = 1.0D - d;
        if(d >= 0.5D)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        DoublePair doublepair = DoublePair.of(flag, d1);
        // Only row 1 of the result is read below, as the X, Y and Z values. A null result means
        // too few readings and leaves stillness unknown (null).
        double ad[][] = GyroVariance.compute(list1);
        Boolean boolean1;
        if(ad == null)
        {
            if(LogConfig.enabled)
                Log2.log("CalibrationCollector", String.format("Too few gyro readings: %d", new Object[] {
                    Integer.valueOf(list1 != null ? list1.size() : 0)
                }));
            boolean1 = null;
        } else
        {
            if(LogConfig.enabled)
                Log2.log("CalibrationCollector", String.format("VX: %.8f, VY: %.8f, VZ: %.8f", new Object[] {
                    Double.valueOf(ad[1][0]), Double.valueOf(ad[1][1]), Double.valueOf(ad[1][2])
                }));
            // Still only when all three values are below 0.00008; any one at or above it makes the
            // flag false.
            if(ad[1][0] < 0.00008D && ad[1][1] < 0.00008D && ad[1][2] < 0.00008D)
                boolean1 = Boolean.valueOf(true);
            else
                boolean1 = Boolean.valueOf(false);
        }
        Integer integer;
        // Without field 8 the speed value stays null and field 6 of the record is not written.
        if(sensorMessage == null || !sensorMessage.has(8))
        {
            integer = null;
        } else
        {
            float f1 = 0.0F;
            int k = 0;
            float f2 = 0.0F;
            int j = 0;
            // Keeps f2 as the largest and f1 as the second largest qualifying value. Both start at
            // 0, so negative values never displace them. An entry qualifies when it has field 8
            // equal to 0 and has a field 16.
            while(k < sensorMessage.count(8))
            {
                ProtoMessage protomessage1 = sensorMessage.getRepeatedMessage(8, k);
                float f;
                if(protomessage1.has(8) && protomessage1.getInt(8) == 0 && protomessage1.has(16))
                {
                    j++;
                    f = protomessage1.getFloat(16);
                    // Example: readings 1.2, 3.0, 2.4 move the pair (f1, f2) from (0, 0) to (0,
                    // 1.2), then (1.2, 3.0), then (2.4, 3.0).
                    if(!(f >= f2))
                    {
                        f1 = Math.max(f1, f);
                        f = f2;
                        f2 = f1;
                    }
                } else
                {
                    f = f2;
                    f2 = f1;
                }
                k++;
                f1 = f2;
                f2 = f;
            }
            // At least two qualifying readings are needed. The top two are averaged, multiplied by
            // 10 and truncated, so 2.4 and 3.0 give 27.
            if(j >= 2)
                integer = Integer.valueOf((int)(((f2 + f1) / 2.0F) * 10F));
            else
                integer = null;
        }
        if(LogConfig.enabled)
        {
            Object aobj[] = new Object[4];
            aobj[0] = doublepair.first;
            aobj[1] = doublepair.second;
            aobj[2] = boolean1;
            aobj[3] = integer;
            Log2.log("IOHistory", String.format("Indoor probability: <%s, %.5f>; Is still:%s; Max speed: %s dms/s", aobj));
        }
        // Built on the platform's storage directory and file name with the field-128 layout, plus
        // the platform clock and logger.
        IoHistoryFile iohistoryfile = new IoHistoryFile(1, ioHistory.platform.getStorage().getDirectory(), 2, ioHistory.platform.getStorage().getFileName(), ProtoFieldSpecs.fieldSpec128, ioHistory.platform.getClock(), ioHistory, ioHistory.platform.getLogger());
        ProtoMessage protomessage3;
        try
        {
            protomessage3 = iohistoryfile.read();
            if(LogConfig.enabled)
                Log2.log("IOHistory", (new StringBuilder()).append("Actual file version: ").append(iohistoryfile.version).toString());
        }
        catch(IOException ioexception)
        {
            if(LogConfig.enabled)
                Log2.log("IOHistory", "Invalid or empty IO history.");
            // A read failure starts from an empty history instead of aborting, so the new record
            // is still saved.
            protomessage3 = new ProtoMessage(ProtoFieldSpecs.fieldSpec128);
        }
        // A negative index means the zone could not be found or created; the record is then
        // dropped before anything is written.
        int i = IoHistory.getTimeZoneIndex(calendar1.getTimeZone(), protomessage3);
        if(i < 0)
        {
            if(LogConfig.enabled)
                Log2.log("IOHistory", "Unable to find/create time zone ID.");
            return;
        }
        long l = calendar1.getTimeInMillis();
        // Record fields: 1 is the time; 2 is the zone index; 3 is written only when the flag is
        // false; 4 is the confidence times 100, truncated (0.7 becomes 70); 5 is written only when
        // still; 6 only when a speed value exists; 7 is always 1.
        ProtoMessage protomessage4 = new ProtoMessage(ProtoFieldSpecs.fieldSpec127);
        protomessage4.setLong(1, l);
        protomessage4.setLong(2, i);
        if(!((Boolean) doublepair.first).booleanValue())
            protomessage4.setBool(3, ((Boolean) doublepair.first).booleanValue());
        protomessage4.setLong(4, (int)(((Double) doublepair.second).doubleValue() * 100D));
        if(boolean1 != null && boolean1.booleanValue())
            protomessage4.setBool(5, true);
        if(integer != null)
            protomessage4.setLong(6, integer.intValue());
        protomessage4.setLong(7, 1L);
        IoHistory.trimHistory(protomessage3);
        protomessage3.setMessage(2, protomessage4);
        try
        {
            iohistoryfile.write(protomessage3);
        }
        catch(IOException ioexception1)
        {
            // A failed write is only logged; transitions are still computed from the in-memory
            // history below.
            if(LogConfig.enabled)
                Log2.log("IOHistory", "Unable to save data to disk.");
        }
        // Uses the first default span as the window. The returned map goes from time-zone ID
        // string to the list of time spans left for that zone.
        Map map = (new TransitionTimeFinder((TimeSpan) SpanConfig.defaultSpans.get(0))).findTransitions(protomessage3);
        ioHistory.history.store(ioHistory.platform.getTimeSource().getZone(), map);
    }
}
