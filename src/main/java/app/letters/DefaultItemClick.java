/*
 * No-op default for LettersAdapter's item-click callback. invoke casts its argument to
 * LetterItemModel, ignore only rejects null, and Unit.INSTANCE is returned. The shared INSTANCE
 * stays in use until setOnItemClick replaces it.
 */
package app.letters;

import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.adapter.model.LetterItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultItemClick extends Lambda implements Function1 {
    public static final DefaultItemClick INSTANCE = new DefaultItemClick();

    DefaultItemClick() {
        super(1);
    }

    @Override
    public Object invoke(Object letterItemModel) {
        ignore((LetterItemModel) letterItemModel);
        return Unit.INSTANCE;
    }

    public final void ignore(LetterItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
