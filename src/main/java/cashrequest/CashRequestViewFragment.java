package cashrequest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleCompat;
import androidx.core.os.BundleKt;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentCashRequsetViewBinding;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.cash_request.mvp.CashRequestViewPresenter;

import app.account.types.EventType;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.menu.ActionMenuHost;
import app.menu.BaseMenuFragment;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.signkey.param.SignKeyParam;
import app.ui.binding.DocumentButtonsBinding;
import di.AppComponent;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a cash request document (a cash deposit or withdrawal): its amount, status, employee, cash details and the
 * document's action buttons; CashRequestViewPresenter fills it. Requires KEY_DOC_MODEL and KEY_DOC_ACTION_PARAMS in
 * its arguments: create it through Companion.newInstance.
 */
public final class CashRequestViewFragment extends BaseMenuFragment<FragmentCashRequsetViewBinding> implements CashRequestView {
    public static final Companion Companion = new Companion();

    public CashRequestViewPresenter presenter;

    private final ActivityResultLauncher<Intent> signKeyLauncher;

    public CashRequestViewFragment() {
        super(FragmentCashRequsetViewBinding::inflate);
        // Whatever the password screen answers, the document then goes on to its signing screen.
        this.signKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> getPresenter().openSignScreen());
    }

    /** Throws until injectComponent has set the presenter. */
    public final CashRequestViewPresenter getPresenter() {
        CashRequestViewPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void setDocument(ClientInfo document, boolean isDeposit) {
        Intrinsics.checkNotNullParameter(document, "document");
        getBinding().statusBar.tvAccount.setText(document.getFields().get("ACCOUNT"));
    }

    @Override
    public void setActions(DocAvailableActionParams actionParams) {
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        DocumentButtonsBinding buttons = getBinding().documentButtons;
        buttons.setActionHost(getActionHost());
        buttons.setParams(actionParams);
    }

    @Override
    public void setDocumentTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ActionMenuHost host = getActionHost();
        if (host != null) {
            host.setSubtitle(title);
        }
    }

    @Override
    public void setAmount(Spannable amount) {
        getBinding().statusBar.tvAmount.setText(amount);
    }

    /** color is the status colour's resource; the info button shows the signers (or the bank's message) when there are any. */
    @Override
    public void setStatus(int color, String label, String signers) {
        Intrinsics.checkNotNullParameter(label, "label");
        getBinding().statusBar.tvStatus.setText(label);
        getBinding().statusBar.tvStatus.setTextColor(IconResolver.resolveColor(requireContext(), color));
        PopupImageButton info = getBinding().statusBar.tvStatusInfo;
        ViewExtensions.setVisible(info, !(signers == null || signers.length() == 0));
        info.setPopupText(signers);
    }

    /** A request that names no one (its name only spaces) shows no employee. */
    @Override
    public void setEmployeeName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        getBinding().tvEmployee.setText(name);
        ViewExtensions.setVisible(getBinding().llEmployee, !name.isBlank());
    }

    @Override
    public void showDetails(String details) {
        Intrinsics.checkNotNullParameter(details, "details");
        getBinding().tvDetails.setText(details);
        ViewExtensions.setVisible(getBinding().tvDetails, true);
        ViewExtensions.setVisible(getBinding().llCashSymbols, true);
    }

    /** One row per cash symbol: its code and description, amount and currency. */
    @Override
    public void showDetailItem(String text, String amount, String currency) {
        TextView row = new TextView(requireContext());
        row.setText(getString(R.string.cash_request_view_detail_item, text, amount, currency));
        getBinding().llDetails.addView(row);
        ViewExtensions.setVisible(getBinding().llCashSymbols, true);
    }

    /** The key signs in place: its password is asked for on the fingerprint password screen. */
    @Override
    public void signDocument(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        signKeyLauncher.launch(SetFingerprintEsPasswordActivity.FACTORY.createIntent(requireActivity(), signKeyParam));
    }

    /** Opens the event's document screen in place of this one, so Back does not return here. */
    @Override
    public void sendEvent(String docId, EventType eventType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        startActivity(DocumentViewActivity.Companion.createIntent(docId, eventType, requireContext(), true));
        requireActivity().finish();
    }

    @Override
    public void setupMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }

    /** Both arguments are required. */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.cashRequestViewBuilder()
                .docModel(argument("KEY_DOC_MODEL", ClientInfo.class))
                .actionParams(argument("KEY_DOC_ACTION_PARAMS", DocAvailableActionParams.class))
                .build()
                .inject(this);
    }

    private <T extends Parcelable> T argument(String key, Class<T> type) {
        Bundle args = getArguments();
        T value = args == null ? null : BundleCompat.getParcelable(args, key, type);
        if (value == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c " + key);
        }
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Both values go into the arguments under the keys that injectComponent reads. */
        public final CashRequestViewFragment newInstance(ClientInfo docModel, DocAvailableActionParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            CashRequestViewFragment fragment = new CashRequestViewFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel),
                    TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }
}
