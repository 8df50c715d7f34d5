package attachment.item;

import app.model.identified.IdentifiedContent;

/**
 * One file attached to a document, as the attachment lists show it: its id at the bank, name, size and type,
 * whether it is the bank's (DOWNLOAD: it can be loaded) or was just added here (CREATED), and where loading it
 * stands on this device (state, changed as loads run).
 */
public final class AttachmentItem implements IdentifiedContent {

    /** The bank's file, to be loaded; or a file added on this device and not sent yet. */
    public enum Status {
        DOWNLOAD,
        CREATED
    }

    private final long id;
    private final String name;
    private final long size;
    private final String mimeType;
    private final Status status;
    private AttachmentState state = AttachmentState.Idle.INSTANCE;

    public AttachmentItem(long id, String name, long size, String mimeType, Status status) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
        this.status = status;
    }

    public final long getId() {
        return id;
    }

    public final long getItemId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final long getSize() {
        return size;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final Status getStatus() {
        return status;
    }

    public final AttachmentState getState() {
        return state;
    }

    public final void setState(AttachmentState state) {
        this.state = state;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return id;
    }
}
