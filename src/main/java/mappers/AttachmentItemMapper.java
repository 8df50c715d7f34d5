package mappers;

import app.mapper3.Mapper;
import attachment.Attachment;
import attachment.item.AttachmentItem;

/** A document's attachment as the attachment lists show it: the bank's file, to be loaded. */
public final class AttachmentItemMapper implements Mapper<Attachment, AttachmentItem> {
    public static final AttachmentItemMapper INSTANCE = new AttachmentItemMapper();

    private AttachmentItemMapper() {
    }

    @Override
    public AttachmentItem map(Attachment from) {
        return new AttachmentItem(from.getId(), from.getName(), from.getSize(), from.getType(), AttachmentItem.Status.DOWNLOAD);
    }
}
