/*
 * Wraps a successful Russian SWIFT model as Result.a(Result.b(model)), the same shape wrapError
 * builds for failures. The shared instance holds no state, so getMedia reuses it on every call.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import qk0.Result;

import app.thesaurus.ThesaurusRussianSwiftModel;

final class SuccessWrapper extends Lambda<Result<? extends ThesaurusRussianSwiftModel>> implements Function1<ThesaurusRussianSwiftModel, Result<? extends ThesaurusRussianSwiftModel>> {
    public static final SuccessWrapper instance = new SuccessWrapper();

    SuccessWrapper() {
        super(1);
    }

    @Override
    public final Result<? extends ThesaurusRussianSwiftModel> invoke(ThesaurusRussianSwiftModel thesaurusRussianSwiftModel) {
        return Result.a(Result.b(thesaurusRussianSwiftModel));
    }
}
