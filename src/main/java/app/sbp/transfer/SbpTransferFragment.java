/*
 * Shows one SBP transfer document: newInstance stores a ClientInfo and a DocAvailableActionParams
 * in the fragment arguments, and onViewCreated reads them back to fill the header and the action
 * buttons. The document drives the status label, payer account, amount, status colour and an
 * optional status-info popup. It also sets the toolbar host and the action host's subtitle. The
 * action params go to the buttons binding together with the current action host. setupMenu adjusts
 * the print and secondary menu items from what the hosting activity reports it can revoke or
 * remove.
 */
package app.sbp.transfer;

import kotlin.TuplesKt;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import app.ui.binding.DocumentButtonsBinding;
import com.melrinia.mobile.databinding.FragmentPrivatePersonSbpTransferViewBinding;

import app.menu.ActionMenuHost;
import app.menu.ActionParamsView;
import app.menu.BaseMenuFragment;

import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.ui.format.AmountFormatter;

import java.math.BigDecimal;

import app.docs.params.DocAvailableActionParams;

import app.resources.Defaults;
import app.resources.MenuIds;
import app.resources.Strings;

import app.util.StringUtils;

import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SbpTransferFragment extends BaseMenuFragment<FragmentPrivatePersonSbpTransferViewBinding> implements ActionParamsView {
    public static final Companion Companion = new Companion(null);

    public SbpTransferFragment() {
        super(FragmentPrivatePersonSbpTransferViewBinding::inflate);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both argument keys are read independently, so a missing document still lets the action
        // params bind, and vice versa.
        Bundle arguments = getArguments();
        if(arguments != null) {
            ClientInfo parsedInfo;
            // On API 33 and later the typed getParcelable is used; earlier releases use the
            // untyped call, and the instanceof check turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= 33) {
                parsedInfo = (ClientInfo)arguments.getParcelable("KEY_DOC_MODEL", ClientInfo.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("KEY_DOC_MODEL");
                parsedInfo = (ClientInfo)(parcelable instanceof ClientInfo ? parcelable : null);
            }
            ClientInfo clientInfo = parsedInfo;
            if(clientInfo != null) {
                getBinding().setDocModel(clientInfo);
                TextView statusView = ((FragmentPrivatePersonSbpTransferViewBinding)this.getBinding()).header.tvStatus;
                DocumentStatus status = clientInfo.getStatus();
                Context context = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                statusView.setText(status.getLabel(context));
                ((FragmentPrivatePersonSbpTransferViewBinding)this.getBinding()).header.tvAccount.setText((CharSequence) clientInfo.getParams().get("PAYER_ACCOUNT"));
                setToolbarHost(clientInfo);
                bindAmount(clientInfo);
                bindStatus(clientInfo);
                ActionMenuHost host = getActionHost();
                if(host != null) {
                    String title = getString(Strings.sbp_header);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    host.setSubtitle(title);
                }

            }
        }

        Bundle paramsBundle = getArguments();
        if(paramsBundle != null) {
            DocAvailableActionParams parsedParams;
            if (Build.VERSION.SDK_INT >= 33) {
                parsedParams = (DocAvailableActionParams)paramsBundle.getParcelable("KEY_DOC_ACTION_PARAMS", DocAvailableActionParams.class);
            } else {
                Parcelable parcelable = paramsBundle.getParcelable("KEY_DOC_ACTION_PARAMS");
                parsedParams = (DocAvailableActionParams)(parcelable instanceof DocAvailableActionParams ? parcelable : null);
            }

            DocAvailableActionParams param = parsedParams;
            if(param != null) {
                this.bindParams(param);
            }

        }

    }

    @Override public void setupMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The activity is checked twice for ActionMenuHost, once for canRevoke and once for
        // canRemove; an activity that is not a host counts as neither.
        FragmentActivity activity = this.requireActivity();
        ActionMenuHost revokeHost = activity instanceof ActionMenuHost ? (ActionMenuHost)activity : null;
        boolean isRevoke = revokeHost != null && revokeHost.canRevoke();
        activity = this.requireActivity();
        ActionMenuHost removeHost = activity instanceof ActionMenuHost ? (ActionMenuHost)activity : null;
        boolean isDelete = removeHost != null && removeHost.canRemove();
        // Print is promoted to show as an action if room only when both answers are false, e.g.
        // canRevoke false and canRemove false; either being true leaves print as it was.
        if(!isRevoke && !isDelete) {
            MenuItem print = menu.findItem(MenuIds.action_print);
            if(print != null) {
                print.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

            }
        }

        // The secondary item is hidden every time the menu is set up, whatever the host reports.
        MenuItem secondary = menu.findItem(MenuIds.action_secondary);
        if(secondary != null) {
            secondary.setVisible(false);

        }

    }

    @Override
    public void bindParams(DocAvailableActionParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        DocumentButtonsBinding opt = ((FragmentPrivatePersonSbpTransferViewBinding)this.getBinding()).buttons;
        // The buttons binding gets the action host before the params; getActionHost may return
        // null and is passed on as is.
        opt.setActionHost(getActionHost());
        opt.setParams(params);

    }

    private void bindAmount(ClientInfo clientInfo) {
        AmountFormatter formatter = AmountFormatter.INSTANCE;
        Context ctx = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        // AMOUNT must be a non-null decimal string: the BigDecimal constructor throws on null or
        // on text it cannot parse, e.g. "1500.50" parses while an empty value fails.
        BigDecimal sum_raw = new BigDecimal((String) clientInfo.getParams().get("AMOUNT"));
        String currency = (String) clientInfo.getParams().get("AMOUNT_CURRENCY");
        String sign;
        // A missing currency falls back to RUB, so formatting always gets a code.
        if(currency == null) {
            currency = "RUB";

        }

        // Only rejected documents are shown without the minus sign
        if(!Intrinsics.areEqual(clientInfo.getStatus(), DocumentStatus.Rejected.INSTANCE)) {
            sign = "-";
        } else {
            sign = StringUtils.empty(StringCompanionObject.INSTANCE);
        }

        // The sign chosen above is passed to the formatter along with the amount and currency, and
        // the resulting Spannable is set straight on the amount view.
        Spannable text = AmountFormatter.formatColored$default(formatter, ctx, sum_raw, currency, 0, 0, sign, 24, null);
        ((FragmentPrivatePersonSbpTransferViewBinding)this.getBinding()).header.tvAmount.setText(text);
    }

    private void bindStatus(ClientInfo clientInfo) {
        DocumentStatus status = clientInfo.getStatus();
        FragmentActivity activity;
        int color;
        // Rejected and Executed each map to their own colour resource and every other status to
        // the default one; this branch only picks the resource id, which is resolved afterwards
        // against the activity.
        if(Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE)) {
            activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            color = Defaults.color_status_rejected;
        } else if(Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE)) {
            activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            color = Defaults.color_status_executed;
        } else {
            activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            color = Defaults.color_status_default;
        }

        // The chosen id and the activity are handed to IconResolver.resolveColor, whose result
        // becomes the status text colour.
        int statusColor = IconResolver.resolveColor(activity, color);
        ((FragmentPrivatePersonSbpTransferViewBinding)this.getBinding()).header.tvStatus.setTextColor(statusColor);

        CharSequence info = clientInfo.getStatusInfo();
        PopupImageButton statusInfoButton;
        boolean isEmpty;
        // A null or zero-length status info counts as empty, and in that case the info button's
        // visibility is left untouched rather than hidden.
        if(info != null && info.length() != 0) {
            isEmpty = false;

        } else {
            isEmpty = true;

        }

        if(!isEmpty) {
            statusInfoButton = ((FragmentPrivatePersonSbpTransferViewBinding)this.getBinding()).header.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(statusInfoButton, "tvStatusInfo");
            // The button is made visible and then given the status info as its popup text,
            // converted with String.valueOf.
            ViewExtensions.setVisible(statusInfoButton, true);
            ((FragmentPrivatePersonSbpTransferViewBinding)this.getBinding()).header.tvStatusInfo.setPopupText(String.valueOf(clientInfo.getStatusInfo()));

        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegating constructor taking a marker argument it does not use; it only calls the
         * private constructor so the static Companion field can be created.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Creates an instance of the SbpTransferFragment for a specific document model and set of available actions
         *
         * @param docModel      the document model to show
         * @param actionParams  the actions available for the document
         * @return  a new instance of the SbpTransferFragment
         */
        public final SbpTransferFragment newInstance(ClientInfo docModel, DocAvailableActionParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            // The bundle keys here must match the ones onViewCreated reads, or the fragment binds
            // neither the document nor its actions.
            SbpTransferFragment fragment = new SbpTransferFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("KEY_DOC_MODEL", docModel),
                    TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)
            ));
            return fragment;
        }

    }
}
