/*
 * Shows one document's amount, status and account in a header, along with its action buttons,
 * using data read from the fragment arguments. Factory.newInstance stores a ClientInfo and a
 * DocAvailableActionParams under two bundle keys. onViewCreated unpacks them, fills the header
 * texts, sets the toolbar host, formats the amount and colors the status, and then passes the
 * params to the buttons binding through bindParams. setupMenu separately decides how two menu
 * items appear, based on what the host activity reports it can do. The view binding is built by
 * BindingInflater, which is handed to the base constructor.
 */
package app.fenverio;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import app.menu.ActionMenuHost;
import app.menu.ActionParamsView;
import app.menu.BaseMenuFragment;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.resources.Defaults;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.util.StringUtils;
import app.ui.binding.DocumentButtonsBinding;
import app.ui.binding.TalleDorBinding;
import app.ui.format.AmountFormatter;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;

public final class TalleDorFragment extends BaseMenuFragment<TalleDorBinding> implements ActionParamsView {

    /**
     * Shared factory; going through FACTORY.newInstance ensures both argument keys that
     * onViewCreated looks for are present.
     */
    public static final Factory FACTORY = new Factory(null);

    public TalleDorFragment() {
        // The base class receives the inflater as a function from LayoutInflater to
        // TalleDorBinding.
        super(TalleDorFragment.BindingInflater.INSTANCE);
    }

    /**
     * Formats the AMOUNT field with its currency into a colored Spannable for the header. AMOUNT
     * must hold a string BigDecimal can parse, otherwise the BigDecimal constructor throws. A
     * missing AMOUNT_CURRENCY falls back to RUB.
     */
    private void bindAmount(ClientInfo docModel) {
        AmountFormatter formatter = AmountFormatter.INSTANCE;
        Context context = requireContext();

        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String currency = (String) docModel.getFields().get("AMOUNT_CURRENCY");
        // The seventh argument is "-" for every status except Rejected, which gets
        // StringUtils.orDefault(StringCompanionObject.INSTANCE) instead.
        Spannable amount = AmountFormatter.formatColored$default(
                formatter,
                context,
                new BigDecimal((String) docModel.getFields().get("AMOUNT")),
                currency == null ? "RUB" : currency,
                0,
                0,
                !Intrinsics.areEqual(docModel.getStatus(), DocumentStatus.Rejected.INSTANCE) ? "-" : StringUtils.orDefault(StringCompanionObject.INSTANCE),
                24,
                null
        );
        ((TalleDorBinding) getBinding()).amountHeader.amountText.setText(amount);
    }

