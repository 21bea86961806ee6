/*
 * Read view of one person's age, image, nickname, profile URL and tagline.
 */
package com.android.cts.gms.plus.model.person;

import com.android.cts.gms.common.data.DataItem;

public interface PersonData extends DataItem {
    int getAge();
    PersonImage getImage();
    String getNickname();
    String getProfileUrl();
    String getTagline();
}
