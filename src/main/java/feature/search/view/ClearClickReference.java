/*
 * Adapts a no-argument function call into a call on a SearchPresenter, so a view helper can take
 * it as a plain callback without knowing the presenter type.
 */
package feature.search.view;

import com.melrinia.mobile.presentation.feature.filter.search.mvp.SearchPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import internal.FunctionReferenceImpl;

final class ClearClickReference extends FunctionReferenceImpl implements Function0<Unit> {

	@Override
	public Unit invoke() {
		// The presenter call runs first; Unit is returned only to satisfy the Function0 contract.
		onClearClick();
		return Unit.INSTANCE;
	}

	public final void onClearClick() {
		((SearchPresenter) this.receiver).clearSearch();
	}

	ClearClickReference(Object obj) {
		super(0, obj, SearchPresenter.class, "onSearchClearButtonClick", "onSearchClearButtonClick()V", 0);
	}

}
