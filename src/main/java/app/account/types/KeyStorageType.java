/*
 * Where a key or certificate is kept, or how approval is given: a cloud certificate, a USB key, a
 * file on the device, the app's internal storage, or the server-side "Approve" button. The
 * companion finds a constant by its exact name and returns null when none matches.
 */
package app.account.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum KeyStorageType {
    /**
     * Облачный сертификат
     */
    CLOUD_ES,

    /**
     * USB-ключ
     */
    HARDWARE_DEVICE,

    /**
     * Файл в памяти устройства
     */
    FILE_STORAGE,

    /**
     * Внутреннее хранилище приложения
     */
    CERTIFICATE,

    /**
     * Кнопка "Одобрить"
     */
    SERVER_SIGN;

    private static final EnumEntries<KeyStorageType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static EnumEntries<KeyStorageType> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Compares against name() with case sensitivity, so "CLOUD_ES" gives CLOUD_ES and
         * "cloud_es" gives null; a null argument is rejected before the loop starts.
         */
        public final KeyStorageType findByName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            for (KeyStorageType type : KeyStorageType.values()) {
                if (Intrinsics.areEqual(name, type.name())) {
                    return type;
                }
            }
            return null;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
