package letter.list;

import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.mvp.LettersListPresenter;

import el0.m_2;

import kotlin.Unit;

/**
 * No-argument callback that forwards to the presenter's onScrollToBottom. setupListHandlers wraps
 * it in InsertRangeAdapter.
 */
final class ScrollToBottomHandler extends m_2 implements dl0.a_2 {
    ScrollToBottomHandler(Object obj) {
        super(0, obj, LettersListPresenter.class, "onScrollToBottom", "onScrollToBottom()V", 0);
    }

    @Override
    public Object b() {
        onScrollToBottom();
        return Unit.INSTANCE;
    }

    public final void onScrollToBottom() {
        ((LettersListPresenter) b).onScrollToBottom();
    }
}
