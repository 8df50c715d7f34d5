/*
 * Shows a category filter screen driven by a presenter. The presenter is built by dependency
 * injection from a default category passed in the fragment arguments. newInstance stores that
 * category, injectComponent reads it back to build and inject the component, and onViewCreated and
 * onDestroyView attach and detach the presenter around the view's lifetime. The filter button
 * calls the presenter's applySelection. The LetterView callbacks either open a filter screen for a
 * category or hand a category to a listener found on the parent fragment or activity. A category
 * returned from that filter screen goes back to the presenter through selectCategory.
 */
package app.filter.category;

import kotlin.TuplesKt;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.navigation.CategoryFilterNavigator;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.resources.ColorRes;
import app.ui.binding.FragmentCategoryBinding;

import com.melrinia.mobile.presentation.feature.filter.category.view.mvp.CategoryPresenter;

import di.AppComponent;

import letter.view.LetterView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class CategoryFragment extends BaseFragment<FragmentCategoryBinding> implements LetterView {

    /**
     * Assigned from outside, as PresenterBinder shows, and read only through getPresenter, which
     * throws while it is still unset.
     */
    public CategoryPresenter presenter;
    /**
     * Holds a lazily resolved CategoryListener; the first lookup result, even null, is cached for
     * the fragment's lifetime.
     */
    private final Lazy listener;
    private final androidx.activity.result.ActivityResultLauncher<Intent> filterLauncher;
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SPAN = 8;

    /**
     * AndroidX requires activity-result launchers to be registered before the fragment is created,
     * and registering in the constructor always meets that. The callback routes every result into
     * handleFilterResult.
     */
    public CategoryFragment() {
        super(CategoryBindingInflater.INSTANCE);
        listener = LazyKt.lazy(new ListenerProvider());

        CategoryFragment self = this;

        androidx.activity.result.ActivityResultLauncher<Intent> launcher =
                registerForActivityResult(
                        new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                        result -> handleFilterResult(self, result)
                );

        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        filterLauncher = launcher;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");

        // Arguments must hold a Parcelable under EXTRA_KEY_DEFAULT_CATEGORY, as newInstance
        // provides. A missing bundle or missing value falls through to the IllegalStateException
        // below.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable("EXTRA_KEY_DEFAULT_CATEGORY");
            if (parcelable != null) {
                // The default category becomes part of the built component before inject fills
                // this fragment's fields.
                component.categoryComponentBuilder()
                        .defaultCategory(parcelable)
                        .build()
                        .inject(this);
                return;
            }
        }

        throw new IllegalStateException("Не передан обязательный аргумент: EXTRA_KEY_DEFAULT_CATEGORY"
                .toString());
    }

    public final CategoryPresenter getPresenter() {
        CategoryPresenter presenter = this.presenter;

        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // Paired with detachView in onDestroyView, so the presenter only holds this view while a
        // view exists.
        getPresenter().attachView(this);

        AppCompatImageButton buttonFilter = ((FragmentCategoryBinding) getBinding()).buttonFilter;

        Intrinsics.checkNotNullExpressionValue(buttonFilter, "buttonFilter");
        ViewExtensions.setOnClickAction(buttonFilter, new FilterClickAction());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes attachView from onViewCreated.
        getPresenter().detachView();
    }

    @Override
    public void showLetter(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");

        CategoryFilterNavigator intentFactory = CategoryFilterNavigator.INSTANCE;
        Context context = requireContext();

        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        Intent intent = intentFactory.createIntent(context, category);

        // A null intent means no filter screen is opened. When one is launched, the answer arrives
        // in handleFilterResult.
        if (intent != null) {
            filterLauncher.launch(intent);
        }
    }

    @Override
    public void showAttachments(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");

        CategoryListener listener = getListener();

        // With no parent fragment or activity implementing CategoryListener, the category is
        // silently dropped.
        if (listener != null) {
            listener.onCategorySelected(category);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        int colorRes;

        // True selects the iconOn color and false the iconOff color. Progress is shown by
        // recoloring the filter button's icon, not by a separate view.
        if (visible) {
            colorRes = ColorRes.iconOn;
        } else {
            colorRes = ColorRes.iconOff;
        }

        AppCompatImageButton buttonFilter = ((FragmentCategoryBinding) getBinding()).buttonFilter;
        Context context = requireContext();

        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        Drawable icon = IconResolver.getDrawable(context, colorRes);

        buttonFilter.setImageDrawable(icon);
    }

    private final CategoryListener getListener() {
        // The first call runs ListenerProvider; later calls return that cached answer.
        return (CategoryListener) listener.getValue();
    }

    private static final void handleFilterResult(
            CategoryFragment this$0,
            androidx.activity.result.ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // -1 is Activity.RESULT_OK. Cancelled or other results, and results without a data intent,
        // are ignored.
        if (result.getResultCode() != -1) {
            return;
        }

        Intent data = result.getData();
        if (data == null) {
            return;
        }

        CategoryPresenter presenter = this$0.getPresenter();

        Parcelable parcelableExtra;

        // API 33 and later offer the typed getParcelableExtra. Older versions use the untyped
        // overload and discard any value that is not a Parcelable.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = data.getParcelableExtra(
                    "EXTRA_KEY_FILTER_CATEGORY", Parcelable.class);
        } else {
            parcelableExtra = data.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
            if (!(parcelableExtra instanceof Parcelable)) {
                parcelableExtra = null;
            }
        }

        // Unlike a cancel, an OK result that lacks the category extra throws instead of being
        // ignored.
        if (parcelableExtra == null) {
            throw new IllegalStateException(
                    (new StringBuilder())
                            .append("Не передан обязательный аргумент ")
                            .append("EXTRA_KEY_FILTER_CATEGORY")
                            .toString()
                            .toString()
            );
        }

        presenter.selectCategory(parcelableExtra);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * The returned fragment always carries the argument that injectComponent requires.
         */
        public final CategoryFragment newInstance(Parcelable defaultCategory) {
            Intrinsics.checkNotNullParameter(defaultCategory, "defaultCategory");

            CategoryFragment fragment = new CategoryFragment();

            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_DEFAULT_CATEGORY", defaultCategory));

            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Implemented by a parent fragment or the hosting activity to receive categories passed to
     * showAttachments.
     */
    public interface CategoryListener {
        void onCategorySelected(Parcelable category);
    }

    /**
     * Runs on filter-button clicks and asks the presenter to apply the current selection.
     */
    private final class FilterClickAction extends Lambda implements Function0 {
        FilterClickAction() {
            super(0);
        }

        public final void apply() {
            CategoryFragment.this.getPresenter().applySelection();
        }

        @Override
        public Object invoke() {
            apply();
            return kotlin.Unit.INSTANCE;
        }
    }

    // Resolves the listener from the parent fragment first, then from the hosting activity.
    private final class ListenerProvider extends Lambda<CategoryListener> implements Function0<CategoryListener> {
        ListenerProvider() {
            super(0);
        }

        @Override
        public CategoryListener invoke() {
            Fragment parentFragment = getParentFragment();

            CategoryListener listener;

            if (parentFragment instanceof CategoryListener) {
                listener = (CategoryListener) parentFragment;
            } else {
                listener = null;
            }

            if (listener == null) {
                // Before the fragment is attached, getActivity returns null, which also yields
                // null, and the lazy cache keeps it.
                FragmentActivity activity = getActivity();

                if (activity instanceof CategoryListener) {
                    listener = (CategoryListener) activity;
                } else {
                    listener = null;
                }
            }

            return listener;
        }
    }

}