    /**
     * Picks the status text color from the status: Rejected and Executed each have their own
     * color, and every other status uses colorDefault. Then exposes the info popup when there is
     * info text.
     */
    private void bindStatus(ClientInfo docModel) {
        int textColor;
        DocumentStatus status = docModel.getStatus();
        if (Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE)) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            textColor = IconResolver.getColor(activity, Defaults.colorRejected);
        } else if (Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE)) {
            FragmentActivity activity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
            textColor = IconResolver.getColor(activity2, Defaults.colorExecuted);
        } else {
            FragmentActivity activity3 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity(...)");
            textColor = IconResolver.getColor(activity3, Defaults.colorDefault);
        }
        ((TalleDorBinding) getBinding()).amountHeader.statusText.setTextColor(textColor);
        CharSequence statusInfo = docModel.getStatusInfo();
        // Null and empty info are treated alike. This method only ever makes the popup button
        // visible; it never hides it.
        boolean isStatusInfoNull = statusInfo == null || statusInfo.length() == 0;
        if (!isStatusInfoNull) {
            PopupImageButton tvStatusInfo = ((TalleDorBinding) getBinding()).amountHeader.statusInfo;
            Intrinsics.checkNotNullExpressionValue(tvStatusInfo, "tvStatusInfo");
            ViewExtensions.setVisible(tvStatusInfo, true);
            ((TalleDorBinding) getBinding()).amountHeader.statusInfo.setPopupText(String.valueOf(docModel.getStatusInfo()));
        }
    }

    /**
     * Attaches the current action host to the buttons binding before the params. onViewCreated
     * also calls this when the arguments carry action params.
     */
    @Override
    public void bindParams(DocAvailableActionParams docActionParams) {
        Intrinsics.checkNotNullParameter(docActionParams, "params");
        DocumentButtonsBinding buttons = ((TalleDorBinding) getBinding()).buttons;
        buttons.setActionHost(getActionHost());
        buttons.setParams(docActionParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable modelParcelable;
            // From API 33 the class-typed getParcelable is used. Before that, the untyped result
            // is filtered with instanceof, so a missing or wrongly typed entry yields null either
            // way.
            if (Build.VERSION.SDK_INT >= 33) {
                modelParcelable = arguments.getParcelable("KEY_DOC_MODEL", ClientInfo.class);
            } else {
                Parcelable legacyParcelable = arguments.getParcelable("KEY_DOC_MODEL");
                modelParcelable = legacyParcelable instanceof ClientInfo ? legacyParcelable : null;
            }
            // A null model skips header binding, toolbar setup and the subtitle, but the action
            // params further down are still bound.
            ClientInfo docModel = (ClientInfo) modelParcelable;
            if (docModel != null) {
                getBinding().setDocModel(docModel);
                TextView statusText = ((TalleDorBinding) getBinding()).amountHeader.statusText;
                DocumentStatus status = docModel.getStatus();
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                statusText.setText(status.getLabel(context));
                ((TalleDorBinding) getBinding()).amountHeader.accountText.setText((CharSequence) docModel.getFields().get("ACCOUNT"));
                setToolbarHost(docModel);
                bindAmount(docModel);
                bindStatus(docModel);
                // The subtitle is set only when an action host is available.
                ActionMenuHost actionHost = getActionHost();
                if (actionHost != null) {
                    actionHost.setSubtitle(getString(ResourceIds2.subtitle));
                }
            }
        }
        // The arguments are read a second time on their own, so params are bound even when no
        // model was found.
        Bundle args = getArguments();
        if (args != null) {
            Parcelable paramsParcelable;
            if (Build.VERSION.SDK_INT >= 33) {
                paramsParcelable = args.getParcelable("KEY_DOC_ACTION_PARAMS", DocAvailableActionParams.class);
            } else {
                Parcelable legacyParcelable = args.getParcelable("KEY_DOC_ACTION_PARAMS");
                paramsParcelable = legacyParcelable instanceof DocAvailableActionParams ? legacyParcelable : null;
            }
            DocAvailableActionParams actionParams = (DocAvailableActionParams) paramsParcelable;
            if (actionParams != null) {
                bindParams(actionParams);
            }
        }
    }

    /**
     * menuPrimary is first pushed into the overflow. It is then shown always (value 1,
     * SHOW_AS_ACTION_ALWAYS) only when the activity can neither revoke nor remove. An activity
     * that is not an ActionMenuHost counts as unable to do both, so in that case menuPrimary is
     * always shown. menuHidden is hidden in every case.
     */
    @Override
    public void setupMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem item = menu.findItem(ResourceIds.menuPrimary);
        if (item != null) {
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        FragmentActivity activity = requireActivity();
        boolean canRevoke = activity instanceof ActionMenuHost
                && ((ActionMenuHost) activity).canRevoke();

        FragmentActivity activity2 = requireActivity();
        boolean canRemove = activity2 instanceof ActionMenuHost
                && ((ActionMenuHost) activity2).canRemove();

        if (!canRevoke && !canRemove) {
            MenuItem item2 = menu.findItem(ResourceIds.menuPrimary);
            if (item2 != null) {
                item2.setShowAsAction(1);
            }
        }
        MenuItem item3 = menu.findItem(ResourceIds.menuHidden);
        if (item3 != null) {
            item3.setVisible(false);
        }
    }

    /**
     * Builds fragments whose argument bundle matches what onViewCreated reads. Both inputs are
     * checked to be non-null.
     */
    public static final class Factory {
        /**
         * This constructor ignores its marker parameter and forwards to the private one; FACTORY
         * is built through it with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public TalleDorFragment newInstance(ClientInfo docModel, DocAvailableActionParams docActionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(docActionParams, "actionParams");
            TalleDorFragment talleDorFragment = new TalleDorFragment();
            // These keys must match the ones in onViewCreated. Changing one side alone leaves the
            // model or the params unbound.
            talleDorFragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("KEY_DOC_MODEL", docModel),
                    TuplesKt.to("KEY_DOC_ACTION_PARAMS", docActionParams)
            ));
            return talleDorFragment;
        }
    }

    /**
     * Singleton function reference handed to the base constructor. invoke simply delegates to
     * TalleDorBinding.inflate, and the descriptor string passed to super is only metadata.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, TalleDorBinding> {
        public static final TalleDorFragment.BindingInflater INSTANCE = new TalleDorFragment.BindingInflater();

        BindingInflater() {
            super(1, TalleDorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTalleDorViewBinding;", 0);
        }

        @Override // kotlin.jvm.functions.Function1
        public final TalleDorBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return TalleDorBinding.inflate(p0);
        }
    }
}
