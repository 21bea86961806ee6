/*
 * Defines a nano message with an int type in field 1 and twelve optional sub-messages in fields 2
 * to 13, each of a different message class. A sub-message counts as present when its field is
 * non-null: writeTo and computeSerializedSize skip null fields, and mergeFrom creates an instance
 * only when the field is still null. emptyArray supplies the shared empty array that Profile uses
 * as the starting value of its repeated entries.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Record2 extends MessageNano {
	private static volatile Record2[] emptyCache;
	/**
	 * type has no presence tracking and is written on every call, even at its default of 0.
	 */
	public int type;
	public SectionList section;
	public Options profile;
	public WalletStore account;
	public OptionSet device;
	public Extra attributes;
	public MeasurementsMessage telemetry;
	public VersionedRequest history;
	public EmptyMessage2 settings;
	public EmptyMessage3 session;
	public EmptyMessage experiment;
	public NamedBlobMessage stats;
	public EmptyPayload metadata;

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
		int tag;
		while (true) {
			// Message tags follow field << 3 | 2: 18 is field 2 and 106 is field 13, so the twelve
			// message cases run from 18 to 106 in steps of 8.
			tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					type = input.i();
					continue;
				case 18: {
					// The sub-message is created only when it is null. A second occurrence of
					// field 2 is therefore merged by readMessage into the instance built by the
					// first, rather than replacing it. The same holds for each message case below.
					if (section == null) {
						section = new SectionList();
					}
					input.readMessage(section);
					continue;
				}
				case 26: {
					if (profile == null) {
						profile = new Options();
					}
					input.readMessage(profile);
					continue;
				}
				case 34: {
					if (account == null) {
						account = new WalletStore();
					}
					input.readMessage(account);
					continue;
				}
				case 42: {
					if (device == null) {
						device = new OptionSet();
					}
					input.readMessage(device);
					continue;
				}
				case 50: {
					if (attributes == null) {
						attributes = new Extra();
					}
					input.readMessage(attributes);
					continue;
				}
				case 58: {
					if (telemetry == null) {
						telemetry = new MeasurementsMessage();
					}
					input.readMessage(telemetry);
					continue;
				}
				case 66: {
					if (history == null) {
						history = new VersionedRequest();
					}
					input.readMessage(history);
					continue;
				}
				case 74: {
					if (settings == null) {
						settings = new EmptyMessage2();
					}
					input.readMessage(settings);
					continue;
				}
				case 82: {
					if (session == null) {
						session = new EmptyMessage3();
					}
					input.readMessage(session);
					continue;
				}
				case 90: {
					if (experiment == null) {
						experiment = new EmptyMessage();
					}
					input.readMessage(experiment);
					continue;
				}
				case 98: {
					if (stats == null) {
						stats = new NamedBlobMessage();
					}
					input.readMessage(stats);
					continue;
				}
				case 106: {
					if (metadata == null) {
						metadata = new EmptyPayload();
					}
					input.readMessage(metadata);
					continue;
				}
				// Unrecognized tags go to parseUnknownField. A false return ends the parse and
				// returns this with whatever was read so far.
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Double-checked lazy creation of one zero-length array under InternalNano.LAZY_INIT_LOCK. The
	 * volatile field lets a thread that skips the lock see the published array.
	 */
	public static Record2[] emptyArray() {
		if (Record2.emptyCache == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (Record2.emptyCache == null) {
					Record2.emptyCache = new Record2[0];
				}
			}
		}
		return Record2.emptyCache;
	}

	/**
	 * All twelve sub-messages start null, so a new Record2 serializes only field 1.
	 */
	public Record2() {
		super();
		type = 0;
		section = null;
		profile = null;
		account = null;
		device = null;
		attributes = null;
		telemetry = null;
		history = null;
		settings = null;
		session = null;
		experiment = null;
		stats = null;
		metadata = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) {
		output.a(1, type);
		if (section != null) {
			output.writeMessage(2, section);
		}
		if (profile != null) {
			output.writeMessage(3, profile);
		}
		if (account != null) {
			output.writeMessage(4, account);
		}
		if (device != null) {
			output.writeMessage(5, device);
		}
		if (attributes != null) {
			output.writeMessage(6, attributes);
		}
		if (telemetry != null) {
			output.writeMessage(7, telemetry);
		}
		if (history != null) {
			output.writeMessage(8, history);
		}
		if (settings != null) {
			output.writeMessage(9, settings);
		}
		if (session != null) {
			output.writeMessage(10, session);
		}
		if (experiment != null) {
			output.writeMessage(11, experiment);
		}
		if (stats != null) {
			output.writeMessage(12, stats);
		}
		if (metadata != null) {
			output.writeMessage(13, metadata);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		// Sizes must follow writeTo field by field. Each non-null sub-message adds its key, length
		// prefix and body as computed by computeMessageSize.
		int size = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, type);
		if (section != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(2, section);
		}
		if (profile != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(3, profile);
		}
		if (account != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(4, account);
		}
		if (device != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(5, device);
		}
		if (attributes != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(6, attributes);
		}
		if (telemetry != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(7, telemetry);
		}
		if (history != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(8, history);
		}
		if (settings != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(9, settings);
		}
		if (session != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(10, session);
		}
		if (experiment != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(11, experiment);
		}
		if (stats != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(12, stats);
		}
		if (metadata != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(13, metadata);
		}
		return size;
	}
}
