package com.android.cts.gms.games.multiplayer;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The invitations of a load, one invitation per row. */
public final class InvitationBuffer extends AbstractDataBuffer {
    public InvitationBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // A live ref to the row; call freeze() on it to keep the invitation after the buffer is
        // released.
        return new InvitationRef(dataHolder, position);
    }

    private static final class InvitationRef extends DataBufferRef implements Invitation {
        InvitationRef(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        @Override
        public String getInvitationId() {
            // The column name as the invitations rows carry it; a change of name must be made in
            // both places.
            return getStringValue("external_invitation_id");
        }

        @Override
        public Object freeze() {
            // Copies the id now, the only field an Invitation has, so the copy no longer needs the
            // holder.
            return new FrozenInvitation(getInvitationId());
        }
    }

    /** An invitation copied out of its row, valid after the buffer is released. */
    private static final class FrozenInvitation implements Invitation {
        private final String invitationId;

        FrozenInvitation(String invitationId) {
            this.invitationId = invitationId;
        }

        @Override
        public String getInvitationId() {
            return invitationId;
        }

        @Override
        public Object freeze() {
            // Already a copy, so freezing it again returns the same object.
            return this;
        }

        @Override
        public boolean isDataValid() {
            // It holds no holder, so it stays valid whatever becomes of the buffer.
            return true;
        }
    }
}
