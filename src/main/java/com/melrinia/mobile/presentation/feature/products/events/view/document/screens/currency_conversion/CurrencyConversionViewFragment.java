package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.currency_conversion;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleCompat;
import androidx.core.os.BundleKt;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ContentCurrencyConversionSumBinding;
import com.melrinia.mobile.databinding.FragmentCurrencyConversionViewBinding;

import java.math.BigDecimal;
import java.util.Map;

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
 * Shows an online currency conversion (EventType.CurrencyConvertOnline): its status, the sum sold and the sum bought, the
 * accounts they leave and reach, the commission account, the execution date and the document's action buttons. Everything
 * comes from the arguments set in Companion.newInstance; there is no presenter.
 */
public final class CurrencyConversionViewFragment extends BaseMenuFragment<FragmentCurrencyConversionViewBinding> implements ActionParamsView {
    public static final Companion Companion = new Companion();

    public CurrencyConversionViewFragment() {
        super(FragmentCurrencyConversionViewBinding::inflate);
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
            Map<String, String> fields = docModel.getFields();
            getBinding().tvSaleAccount.setText(fields.get("SALE_ACCOUNT"));
            getBinding().tvPurchaseAccount.setText(fields.get("PURCHASE_ACCOUNT"));
            getBinding().tvCommissionAccount.setText(fields.get("COMMISSION_ACCOUNT"));
            getBinding().tvExecuteDate.setText(fields.get("EXECUTE_DATE"));
            ActionMenuHost host = getActionHost();
            if (host != null) {
                host.setSubtitle(getString(R.string.conversion_view_title));
            }
        }
        DocAvailableActionParams actionParams = argument("KEY_DOC_ACTION_PARAMS", DocAvailableActionParams.class);
        if (actionParams != null) {
            bindParams(actionParams);
        }
    }

    private void bindHeader(ClientInfo docModel) {
        Context context = requireContext();
        Map<String, String> fields = docModel.getFields();
        ContentCurrencyConversionSumBinding header = getBinding().header;
        DocumentStatus status = docModel.getStatus();
        header.tvStatus.setText(status.getLabel(context));
        // Rejected and Executed get their own colours, every other status the default one.
        int color = Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE) ? Defaults.color_status_rejected
                : Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE) ? Defaults.color_status_executed
                : Defaults.color_status_default;
        header.tvStatus.setTextColor(IconResolver.resolveColor(context, color));
        CharSequence info = docModel.getStatusInfo();
        ViewExtensions.setVisible(header.tvStatusInfo, info != null && info.length() != 0);
        if (info != null && info.length() != 0) {
            header.tvStatusInfo.setPopupText(info.toString());
        }
        // The sold sum leaves its account, the bought one reaches the other.
        bindAmount(context, header.tvSaleAmount, fields.get("SALE_AMOUNT"), fields.get("SALE_CURRENCY"), "-");
        bindAmount(context, header.tvPurchaseAmount, fields.get("PURCHASE_AMOUNT"), fields.get("PURCHASE_CURRENCY"), "+");
    }

    /** An empty amount leaves its line empty; without a currency the bare amount is shown. */
    private static void bindAmount(Context context, TextView view, String amount, String currency, String sign) {
        if (amount == null || amount.isEmpty()) {
            return;
        }
        // Mask 24: the colours keep their defaults.
        view.setText(AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, context, new BigDecimal(amount),
                currency == null ? "" : currency, 0, 0, sign, 24, null));
    }

    /** The action host is set before the params, so both are in place when the buttons bind. */
    @Override
    public void bindParams(DocAvailableActionParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        DocumentButtonsBinding buttons = getBinding().documentButtons;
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

    public static final class Companion {
        private Companion() {
        }

        /** Both values go into the arguments under the keys that onViewCreated reads. */
        public final CurrencyConversionViewFragment newInstance(ClientInfo docModel, DocAvailableActionParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            CurrencyConversionViewFragment fragment = new CurrencyConversionViewFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel),
                    TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }
}
