package generic;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;

import androidx.core.os.BundleCompat;
import androidx.core.os.BundleKt;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentDocumentEventViewBinding;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import app.menu.ActionMenuHost;
import app.menu.ActionParamsView;
import app.menu.BaseMenuFragment;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.resources.Defaults;
import app.ui.binding.DocumentButtonsBinding;
import app.ui.format.AmountFormatter;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a document whose type has no screen of its own (EventType.Generic): its status, amount and account,
 * its filled fields one a line, and the document's action buttons. Everything comes from the arguments set in
 * Companion.newInstance; there is no presenter.
 */
public class GenericEventFragment extends BaseMenuFragment<FragmentDocumentEventViewBinding> implements ActionParamsView {
    public static final Companion Companion = new Companion();

    public GenericEventFragment() {
        super(FragmentDocumentEventViewBinding::inflate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A missing argument leaves its part of the screen unbound.
        ClientInfo docModel = argument("KEY_DOC_MODEL", ClientInfo.class);
        if (docModel != null) {
            setToolbarHost(docModel);
            bindHeader(docModel);
            getBinding().tvDetails.setText(details(docModel));
            ActionMenuHost host = getActionHost();
            String title = title(docModel);
            if (host != null && title != null) {
                host.setSubtitle(title);
            }
        }
        DocAvailableActionParams actionParams = argument("KEY_DOC_ACTION_PARAMS", DocAvailableActionParams.class);
        if (actionParams != null) {
            bindParams(actionParams);
        }
    }

    /** "Document No. N of DATE", or null (the host's title stays) without a number. */
    protected String title(ClientInfo docModel) {
        String number = docModel.getFields().get("NUM_DOC");
        if (number == null || number.isEmpty()) {
            return null;
        }
        String date = docModel.getFields().get("DATE_DOC");
        return getString(R.string.event_document_title, number, date == null ? "" : date);
    }

    /** Each filled field, "NAME: value", in the order of the names. */
    protected CharSequence details(ClientInfo docModel) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : new TreeMap<>(docModel.getFields()).entrySet()) {
            if (field.getValue() != null && !field.getValue().isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(getString(R.string.event_document_field, field.getKey(), field.getValue()));
            }
        }
        return text;
    }

    private void bindHeader(ClientInfo docModel) {
        Context context = requireContext();
        Map<String, String> fields = docModel.getFields();
        DocumentStatus status = docModel.getStatus();
        getBinding().header.tvStatus.setText(status.getLabel(context));
        // Rejected and Executed get their own colours, every other status the default one.
        int color = Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE) ? Defaults.color_status_rejected
                : Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE) ? Defaults.color_status_executed
                : Defaults.color_status_default;
        getBinding().header.tvStatus.setTextColor(IconResolver.resolveColor(context, color));
        String account = fields.get("PAYER_ACCOUNT");
        getBinding().header.tvAccount.setText(account != null ? account : fields.get("ACCOUNT"));
        String amount = fields.get("AMOUNT");
        if (amount != null && !amount.isEmpty()) {
            String currency = fields.get("AMOUNT_CURRENCY");
            if (currency == null) {
                currency = fields.get("CURRENCY");
            }
            // Mask 56: the colours and the sign keep their defaults.
            getBinding().header.tvAmount.setText(AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, context,
                    new BigDecimal(amount), currency == null ? "RUB" : currency, 0, 0, null, 56, null));
        }
        CharSequence info = docModel.getStatusInfo();
        PopupImageButton infoButton = getBinding().header.tvStatusInfo;
        ViewExtensions.setVisible(infoButton, info != null && info.length() != 0);
        if (info != null && info.length() != 0) {
            infoButton.setPopupText(info.toString());
        }
    }

    /** The action host is set before the params, so both are in place when the buttons bind. */
    @Override
    public void bindParams(DocAvailableActionParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        DocumentButtonsBinding buttons = getBinding().buttons;
        buttons.setActionHost(getActionHost());
        buttons.setParams(params);
    }

    /** The menu stays as the host's actions set it. */
    @Override
    public void setupMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }

    private <T extends Parcelable> T argument(String key, Class<T> type) {
        Bundle args = getArguments();
        return args == null ? null : BundleCompat.getParcelable(args, key, type);
    }

    /** The document and its actions under the keys that onViewCreated reads. */
    protected static Bundle arguments(ClientInfo docModel, DocAvailableActionParams actionParams) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        return BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams));
    }

    public static final class Companion {
        private Companion() {
        }

        public final GenericEventFragment newInstance(ClientInfo docModel, DocAvailableActionParams actionParams) {
            GenericEventFragment fragment = new GenericEventFragment();
            fragment.setArguments(arguments(docModel, actionParams));
            return fragment;
        }
    }
}
