/*
 * Builds a UserLocationForecastProducer for each context and account it is asked for, passing the
 * event handler from Modules as its executor and a zero byte that selects the package-private
 * constructor.
 */
package com.google.android.contextmanager.forecast;

import android.content.Context;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.producer.BlockTransform;
import com.google.android.contextmanager.producer.client.MerchantStore;

final class ForecastProducerFactory implements BlockTransform {

  @Override
  public final MerchantStore create(Context context, AccountId accountId) {
    return new UserLocationForecastProducer(context, accountId, Modules.getEventHandler(),
        (byte) 0);
  }

}
