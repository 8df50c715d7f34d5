package app.credit.tranche;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import attachment.item.AttachmentItem;

import attachments2.AttachmentsFragment;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.credit_tranche.mvp.CreditTrancheViewPresenter;

import app.ui.binding.DocumentButtonsBinding;
import com.melrinia.mobile.databinding.FragmentCreditTrancheViewBinding;

import di.AppComponent;

import app.account.types.EventType;

import app.ui.inputaction.ActionCallbackAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.menu.ActionMenuHost;
import app.menu.BaseMenuFragment;

import app.docs.params.DocAvailableActionParams;

import app.resources.ResourceIds;
import app.resources.ResourceIds2;

import app.signkey.param.SignKeyParam;

import app.document.status.ClientInfo;

import credittranche.CreditTrancheView;

import app.payment.util.ViewExtensions;

/**
 * Requires KEY_DOC_MODEL and KEY_DOC_ACTION_PARAMS in its arguments, otherwise injectComponent
 * throws. Create it through Companion.newInstance.
 */
public final class CreditTrancheViewFragment extends BaseMenuFragment<FragmentCreditTrancheViewBinding> implements CreditTrancheView {
    public static final FragmentFactory Companion = new FragmentFactory(null);
    public static final int SPAN_COUNT = 8;
    private final ActivityResultLauncher<Intent> selectParamLauncher;
    private final ActivityResultLauncher<Intent> signKeyLauncher;

    public CreditTrancheViewPresenter presenter;

