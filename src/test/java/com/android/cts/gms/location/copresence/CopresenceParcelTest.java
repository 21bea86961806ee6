package com.android.cts.gms.location.copresence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.android.cts.gms.location.copresence.internal.Operation;
import com.android.cts.gms.location.copresence.internal.PublishOperation;
import com.android.cts.gms.location.copresence.internal.StrategyImpl;
import com.android.cts.gms.location.copresence.internal.SubscribeOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a copresence client sends the service arrives as it was sent, and messages reach its callback. */
@RunWith(RobolectricTestRunner.class)
public class CopresenceParcelTest {
  private static Operation roundTrip(Operation sent) {
    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Operation read = (Operation) Operation.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return read;
  }

  @Test
  public void publishKeepsMessageAndPolicy() {
    Message message = new Message("ns", "drop", new byte[] {1, 2, 3});
    AccessPolicy policy = new AccessPolicyBuilder().setTimeToLiveMillis(30000L)
        .setAudience(AccessPolicy.defaultAudience()).setDistanceType(1).build();
    StrategyImpl strategy = (StrategyImpl) new StrategyBuilder().build();

    Operation read = roundTrip(Operation.ofPublish(new PublishOperation("id", strategy, message, policy)));

    assertEquals(1, read.type);
    assertEquals(message, read.publish.message);
    assertEquals(30000L, read.publish.accessPolicy.timeToLiveMillis);
    assertEquals(2 | 8, read.publish.accessPolicy.policyInfo);
    assertEquals(1, read.publish.accessPolicy.distanceType);
    assertEquals(strategy, read.publish.strategy);
  }

  @Test
  public void subscriptionDeliversToItsCallbackAfterTheTrip() throws Exception {
    final List<Object> received = new ArrayList<>();
    MessageCallback callback = received::addAll;
    MessageFilter filter = new MessageFilterBuilder().addFilter("drop", 60000L).addFilter("ping", -1L).build();
    SubscribeOperation sent = SubscribeOperation.subscribe((StrategyImpl) new StrategyBuilder().build(), filter, callback);

    SubscribeOperation read = roundTrip(Operation.ofSubscribe(sent)).subscribe;

    assertEquals(2, read.filter.filters.size());
    assertEquals("ping", ((MessageFilter.FilterPrimitive) read.filter.filters.get(1)).c);
    assertEquals(Long.MAX_VALUE, read.filter.getMaxTimeToLiveMillis());
    assertSame(sent.listener.asBinder(), read.listener.asBinder());
    SubscribedMessage message = new SubscribedMessage(new Message("ns", "drop", new byte[] {7}));
    read.listener.onMessagesReceived(Collections.singletonList(message));
    assertEquals(Collections.singletonList(message), received);
  }
}
