/*
 * Turns each string map in a DocumentList into a DocumentActModel, keeping list order; a null
 * DocumentList or null inner list gives an empty result. Keys read with MapsKt.getValue are
 * required and throw NoSuchElementException when absent, while STATUS_DOC_EXTRA, COMMENTS and
 * CLIENT_COMMENTS may be missing and come through as null.
 */
package app.mapper;

import api.response.DocumentList;
import app.docs.model.DocumentActModel;
import app.extras.ExtrasKeys;
import app.mapper3.Mapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.util.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ArchiveItemMapper implements Mapper<DocumentList, List<? extends DocumentActModel>> {

    public static final ArchiveItemMapper INSTANCE = new ArchiveItemMapper();

    private ArchiveItemMapper() {
        super();
    }

    @Override
    public List<DocumentActModel> map(DocumentList from) {
        List<Map<String, String>> contentList = from != null ? from.getDocumentList() : null;
        Iterable<Map<String, String>> documents = contentList == null ? CollectionsKt.<Map<String, String>>emptyList() : contentList;
        ArrayList<DocumentActModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documents, 10));
        for (Map<String, String> item : documents) {
            String docId = MapsKt.getValue(item, "DOC_ID");
            String statusDoc = MapsKt.getValue(item, "STATUS_DOC");
            String statusExtra = item.get("STATUS_DOC_EXTRA");
            String comments = item.get("COMMENTS");
            String clientComments = item.get("CLIENT_COMMENTS");
            String ownerId = MapsKt.getValue(item, "OWNER_ID");
            String version = MapsKt.getValue(item, "VERSION");
            // ACT_TIME is required here and is parsed with the day-first pattern dd.MM.yyyy HH:mm.
            Date actTime = StringUtils.parseDate(MapsKt.getValue(item, "ACT_TIME"), "dd.MM.yyyy HH:mm");
            // Counts must be decimal integer text: "3" gives 3, and anything non-numeric throws
            // NumberFormatException.
            int attCount = Integer.parseInt(MapsKt.getValue(item, "ATT_CNT"));
            int read = Integer.parseInt(MapsKt.getValue(item, "READED"));
            // parseBoolean yields true only for "true" in any letter case, so "1" or "yes" become
            // false.
            boolean marked = Boolean.parseBoolean(MapsKt.getValue(item, "MARKED"));
            // Channel, state and title keys come from ExtrasKeys.DEFAULT rather than literals, so
            // changing those keys changes which entries are required.
            ExtrasKeys.Default keys = ExtrasKeys.DEFAULT;
            String channelId = MapsKt.getValue(item, keys.getChannelIdKey());
            String state = MapsKt.getValue(item, keys.getStateKey());
            String title = MapsKt.getValue(item, keys.getTitleKey());
            result.add(new DocumentActModel(channelId, state, title, docId, statusDoc, statusExtra, comments,
                    clientComments, ownerId, version, actTime, attCount, read, marked));
        }
        return result;
    }
}
