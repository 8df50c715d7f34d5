/*
 * Hosts a search text field with a clear button and forwards both to an injected SearchPresenter,
 * which calls back through the SearchView2 methods. The presenter is attached in onViewCreated and
 * detached in onDestroyView, so each view instance is bound only between those two calls. Query
 * results go up to a QueryListener, found lazily in the parent fragment or else the hosting
 * activity. An optional hint is read from the arguments that newInstance builds.
 */
package feature.search.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.payment.util.ViewExtensions;
import app.payment.util.ViewObservableExtensions;
import com.melrinia.mobile.databinding.FragmentSearchBinding;

import com.melrinia.mobile.presentation.feature.filter.search.mvp.SearchPresenter;

import di.AppComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import letter.search.SearchView2;

public final class SearchFragment extends BaseFragment<FragmentSearchBinding> implements SearchView2 {

	/**
	 * Базовый функционал фильтрации. Если в родительском фрагменте или активити
	 * реализовать данный интерфейс, по запросу будем дергать
	 * [QueryListener.onQueryChanged]
	 */
	public interface QueryListener {

		/**
		 * @param query - текст для поиска
		 */
		public abstract void onQueryChanged(String query);
	}

	/**
	 * Left unset by the constructor; injection assigns it (SearchPresenterBinder writes it
	 * directly), and getPresenter throws until that happens.
	 */
	public SearchPresenter presenter;
	/**
	 * Looked up once, on the first getListener call; the result, including null when no host
	 * implements QueryListener, is cached for the life of the fragment.
	 */
	private final Lazy<QueryListener> listener = LazyKt.lazy(new ListenerLookup());
	public static final int $stable;
	private static final String KEY_SEARCH_HINT = "KEY_SEARCH_HINT";
	public static final Companion Companion = new Companion(null);

	public final SearchPresenter getPresenter() {
		SearchPresenter presenter = this.presenter;
		if (presenter != null) {
			return presenter;
		}
		// The Kotlin intrinsic always throws, so the null return below is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("presenter");
		return null;
	}

	@Override
	public void injectComponent(AppComponent appComponent) {
		Intrinsics.checkNotNullParameter(appComponent, "component");
		// Must run before onViewCreated, because every later presenter access goes through
		// getPresenter.
		appComponent.searchComponent().inject(this);
	}

	public SearchFragment() {
		super(SearchBindingInflater.INSTANCE);
	}

	private QueryListener getListener() {
		return listener.getValue();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// Attaching first lets the presenter reach this view before the text stream and click
		// handler below can call into it.
		getPresenter().attachView(this);
		FragmentSearchBinding binding = getBinding();
		Bundle arguments = getArguments();
		// Missing arguments and a missing key both give null, and then the layout's own hint is
		// kept.
		String hint = arguments == null ? null : arguments.getString(KEY_SEARCH_HINT);
		if (hint != null) {
			binding.etQuery.setHint(hint);
		}
		EditText editText = binding.etQuery;
		Intrinsics.checkNotNullExpressionValue(editText, "etQuery");
		// Each change of the query text reaches the presenter through the observable that
		// QueryWatchReference passes to bindTextChanges.
		ViewObservableExtensions.observeText(
			editText,
			new QueryWatchReference(getPresenter())
		);
		AppCompatImageButton imageButton = binding.buttonSearchClear;
		Intrinsics.checkNotNullExpressionValue(imageButton, "buttonSearchClear");
		// A click on the clear button calls the presenter's clearSearch through
		// ClearClickReference.
		ViewExtensions.setOnClick(imageButton, new ClearClickReference(getPresenter()));
	}

	@Override
	public void clearSearch() {
		getBinding().etQuery.getText().clear();
	}

	@Override
	public void setEmptyVisible(boolean isVisible) {
		getBinding().setEmptyVisible(isVisible);
	}

	@Override
	public void setSearchQuery(String query) {
		Intrinsics.checkNotNullParameter(query, "query");
		QueryListener queryListener = getListener();
		// With no parent fragment or activity that implements QueryListener, the query is dropped
		// silently.
		if (queryListener != null) {
			queryListener.onQueryChanged(query);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Undoes the attachView from onViewCreated, so the presenter stops calling into a view
		// that no longer exists.
		getPresenter().detachView();
	}

	public static final class Companion {

		private Companion() {
		}

		public final SearchFragment newInstance(String hint) {
			SearchFragment fragment = new SearchFragment();
			// The key must equal KEY_SEARCH_HINT for onViewCreated to find the hint; a null hint
			// is stored as is and later skipped.
			Pair pair = TuplesKt.to("KEY_SEARCH_HINT", hint);
			fragment.setArguments(BundleKt.bundleOf(new Pair[]{pair}));
			return fragment;
		}

		public static SearchFragment newInstance$default(Companion companion, String str, int i, Object obj) {
			// Bit 0 of the mask marks the hint as omitted; for example a mask of 1 replaces any
			// passed string with null.
			if ((i & 1) != 0) {
				str = null;
			}
			return companion.newInstance(str);
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	/** Looks for the query listener in the parent fragment first, then in the activity. */
	private final class ListenerLookup extends Lambda<QueryListener> implements Function0<QueryListener> {

		ListenerLookup() {
			super(0);
		}

		@Override
		public final QueryListener invoke() {
			// The parent fragment wins when both it and the activity implement QueryListener.
			Fragment parent = SearchFragment.this.getParentFragment();
			QueryListener listener = null;
			if (parent instanceof QueryListener) {
				listener = (QueryListener) parent;
			}
			if (listener == null) {
				FragmentActivity activity = SearchFragment.this.getActivity();
				if (activity instanceof QueryListener) {
					listener = (QueryListener) activity;
				}
			}
			return listener;
		}
	}

	static {
		$stable = 8;
	}
}
