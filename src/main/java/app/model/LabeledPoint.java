/*
 * Attaches a name and a description to a FloatPair point, as protocol buffer fields 1 to 3. name
 * and description are written and counted on every call, point only when it is non-null, and
 * mergeFrom creates the FloatPair the first time field 3 arrives. equals and hashCode compare the
 * two strings and delegate to FloatPair for the point, so two points match only when their float
 * bit patterns match.
 */
package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class LabeledPoint extends MessageNano {
    public String name = "";
    public String description = "";
    public FloatPair point = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano source) throws IOException {
        while (true) {
            int tag = source.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = source.e();
                    break;
                case 18:
                    this.description = source.e();
                    break;
                // Tag 26 is field 3, length-delimited; an existing point is reused, so a second
                // field 3 goes to the same FloatPair instead of a fresh one.
                case 26:
                    if (this.point == null) {
                        this.point = new FloatPair();
                    }
                    source.a(this.point);
                    break;
                default:
                    if (!WireFormatNano.a(source, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public LabeledPoint() {
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LabeledPoint)) {
            return false;
        }
        LabeledPoint labeledPoint = (LabeledPoint) o;
        if (this.name == null) {
            if (labeledPoint.name != null) {
                return false;
            }
        } else if (!this.name.equals(labeledPoint.name)) {
            return false;
        }
        if (this.description == null) {
            if (labeledPoint.description != null) {
                return false;
            }
        } else if (!this.description.equals(labeledPoint.description)) {
            return false;
        }
        // A null point on one side and a non-null one on the other makes the objects unequal; both
        // null counts as equal.
        if (this.point == null) {
            if (labeledPoint.point != null) {
                return false;
            }
        } else if (!this.point.equals(labeledPoint.point)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds name, then description, then point into the 527 seed with multiplier 31; a null
        // point adds 0, so with all three null the hash is (527 * 31) * 31 = 506447.
        int hashCode = ((this.description == null ? 0 : this.description.hashCode()) + (((this.name == null ? 0 : this.name.hashCode()) + 527) * 31)) * 31;
        if (this.point != null) {
            i = this.point.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.a(1, this.name);
        output.a(2, this.description);
        // A null point is omitted entirely, and computeSerializedSize makes the same check so the
        // size stays exact.
        if (this.point != null) {
            output.a(3, this.point);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.b(1, this.name) + CodedOutputByteBufferNano.b(2, this.description);
        if (this.point != null) {
            return size + CodedOutputByteBufferNano.b(3, this.point);
        }
        return size;
    }
}
