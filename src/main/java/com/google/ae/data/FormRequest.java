/*
 * Carries a form request as a protocol buffer nano message with strings and flags, five repeated
 * lists, a nested FormField at field 22 and a payload at field 100. mergeFrom loops over wire
 * tags, assigning scalars, appending to repeated arrays and reusing any existing fieldSpec, until
 * tag 0 or WireFormatNano.a returns false. The constructor's defaults drive writeTo: each field is
 * written only when it differs from its default, except clientId, which is written every time.
 * computeSerializedSize mirrors the same conditions and must stay in step with writeTo whenever a
 * field or default changes.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class FormRequest extends MessageNano {

  public String clientId;
  public String[] origins;
  /**
   * Elements are ApplicationRecord messages, each encoded under field 3.
   */
  public ApplicationRecord[] choices;
  public String returnUrl;
  public String nonce;
  public String eventName;
  public String submitAction;
  public String message;
  public String caption;
  public String theme;
  public boolean enabled;
  public boolean verbose;
  public boolean debug;
  public String[] languages;
  public int timeoutSeconds;
  /**
   * mergeFrom only ever stores values 1 to 5 here; 1 is the default and is not written.
   */
  public int mode;
  public String[] scopes;
  public String[] hints;
  public FormField fieldSpec;
  public String payload;

  @Override
