/*
 * Groups twenty nested protobuf messages into one container and converts it to and from the wire
 * format through the nano runtime. Each field starts null and stays null until its tag appears in
 * the input or code assigns it. mergeFrom creates a nested object on first sight and passes it to
 * codedInput.a. writeTo and computeSerializedSize include only non-null fields, in field order 1
 * to 20. equals and hashCode walk all twenty fields and delegate to each nested type.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Settings2 extends MessageNano {
    /**
     * A null field means absent: writeTo skips it, and equals accepts only null on the other side.
     */
    public Details info = null;
    public DeviceProfile summary = null;
    public ConfigOptions banner = null;
    public ModeMessage layout = null;
    public Mode theme = null;
    public Level2 font = null;
    public Mode2 mode = null;
    public Option choice = null;
    public ModeMessage2 reference = null;
    public ConfigMessage timing = null;
    /**
     * extras is declared eleventh but carries field number 20. It comes last in mergeFrom, writeTo
     * and computeSerializedSize, yet sits between timing and window in equals and hashCode.
     */
    public TypeMessage extras = null;
    public FlagsMessage window = null;
    public OptionsMessage border = null;
    public MetricsRecord shadow = null;
    public LevelMessage position = null;
    public NamedValue style = null;
    public Limits target = null;
    /**
     * Only null is skipped when writing, so a Flags object left at its defaults here is still
     * written as field 17.
     */
    public Flags flags = null;
    public ScanResult2 color = null;
    public SessionOptions size = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        // Every case uses wire type 2, so each value is the field number times 8 plus 2: 10 is
        // field 1, 66 is field 8 and 162 is field 20.
        while (true) {
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // The nested object is created only when missing. If field 1 occurs twice, the
                    // second occurrence is passed the same Details instance rather than a new one.
                    if (this.info == null) {
                        this.info = new Details();
                    }
                    // The null check just above ensures codedInput.a always receives a non-null
                    // message.
                    codedInput.a(this.info);
                    continue;
                case 18:
                    if (this.summary == null) {
                        this.summary = new DeviceProfile();
                    }
                    codedInput.a(this.summary);
                    continue;
                case 26:
                    if (this.banner == null) {
                        this.banner = new ConfigOptions();
                    }
                    codedInput.a(this.banner);
                    continue;
                case 34:
                    if (this.layout == null) {
                        this.layout = new ModeMessage();
                    }
                    codedInput.a(this.layout);
                    continue;
                case 42:
                    if (this.theme == null) {
                        this.theme = new Mode();
                    }
                    codedInput.a(this.theme);
                    continue;
                case 50:
                    if (this.font == null) {
                        this.font = new Level2();
                    }
                    codedInput.a(this.font);
                    continue;
                case 58:
                    if (this.mode == null) {
                        this.mode = new Mode2();
                    }
                    codedInput.a(this.mode);
                    continue;
                case 66:
                    if (this.choice == null) {
                        this.choice = new Option();
                    }
                    codedInput.a(this.choice);
                    continue;
                case 74:
                    if (this.reference == null) {
                        // The same create-if-null step appears in every case, so the order of tags
                        // in the input does not decide which fields end up non-null.
                        this.reference = new ModeMessage2();
                    }
                    codedInput.a(this.reference);
                    continue;
                case 82:
                    if (this.timing == null) {
                        this.timing = new ConfigMessage();
                    }
                    codedInput.a(this.timing);
                    continue;
                case 90:
                    if (this.window == null) {
                        this.window = new FlagsMessage();
                    }
                    codedInput.a(this.window);
                    continue;
                case 98:
                    if (this.border == null) {
                        this.border = new OptionsMessage();
                    }
                    codedInput.a(this.border);
                    continue;
                case 106:
                    if (this.shadow == null) {
                        this.shadow = new MetricsRecord();
                    }
                    codedInput.a(this.shadow);
                    continue;
                case 114:
                    if (this.position == null) {
                        this.position = new LevelMessage();
                    }
                    codedInput.a(this.position);
                    continue;
                case 122:
                    if (this.style == null) {
                        this.style = new NamedValue();
                    }
                    codedInput.a(this.style);
                    continue;
                // From field 16 on, the tag exceeds 127: 130 is 16<<3 | 2, which takes two bytes
                // as a protobuf varint.
                case 130:
                    if (this.target == null) {
                        this.target = new Limits();
                    }
                    codedInput.a(this.target);
                    continue;
                case 138:
                    if (this.flags == null) {
                        this.flags = new Flags();
                    }
                    codedInput.a(this.flags);
                    continue;
                case 146:
                    if (this.color == null) {
                        this.color = new ScanResult2();
                    }
                    codedInput.a(this.color);
                    continue;
                case 154:
                    if (this.size == null) {
                        this.size = new SessionOptions();
                    }
                    codedInput.a(this.size);
                    continue;
                // Field 20 is matched after field 19, although extras is declared earlier in the
                // class.
                case 162:
                    if (this.extras == null) {
                        this.extras = new TypeMessage();
                    }
                    codedInput.a(this.extras);
                    continue;
                default:
                    // Values without a case go to WireFormatNano.a; true continues the loop and
                    // false breaks out.
                    if (!WireFormatNano.a(codedInput, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached after a zero tag or a failed skip; nested objects created so far remain
            // attached.
            return this;
        }
    }

    public Settings2() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // z stays true when obj is this; any other obj that is not a Settings2, including null
        // since instanceof fails on null, makes it false.
        boolean z = true;
        if (obj != this) {
            if (!(obj instanceof Settings2)) {
                z = false;
            } else {
                Settings2 settings2 = (Settings2) obj;
                // Every field follows the same pattern: both null passes, one null fails, and
                // otherwise the nested equals decides. The first difference returns false.
                if (this.info == null) {
                    if (settings2.info != null) {
                        return false;
                    }
                } else if (!this.info.equals(settings2.info)) {
                    return false;
                }
                if (this.summary == null) {
                    if (settings2.summary != null) {
                        return false;
                    }
                } else if (!this.summary.equals(settings2.summary)) {
                    return false;
                }
                if (this.banner == null) {
                    if (settings2.banner != null) {
                        return false;
                    }
                } else if (!this.banner.equals(settings2.banner)) {
                    return false;
                }
                if (this.layout == null) {
                    if (settings2.layout != null) {
                        return false;
                    }
                } else if (!this.layout.equals(settings2.layout)) {
                    return false;
                }
                if (this.theme == null) {
                    if (settings2.theme != null) {
                        return false;
                    }
                } else if (!this.theme.equals(settings2.theme)) {
                    return false;
                }
                if (this.font == null) {
                    if (settings2.font != null) {
                        return false;
                    }
                } else if (!this.font.equals(settings2.font)) {
                    return false;
                }
                if (this.mode == null) {
                    if (settings2.mode != null) {
                        return false;
                    }
                } else if (!this.mode.equals(settings2.mode)) {
                    return false;
                }
                if (this.choice == null) {
                    if (settings2.choice != null) {
                        return false;
                    }
                } else if (!this.choice.equals(settings2.choice)) {
                    return false;
                }
                if (this.reference == null) {
                    if (settings2.reference != null) {
                        return false;
                    }
                } else if (!this.reference.equals(settings2.reference)) {
                    return false;
                }
                if (this.timing == null) {
                    if (settings2.timing != null) {
                        return false;
                    }
                } else if (!this.timing.equals(settings2.timing)) {
                    return false;
                }
                // extras is compared in declaration order, not field-number order. This changes
                // only which difference is found first, not the result.
                if (this.extras == null) {
                    if (settings2.extras != null) {
                        return false;
                    }
                } else if (!this.extras.equals(settings2.extras)) {
                    return false;
                }
                if (this.window == null) {
                    if (settings2.window != null) {
                        return false;
                    }
                } else if (!this.window.equals(settings2.window)) {
                    return false;
                }
                if (this.border == null) {
                    if (settings2.border != null) {
                        return false;
                    }
                } else if (!this.border.equals(settings2.border)) {
                    return false;
                }
                if (this.shadow == null) {
                    if (settings2.shadow != null) {
                        return false;
                    }
                } else if (!this.shadow.equals(settings2.shadow)) {
                    return false;
                }
                if (this.position == null) {
                    if (settings2.position != null) {
                        return false;
                    }
                } else if (!this.position.equals(settings2.position)) {
                    return false;
                }
                if (this.style == null) {
                    if (settings2.style != null) {
                        return false;
                    }
                } else if (!this.style.equals(settings2.style)) {
                    return false;
                }
                if (this.target == null) {
                    if (settings2.target != null) {
                        return false;
                    }
                } else if (!this.target.equals(settings2.target)) {
                    return false;
                }
                // Flags equality covers all six of its values, including index with its -1
                // default.
                if (this.flags == null) {
                    if (settings2.flags != null) {
                        return false;
                    }
                } else if (!this.flags.equals(settings2.flags)) {
                    return false;
                }
                if (this.color == null) {
                    if (settings2.color != null) {
                        return false;
                    }
                } else if (!this.color.equals(settings2.color)) {
                    return false;
                }
                // The last field sets z instead of returning, and z is then returned.
                if (this.size == null) {
                    if (settings2.size != null) {
                        z = false;
                    }
                } else if (!this.size.equals(settings2.size)) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Starts at 527 plus the hash of info. Each later field multiplies the total by 31 and
        // adds its own hash, or 0 for null; with all twenty null, the result is 527 * 31^19
        // wrapped to int.
        int hashCode = (this.info == null ? 0 : this.info.hashCode()) + 527;
        hashCode = hashCode * 31 + (this.summary == null ? 0 : this.summary.hashCode());
        hashCode = hashCode * 31 + (this.banner == null ? 0 : this.banner.hashCode());
        hashCode = hashCode * 31 + (this.layout == null ? 0 : this.layout.hashCode());
        hashCode = hashCode * 31 + (this.theme == null ? 0 : this.theme.hashCode());
        hashCode = hashCode * 31 + (this.font == null ? 0 : this.font.hashCode());
        hashCode = hashCode * 31 + (this.mode == null ? 0 : this.mode.hashCode());
        hashCode = hashCode * 31 + (this.choice == null ? 0 : this.choice.hashCode());
        hashCode = hashCode * 31 + (this.reference == null ? 0 : this.reference.hashCode());
        hashCode = hashCode * 31 + (this.timing == null ? 0 : this.timing.hashCode());
        // extras enters eleventh here, the same place as in equals, so the per-field order matches
        // across the two methods.
        hashCode = hashCode * 31 + (this.extras == null ? 0 : this.extras.hashCode());
        hashCode = hashCode * 31 + (this.window == null ? 0 : this.window.hashCode());
        hashCode = hashCode * 31 + (this.border == null ? 0 : this.border.hashCode());
        hashCode = hashCode * 31 + (this.shadow == null ? 0 : this.shadow.hashCode());
        hashCode = hashCode * 31 + (this.position == null ? 0 : this.position.hashCode());
        hashCode = hashCode * 31 + (this.style == null ? 0 : this.style.hashCode());
        hashCode = hashCode * 31 + (this.target == null ? 0 : this.target.hashCode());
        hashCode = hashCode * 31 + (this.flags == null ? 0 : this.flags.hashCode());
        hashCode = hashCode * 31 + (this.color == null ? 0 : this.color.hashCode());
        hashCode = hashCode * 31 + (this.size == null ? 0 : this.size.hashCode());
        return hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        // Only the reference is tested, so a freshly built nested message with all defaults is
        // still written, while null is not.
        if (this.info != null) {
            codedOutput.a(1, this.info);
        }
        if (this.summary != null) {
            codedOutput.a(2, this.summary);
        }
        if (this.banner != null) {
            codedOutput.a(3, this.banner);
        }
        if (this.layout != null) {
            codedOutput.a(4, this.layout);
        }
        if (this.theme != null) {
            codedOutput.a(5, this.theme);
        }
        if (this.font != null) {
            codedOutput.a(6, this.font);
        }
        // mode is written as field 7 even when its inner value is 0, because only the Mode2
        // reference is checked here.
        if (this.mode != null) {
            codedOutput.a(7, this.mode);
        }
        if (this.choice != null) {
            codedOutput.a(8, this.choice);
        }
        if (this.reference != null) {
            codedOutput.a(9, this.reference);
        }
        if (this.timing != null) {
            codedOutput.a(10, this.timing);
        }
        if (this.window != null) {
            codedOutput.a(11, this.window);
        }
        if (this.border != null) {
            codedOutput.a(12, this.border);
        }
        if (this.shadow != null) {
            codedOutput.a(13, this.shadow);
        }
        if (this.position != null) {
            codedOutput.a(14, this.position);
        }
        if (this.style != null) {
            codedOutput.a(15, this.style);
        }
        if (this.target != null) {
            codedOutput.a(16, this.target);
        }
        if (this.flags != null) {
            codedOutput.a(17, this.flags);
        }
        if (this.color != null) {
            codedOutput.a(18, this.color);
        }
        if (this.size != null) {
            codedOutput.a(19, this.size);
        }
        // extras is written last as field 20, after size, keeping the fields in ascending order.
        if (this.extras != null) {
            codedOutput.a(20, this.extras);
        }
        // super.writeTo runs after all twenty fields have been written.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size and adds b for each non-null field with its number. The
        // conditions and numbers must match writeTo exactly, or the computed size will not equal
        // the bytes written.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.info != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.info);
        }
        if (this.summary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.summary);
        }
        if (this.banner != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.banner);
        }
        if (this.layout != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.layout);
        }
        if (this.theme != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.theme);
        }
        if (this.font != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(6, this.font);
        }
        if (this.mode != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(7, this.mode);
        }
        if (this.choice != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(8, this.choice);
        }
        if (this.reference != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(9, this.reference);
        }
        if (this.timing != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(10, this.timing);
        }
        if (this.window != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(11, this.window);
        }
        if (this.border != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(12, this.border);
        }
        if (this.shadow != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(13, this.shadow);
        }
        if (this.position != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(14, this.position);
        }
        if (this.style != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(15, this.style);
        }
        if (this.target != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(16, this.target);
        }
        // Uses the same null test and field number 17 as writeTo, so Flags is counted exactly when
        // it is written.
        if (this.flags != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(17, this.flags);
        }
        if (this.color != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(18, this.color);
        }
        if (this.size != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(19, this.size);
        }
        // The extras term is added last as field 20, mirroring where writeTo writes it.
        return this.extras != null ? computeSerializedSize + CodedOutputByteBufferNano.b(20, this.extras) : computeSerializedSize;
    }
}
