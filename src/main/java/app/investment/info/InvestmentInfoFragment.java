/*
 * Shows the info tab of one investment. The fragment is created with an account id and an
 * investment id in its arguments, and injectComponent feeds them into a DI subcomponent that
 * injects the presenter. The presenter is attached once the view exists and detached when the view
 * is destroyed. It answers through the view interface: showInvestment binds the screen model, sets
 * the activity title and reveals the content, while showInvestments hosts a child attachments
 * fragment for the given list.
 */
package app.investment.info;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import attachment.item.AttachmentItem;
import app.base.BaseFragment;
import app.investment.info.model.InvestmentInfoScreenModel;
import app.investment.info.view.InvestmentInfoView;
import app.payment.util.FragmentExtensions;
import app.util.StringUtils;

import attachments2.AttachmentsFragment;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentInvestmentInfoBinding;
import com.melrinia.mobile.presentation.feature.products.investments.details.tab.info.mvp.InvestmentInfoPresenter;

import di.AppComponent;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InvestmentInfoFragment extends BaseFragment<FragmentInvestmentInfoBinding> implements InvestmentInfoView {

    public InvestmentInfoPresenter presenter;

    public InvestmentInfoFragment() {
        super(InvestmentInfoFragmentInflater.INSTANCE);
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Both ids come from the arguments written by newInstance, so the fragment must be created
        // through it, or given the same keys, before injection runs.
        String accountId = FragmentExtensions.requireString(this, EXTRA_KEY_ACCOUNT_ID);
        long investmentId = FragmentExtensions.requireLong(this, EXTRA_KEY_INVESTMENT_ID);
        component.investmentInfoComponentBuilder().accountId(accountId).investmentId(investmentId).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attach only after the view is created, so presenter callbacks that use getBinding find a
        // view; the matching detach is in onDestroyView.
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void showInvestments(List<AttachmentItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // A fragment transaction committed after state is saved throws, so the call returns early
        // and this list is not shown.
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }
        // Replace rather than add, so the container holds at most one attachments fragment when a
        // list is delivered again.
        getChildFragmentManager().beginTransaction().replace(
                R.id.fl_investment_content,
                AttachmentsFragment.Companion.newInstance(
                        FragmentExtensions.requireLong(this, EXTRA_KEY_INVESTMENT_ID), "investment", list)).commit();
    }

    @Override
    public void showInvestment(InvestmentInfoScreenModel investment) {
        Intrinsics.checkNotNullParameter(investment, "investment");
        getBinding().setInvestment(investment);
        Activity activity = requireActivity();
        String title = investment.getName();
        String subtitle = getString(R.string.investment_details_title_pattern, investment.getNumber());
        Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
        activity.setTitle(StringUtils.combine(title, subtitle));
        // The content container is made visible only once a model has been bound.
        getBinding().content.setVisibility(View.VISIBLE);
    }

    public final InvestmentInfoPresenter getPresenter() {
        InvestmentInfoPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            // The helper always throws, so the null return is never reached; any call made before
            // injection fails here.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    private static final String EXTRA_KEY_ACCOUNT_ID = "EXTRA_KEY_ACCOUNT_ID";
    private static final String EXTRA_KEY_INVESTMENT_ID = "EXTRA_KEY_INVESTMENT_ID";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final InvestmentInfoFragment newInstance(String accountId, long investmentId) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            InvestmentInfoFragment fragment = new InvestmentInfoFragment();
            // The investment id is stored as a long so that requireLong can read it back in
            // injectComponent and showInvestments.
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(EXTRA_KEY_ACCOUNT_ID, accountId),
                    TuplesKt.to(EXTRA_KEY_INVESTMENT_ID, investmentId)
            ));
            return fragment;
        }
    }

    static {
        companion = new Companion(null);
    }

    public static final Companion companion;

    public final static int STABILITY = 8;
}
