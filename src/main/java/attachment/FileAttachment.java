/*
 * Immutable attachment backed by a file Uri. The constructor rejects a null name, type, view type,
 * mime type or uri, then stores them together with id and size, and the getters return the stored
 * values, with getName returning the title field.
 */
package attachment;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.account.types.FileStatus;

public final class FileAttachment extends Attachment {
    private final long id;
    private final String title;
    private final long size;
    private final String type;
    private final FileStatus viewType;
    private final String fileMimeType;
    private final Uri uri;

    /**
     * id and size are primitives and are not checked, so zero or negative values are stored as
     * given.
     */
    public FileAttachment(long id, String name, long size, String type, FileStatus attachmentViewType, String fileMimeType, Uri uri) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attachmentViewType, "attachmentViewType");
        Intrinsics.checkNotNullParameter(fileMimeType, "fileMimeType");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.id = id;
        this.title = name;
        this.size = size;
        this.type = type;
        this.viewType = attachmentViewType;
        this.fileMimeType = fileMimeType;
        this.uri = uri;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public String getName() {
        return this.title;
    }

    /**
     * Independent of getType: each returns its own constructor argument, and neither is derived
     * from the other.
     */
    public final String getFileMimeType() {
        return this.fileMimeType;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
