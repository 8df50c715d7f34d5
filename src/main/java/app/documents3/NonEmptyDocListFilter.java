/*
 * Drops pairs whose document list is empty, so listThreads never returns a section without
 * documents, including the final pair of directly linked documents.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Pair;

import app.domain.constructor.ConstructorDocModel;

final class NonEmptyDocListFilter extends Lambda<Boolean> implements Function1<Pair<String, List<ConstructorDocModel>>, Boolean> {

    public static final NonEmptyDocListFilter instance = new NonEmptyDocListFilter();

    NonEmptyDocListFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Pair<String, List<ConstructorDocModel>> pair) {
        return !pair.getSecond().isEmpty();
    }
}
