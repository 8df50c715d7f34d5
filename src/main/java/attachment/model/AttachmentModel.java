/*
 * Holds one attachment's id, name, size, type tag, view status, MIME type and Uri as an immutable
 * value. Its equals, hashCode and toString all cover all seven fields. Construction rejects a null
 * reference argument, and a second constructor lets a caller fall back to FileStatus.DOWNLOAD for
 * viewType.
 */
package attachment.model;

import android.net.Uri;

import app.account.types.FileStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentModel {
    private final long attachId;
    private final String fileMimeType;
    private final String fileName;
    private final long fileSize;
    private final String type;
    private final Uri uri;
    private final FileStatus viewType;

    /**
     * Intrinsics.checkNotNullParameter throws at the first null among name, type, viewType,
     * fileMimeType and uri, so the getters for those fields never return null. The name and size
     * arguments are stored as fileName and fileSize.
     */
    public AttachmentModel(long attachId, String name, long size, String type, FileStatus viewType, String fileMimeType, Uri uri) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        Intrinsics.checkNotNullParameter(fileMimeType, "fileMimeType");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.attachId = attachId;
        this.fileName = name;
        this.fileSize = size;
        this.type = type;
        this.viewType = viewType;
        this.fileMimeType = fileMimeType;
        this.uri = uri;
    }

    // Bit 0x10 of the mask selects the default viewType.
    public AttachmentModel(long attachId, String name, long size, String type, FileStatus viewType, String fileMimeType, Uri uri, int mask, DefaultConstructorMarker marker) {
        // Only bit 16 is read and the marker is ignored. With mask 16, a null viewType is replaced
        // by FileStatus.DOWNLOAD before the null checks run. With mask 0, viewType is passed on
        // unchanged and must be non-null.
        this(attachId, name, size, type, (mask & 16) != 0 ? FileStatus.DOWNLOAD : viewType, fileMimeType, uri);
    }

    public final String getFileMimeType() {
        return this.fileMimeType;
    }

    public final long getAttachId() {
        return this.attachId;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final String getType() {
        return this.type;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final FileStatus getViewType() {
        return this.viewType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentModel)) {
            return false;
        }
        AttachmentModel attachmentModel = (AttachmentModel) obj;
        // viewType is compared by reference, the strings and the Uri through Intrinsics.areEqual,
        // and the two longs by value. Any one difference makes the models unequal.
        if (this.attachId != attachmentModel.attachId || !Intrinsics.areEqual(this.fileName, attachmentModel.fileName) || this.fileSize != attachmentModel.fileSize || !Intrinsics.areEqual(this.type, attachmentModel.type) || this.viewType != attachmentModel.viewType || !Intrinsics.areEqual(this.fileMimeType, attachmentModel.fileMimeType) || !Intrinsics.areEqual(this.uri, attachmentModel.uri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the order equals checks them, as h = h * 31 + fieldHash, so equal
        // models always hash alike. No null guards are needed because the constructor already
        // rejected nulls.
        return (((((((((((Long.hashCode(this.attachId) * 31) + this.fileName.hashCode()) * 31) + Long.hashCode(this.fileSize)) * 31) + this.type.hashCode()) * 31) + this.viewType.hashCode()) * 31) + this.fileMimeType.hashCode()) * 31) + this.uri.hashCode();
    }

    public String toString() {
        // The labels id and name print attachId and fileName.
        return "AttachmentModel(id=" + this.attachId + ", name=" + this.fileName + ", size=" + this.fileSize + ", type=" + this.type + ", viewType=" + this.viewType + ", fileMimeType=" + this.fileMimeType + ", uri=" + this.uri + ")";
    }
}
