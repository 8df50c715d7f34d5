/*
 * Wraps a LettersListPresenter as the print-click callback that LettersListFragment passes to
 * setOnPrintClick. The constructor's argument is held as the receiver, and every call passes the
 * clicked item to its onLetterPrintClicked.
 */
package letter.list;

import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.mvp.LettersListPresenter;

import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.adapter.model.LetterItemModel;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class LetterPrintHandler extends FunctionReferenceImpl implements Function1 {
    LetterPrintHandler(Object obj) {
        super(1, obj, LettersListPresenter.class, "onLetterPrintClicked", "onLetterPrintClicked(Lcom/melrinia/mobile/presentation/feature/letters/list/screens/single_tab/adapter/model/LetterItemModel;)V", 0);
    }

    /**
     * Any argument that is not a LetterItemModel fails the cast; after forwarding, Unit is
     * returned, as Function1 requires.
     */
    @Override
    public Object invoke(Object obj) {
        onLetterPrintClicked((LetterItemModel) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null item is rejected before the presenter call.
     */
    public final void onLetterPrintClicked(LetterItemModel letterItemModel) {
        Intrinsics.checkNotNullParameter(letterItemModel, "p0");
        ((LettersListPresenter) receiver).onLetterPrintClicked(letterItemModel);
    }
}
