/*
 * Receives changed values of AccountSelectionPresenter's active field and reloads accounts through
 * refreshAccounts. The BooleanRef comes from observeInput and starts true only when the field was
 * blank. This handler is the only code here that writes it and clears it on the first call, so
 * only that first value is skipped.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// Ignores the first change while the flag is set, then reloads the accounts on each change.
final class SkipFirstChangeHandler extends Lambda implements Function1 {
    final BooleanRef flag;
    final AccountSelectionPresenter presenter;
    final EditFieldView view;

    SkipFirstChangeHandler(BooleanRef flag, AccountSelectionPresenter presenter,
                           EditFieldView view) {
        super(1);
        this.flag = flag;
        this.presenter = presenter;
        this.view = view;
    }

    public final void onQueryChanged( String it) {
        Intrinsics.checkNotNullParameter(it, "it");

        final BooleanRef booleanRef = flag;
        // Once cleared, the flag never returns to true, so every later change reloads.
        if (booleanRef.element) {
            booleanRef.element = false;
        } else {
            AccountSelectionPresenter.refreshAccounts(presenter, view);
        }
    }

    @Override
    public Object invoke(Object object) {
        onQueryChanged((String) object);
        return Unit.INSTANCE;
    }
}
