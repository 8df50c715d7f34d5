/*
 * Turns an AttachmentBundle into a pair. The pair holds the bundle's attachments, each converted
 * by AttachmentModelMapper in list order, and the bundle's own count. The shared INSTANCE is what
 * the presenter's loader chain applies to each bundle it loads.
 */
package attachments;

import app.documents.AttachmentBundle;
import attachment.FileAttachment;
import attachment.model.AttachmentModel;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mappers.AttachmentModelMapper;

import java.util.ArrayList;
import java.util.List;

final class AttachmentMapper extends Lambda<Pair<? extends List<? extends FileAttachment>, ? extends Integer>> implements Function1<AttachmentBundle, Pair<? extends List<? extends FileAttachment>, ? extends Integer>> {

    public static final AttachmentMapper INSTANCE = new AttachmentMapper();

    AttachmentMapper() {
        // Arity 1 matches the single bundle argument of invoke.
        super(1);
    }

    @Override
    public final Pair<List<FileAttachment>, Integer> invoke(AttachmentBundle attachmentBundle) {
        List<AttachmentModel> attachments =
                attachmentBundle.getAttachments();
        List<AttachmentModel> list = attachments;
        AttachmentModelMapper mapper = AttachmentModelMapper.INSTANCE;
        List<FileAttachment> destination = new ArrayList<FileAttachment>(
                CollectionsKt.collectionSizeOrDefault(list, 10)
        );
        for (Object item : list) {
            AttachmentModel model = (AttachmentModel) item;
            destination.add(mapper.map(model));
        }
        // The count comes from the bundle as given, not from the size of the converted list.
        return TuplesKt.to(
                destination,
                attachmentBundle.getCount()
        );
    }
}