public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags are field number times eight plus wire type: 130 is field 16 with type 2, 144 is
        // field 18 with type 0 and 802 is field 100 with type 2.
        case 10:
          this.clientId = input.e();
          break;
        case 18:
          // Each repeated block appends: the array grows by the count WireFormatNano.b returns and
          // earlier elements are copied over first, so origins seen in separate runs accumulate.
          int arrayLength = WireFormatNano.b(input, 18);
          int i = this.origins == null ? 0 : this.origins.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.origins, 0, newArray, 0, i);
          }

          // input.a() runs between elements but not after the last, which leaves the following tag
          // for the outer loop's own call.
          while (i < newArray.length - 1) {
            newArray[i] = input.e();
            input.a();
            ++i;
          }
          newArray[i] = input.e();
          this.origins = newArray;
          break;
        case 26:
          int arrayLength0 = WireFormatNano.b(input, 26);
          int i0 = this.choices == null ? 0 : this.choices.length;
          ApplicationRecord[] newArray0 = new ApplicationRecord[i0 + arrayLength0];
          if (i0 != 0) {
            System.arraycopy(this.choices, 0, newArray0, 0, i0);
          }

          // Each new slot gets its own fresh ApplicationRecord before being passed to input.a,
          // while elements copied from the earlier array stay the same objects.
          while (i0 < newArray0.length - 1) {
            newArray0[i0] = new ApplicationRecord();
            input.a(newArray0[i0]);
            input.a();
            ++i0;
          }
          newArray0[i0] = new ApplicationRecord();
          input.a(newArray0[i0]);
          this.choices = newArray0;
          break;
        case 34:
          this.returnUrl = input.e();
          break;
        case 42:
          this.nonce = input.e();
          break;
        case 50:
          this.eventName = input.e();
          break;
        case 74:
          this.submitAction = input.e();
          break;
        case 82:
          this.message = input.e();
          break;
        case 90:
          this.caption = input.e();
          break;
        case 98:
          this.theme = input.e();
          break;
        case 104:
          this.enabled = input.d();
          break;
        case 112:
          this.verbose = input.d();
          break;
        case 120:
          this.debug = input.d();
          break;
        case 130:
          // Same append pattern as origins; tag 130 needs two varint bytes, which is why the size
          // code counts two tag bytes per language.
          int arrayLength1 = WireFormatNano.b(input, 130);
          int i1 = this.languages == null ? 0 : this.languages.length;
          String[] newArray1 = new String[i1 + arrayLength1];
          if (i1 != 0) {
            System.arraycopy(this.languages, 0, newArray1, 0, i1);
          }

          while (i1 < newArray1.length - 1) {
            newArray1[i1] = input.e();
            input.a();
            ++i1;
          }
          newArray1[i1] = input.e();
          this.languages = newArray1;
          break;
        case 136:
          this.timeoutSeconds = input.i();
          break;
        case 144:
          int value = input.i();
          // Only the known mode values are accepted; others are ignored.
          switch (value) {
            // A value of 7 matches no case, leaving mode at its prior value, which is 1 on a fresh
            // request.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              this.mode = value;
              break;
          }
          break;
        case 162:
          int arrayLength2 = WireFormatNano.b(input, 162);
          int i2 = this.scopes == null ? 0 : this.scopes.length;
          String[] newArray2 = new String[i2 + arrayLength2];
          if (i2 != 0) {
            System.arraycopy(this.scopes, 0, newArray2, 0, i2);
          }

          while (i2 < newArray2.length - 1) {
            newArray2[i2] = input.e();
            input.a();
            ++i2;
          }
          newArray2[i2] = input.e();
          this.scopes = newArray2;
          break;
        case 170:
          int arrayLength3 = WireFormatNano.b(input, 170);
          int i3 = this.hints == null ? 0 : this.hints.length;
          String[] newArray3 = new String[i3 + arrayLength3];
          if (i3 != 0) {
            System.arraycopy(this.hints, 0, newArray3, 0, i3);
          }

          while (i3 < newArray3.length - 1) {
            newArray3[i3] = input.e();
            input.a();
            ++i3;
          }
          newArray3[i3] = input.e();
          this.hints = newArray3;
          break;
        case 178:
          // An existing fieldSpec is reused, so a repeated field 22 is handed the same instance
          // instead of a new one.
          if (this.fieldSpec == null) {
            this.fieldSpec = new FormField();
          }
          input.a(this.fieldSpec);
          break;
        case 802:
          this.payload = input.e();
          break;
        // Unlisted tags, such as those for field numbers 7, 8 and 19, reach WireFormatNano.a; a
        // false result ends the merge early.
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  public FormRequest() {
    clientId = "";
    origins = WireFormatNano.f;
    choices = ApplicationRecord.emptyArray();
    returnUrl = "";
    nonce = "";
    // These two defaults are the exact strings writeTo and computeSerializedSize compare against,
    // so changing one here changes which values get written.
    eventName = "lang.form_submitted";
    submitAction = "cf.submit";
    message = "";
    caption = "";
    theme = "";
    // enabled starts true and mode starts at 1, so both are emitted only when moved away from
    // these values.
    enabled = true;
    verbose = false;
    debug = false;
    languages = WireFormatNano.f;
    timeoutSeconds = 0;
    mode = 1;
    scopes = WireFormatNano.f;
    hints = WireFormatNano.f;
    fieldSpec = null;
    payload = "";
    // Marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FormRequest)) {
      return false;
    }
    FormRequest other = (FormRequest) obj;
    // Fields are compared in declaration order, returning false at the first difference; a null
    // string equals only null.
    if (clientId == null) {
      if (other.clientId != null) {
        return false;
      }
    } else {
      if (!clientId.equals(other.clientId)) {
        return false;
      }
    }

    if (!InternalNano.a(origins, other.origins)) {
      return false;
    }
    if (!InternalNano.a(choices, other.choices)) {
      return false;
    }
    if (returnUrl == null) {
      if (other.returnUrl != null) {
        return false;
      }
    } else {
      if (!returnUrl.equals(other.returnUrl)) {
        return false;
      }
    }

    if (nonce == null) {
      if (other.nonce != null) {
        return false;
      }
    } else {
      if (!nonce.equals(other.nonce)) {
        return false;
      }
    }

    if (eventName == null) {
      if (other.eventName != null) {
        return false;
      }
    } else {
      if (!eventName.equals(other.eventName)) {
        return false;
      }
    }

    if (submitAction == null) {
      if (other.submitAction != null) {
        return false;
      }
    } else {
      if (!submitAction.equals(other.submitAction)) {
        return false;
      }
    }

    if (message == null) {
      if (other.message != null) {
        return false;
      }
    } else {
      if (!message.equals(other.message)) {
        return false;
      }
    }

    if (caption == null) {
      if (other.caption != null) {
        return false;
      }
    } else {
      if (!caption.equals(other.caption)) {
        return false;
      }
    }

    if (theme == null) {
      if (other.theme != null) {
        return false;
      }
    } else {
      if (!theme.equals(other.theme)) {
        return false;
      }
    }

    if (enabled != other.enabled) {
      return false;
    }
    if (verbose != other.verbose) {
      return false;
    }
    if (debug != other.debug) {
      return false;
    }
    if (!InternalNano.a(languages, other.languages)) {
      return false;
    }
    if (timeoutSeconds != other.timeoutSeconds) {
      return false;
    }
    if (mode != other.mode) {
      return false;
    }
    if (!InternalNano.a(scopes, other.scopes)) {
      return false;
    }
    if (!InternalNano.a(hints, other.hints)) {
      return false;
    }
    if (fieldSpec == null) {
      if (other.fieldSpec != null) {
        return false;
      }
    } else {
      // Nested FormField equality recurses into its own field-by-field comparison.
      if (!fieldSpec.equals(other.fieldSpec)) {
        return false;
      }
    }

    if (payload == null) {
      if (other.payload != null) {
        return false;
      }
    } else {
      if (!payload.equals(other.payload)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Each field folds in as result * 31 plus its hash, in declaration order; an empty clientId
    // hashes to 0, so the first step gives 17 * 31 = 527.
    result = result * 31 + ((clientId == null) ? 0 : clientId.hashCode());
    result = result * 31 + InternalNano.a(origins);
    result = result * 31 + InternalNano.a(choices);
    result = result * 31 + ((returnUrl == null) ? 0 : returnUrl.hashCode());
    result = result * 31 + ((nonce == null) ? 0 : nonce.hashCode());
    result = result * 31 + ((eventName == null) ? 0 : eventName.hashCode());
    result = result * 31 + ((submitAction == null) ? 0 : submitAction.hashCode());
    result = result * 31 + ((message == null) ? 0 : message.hashCode());
    result = result * 31 + ((caption == null) ? 0 : caption.hashCode());
    result = result * 31 + ((theme == null) ? 0 : theme.hashCode());
    // Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does.
    result = result * 31 + (enabled ? 1231 : 1237);
    result = result * 31 + (verbose ? 1231 : 1237);
    result = result * 31 + (debug ? 1231 : 1237);
    result = result * 31 + InternalNano.a(languages);
    result = result * 31 + timeoutSeconds;
    result = result * 31 + mode;
    result = result * 31 + InternalNano.a(scopes);
    result = result * 31 + InternalNano.a(hints);
    result = result * 31 + ((fieldSpec == null) ? 0 : fieldSpec.hashCode());
    result = result * 31 + ((payload == null) ? 0 : payload.hashCode());
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // clientId is written even when empty, matching the unconditional add in
    // computeSerializedSize.
    output.a(1, clientId);
    if (origins != null && origins.length > 0) {
      for (int i = 0; i < origins.length; ++i) {
        String element = origins[i];
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    if (choices != null && choices.length > 0) {
      for (int i = 0; i < choices.length; ++i) {
        ApplicationRecord element = choices[i];
        // Null elements are skipped rather than written, and the size code skips the same ones.
        if (element != null) {
          output.a(3, element);
        }
      }
    }
    // The string fields call equals on themselves, so they must be non-null when writing.
    if (!returnUrl.equals("")) {
      output.a(4, returnUrl);
    }
    if (!nonce.equals("")) {
      output.a(5, nonce);
    }
    if (!eventName.equals("lang.form_submitted")) {
      output.a(6, eventName);
    }
    if (!submitAction.equals("cf.submit")) {
      output.a(9, submitAction);
    }
    if (!message.equals("")) {
      output.a(10, message);
    }
    if (!caption.equals("")) {
      output.a(11, caption);
    }
    if (!theme.equals("")) {
      output.a(12, theme);
    }
    // Defaults to true, so only a false value is written.
    if (!enabled) {
      output.a(13, enabled);
    }
    if (verbose) {
      output.a(14, verbose);
    }
    if (debug) {
      output.a(15, debug);
    }
    if (languages != null && languages.length > 0) {
      for (int i = 0; i < languages.length; ++i) {
        String element = languages[i];
        if (element != null) {
          output.a(16, element);
        }
      }
    }
    if (timeoutSeconds != 0) {
      output.a(17, timeoutSeconds);
    }
    if (mode != 1) {
      output.a(18, mode);
    }
    if (scopes != null && scopes.length > 0) {
      for (int i = 0; i < scopes.length; ++i) {
        String element = scopes[i];
        if (element != null) {
          output.a(20, element);
        }
      }
    }
    if (hints != null && hints.length > 0) {
      for (int i = 0; i < hints.length; ++i) {
        String element = hints[i];
        if (element != null) {
          output.a(21, element);
        }
      }
    }
    // fieldSpec is the only field whose default is null, so presence alone decides whether field
    // 22 is written.
    if (fieldSpec != null) {
      output.a(22, fieldSpec);
    }
    if (!payload.equals("")) {
      output.a(100, payload);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Unconditional, mirroring writeTo's unconditional write of field 1.
    size += CodedOutputByteBufferNano.b(1, clientId);
    if (origins != null && origins.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < origins.length; ++i) {
        String element = origins[i];
        if (element != null) {
          ++dataCount;
          dataSize += CodedOutputByteBufferNano.a(element);
        }
      }
      size += dataSize;
      // Tag 18 for field 2 is below 128, so each non-null origin adds one tag byte.
      size += dataCount * 1;
    }
    if (choices != null && choices.length > 0) {
      for (int i = 0; i < choices.length; ++i) {
        ApplicationRecord element = choices[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    if (!returnUrl.equals("")) {
      size += CodedOutputByteBufferNano.b(4, returnUrl);
    }
    if (!nonce.equals("")) {
      size += CodedOutputByteBufferNano.b(5, nonce);
    }
    if (!eventName.equals("lang.form_submitted")) {
      size += CodedOutputByteBufferNano.b(6, eventName);
    }
    if (!submitAction.equals("cf.submit")) {
      size += CodedOutputByteBufferNano.b(9, submitAction);
    }
    if (!message.equals("")) {
      size += CodedOutputByteBufferNano.b(10, message);
    }
    if (!caption.equals("")) {
      size += CodedOutputByteBufferNano.b(11, caption);
    }
    if (!theme.equals("")) {
      size += CodedOutputByteBufferNano.b(12, theme);
    }
    if (!enabled) {
      // The 1 counts the one-byte varint of the false value.
      size += CodedOutputByteBufferNano.c(13) + 1;
    }
    if (verbose) {
      size += CodedOutputByteBufferNano.c(14) + 1;
    }
    if (debug) {
      size += CodedOutputByteBufferNano.c(15) + 1;
    }
    if (languages != null && languages.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < languages.length; ++i) {
        String element = languages[i];
        if (element != null) {
          ++dataCount;
          dataSize += CodedOutputByteBufferNano.a(element);
        }
      }
      size += dataSize;
      // Field 16's tag, 130, is at least 128 and so takes two varint bytes per element; fields 20
      // and 21, with tags 162 and 170, below do the same.
      size += dataCount * 2;
    }
    if (timeoutSeconds != 0) {
      size += CodedOutputByteBufferNano.f(17, timeoutSeconds);
    }
    if (mode != 1) {
      size += CodedOutputByteBufferNano.f(18, mode);
    }
    if (scopes != null && scopes.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < scopes.length; ++i) {
        String element = scopes[i];
        if (element != null) {
          ++dataCount;
          dataSize += CodedOutputByteBufferNano.a(element);
        }
      }
      size += dataSize;
      size += dataCount * 2;
    }
    if (hints != null && hints.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < hints.length; ++i) {
        String element = hints[i];
        if (element != null) {
          ++dataCount;
          dataSize += CodedOutputByteBufferNano.a(element);
        }
      }
      size += dataSize;
      size += dataCount * 2;
    }
    // Skipped when fieldSpec is null, as in writeTo, so no bytes are counted for an absent nested
    // message.
    if (fieldSpec != null) {
      size += CodedOutputByteBufferNano.b(22, fieldSpec);
    }
    if (!payload.equals("")) {
      size += CodedOutputByteBufferNano.b(100, payload);
    }
    return size;
  }
}
