/*
 * Models a tree whose nodes carry a numeric type, child nodes, a text label and a byte payload,
 * encoded as protobuf fields 1 to 4 with each child nested as a field-2 submessage. The
 * constructor calls reset, which restores every field to its default, clears the cached size and
 * returns this. writeTo, computeSerializedSize, equals and hashCode all recurse through the
 * children, so their cost grows with the whole subtree. mergeFrom appends children to the existing
 * array and stores nodeType only for the listed values.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class TreeNode extends MessageNano {
	/**
	 * Shared zero-length default for children, published once through double-checked locking in
	 * getEmptyCildren's lock.
	 */
	private static volatile TreeNode[] emptyChildren;
	public int nodeType;
	public TreeNode[] children;
	public String label;
	public byte[] payload;
	
	public TreeNode() {
		reset();
	}
	
	/**
	 * The defaults are zero-length shared arrays, so nothing can be written into them; mergeFrom
	 * assigns new arrays instead.
	 */
	public final TreeNode reset() {
		this.nodeType = 0;
		this.children = TreeNode.getEmptyChildren();
		this.label = "";
		this.payload = WireFormatNano.EMPTY_BYTES;
		this.cachedSize = -1;
		return this;
	}
	
	@Override
	public final boolean equals(Object obj) {
		boolean zRet = true;
		if (!(obj == this)) {
			if (!(obj instanceof TreeNode)) {
				zRet = false;
			} else {
				TreeNode other = (TreeNode) obj;
				if (this.nodeType != other.nodeType) {
					zRet = false;
				} else if (!InternalNano.equals(this.children, other.children)) {
					zRet = false;
				} else {
					if (this.label == null) {
						if (other.label != null) {
							return false;
						}
					} else if (!this.label.equals(other.label)) {
						return false;
					}
					// Compares payload bytes by content, not by reference.
					if (!Arrays.equals(this.payload, other.payload)) {
						zRet = false;
					}
				}
			}
		}
		return zRet;
	}
	
	@Override
	public final int hashCode() {
		// Seeds with 527 and chains nodeType, children, label and payload with * 31 in the order
		// equals compares them.
		int hash = ((this.nodeType + 527) * 31) + InternalNano.hashCode(this.children);
		hash = (hash * 31) + (label == null ? 0 : label.hashCode());
		return (hash * 31) + Arrays.hashCode(payload);
	}
	
	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (nodeType != 0) {
			output.writeInt32(1, nodeType);
		}
		if (children != null && children.length > 0) {
			for (int i = 0; i < children.length; i++) {
				TreeNode child = children[i];
				if (child != null) {
					output.writeMessage(2, child);
				}
			}
		}
		if (!label.equals("")) {
			output.writeString(3, label);
		}
		// Compares by content, so any zero-length payload is omitted, not only the shared
		// EMPTY_BYTES instance.
		if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
			output.writeBytes(4, payload);
		}
		super.writeTo(output);
	}
	
	public static TreeNode[] getEmptyChildren() {
		if (TreeNode.emptyChildren == null) {
			// Rechecks under the runtime's shared lazy-init lock so concurrent first calls create
			// only one array.
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (TreeNode.emptyChildren == null) {
					TreeNode.emptyChildren = new TreeNode[0];
				}
			}
		}
		return emptyChildren;
	}
	
	@Override
	protected final int computeSerializedSize() {
		int computedSize = super.computeSerializedSize();
		if (nodeType != 0) {
			computedSize += CodedOutputByteBufferNano.computeInt32Size(1, nodeType);
		}
		if (children != null && children.length > 0) {
			for (int i = 0; i < children.length; i++) {
				TreeNode child = children[i];
				if (child != null) {
					computedSize += CodedOutputByteBufferNano.computeMessageSize(2, child);
				}
			}
		}
		if (!label.equals("")) {
			computedSize += CodedOutputByteBufferNano.computeStringSize(3, label);
		}
		if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
			computedSize += CodedOutputByteBufferNano.computeBytesSize(4, payload);
		}
		return computedSize;
	}
	
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			if (tag != 0) {
				switch (tag) {
				case 18:
					// Counts consecutive tag-18 entries; e.g. 2 existing children and a run of 1
					// gives a 3-slot array whose slot 2 is filled by the read after the loop.
					int repeatedLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
					int existingLength = this.children == null ? 0 : this.children.length;
					TreeNode[] newChildren = new TreeNode[existingLength + repeatedLength];
					if (existingLength != 0) {
						System.arraycopy(this.children, 0, newChildren, 0, existingLength);
					}
					for (int i = existingLength; i < newChildren.length - 1; i++) {
						newChildren[i] = new TreeNode();
						input.readMessage(newChildren[i]);
						// Consumes the next tag-18 header; the last child skips this so the outer
						// loop reads the tag that follows.
						input.readTag();
					}
					newChildren[newChildren.length - 1] = new TreeNode();
					input.readMessage(newChildren[newChildren.length - 1]);
					this.children = newChildren;
					continue;
				// Tag 8 is field 1 as a varint.
				case 8:
					int value = input.readInt32();
					// Only known enum values are accepted; others are ignored.
					switch (value) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
					case 18:
					case 19:
					case 20:
					case 21:
					case 22:
					case 23:
					case 24:
					case 25:
					case 26:
					case 27:
					case 28:
					case 29:
					case 30:
					case 31:
					case 32:
					case 33:
					case 34:
					case 35:
					case 36:
					case 37:
					case 38:
					case 39:
					case 40:
					case 41:
					case 42:
					case 43:
					case 200:
					case 201:
					case 202:
					case 203:
					case 204:
					case 205:
					case 206:
					case 207:
					case 208:
					case 209:
					case 210:
					case 211:
					case 250:
					case 251:
					case 400:
					case 500:
					case 501:
					case 502:
					case 503:
					case 504:
					case 505:
					case 506:
					case 507:
					case 575:
					case 576:
					case 577:
					case 600:
					case 601:
					case 602:
					case 603:
					case 604:
					case 605:
					case 606:
					case 607:
					case 608:
					case 609:
					case 610:
					case 611:
					case 612:
					case 613:
					case 614:
					case 615:
					case 616:
					case 617:
					case 700:
					case 701:
					case 702:
					case 703:
					case 704:
					case 705:
					case 706:
					case 707:
					case 801:
					case 802:
					case 803:
					case 804:
					case 805:
					case 806:
					case 807:
					case 900:
						// E.g. a wire value of 44 falls to default and is dropped, while 200 is
						// stored.
						this.nodeType = value;
						continue;
					default:
						continue;
					}
				// Tags 26 and 34 are fields 3 and 4, both length-delimited.
				case 26:
					this.label = input.readString();
					continue;
				case 34:
					this.payload = input.readBytes();
					continue;
				default:
					break;
				}
				// Unknown tags are skipped; a false result ends the parse with the fields read so
				// far.
				if (WireFormatNano.parseUnknownField(input, tag)) continue;

			}
			return this;
		}

	}

}
