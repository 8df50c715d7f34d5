/*
 * Wraps a LettersListPresenter as the reply-click callback that LettersListFragment passes to
 * setOnReplyClick. The presenter from the constructor becomes the receiver, and each call forwards
 * the clicked item to its onLetterReplyClicked.
 */
package letter.list;

import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.mvp.LettersListPresenter;

import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.adapter.model.LetterItemModel;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class LetterReplyHandler extends FunctionReferenceImpl implements Function1 {
    LetterReplyHandler(Object obj) {
        super(1, obj, LettersListPresenter.class, "onLetterReplyClicked", "onLetterReplyClicked(Lcom/melrinia/mobile/presentation/feature/letters/list/screens/single_tab/adapter/model/LetterItemModel;)V", 0);
    }

    /**
     * Casts the untyped argument to LetterItemModel and returns Unit, because Function1 must yield
     * a value.
     */
    @Override
    public Object invoke(Object obj) {
        onLetterReplyClicked((LetterItemModel) obj);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null item, so the presenter never receives one.
     */
    public final void onLetterReplyClicked(LetterItemModel letterItemModel) {
        Intrinsics.checkNotNullParameter(letterItemModel, "p0");
        ((LettersListPresenter) receiver).onLetterReplyClicked(letterItemModel);
    }
}
