/*
 * Handles the people-model result for IdentityPersonUtil. It copies each entry's key and value
 * into a new groupNames map on the shared util. Any entry whose value equals the localized default
 * group name sets defaultGroupId. The result data is then released. Last, it calls publishResult
 * unless contactData is set and contactDataReady is true.
 */
package com.android.cts.gms.smart_profile;

import java.util.HashMap;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.people.ModelResult;
import com.android.cts.gms.people.model.ModelEntry;
import com.android.cts.gms.people.model.ModelResultData;

final class PersonResultCallback
  implements ResultCallback
{
  final IdentityPersonUtil personUtil;

  private PersonResultCallback(IdentityPersonUtil identityPersonUtil)
  {
    this.personUtil = identityPersonUtil;
  }

  PersonResultCallback(IdentityPersonUtil identityPersonUtil, byte unused)
  {
    this(identityPersonUtil);
  }

  public final void onResult(ApiResult result) {
    ModelResult modelResult = (ModelResult)result;
    if (modelResult != null) {
      ModelResultData data = modelResult.getModelResult();
      if (data != null) {
        try
        {
          String defaultGroupName = this.personUtil.context.getString(StringResources.defaultGroupName);
          // The map is sized to the entry count; a null result or null data leaves the previous
          // groupNames and defaultGroupId as they were.
          this.personUtil.groupNames = new HashMap(data.getCount());
          for (int ii = 0; ii < data.getCount(); ii++)
          {
            ModelEntry entry = data.getEntry(ii);
            this.personUtil.groupNames.put(entry.getKey(), entry.getValue());
            // If several entries match the default name, the last one wins.
            if (defaultGroupName.equals(entry.getValue())) {
              this.personUtil.defaultGroupId = entry.getKey();
            }
          }
        }
        finally {
          // Runs even if getString or an entry read throws, so the data is always released.
          data.release();
        }
      }
    }

    if ((this.personUtil.contactData == null) || (!this.personUtil.contactDataReady))
      this.personUtil.publishResult();
  }
}
