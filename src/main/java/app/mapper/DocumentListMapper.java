/*
 * Maps every string map of a DocumentList into a DocumentOperationModel in input order, carrying
 * OPER_TYPE alongside the common document fields. Unlike MessageMapper and ArchiveItemMapper, a
 * null DocumentList is rejected up front.
 */
package app.mapper;

import api.response.DocumentList;
import app.docs.model.DocumentOperationModel;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.util.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DocumentListMapper implements Mapper<DocumentList, List<? extends DocumentOperationModel>> {

    public static final DocumentListMapper INSTANCE = new DocumentListMapper();

    private DocumentListMapper() {
        super();
    }

    @Override
    public List<DocumentOperationModel> map(DocumentList from) {
        // Throws for a null argument before any mapping starts.
        Intrinsics.checkNotNullParameter(from, "from");
        // The inner list is used without a null check, so the response must carry one; an empty
        // list yields an empty result.
        Iterable<Map<String, String>> documents = from.getDocumentList();
        ArrayList<DocumentOperationModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documents, 10));
        for (Map<String, String> item : documents) {
            String docId = MapsKt.getValue(item, "DOC_ID");
            String statusDoc = MapsKt.getValue(item, "STATUS_DOC");
            String statusExtra = item.get("STATUS_DOC_EXTRA");
            String comments = item.get("COMMENTS");
            String clientComments = item.get("CLIENT_COMMENTS");
            String ownerId = MapsKt.getValue(item, "OWNER_ID");
            String version = MapsKt.getValue(item, "VERSION");
            // ACT_TIME is optional: when absent the date is null, and when present it must match
            // dd.MM.yyyy HH:mm.
            String actTimeValue = item.get("ACT_TIME");
            Date actTime = actTimeValue != null ? StringUtils.parseDate(actTimeValue, "dd.MM.yyyy HH:mm") : null;
            int attCount = Integer.parseInt(MapsKt.getValue(item, "ATT_CNT"));
            int read = Integer.parseInt(MapsKt.getValue(item, "READED"));
            String markedValue = item.get("MARKED");
            // An absent MARKED gives null, distinct from false; "true" in any case gives true.
            Boolean marked = markedValue != null ? Boolean.valueOf(Boolean.parseBoolean(markedValue)) : null;
            // These four keys are required via getValue and throw NoSuchElementException when
            // missing.
            String channelId = MapsKt.getValue(item, "CHANNEL_ID");
            String state = MapsKt.getValue(item, "STATE");
            String operType = MapsKt.getValue(item, "OPER_TYPE");
            String title = MapsKt.getValue(item, "TITLE");
            result.add(new DocumentOperationModel(channelId, state, operType, title,
                    docId, statusDoc, statusExtra, comments, clientComments, ownerId, version,
                    actTime, attCount, read, marked));
        }
        return result;
    }
}