    /**
     * Both launchers are registered in the constructor because registerForActivityResult has to be
     * called before the fragment is created. Registering later throws.
     */
    public CreditTrancheViewFragment() {
        super(BindingInflater.INSTANCE);

        CreditTrancheViewFragment fragment = this;
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onSelectParamResult(fragment, result)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        selectParamLauncher = launcher;

        ActivityResultLauncher<Intent> launcher2 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onSignKeyResult(fragment, result)
        );
        Intrinsics.checkNotNullExpressionValue(launcher2, "registerForActivityResult(...)");
        signKeyLauncher = launcher2;
    }

    @Override
    public void showDocumentModel(ClientInfo model) {
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().setModel(model);
    }

    /**
     * -1 is Activity.RESULT_OK. Only an OK result carrying data reaches sign(); a cancel or a
     * missing intent shows the error message instead.
     */
    private static final void onSelectParamResult(CreditTrancheViewFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intent intent = result.getData();

        if (result.getResultCode() == -1 && intent != null) {
            SignKeyParam param = null;
            if (result.getResultCode() == -1) {
                intent = result.getData();
                if (intent != null) {
                    // API 33 added the typed getParcelableExtra. Older versions read it untyped
                    // and drop a value of the wrong type to null, which then throws below.
                    if (Build.VERSION.SDK_INT >= 33) {
                        param = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        Parcelable parcelable = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        param = (SignKeyParam) (parcelable instanceof SignKeyParam ? parcelable : null);
                    }

                    if (param != null) {
                        SignKeyParam signKeyParam = (SignKeyParam) param;

                        fragment.getPresenter().sign(signKeyParam);
                    } else {
                        // An OK result without the parameter is treated as a broken contract with
                        // the selection screen and crashes instead of being ignored.
                        throw new IllegalStateException(
                                ("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString()
                        );
                    }
                }
            }
        } else {
            fragment.showErrorResource(ResourceIds2.yb);
        }
    }

    /**
     * Every result code, RESULT_OK included, is passed to handleSignFailure, and the returned data
     * is never read.
     */
    private static final void onSignKeyResult(CreditTrancheViewFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().handleSignFailure();
    }

    @Override
    public void openDocument(String docId, EventType eventType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");

        DocumentViewActivity.Companion companion = DocumentViewActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(companion.createIntent(docId, eventType, context, true));
        // Finishing the host keeps Back from returning to this tranche screen after the document
        // opens.
        requireActivity().finish();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only after the base Rh has run.
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void setAccount(String account) {
        Intrinsics.checkNotNullParameter(account, "account");

        getBinding().infoDocumentStatus.tvAccount.setText(account);
    }

    @Override
    public void openPaymentOrders(ArrayList<String> selectedPaymentIds, String account, long trancheId, boolean ablePayment) {
        Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");
        Intrinsics.checkNotNullParameter(account, "account");

        SelectPaymentOrderActivity.Companion companion = SelectPaymentOrderActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(companion.createIntent(context, account, trancheId, selectedPaymentIds, ablePayment));
    }

    @Override
    public void openSetFingerprintPassword(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");

        // The outcome of this screen arrives in onSignKeyResult.
        ActivityResultLauncher<Intent> launcher = signKeyLauncher;
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        launcher.launch(companion.createIntent(activity, signKeyParam));
    }

    @Override
    public void setActionParams(DocAvailableActionParams params) {
        Intrinsics.checkNotNullParameter(params, "params");

        DocumentButtonsBinding buttons = getBinding().documentButtons;
        buttons.setActionHost(getActionHost());
        buttons.setParams(params);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");

        ActionMenuHost host = this.getActionHost();
        // Without an action host the subtitle is silently not shown.
        if (host != null) {
            host.setSubtitle(title);
        }
    }

    @Override
    public void setPaymentOrdersVisible(boolean visible) {
        EditFieldView view = getBinding().efPaymentOrders;
        Intrinsics.checkNotNullExpressionValue(view, "efPaymentOrders");
        ViewExtensions.setVisible(view, visible);
    }

    @Override
    public void setAmounts(int countSelectedPaymentLimits, String allAmount) {
        Intrinsics.checkNotNullParameter(allAmount, "allAmount");

        EditFieldView view = getBinding().efPaymentOrders;
        // Two formatted lines: the selected count first, then the total amount on the next line.
        String text = getString(ResourceIds2.i4, countSelectedPaymentLimits) + "\n" + getString(ResourceIds2.g4, allAmount);
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        view.setText(text);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The view is bound before the click action is attached, so a click cannot reach an
        // unbound presenter.
        getPresenter().attachView(this);

        final class OpenAccountSelection extends Lambda implements Function0 {
            OpenAccountSelection() {
                super(0);
            }

            public final void openSelection() {
                CreditTrancheViewFragment.this.getPresenter().onPaymentOrdersClicked();
            }

            @Override
            public Object invoke() {
                openSelection();
                return Unit.INSTANCE;
            }
        }

        getBinding().efPaymentOrders.addActions(new ActionCallbackAction(false, new OpenAccountSelection(), 1, null));
        // The sum block's amount and title are other documents'; a tranche fills neither (its sum goes to the status details,
        // which the block hides until a view shows them).
        ViewExtensions.setVisible(getBinding().infoDocumentStatus.tvAmount, false);
        ViewExtensions.setVisible(getBinding().infoDocumentStatus.tvTitle, false);
        ViewExtensions.setVisible(getBinding().infoDocumentStatus.tvStatusDetails, true);
        getBinding().setContext(requireContext());
    }

    /**
     * Both arguments are mandatory. A missing or wrongly typed value throws IllegalStateException
     * naming its key. Only when both are present is the component built, which injects the
     * presenter.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");

        Bundle args = getArguments();
        if (args != null) {

            // API 33 added typed getParcelable. Earlier versions use an instanceof check, so a
            // wrong type behaves like a missing value.
            int extraVersion = Build.VERSION.SDK_INT;
            ClientInfo param;
            if (extraVersion >= 33) {
                param = args.getParcelable("KEY_DOC_MODEL", ClientInfo.class);
            } else {
                Parcelable parcelable = args.getParcelable("KEY_DOC_MODEL");
                param = parcelable instanceof ClientInfo ? (ClientInfo) parcelable : null;
            }

            if (param != null) {
                ClientInfo model = param;
                // Arguments are read a second time. If they are null here, the error names
                // KEY_DOC_ACTION_PARAMS, not KEY_DOC_MODEL.
                Bundle args2 = getArguments();
                DocAvailableActionParams actions;

                if (args2 != null) {
                    if (extraVersion >= 33) {
                        actions = (DocAvailableActionParams) args2.getParcelable("KEY_DOC_ACTION_PARAMS", DocAvailableActionParams.class);
                    } else {
                        Parcelable v = args2.getParcelable("KEY_DOC_ACTION_PARAMS");
                        actions = v instanceof DocAvailableActionParams ? (DocAvailableActionParams) v : null;
                    }
                    if (actions != null) {
                        DocAvailableActionParams actionsData = (DocAvailableActionParams) actions;

                        component.creditTrancheViewBuilder()
                                .docModel(model)
                                .actionParams(actionsData)
                                .build()
                                .inject(this);

                        return;
                    }
                }

                throw new IllegalStateException(
                        ("Не передан обязательный параметр с ключом " + "KEY_DOC_ACTION_PARAMS").toString()
                );
            }
        }
        throw new IllegalStateException(
                ("Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL").toString()
        );
    }

    @Override
    public void setupMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        final MenuItem sendMenuItem = menu.findItem(ResourceIds.B);
        // An absent item is ignored. This method only ever shows the item and never hides it.
        if (sendMenuItem != null) {
            sendMenuItem.setVisible(true);
        }
    }

    @Override
    public void setStatusText(Spannable statusText) {
        getBinding().infoDocumentStatus.tvStatusDetails.setText(statusText);
    }

    @Override
    public void setAttachments(
            String docId,
            List<AttachmentItem> list
    ) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(list, "list");

        Number id = StringsKt.toLongOrNull(docId);
        // When the conversion returns null, no attachments fragment is added, but the section
        // visibility below is still set from the list.
        if (id != null) {
            long longId = id.longValue();
            getChildFragmentManager().beginTransaction().replace(ResourceIds.J5, AttachmentsFragment.Companion.newInstance(longId, "credit_tranche", list)).commit();
        }

        ExpandableListFrameLayout layout = getBinding().elAttachments;
        Intrinsics.checkNotNullExpressionValue(layout, "elAttachments");
        // The attachments section is shown only for a non-empty list.
        ViewExtensions.setVisible(layout, !((Collection) list).isEmpty());
    }

    @Override
    public void setStatus(int textColor, String statusDescription, String statusInfo) {
        Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");

        getBinding().infoDocumentStatus.tvStatus.setText(statusDescription);
        getBinding().infoDocumentStatus.tvStatus.setTextColor(textColor);
        PopupImageButton button = getBinding().infoDocumentStatus.tvStatusInfo;
        Intrinsics.checkNotNullExpressionValue(button, "tvStatusInfo");
        // The info button is hidden for a null or empty statusInfo, yet the popup text is still
        // assigned, possibly null.
        ViewExtensions.setVisible(button, !(statusInfo == null || statusInfo.length() == 0));
        getBinding().infoDocumentStatus.tvStatusInfo.setPopupText(statusInfo);
    }

    /**
     * The presenter is field-injected. Reading it before injection throws
     * UninitializedPropertyAccessException, so the trailing return null is never reached.
     */
    public final CreditTrancheViewPresenter getPresenter() {
        CreditTrancheViewPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    /**
     * Function reference to the binding's static inflate, handed to the base fragment as the way
     * to build the view binding.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCreditTrancheViewBinding> {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, FragmentCreditTrancheViewBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)" +
                            "Lcom/melrinia/mobile/databinding/FragmentCreditTrancheViewBinding;",
                    0);
        }

        @Override
        public final FragmentCreditTrancheViewBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentCreditTrancheViewBinding.inflate(p0);
        }
    }

    public static final class FragmentFactory {
        /**
         * Delegates to the private constructor; the marker is ignored and Companion passes null.
         */
        public FragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        private FragmentFactory() {
        }

        /**
         * Both values go into the fragment arguments under the keys injectComponent reads, so they
         * survive when the system recreates the fragment.
         */
        public final CreditTrancheViewFragment newInstance(ClientInfo docModel, DocAvailableActionParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");

            CreditTrancheViewFragment fragment = new CreditTrancheViewFragment();
            fragment.setArguments(
                    BundleKt.bundleOf(
                            TuplesKt.to("KEY_DOC_MODEL", docModel),
                            TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)
                    )
            );

            return fragment;
        }

    }
}
