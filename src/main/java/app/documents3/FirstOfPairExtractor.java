package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import app.document.status.ValidationResult;

import kotlin.Pair;

/**
 * Keeps the validated ValidationResult and discards the map in the second slot of the validation
 * result.
 */
final class FirstOfPairExtractor extends Lambda<ValidationResult> implements Function1<Pair<ValidationResult, ? extends Map<String, ?>>, ValidationResult> {

    public static final FirstOfPairExtractor instance = new FirstOfPairExtractor();

    FirstOfPairExtractor() {
        super(1);
    }

    @Override
    public final ValidationResult invoke(Pair<ValidationResult, ? extends Map<String, ?>> pair) {
        ValidationResult content = pair.getFirst();
        return content;
    }
}
