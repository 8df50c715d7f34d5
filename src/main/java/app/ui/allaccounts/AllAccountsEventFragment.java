/*
 * Fragment that shows an all-accounts event list and lets an injected presenter drive it through
 * the AllAccountsEventsView callbacks. The presenter field is filled by injectComponent and must
 * be set before onViewCreated, where the fragment attaches itself to it. It detaches in
 * onDestroyView. While attached, the presenter sets the amount text, status bar look and color,
 * and which product's event feed fills the child container.
 */
package app.ui.allaccounts;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrinia.mobile.presentation.feature.products.all_accounts_events.mvp.AllAccountsEventListPresenter;

import app.accountevents.AllAccountsEventsView;
import app.base.BaseFragment;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.IconResolver;
import app.product.ProductSummary;
import app.resources.ThemeColors;
import app.ui.binding.FragmentAllAccountsEventListBinding;
import app.ui.format.KeyboardUtils;
import di.AppComponent;
import feed.ProductEventsFeedFragment;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AllAccountsEventFragment extends BaseFragment<FragmentAllAccountsEventListBinding>
        implements AllAccountsEventsView {

    public AllAccountsEventListPresenter presenter;

    public AllAccountsEventFragment() {
        // Passes the layout inflation function to the base class, which uses it to create the
        // binding returned by getBinding().
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Fills the presenter field; without this, getPresenter() throws on first use in
        // onViewCreated.
        appComponent.allAccountsEventsComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with detachView in onDestroyView so the presenter only calls back into this
        // fragment while its view exists.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void updateStatusBarIcons() {
        // Reads windowLightStatusBar from the status bar theme, defaulting to false if the
        // attribute is absent, then recycles the TypedArray before use. The negated value is
        // passed on, so a theme value of true becomes false.
        int themeResId = ThemeColors.statusBarTheme;
        TypedArray ta = requireActivity().getTheme()
                .obtainStyledAttributes(themeResId, new int[] { android.R.attr.windowLightStatusBar });
        boolean isLight = ta.getBoolean(0, false);
        ta.recycle();
        KeyboardUtils.INSTANCE.setLightStatusBar(
                requireActivity().getWindow(),
                !isLight
        );
    }

    @Override
    public void setAmountText(@NonNull Spannable amount) {
        getBinding().amount.setText(amount);
    }

    @Override
    public void applyStatusBarColor(int colorInt) {
        // Unlike applyStatusBarColorRes, this goes through the KeyboardUtils helper rather than
        // setting the window color directly. Both resolve the value through IconResolver first.
        KeyboardUtils.INSTANCE.setStatusBarColor(
                requireActivity().getWindow(),
                IconResolver.resolveColor(requireContext(), colorInt)
        );
    }

    @Override
    public void applyStatusBarColorRes(int colorRes) {
        requireActivity().getWindow().setStatusBarColor(
                IconResolver.resolveColor(requireContext(), colorRes)
        );
    }

    @Override
    public void showProductEvents(@NonNull ProductSummary productSummary) {
        // A plain commit after state is saved throws IllegalStateException, so the request is
        // dropped instead of committed.
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentManagerExtensions.commitTransaction(fragmentManager, fm -> {
            // replace removes whatever fragment is in the container, so only the most recently
            // requested product's feed is shown.
            FragmentTransaction replaced = fm.replace(
                    getBinding().container.getId(),
                    ProductEventsFeedFragment.Companion.newInstance(productSummary)
            );
            return replaced;
        });
    }

    public final AllAccountsEventListPresenter getPresenter() {
        AllAccountsEventListPresenter allAccountsEventListPresenter = presenter;
        if (allAccountsEventListPresenter != null) {
            return allAccountsEventListPresenter;
        }
        // This call throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Function object wrapping the static inflate method, given to the base class as its binding
     * factory.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentAllAccountsEventListBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, FragmentAllAccountsEventListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentAllAccountsEventListBinding;", 0);
        }

        @Override
        public final FragmentAllAccountsEventListBinding invoke(LayoutInflater p0) {
            return FragmentAllAccountsEventListBinding.inflate(p0);
        }
    }
}
