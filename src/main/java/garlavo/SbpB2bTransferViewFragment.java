/*
 * Shows one transfer document and passes the user's signing steps to its presenter.
 * Companion.create stores the document model and action parameters as fragment arguments, and
 * injectComponent reads them back to build a dependency component from both. The presenter field
 * must be filled before getPresenter is used, or it throws. The presenter then calls back through
 * the view interface: showDocumentDetails fills the status bar, amount and NDS summary, bindParams
 * wires the action buttons, and requestFingerprintPassword or openDocumentView start other
 * activities. Two launchers registered in the constructor send activity results back to the
 * presenter.
 */
package garlavo;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.docs.params.DocAvailableActionParams;
import app.menu.ActionMenuHost;
import app.menu.BaseMenuFragment;
import app.ui.binding.DocumentButtonsBinding;
import com.melrinia.mobile.databinding.FragmentSbpB2bTransferViewBinding;
import di.AppComponent;
import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import app.account.types.EventType;
import extensions.StringExtensions;
import app.ui.format.AmountFormatter;
import app.resources.Attrs;
import app.resources.Ids;
import app.resources.Strings;
import orderinfo.SignerScreenModel;
import app.signkey.param.SignKeyParam;
import transferview.SbpB2BTransferView;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.sbp_b2b_transfer.mvp.SbpB2bTransferViewPresenter;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;

public final class SbpB2bTransferViewFragment extends BaseMenuFragment<FragmentSbpB2bTransferViewBinding> implements SbpB2BTransferView {
    public static final Companion COMPANION = new Companion(null);
    public static final int ROW_SPAN;
    /**
     * Both launchers are final and are set only in the constructor, so they exist before any
     * lifecycle callback can launch them.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    private final ActivityResultLauncher<Intent> selectLauncher;

    /**
     * Left null until injection runs. Read it through getPresenter, which turns a null into an
     * UninitializedPropertyAccessException rather than returning null.
     */
    public SbpB2bTransferViewPresenter presenter;

    static {
        ROW_SPAN = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments are required later. injectComponent throws IllegalStateException if
         * either key is missing or holds the wrong type, so build the fragment through this method
         * rather than the bare constructor.
         */
        public final SbpB2bTransferViewFragment create(ClientInfo docModel, DocAvailableActionParams docAvailableActionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(docAvailableActionParams, "actionParams");
            SbpB2bTransferViewFragment fragment = new SbpB2bTransferViewFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", docAvailableActionParams)));
            return fragment;
        }
    }

    public SbpB2bTransferViewFragment() {
        super(BindingInflater.INSTANCE);
        SbpB2bTransferViewFragment fragment = this;
        // Registration happens at construction because AndroidX requires launchers to be
        // registered before the fragment is created. Each lambda captures this fragment and passes
        // it to a static handler.
        ActivityResultLauncher<Intent> selectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSelectResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(selectLauncher, "registerForActivityResult(...)");
        this.selectLauncher = selectLauncher;
        ActivityResultLauncher<Intent> fingerprintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFingerprintResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(fingerprintLauncher, "registerForActivityResult(...)");
        this.fingerprintLauncher = fingerprintLauncher;
    }

    /**
     * Neither the result code nor the data is read, so the presenter is notified whether the
     * password screen was completed or cancelled.
     */
    private static final void onFingerprintResult(SbpB2bTransferViewFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().onFingerprintPasswordResult();
    }

