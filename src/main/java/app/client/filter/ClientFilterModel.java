/*
 * Holds one client entry of a filter list as an immutable value: client id, client name, employee
 * name, and blocked and selected flags. It can cross Android component boundaries through Parcel.
 * writeToParcel writes the fields in a fixed order, and the nested creator reads them back in that
 * same order. Equality and hashing cover all five fields. Through IdentifiedContent, id() exposes
 * the client id and content() exposes the hash code, so an entry whose flags change keeps its id()
 * but usually gets a different content().
 */
package app.client.filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.identified.IdentifiedContent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClientFilterModel implements Parcelable, IdentifiedContent {
    /**
     * Doubles as the identity returned by id(), boxed to Long.
     */
    private final long clientId;
    private final String clientName;
    private final String employeeFio;
    private final boolean blocked;
    private final boolean selected;

    /**
     * Android finds this public static field named CREATOR to rebuild instances from a Parcel; it
     * must stay public, static and named exactly so.
     */
    public static final Parcelable.Creator<ClientFilterModel> CREATOR = new ClientFilterModelCreator();

    /**
     * Both strings must be non-null, and checkNotNullParameter throws if either is null. The
     * booleans and the id are stored as given.
     */
    public ClientFilterModel(long clientId,
                             String clientName,
                             String employeeFio,
                             boolean blocked,
                             boolean selected) {
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");

        this.clientId = clientId;
        this.clientName = clientName;
        this.employeeFio = employeeFio;
        this.blocked = blocked;
        this.selected = selected;
    }

    /**
     * The pos bit mask marks arguments that should take their default. Only bit 16 is tested, and
     * it forces selected to true, so pos = 16 with selected = false still builds a selected entry.
     * Other bits and the marker are ignored.
     */
    public ClientFilterModel(long clientId,
                             String clientName,
                             String employeeFio,
                             boolean blocked,
                             boolean selected,
                             int pos,
                             DefaultConstructorMarker marker) {
        this(clientId, clientName, employeeFio, blocked, (pos & 16) != 0 ? true : selected);
    }

    /**
     * Each set bit in pos keeps m's own field instead of the passed argument: 1 is the id, 2 the
     * name, 4 the employee name, 8 blocked and 16 selected. For example, pos = 30 (16+8+4+2) with
     * clientId = 7 gives a copy with id 7 and every other field from m. Arguments for kept fields
     * are not null-checked, and marker is never read.
     */
    public static ClientFilterModel copyWithDefaults(ClientFilterModel m,
                                                     long clientId,
                                                     String clientName,
                                                     String employeeFio,
                                                     boolean blocked,
                                                     boolean selected,
                                                     int pos,
                                                     Object marker) {
        return m.copy(
                (pos & 1) != 0 ? m.clientId : clientId,
                (pos & 2) != 0 ? m.clientName : clientName,
                (pos & 4) != 0 ? m.employeeFio : employeeFio,
                (pos & 8) != 0 ? m.blocked : blocked,
                (pos & 16) != 0 ? m.selected : selected
        );
    }

    @Override
    public Long id() {
        return this.clientId;
    }

    @Override
    public Integer content() {
        // Equal entries give equal values, but distinct entries can collide because this is only a
        // 32-bit hash of all five fields.
        return this.hashCode();
    }

    public final long getClientId() {
        return this.clientId;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getEmployeeFio() {
        return this.employeeFio;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * These five accessors return the fields in constructor order, so callers can unpack an entry
     * positionally.
     */
    public final long component1() {
        return this.clientId;
    }

    public final String component2() {
        return this.clientName;
    }

    public final String component3() {
        return this.employeeFio;
    }

    public final boolean component4() {
        return this.blocked;
    }

    public final boolean component5() {
        return this.selected;
    }

    /**
     * Builds a new instance and leaves this one untouched. The same null rules as the constructor
     * apply to both strings.
     */
    public final ClientFilterModel copy(long clientId,
                                        String clientName,
                                        String employeeFio,
                                        boolean blocked,
                                        boolean selected) {
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");

        return new ClientFilterModel(clientId, clientName, employeeFio, blocked, selected);
    }

    /**
     * The identity check short-circuits first. Otherwise the other object must be a
     * ClientFilterModel with all five fields equal, and the strings are compared with the
     * null-tolerant Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        boolean result;

        if (this != other) {
            if (other instanceof ClientFilterModel) {
                ClientFilterModel rhs = (ClientFilterModel) other;

                if (this.clientId != rhs.clientId) {
                    result = false;
                } else if (!Intrinsics.areEqual(this.clientName, rhs.clientName)) {
                    result = false;
                } else if (!Intrinsics.areEqual(this.employeeFio, rhs.employeeFio)) {
                    result = false;
                } else if (this.blocked != rhs.blocked) {
                    result = false;
                } else if (this.selected != rhs.selected) {
                    result = false;
                } else {
                    result = true;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, starting from Long.hashCode, which
     * is (int)(id ^ (id >>> 32)), so id 5 starts at 5. Booleans add 1231 for true or 1237 for
     * false. Field order matters: changing it changes every hash, and so every content() value.
     */
    public int hashCode() {
        long clientId = this.clientId;
        int hash = Long.hashCode(clientId);

        hash = hash * 31 + this.clientName.hashCode();
        hash = hash * 31 + this.employeeFio.hashCode();
        hash = hash * 31 + Boolean.hashCode(this.blocked);
        hash = hash * 31 + Boolean.hashCode(this.selected);

        return hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ClientFilterModel(clientId=");

        sb.append(this.clientId);
        sb.append(", clientName=");
        sb.append(this.clientName);
        sb.append(", employeeFio=");
        sb.append(this.employeeFio);
        sb.append(", blocked=");
        sb.append(this.blocked);
        sb.append(", selected=");
        sb.append(this.selected);

        String result = sb.append(")").toString();

        return result;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order long, string, string, int, int must match createFromParcel exactly. Reordering
     * either side would shift every later read.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeLong(this.clientId);
        out.writeString(this.clientName);
        out.writeString(this.employeeFio);

        int t;

        // Booleans go into the parcel as int 1 or 0.
        if (this.blocked) {
            t = 1;
        } else {
            t = 0;
        }

        out.writeInt(t);

        if (this.selected) {
            t = 1;
        } else {
            t = 0;
        }

        out.writeInt(t);
    }

    public static final class ClientFilterModelCreator implements Parcelable.Creator<ClientFilterModel> {
        /**
         * Reads in the writer's order. Any nonzero int decodes as true, and both strings still
         * pass the constructor's null checks.
         */
        public final ClientFilterModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            long clientId = parcel.readLong();
            String clientName = parcel.readString();
            String employeeFio = parcel.readString();
            boolean blocked = parcel.readInt() != 0;
            boolean selected = parcel.readInt() != 0;

            return new ClientFilterModel(clientId, clientName, employeeFio, blocked, selected);
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        public final ClientFilterModel[] newArray(int count) {
            return new ClientFilterModel[count];
        }
    }
}
