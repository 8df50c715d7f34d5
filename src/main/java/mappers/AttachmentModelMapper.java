package mappers;

import app.mapper3.Mapper;
import attachment.FileAttachment;
import attachment.model.AttachmentModel;

/** A picked or loaded attachment as the attachment list holds it: id, name, size, type, state, MIME type, Uri. */
public final class AttachmentModelMapper implements Mapper<AttachmentModel, FileAttachment> {
    public static final AttachmentModelMapper INSTANCE = new AttachmentModelMapper();

    private AttachmentModelMapper() {
    }

    @Override
    public FileAttachment map(AttachmentModel from) {
        return new FileAttachment(from.getAttachId(), from.getFileName(), from.getFileSize(), from.getType(), from.getViewType(),
                from.getFileMimeType(), from.getUri());
    }
}
