/*
 * Converts each string map of a DocumentList into a DocumentPendingModel, preserving order; a null
 * DocumentList or null inner list gives an empty list. Keys read through getValue must be present
 * or NoSuchElementException is thrown, while the extra-status and comment keys may be absent.
 */
package app.mapper;

import api.response.DocumentList;
import app.docs.model.DocumentPendingModel;
import app.mapper3.Mapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.util.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MessageMapper implements Mapper<DocumentList, List<? extends DocumentPendingModel>> {

    public static final MessageMapper INSTANCE = new MessageMapper();

    private MessageMapper() {
        super();
    }

    @Override
    public List<DocumentPendingModel> map(DocumentList from) {
        List<Map<String, String>> contentList = from != null ? from.getDocumentList() : null;
        Iterable<Map<String, String>> documents = contentList == null ? CollectionsKt.<Map<String, String>>emptyList() : contentList;
        ArrayList<DocumentPendingModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documents, 10));
        for (Map<String, String> item : documents) {
            String docId = MapsKt.getValue(item, "DOC_ID");
            String statusDoc = MapsKt.getValue(item, "STATUS_DOC");
            String statusExtra = item.get("STATUS_DOC_EXTRA");
            String comments = item.get("COMMENTS");
            String clientComments = item.get("CLIENT_COMMENTS");
            String ownerId = MapsKt.getValue(item, "OWNER_ID");
            String version = MapsKt.getValue(item, "VERSION");
            // ACT_TIME is required here, unlike in DocumentListMapper, and must match dd.MM.yyyy
            // HH:mm.
            Date actTime = StringUtils.parseDate(MapsKt.getValue(item, "ACT_TIME"), "dd.MM.yyyy HH:mm");
            // ATT_CNT and READED must be integer text; for example "0" gives 0 and "" throws
            // NumberFormatException.
            int attCount = Integer.parseInt(MapsKt.getValue(item, "ATT_CNT"));
            int read = Integer.parseInt(MapsKt.getValue(item, "READED"));
            String markedValue = item.get("MARKED");
            // MARKED stays null when absent, so an unknown flag can be told apart from false.
            Boolean marked = markedValue != null ? Boolean.valueOf(Boolean.parseBoolean(markedValue)) : null;
            // Channel, state and title use literal keys, where ArchiveItemMapper takes them from
            // ExtrasKeys.DEFAULT.
            String channelId = MapsKt.getValue(item, "CHANNEL_ID");
            String state = MapsKt.getValue(item, "STATE");
            String title = MapsKt.getValue(item, "TITLE");
            result.add(new DocumentPendingModel(channelId, state, title, docId, statusDoc, statusExtra, comments,
                    clientComments, ownerId, version, actTime, attCount, read, marked));
        }
        return result;
    }
}