    /**
     * Treats result code -1 (Activity.RESULT_OK) with a non-null intent as a chosen sign key and
     * passes it to the presenter. Any other code, or an OK result with no intent, shows the
     * sign_key_not_selected error instead.
     */
    private static final void onSelectResult(SbpB2bTransferViewFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent data = result.getData();
        if (result.getResultCode() == -1 && data != null) {
            if (result.getResultCode() == -1) {
                Intent resultData = result.getData();
                if (resultData != null) {
                    Parcelable parcelableExtra;
                    // API 33 added the type-checked getParcelableExtra overload. Older versions
                    // use the untyped call and discard any extra that is not a SignKeyParam.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelableExtra = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        Parcelable extra = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        parcelableExtra = extra instanceof SignKeyParam ? extra : null;
                    }
                    // An OK result that lacks the SignKeyParam extra throws, rather than being
                    // reported as "not selected" like a cancelled pick.
                    if (parcelableExtra == null) {
                        throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 " + "EXTRA_KEY_RESULT_SELECT_PARAM");
                    }
                    SignKeyParam signKeyParam = (SignKeyParam) parcelableExtra;
                    this$0.getPresenter().onSignKeySelected(signKeyParam);
                }
            }
        } else {
            this$0.showErrorResource(Strings.sign_key_not_selected);
        }
    }

    /**
     * Shows the signer popup only while the document still lacks signatures and needs more than
     * one. For example, required 3 and signed 1 with two signers gives a header line plus two
     * label lines. If the counts match or only one signature is required, the popup is hidden. If
     * the signers list is empty, visibility is left unchanged. This runs after bindStatusColor, so
     * it can hide or overwrite the statusInfo popup that method just showed.
     */
    private final void updateStatusInfo(ClientInfo docModel) {
        int requiredSignCount = docModel.getRequiredSignCount();
        if (requiredSignCount != docModel.getSignCount() && requiredSignCount > 1) {
            if (!docModel.getSigners().isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append(getString(Strings.signers_header));
                sb.append("\n");
                for (SignerScreenModel signerScreenModel : docModel.getSigners()) {
                    sb.append(signerScreenModel.getOwnerLabel());
                    sb.append("\n");
                }
                PopupImageButton popupImgButton = getBinding().statusBar.tvStatusInfo;
                String popupText = sb.toString();
                Intrinsics.checkNotNullExpressionValue(popupText, "toString(...)");
                // Trimming drops the newline added after the last signer label.
                popupImgButton.setPopupText(StringsKt.trim(popupText).toString());
                PopupImageButton popupImgButton2 = getBinding().statusBar.tvStatusInfo;
                Intrinsics.checkNotNullExpressionValue(popupImgButton2, "tvStatusInfo");
                ViewExtensions.setVisible(popupImgButton2, true);
            }
        } else {
            PopupImageButton popupImgButton = getBinding().statusBar.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(popupImgButton, "tvStatusInfo");
            ViewExtensions.setVisible(popupImgButton, false);
        }
    }

    private final void bindAmount(ClientInfo docModel) {
        AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // AMOUNT must be present and parse as a decimal. A null or malformed value makes the
        // BigDecimal constructor throw, and the screen fails to bind.
        BigDecimal amount = new BigDecimal((String) docModel.getFields().get("AMOUNT"));
        // A missing AMOUNT_CURRENCY falls back to RUB when formatting.
        String currency = (String) docModel.getFields().get("AMOUNT_CURRENCY");
        // Rejected documents are shown without the minus sign
        Spannable formattedAmount = AmountFormatter.formatColored$default(amountFormatter, context, amount, currency == null ? "RUB" : currency, 0, 0, !Intrinsics.areEqual(docModel.getStatus(), DocumentStatus.Rejected.INSTANCE) ? "-" : StringExtensions.empty(StringCompanionObject.INSTANCE), 24, null);
        getBinding().statusBar.tvAmount.setText(formattedAmount);
    }

    /**
     * Chooses a theme colour attribute by status: rejected, executed, or the default for every
     * other status. The colour is resolved against the current activity before it is applied to
     * the status label.
     */
    private final void bindStatusColor(ClientInfo docModel) {
        FragmentActivity activity;
        int i;
        DocumentStatus status = docModel.getStatus();
        if (Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE)) {
            activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            i = Attrs.color_status_rejected;
        } else if (Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE)) {
            activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            i = Attrs.color_status_executed;
        } else {
            activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            i = Attrs.color_status_default;
        }
        int color = IconResolver.resolveColor(activity, i);
        getBinding().statusBar.tvStatus.setTextColor(color);

        // A non-empty statusInfo shows the popup with that text. A null or empty value leaves the
        // popup's visibility and text as they were.
        CharSequence statusInfo = docModel.getStatusInfo();
        if (statusInfo != null && statusInfo.length() != 0) {
            PopupImageButton popupImgButton = getBinding().statusBar.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(popupImgButton, "tvStatusInfo");
            ViewExtensions.setVisible(popupImgButton, true);
            PopupImageButton popupImgButton2 = getBinding().statusBar.tvStatusInfo;
            popupImgButton2.setPopupText(String.valueOf(docModel.getStatusInfo()));
        }
    }

    /**
     * Kotlin's throwUninitializedPropertyAccessException always throws, so the trailing return
     * null is never reached.
     */
    public final SbpB2bTransferViewPresenter getPresenter() {
        SbpB2bTransferViewPresenter sbpB2bTransferViewPresenter = this.presenter;
        if (sbpB2bTransferViewPresenter != null) {
            return sbpB2bTransferViewPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showDocumentDetails(ClientInfo document) {
        Intrinsics.checkNotNullParameter(document, "document");
        getBinding().setDocument(document);

        TextView textView = getBinding().statusBar.tvStatus;
        DocumentStatus status = document.getStatus();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        textView.setText(status.getLabel(context));
        getBinding().statusBar.tvAccount.setText((CharSequence) document.getFields().get("PAYER_ACCOUNT"));
        bindAmount(document);
        bindStatusColor(document);
        updateStatusInfo(document);

        // Only the exact string "1" counts as having NDS and shows NDS_AMOUNT. Any other value, or
        // a missing key, shows the without_nds text.
        boolean hasNds = Intrinsics.areEqual(document.getFields().get("HAS_NDS"), "1");
        getBinding().ndsSummary.setValue(hasNds ? (CharSequence) document.getFields().get("NDS_AMOUNT") : getString(Strings.without_nds));
    }

    @Override
    public void openDocumentView(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");

        DocumentViewActivity.Companion intentFactory = DocumentViewActivity.Companion;
        EventType.SbpB2bTransfer type = EventType.SbpB2bTransfer.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(intentFactory.createIntent(docId, type, context, true));
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void requestFingerprintPassword(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        ActivityResultLauncher<Intent> fingerprintLauncher = this.fingerprintLauncher;
        SetFingerprintEsPasswordActivity.IntentFactory intentFactory = SetFingerprintEsPasswordActivity.FACTORY;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        fingerprintLauncher.launch(intentFactory.createIntent(activity, signKeyParam));
    }

    @Override
    public void bindParams(DocAvailableActionParams actionParams) {
        Intrinsics.checkNotNullParameter(actionParams, "params");

        DocumentButtonsBinding documentButtonsBinding = getBinding().documentButtons;
        documentButtonsBinding.setMenuHost(getActionHost());
        documentButtonsBinding.setActionParams(actionParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        getPresenter().attachView(this);
        ActionMenuHost menuHost = getActionHost();
        if (menuHost != null) {
            String subtitle = getString(Strings.transfer_type_b2b);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
            menuHost.setSubtitle(subtitle);
        }
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Bundle bundle = getArguments();
        ClientInfo docModel = null;
        if (bundle != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                docModel = bundle.getParcelable("KEY_DOC_MODEL", ClientInfo.class);
            } else {
                Parcelable parcelable = bundle.getParcelable("KEY_DOC_MODEL");
                docModel = parcelable instanceof ClientInfo ? (ClientInfo) parcelable : null;
            }
        }
        if (docModel != null) {
            Bundle bundle2 = getArguments();
            DocAvailableActionParams actionParams = null;
            if (bundle2 != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    actionParams = bundle2.getParcelable("KEY_DOC_ACTION_PARAMS", DocAvailableActionParams.class);
                } else {
                    Parcelable parcelable = bundle2.getParcelable("KEY_DOC_ACTION_PARAMS");
                    actionParams = parcelable instanceof DocAvailableActionParams ? (DocAvailableActionParams) parcelable : null;
                }
            }
            if (actionParams != null) {
                appComponent.sbpB2bTransferViewBuilder().docModel(docModel).actionParams(actionParams).build().inject(this);
            } else {
                throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c " + "KEY_DOC_ACTION_PARAMS");
            }
        } else {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c " + "KEY_DOC_MODEL");
        }
    }

    @Override
    public void setupMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        int mainActionId = Ids.menu_action_primary;
        MenuItem findItem = menu.findItem(mainActionId);
        if (findItem != null) {
            findItem.setShowAsAction(1);
        }
        int extraActionId = Ids.menu_action_secondary;
        MenuItem findItem2 = menu.findItem(extraActionId);
        if (findItem2 != null) {
            findItem2.setVisible(true);
        }
    }
}
