/*
 * Builds a DocumentSettingsList from a DocumentList by turning each string map into a BaseDocument
 * plus the settings fields read alongside it. A null DocumentList or null inner list gives an
 * empty array, and the array keeps the input order.
 */
package app.mapper;

import api.response.DocumentList;
import app.docs.model.DocumentSettingsList;
import app.document.status.BaseDocument;
import app.mapper3.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.util.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DocumentDetailMapper implements Mapper<DocumentList, DocumentSettingsList> {

    public static final DocumentDetailMapper INSTANCE = new DocumentDetailMapper();

    private DocumentDetailMapper() {
        super();
    }

    @Override
    public DocumentSettingsList map(DocumentList from) {
        List<Map<String, String>> contentList = from != null ? from.getDocumentList() : null;
        Iterable<Map<String, String>> documents = contentList == null ? CollectionsKt.<Map<String, String>>emptyList() : contentList;
        Collection<DocumentSettingsList.DocumentSettingItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documents, 10));
        for (Map<String, String> item : documents) {
            // ACT_TIME and MARKED are optional here: absent keys give a null date and a null flag
            // instead of an exception.
            String actTime = item.get("ACT_TIME");
            String marked = item.get("MARKED");
            // DOC_ID, STATUS_DOC, OWNER_ID, VERSION, ATT_CNT and READED are read with getValue and
            // must be present; ATT_CNT and READED must also parse as integers. A MARKED of "TRUE"
            // becomes true and "yes" becomes false.
            BaseDocument doc = new BaseDocument(MapsKt.getValue(item, "DOC_ID"), MapsKt.getValue(item, "STATUS_DOC"),
                    item.get("STATUS_DOC_EXTRA"), item.get("COMMENTS"),
                    item.get("CLIENT_COMMENTS"), MapsKt.getValue(item, "OWNER_ID"),
                    MapsKt.getValue(item, "VERSION"),
                    actTime != null ? StringUtils.parseDate(actTime, "dd.MM.yyyy HH:mm") : null,
                    Integer.parseInt(MapsKt.getValue(item, "ATT_CNT")), Integer.parseInt(MapsKt.getValue(item, "READED")),
                    marked != null ? Boolean.valueOf(Boolean.parseBoolean(marked)) : null);
            // Every settings field is read with get, so each may be null.
            items.add(new DocumentSettingsList.DocumentSettingItem(doc, item.get("CHANNEL_ID"), item.get("TYPE"),
                    item.get("PHONE_ADDRESS"), item.get("STATE"), item.get("LANG"),
                    item.get("TRANSLIT"), item.get("FORMAT"), item.get("INFO"),
                    item.get("CONFIRMED")));
        }
        return new DocumentSettingsList(items.toArray(new DocumentSettingsList.DocumentSettingItem[0]));
    }
}
