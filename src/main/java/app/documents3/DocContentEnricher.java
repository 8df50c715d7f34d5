/*
 * Builds the content sent to validation or saving from a pair of document details and client info.
 * With a docId the caller's content is returned untouched; without one, a copy gets the details'
 * NUM_DOC and DATE_DOC values plus the client's name and getInn value under CLIENT_NAME and
 * CLIENT_INN.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import app.account.ClientInfo;

import kotlin.Pair;

import kotlin.collections.MapsKt;

final class DocContentEnricher extends Lambda<Map<String, Object>> implements Function1<Pair<? extends Map<String, String>, ? extends ClientInfo>, Map<String, Object>> {

    final String docId;
    final Map<String, Object> content;

    DocContentEnricher(String docId, Map<String, ?> content) {
        super(1);
        this.docId = docId;
        this.content = (Map<String, Object>) content;
    }

    @Override
    public final Map<String, Object> invoke(Pair<? extends Map<String, String>, ? extends ClientInfo> pair) {
        Map<String, String> docMeta = pair.getFirst();
        ClientInfo clientInfo = pair.getSecond();
        Map<String, Object> importDoc;
        if (this.docId != null) {
            importDoc = this.content;
        } else {
            // Copying leaves the caller's map unchanged; keys of these four names already in the
            // content are overwritten.
            Map<String, Object> newContent = MapsKt.toMutableMap(this.content);
            String docNumber = docMeta.get("NUM_DOC");
            newContent.put("NUM_DOC", docNumber != null ? docNumber : "");
            String docDate = docMeta.get("DATE_DOC");
            newContent.put("DATE_DOC", docDate != null ? docDate : "");
            newContent.put("CLIENT_NAME", clientInfo.getClient().getName());
            newContent.put("CLIENT_INN", clientInfo.getClient().getInn());
            importDoc = MapsKt.toMap(newContent);
        }

        return importDoc;
    }
}
