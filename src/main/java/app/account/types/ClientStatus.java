/*
 * Status of a client firm, where each constant binds an integer code to a display-name resource id
 * and a color from Defaults. The codes run from 0 to 10 in declaration order and are stored
 * explicitly, not taken from the ordinal. No lookup by code exists here; callers read the three
 * values through the getters.
 */
package app.account.types;

import app.resources.Defaults;
import app.resources.ResourceIds2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Статус клиента (клиентской фирмы)
 */
public enum ClientStatus {
    DELETED(0, ResourceIds2.STATUS_DELETED, Defaults.COLOR_DELETED),
    BLOCKED(1, ResourceIds2.STATUS_BLOCKED, Defaults.COLOR_BLOCKED),
    ACTIVE(2, ResourceIds2.STATUS_ACTIVE, Defaults.COLOR_ACTIVE),
    EXPIRED(3, ResourceIds2.STATUS_EXPIRED, Defaults.COLOR_EXPIRED),
    NEW(4, ResourceIds2.STATUS_NEW, Defaults.COLOR_NEW),
    NOT_CONFIRMED_VIEW_ONLY(5, ResourceIds2.STATUS_NOT_CONFIRMED_VIEW_ONLY, Defaults.COLOR_NOT_CONFIRMED_VIEW_ONLY),
    NOT_CONFIRMED_NO_LOGIN(6, ResourceIds2.STATUS_NOT_CONFIRMED_NO_LOGIN, Defaults.COLOR_NOT_CONFIRMED_NO_LOGIN),
    WITHDRAWN(7, ResourceIds2.STATUS_WITHDRAWN, Defaults.COLOR_WITHDRAWN),
    NOT_CONFIRMED_BY_ADMIN(8, ResourceIds2.STATUS_NOT_CONFIRMED_BY_ADMIN, Defaults.COLOR_NOT_CONFIRMED_BY_ADMIN),
    /**
     * Reuses the NEW color, as WAITING_ACTIVATION does, so the color alone cannot tell these three
     * statuses apart.
     */
    SCANS_REQUIRED(9, ResourceIds2.STATUS_SCANS_REQUIRED, Defaults.COLOR_NEW),
    WAITING_ACTIVATION(10, ResourceIds2.STATUS_WAITING_ACTIVATION, Defaults.COLOR_NEW);

    private static final EnumEntries<ClientStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int code;
    /**
     * Holds a resource id from ResourceIds2, not text, so a caller has to resolve it to a string.
     */
    private final int statusName;
    private final int color;

    ClientStatus(int code, int statusName, int color) {
        this.code = code;
        this.statusName = statusName;
        this.color = color;
    }

    public static EnumEntries<ClientStatus> getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getStatusName() {
        return this.statusName;
    }
}
