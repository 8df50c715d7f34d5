/*
 * Predicate on a thesaurus topic response, used to tell whether a topic record exists for a key.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import api.response.ThesaurusTopicResponse;

final class NonEmptyCheck extends Lambda<Boolean> implements Function1<ThesaurusTopicResponse, Boolean> {
    public static final NonEmptyCheck INSTANCE = new NonEmptyCheck();

    NonEmptyCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(ThesaurusTopicResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        // True only when response.a() is not empty.
        return !response.a().isEmpty();
    }
}
