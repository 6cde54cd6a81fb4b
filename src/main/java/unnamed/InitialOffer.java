/*
 * A value record that pairs a WebRTC SessionDescription with an integer offer id. Two instances
 * are equal only when both descriptions are equal and the ids match. hashCode is the description's
 * hash times 31 plus the id, so a description hash of 2 and an id of 5 give 67.
 */
package unnamed;

import livekit.org.webrtc.SessionDescription;

public final class InitialOffer {
    public final int offerId;
    public final SessionDescription sessionDescription;

    public InitialOffer(SessionDescription sessionDescription, int offerId) {
        this.sessionDescription = sessionDescription;
        this.offerId = offerId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InitialOffer) {
                InitialOffer initialOffer = (InitialOffer) o;
                if (sessionDescription.equals(initialOffer.sessionDescription) && offerId == initialOffer.offerId) {
                    return true;
                }
            }
        } else {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // sessionDescription is dereferenced here and in equals without a null check, so the
        // constructor needs a non-null description.
        int hash = this.sessionDescription.hashCode() * 31;
        return Integer.hashCode(this.offerId) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InitialOffer(sessionDescription=");
        sb.append(this.sessionDescription);
        sb.append(", offerId=");
        return ConcatAndCheckHelpers.j(sb, this.offerId, ')');
    }
}
