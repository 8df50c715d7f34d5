/*
 * Zero-argument function reference to a presenter's onScrollToBottom. setupListHandlers wraps it
 * in an InsertRangeAdapter scroll listener on the letters list.
 */
package letter.list;

import kotlin.jvm.functions.Function0;

import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.mvp.LettersListPresenter;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ScrollToBottomHandler extends FunctionReferenceImpl implements Function0 {
    ScrollToBottomHandler(Object obj) {
        super(0, obj, LettersListPresenter.class, "onScrollToBottom", "onScrollToBottom()V", 0);
    }

    /**
     * Returns Unit, because Function0 must yield a value.
     */
    @Override
    public Object invoke() {
        onScrollToBottom();
        return Unit.INSTANCE;
    }

    public final void onScrollToBottom() {
        ((LettersListPresenter) receiver).onScrollToBottom();
    }
}
