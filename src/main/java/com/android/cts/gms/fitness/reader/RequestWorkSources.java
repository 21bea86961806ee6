/*
 * Builds an Android WorkSource from a sensor registration request by adding the code and tag of
 * each ClientKey in its additionalDataSources through WorkSourceCompat. An empty list yields an
 * empty WorkSource.
 */
package com.android.cts.gms.fitness.reader;

import android.os.WorkSource;

import com.android.cts.gms.common.util.WorkSourceCompat;
import com.android.cts.gms.fitness.internal.ClientKey;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;

import java.util.Iterator;

public final class RequestWorkSources {
  public static WorkSource toWorkSource(SensorRegistrationRequest request) {
    WorkSource workSource = new WorkSource();
    for (Iterator i = request.additionalDataSources.iterator(); i.hasNext();) {
      ClientKey apiClient = (ClientKey) i.next();
      int apiClientKey = apiClient.code;
      String packageName = apiClient.tag;
      WorkSourceCompat.add(workSource, apiClientKey, packageName);
    }
    return workSource;
  }
}
