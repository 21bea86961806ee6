/*
 * Converts named access lists between the client CopresenceNamedAcl form and the proto ItemPair
 * form. The name becomes the label text, and the audience is converted through AudienceConverter.
 * Both directions keep array length and order.
 */
package com.google.android.location.copresence.server;

import com.android.cts.gms.common.internal.cg;
import com.android.cts.gms.location.copresence.internal.CopresenceNamedAcl;
import com.google.ad.proto.ItemPair;
import com.google.ad.proto.Label;

public final class NamedAclConverter {
    public static ItemPair[] toProtoAcls(CopresenceNamedAcl[] copresenceNamedAclArr) {
        cg.a(copresenceNamedAclArr);
        int length = copresenceNamedAclArr.length;
        ItemPair[] itemPairArr = new ItemPair[length];
        for (int i = 0; i < length; i++) {
            CopresenceNamedAcl copresenceNamedAcl = copresenceNamedAclArr[i];
            ItemPair itemPair = new ItemPair();
            itemPair.first = new Label();
            itemPair.first.text = copresenceNamedAcl.name;
            itemPair.second = AudienceConverter.toProto(copresenceNamedAcl.audience);
            itemPairArr[i] = itemPair;
        }
        return itemPairArr;
    }

    public static CopresenceNamedAcl[] fromProtoAcls(ItemPair[] itemPairArr) {
        // Unlike toProtoAcls, a null array is accepted here and gives null back. Each element's
        // first label is read, so it must be present.
        if (itemPairArr == null) {
            return null;
        }
        int length = itemPairArr.length;
        CopresenceNamedAcl[] copresenceNamedAclArr = new CopresenceNamedAcl[length];
        for (int i = 0; i < length; i++) {
            ItemPair itemPair = itemPairArr[i];
            copresenceNamedAclArr[i] = new CopresenceNamedAcl(itemPair.first.text, AudienceConverter.fromProto(itemPair.second));
        }
        return copresenceNamedAclArr;
    }
}
