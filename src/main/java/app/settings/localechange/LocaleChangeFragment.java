/*
 * Settings screen where tapping the English or Russian label asks the presenter to switch the app
 * locale, and the toolbar's navigation icon acts as back. The base class builds the view binding
 * with LocaleChangeBindingInflater, and the language component fills the presenter during
 * injectComponent. The presenter is attached once the view exists and detached in onDestroyView.
 */
package app.settings.localechange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseFragment;
import app.locale.AppLocale;
import app.settings.localechange.LocaleChangeView;
import app.ui.binding.FragmentLocaleChangeBinding;
import app.payment.util.ViewExtensions;

import com.melrinia.mobile.presentation.feature.settings.screens.locale_change.mvp.LocaleChangePresenter;

import di.AppComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocaleChangeFragment
        extends BaseFragment<FragmentLocaleChangeBinding>
        implements LocaleChangeView {

    /**
     * Public so LocaleChangeInjector can assign it; read it through getPresenter.
     */
    public LocaleChangePresenter presenter;

    public LocaleChangeFragment() {
        super(LocaleChangeBindingInflater.INSTANCE);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.languageComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
        FragmentLocaleChangeBinding binding = getBinding();
        // Routes the navigation icon through the activity's OnBackPressedDispatcher, so registered
        // back callbacks run just as they do for the system back button.
        binding.toolbar.setNavigationOnClickListener(view1 -> onNavigationClick(this, view1));
        TextView tvLocaleEn = binding.tvLocaleEn;
        Intrinsics.checkNotNullExpressionValue(tvLocaleEn, "tvLocaleEn");
        final class EnLocaleClick extends Lambda<Unit> implements Function0<Unit> {
            EnLocaleClick() {
                super(0);
            }

            public final void perform() {
                // Each label passes a fixed AppLocale: EN here, RU for the other label.
                LocaleChangeFragment.this.getPresenter().changeLocale(AppLocale.EN);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.onClick(tvLocaleEn, new EnLocaleClick());

        TextView tvLocaleRu = binding.tvLocaleRu;
        Intrinsics.checkNotNullExpressionValue(tvLocaleRu, "tvLocaleRu");
        final class RuLocaleClick extends Lambda<Unit> implements Function0<Unit> {
            RuLocaleClick() {
                super(0);
            }

            public final void perform() {
                LocaleChangeFragment.this.getPresenter().changeLocale(AppLocale.RU);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.onClick(tvLocaleRu, new RuLocaleClick());
    }

    private static final void onNavigationClick(LocaleChangeFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set the presenter; the null
     * return is never reached.
     */
    public final LocaleChangePresenter getPresenter() {
        LocaleChangePresenter localeChangePresenter = this.presenter;
        if (localeChangePresenter != null) {
            return localeChangePresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }
}
