/*
 * Callback contract for walking query filters, with one method per filter shape, from no-field and
 * text up to comparison, key-value and logical combinations. Each returns an Object result, which
 * BooleanFilterVisitor, for one, fills with its flag.
 */
package com.android.cts.gms.drive.query.internal;

import com.android.cts.gms.drive.metadata.CollectionFieldType;
import com.android.cts.gms.drive.metadata.FieldType;

import java.util.List;

public interface FilterVisitor {

    Object visitNone();

    Object visitText(String text);

    Object visitField(FieldType fieldType);

    Object visitValue(Object value);

    Object visitFieldValue(FieldType fieldType, Object value);

    Object visitComparison(Operator operator, FieldType fieldType, Object value);

    Object visitKeyValue(CollectionFieldType collectionFieldType, Object value);

    Object visitLogical(Operator operator, List list);
}
