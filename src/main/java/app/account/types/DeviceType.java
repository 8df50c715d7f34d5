/*
 * Device type with an explicit integer code per constant: TABLET 0, SMART_PHONE 1, WATCH 2, read
 * through getCode or the entries list.
 */
package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Тип устройства
 */
public enum DeviceType {
    /** Планшет */
    TABLET(0),
    /** Смартфон */
    SMART_PHONE(1),
    /** Часы */
    WATCH(2);

    private static final EnumEntries<DeviceType> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int code;

    DeviceType(int code) {
        this.code = code;
    }

    public static EnumEntries<DeviceType> getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
