/*
 * Shows a credit product's details and an attachments panel, driven by a CreditInfoPresenter
 * acting through the AttachmentsView callbacks. injectComponent reads the product id and the
 * optional branch id from the arguments, builds the credit-info component and injects the
 * presenter. The view then attaches itself to the presenter once its view exists and detaches it
 * when the view is destroyed. The presenter calls back into setLoading12, showAttachments and
 * showAttachmentParams. The presenter must be injected before getPresenter is reached, or that
 * call throws. Companion.newInstance writes both argument keys.
 */
package app.credit.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;

import attachments.AttachmentsView;
import app.base.BaseFragment;
import app.payment.util.FragmentExtensions;
import app.payment.util.ViewExtensions;
import app.resources.ResourceIds;
import app.ui.binding.FragmentCreditInfoBinding;

import attachments2.AttachmentsFragment;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.feature.products.credits.info.mvp.CreditInfoPresenter;

import credit.screen.model.CreditInfoScreenModel;

import di.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

import kotlin.TuplesKt;

import attachment.item.AttachmentItem;

public final class CreditInfoFragment extends BaseFragment<FragmentCreditInfoBinding> implements AttachmentsView {

    public static final Companion companion = new Companion();

    public CreditInfoPresenter presenter;

    public CreditInfoFragment() {
        // The base class receives the binding's inflate function and owns the resulting
        // FragmentCreditInfoBinding that getBinding returns.
        super(FragmentCreditInfoBinding::inflate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        // The fragment itself is the AttachmentsView, so the presenter's later callbacks land in
        // the methods below.
        getPresenter().attachView(this);
    }

    @Override
    public void setLoading12(boolean loading) {
        NestedScrollView content = getBinding().content;

        Intrinsics.checkNotNullExpressionValue(content, "content");
        // Content and progress always take opposite visibility: loading true hides the content and
        // shows the spinner, false does the reverse.
        ViewExtensions.setVisible(content, !loading);

        ProgressBar progress = getBinding().progress;

        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        ViewExtensions.setVisible(progress, loading);
    }

    @Override
    public void showAttachments(List<AttachmentItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // Skip when the child fragment manager has already saved its state
        if (getChildFragmentManager().isStateSaved()) {
            // A commit after state is saved would throw IllegalStateException, so this attachments
            // list is dropped instead.
            return;
        }

        // The product id argument must be present; newInstance always stores it.
        long productId = FragmentExtensions.requireLong(this, "EXTRA_KEY_PRODUCT_ID");

        AttachmentsFragment.Companion obj = AttachmentsFragment.Companion;

        // replace rather than add, so a repeated call swaps out the earlier attachments fragment
        // instead of stacking another.
        getChildFragmentManager().beginTransaction().replace(ResourceIds.attachments_container, obj.newInstance(productId, "credit", list)).commit();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");

        long productId = FragmentExtensions.requireLong(this, "EXTRA_KEY_PRODUCT_ID");
        Bundle arguments = getArguments();
        // Stays null when the fragment has no arguments or no branch id was given.
        Long l = null;

        if (arguments != null) {
            // newInstance may store a null branch id, and Bundle.get returns null for a missing
            // key, so l can stay null here too.
            l = (Long) arguments.get("EXTRA_KEY_BRANCH_ID");
        }

        // The builder takes the product id and the possibly null branch id, and inject fills the
        // presenter field.
        appComponent.creditInfoBuilder().productId(productId).branchId(l).build().inject(this);
    }

    public final CreditInfoPresenter getPresenter() {
        CreditInfoPresenter creditInfoPresenter = presenter;
        if (creditInfoPresenter == null) {
            // This call always throws, so the null return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
        return creditInfoPresenter;
    }

    @Override
    public void showAttachmentParams(CreditInfoScreenModel creditInfo) {
        Intrinsics.checkNotNullParameter(creditInfo, "creditInfo");

        FragmentCreditInfoBinding binding = getBinding();

        binding.setContext(requireContext());
        binding.setPresenter(creditInfo);

        boolean z;
        BigDecimal debtOverdueTotal = creditInfo.getDebtOverdueTotal();

        // Example: a total of 150.00 compares greater than zero, so z is true and both titles
        // show; a total of 0 or null hides them.
        if (debtOverdueTotal != null && debtOverdueTotal.compareTo(BigDecimal.ZERO) > 0) {

            ExpandableListFrameLayout expandableListFrameLayout = binding.thirdList;

            z = true;
            expandableListFrameLayout.setTitleVisibility(true);
        } else {
            ExpandableListFrameLayout expandableListFrameLayout2 = binding.thirdList;

            z = false;
            expandableListFrameLayout2.setTitleVisibility(false);
        }
        // The first list's title follows the same flag as the third list's.
        binding.firstList.setTitleVisibility(z);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * branchId may be null; injectComponent then reads it back as null.
         */
        public final CreditInfoFragment newInstance(long productId, Long branchId) {
            CreditInfoFragment fragment = new CreditInfoFragment();

            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PRODUCT_ID", productId),
                    TuplesKt.to("EXTRA_KEY_BRANCH_ID", branchId)));
            return fragment;
        }
    }
}
