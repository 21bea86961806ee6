/*
 * Callback for one changed audience member; the member can be null.
 */
package com.android.cts.gms.common.audience.widgets;

import com.android.cts.gms.common.people.data.AudienceMember;

public interface AudienceMemberListener {
  void onMemberChanged(AudienceMember member);
}
