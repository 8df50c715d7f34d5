package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import app.document.status.DocumentContent;

import kotlin.Pair;

/**
 * Keeps the validated DocumentContent and discards the map in the second slot of the validation
 * result.
 */
final class FirstOfPairExtractor extends Lambda<DocumentContent> implements Function1<Pair<DocumentContent, ? extends Map<String, ?>>, DocumentContent> {

    public static final FirstOfPairExtractor instance = new FirstOfPairExtractor();

    FirstOfPairExtractor() {
        super(1);
    }

    @Override
    public final DocumentContent invoke(Pair<DocumentContent, ? extends Map<String, ?>> pair) {
        DocumentContent content = pair.getFirst();
        return content;
    }
}
