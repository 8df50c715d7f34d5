/*
 * Abstract base for an upload attachment: subclasses report id, size, type and name, while the
 * base gives each instance its own uuid and an upload status starting at IDLE.
 */
package attachment;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.util.StringUtils;

public abstract class Attachment {
    private UploadStatus status = UploadStatus.IDLE;
    /**
     * Final and filled at construction, so it stays fixed for the object's lifetime.
     */
    private final String uuid = StringUtils.randomUuid(StringCompanionObject.INSTANCE);

    public abstract long getId();

    public final String getUuid() {
        return this.uuid;
    }

    public abstract long getSize();

    public abstract String getType();

    public abstract String getName();

    public enum UploadStatus {
        IDLE,
        COMPLETE,
        LOADING,
        ERROR;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<UploadStatus> getEntries() {
            return $ENTRIES;
        }
    }
}
