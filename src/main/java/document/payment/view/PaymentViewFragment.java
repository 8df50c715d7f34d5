/*
 * Shows one payment document in a fragment and forwards user actions to a presenter. FACTORY
 * creates the fragment and packs the document model and action parameters into its arguments.
 * injectComponent reads them back and builds the component that injects this fragment.
 * onViewCreated attaches the fragment to the presenter, which fills the screen through contract
 * methods such as showPayment, showAttachments and showIndicatorCheck; onDestroy detaches it.
 * Small click wrappers turn presenter methods into Kotlin functions for the views, and the menu's
 * item visibility comes from presenter flags.
 */
package document.payment.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.account.BalanceList;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import app.menu.ActionMenuHost;
import app.menu.BaseMenuFragment;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.ui.binding.DocumentButtonsBinding;
import app.ui.binding.IndicatorBinding;
import app.ui.binding.PaymentViewBinding;
import di.AppComponent;
import app.ui.format.AmountFormatter;

import attachment.item.AttachmentItem;

import attachments2.AttachmentsFragment;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.payment.mvp.PaymentViewPresenter;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import contract.PaymentViewContract;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.List;

import app.resources.Defaults;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;

import rights.AddServicesRight;

import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import orderinfo.SignerScreenModel;

import app.util.StringUtils;

public final class PaymentViewFragment extends BaseMenuFragment<PaymentViewBinding> implements PaymentViewContract {

    /**
     * Set from outside by injection; read it through getPresenter, which fails at once if
     * injection has not happened yet.
     */
    public PaymentViewPresenter presenter;

    /**
     * Builds fragments whose arguments hold both values that injectComponent requires.
     */
    public static final PaymentViewFactory FACTORY = new PaymentViewFactory(null);
    public static final int DEFAULT_SPACING = 8;

    /**
     * Gives the base menu fragment the inflater that creates PaymentViewBinding, the type every
     * getBinding result below is cast to.
     */
    public PaymentViewFragment() {
        super(FragmentPaymentViewBindingInflater.INSTANCE);
    }

    /**
     * Opens the given HTML in the web view screen, with a title made from a string resource
     * formatted around the INN value.
     */
    @Override
    public void openHtmlDocument(String html, String inn) {
        WebViewActivity.IntentFactory intentFactory = WebViewActivity.companion;
        Context requireContext = requireContext();
        String title = getString(ResourceIds2.innTitle, inn);
        startActivity(intentFactory.createIntent(requireContext, html, title));
    }

    /**
     * Shows the indicator link and the indicator block, where visibility 0 is View.VISIBLE, and
     * fills the block from the model. Tapping either the link or the block asks the presenter to
     * load the indicator.
     */
    @Override
    public void showIndicatorCheck(IndicatorCheckResultScreenModel indicatorCheckModel) {
        PaymentViewBinding binding = (PaymentViewBinding) getBinding();
        TextView indicatorText = binding.tvIndicator;
        indicatorText.setVisibility(0);
        indicatorText.setText(indicatorCheckModel.getLinkText());
        ViewExtensions.setOnClick(indicatorText, new IndicatorClickAction(getPresenter()));
        View indicatorDivider = binding.indicatorDivider;
        ViewExtensions.setVisible(indicatorDivider, true);
        IndicatorBinding indicator = binding.indicator;
        indicator.tvTitle.setText(indicatorCheckModel.getTitle());
        indicator.tvMessage.setText(indicatorCheckModel.getMessage());
        indicator.tvDate.setText(indicatorCheckModel.getDate());
        indicator.tvSource.setText(indicatorCheckModel.getSource());
        View root = indicator.getRoot();
        root.setVisibility(0);
        ViewExtensions.setOnClick(root, new IndicatorDividerClickAction(getPresenter()));
    }

    /**
     * Fills the payment screen in this order: subtitle, binding variables, account, recipient,
     * signer or comment popup, status, and amount. Some views are only made visible here and never
     * hidden, so they keep whatever state an earlier call left.
     */
    @Override
    public void showPayment(ClientInfo payment, AddServicesRight addServicesRight) {
        String account;
        boolean isEmpty;
        updateStatusText(payment);
        ((PaymentViewBinding) getBinding()).setContext(requireContext());
        ((PaymentViewBinding) getBinding()).setPayment(payment);
        ((PaymentViewBinding) getBinding()).setAddServicesRight(addServicesRight);
        TextView textView = ((PaymentViewBinding) getBinding()).etStatus.tvAccount;
        BalanceList.CurrentBalance balance = payment.getPayerAccount();
        // Show the account alias when there is one, otherwise the account itself
        if ((balance != null ? balance.getAlias() : null) != null) {
            BalanceList.CurrentBalance aliasBalance = payment.getPayerAccount();
            account = null;
            if (aliasBalance != null) {
                account = aliasBalance.getAlias();
            }
        } else {
            BalanceList.CurrentBalance accountBalance = payment.getPayerAccount();
            account = (accountBalance != null ? accountBalance.getAccount() : null);
            // Falls back to an empty string when the payer account or its number is missing.
            if (account == null) {
                account = "";
            }
        }
        textView.setText(account);
        // The sum block's status details and title are the credit tranche's and the SBP operation's; a payment fills neither.
        ViewExtensions.setVisible(((PaymentViewBinding) getBinding()).etStatus.tvStatusDetails, false);
        ViewExtensions.setVisible(((PaymentViewBinding) getBinding()).etStatus.tvTitle, false);
        ((PaymentViewBinding) getBinding()).tvRecipientName.setText((CharSequence) payment.getFields().get("RCPT_NAME"));
        // The signer popup is considered only when more than one signature is required and not all
        // have been collected. For example, required 2 with 1 signed lists the signers, while
        // required 2 with 2 signed, or required 1, hides the popup.
        int requiredSignCount = payment.getRequiredSignCount();
        if (requiredSignCount != payment.getSignCount() && requiredSignCount > 1) {
            // If the signer list is empty, the popup's visibility is left as it was.
            if (!payment.getSigners().isEmpty()) {
                // Builds a header followed by one owner label per line; trimming removes the final
                // newline before the text goes to the popup.
                StringBuilder sb = new StringBuilder();
                sb.append(getString(ResourceIds2.signersHeader));
                sb.append("\n");
                for (SignerScreenModel signerScreenModel : payment.getSigners()) {
                    sb.append(signerScreenModel.getOwnerLabel());
                    sb.append("\n");
                }
                PopupImageButton popupImageButton = ((PaymentViewBinding) getBinding()).etStatus.tvStatusInfo;
                String sb2 = sb.toString();
                popupImageButton.setPopupText(StringUtils.trim(sb2).toString());
                PopupImageButton popupImageButton2 = ((PaymentViewBinding) getBinding()).etStatus.tvStatusInfo;
                ViewExtensions.setVisible(popupImageButton2, true);
            }
        } else {
            PopupImageButton popupImageButton3 = ((PaymentViewBinding) getBinding()).etStatus.tvStatusInfo;
            ViewExtensions.setVisible(popupImageButton3, false);
        }
        // The status label is resolved with the context, and its colour sets rejected documents
        // apart.
        TextView textView2 = ((PaymentViewBinding) getBinding()).etStatus.tvStatus;
        DocumentStatus status = payment.getStatus();
        Context requireContext = requireContext();
        textView2.setText(status.getLabel(requireContext));
        ((PaymentViewBinding) getBinding()).etStatus.tvStatus.setTextColor(resolveStatusColor(payment));
        // A non-empty status comment shows the popup and replaces any signer list written into it
        // above, because this runs later.
        CharSequence statusComment = payment.getStatusComment();
        if (statusComment == null || statusComment.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            PopupImageButton popupImageButton4 = ((PaymentViewBinding) getBinding()).etStatus.tvStatusInfo;
            ViewExtensions.setVisible(popupImageButton4, true);
            ((PaymentViewBinding) getBinding()).etStatus.tvStatusInfo.setPopupText(payment.getStatusComment().toString());
        }
        // The amount view is left untouched when the AMOUNT field is absent or empty. Otherwise
        // the field must be a numeric string, since new BigDecimal throws NumberFormatException on
        // anything else, and it is always formatted as RUB.
        CharSequence charSequence = (CharSequence) payment.getFields().get("AMOUNT");
        if (charSequence == null || charSequence.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            TextView textView3 = ((PaymentViewBinding) getBinding()).etStatus.tvAmount;
            AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
            Context requireContext2 = requireContext();
            textView3.setText(AmountFormatter.formatColored$default(amountFormatter, requireContext2, new BigDecimal((String) payment.getFields().get("AMOUNT")), "RUB", 0, 0, null, 56, null));
        }
    }

    /**
     * Picks the rejected colour attribute only for the Rejected status and the default one for
     * every other status, then resolves it with the current context.
     */
    private final int resolveStatusColor(ClientInfo payment) {
        Context requireContext;
        int colorAttr;
        if (Intrinsics.areEqual(payment.getStatus(), DocumentStatus.Rejected.INSTANCE)) {
            requireContext = requireContext();
            colorAttr = Defaults.colorStatusRejected;
        } else {
            requireContext = requireContext();
            colorAttr = Defaults.colorStatusDefault;
        }
        return IconResolver.resolveColor(requireContext, colorAttr);
    }

    /**
     * Mirrors the favourite state on the star check box; clicks on the box reach the presenter
     * through FavoriteClickAction.
     */
    @Override
    public void setFavorite(boolean isFavorite) {
        ((PaymentViewBinding) getBinding()).star.setChecked(isFavorite);
    }

    /**
     * Hands the document buttons binding both the menu's action host and the available action
     * parameters.
     */
    @Override
    public void setActionParams(DocAvailableActionParams params) {
        DocumentButtonsBinding documentButtonsBinding = ((PaymentViewBinding) getBinding()).documentButtons;
        documentButtonsBinding.setActionHost(getActionHost());
        documentButtonsBinding.setActionParams(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter lets go of the view and its requests, after the base behaviour.
        getPresenter().detachView();
    }

    /**
     * docId must parse as a long for the attachments child fragment to be created, and replace
     * keeps a single child in the container across calls. The expandable list is shown only for a
     * non-empty list, even when docId did not parse.
     */
    @Override
    public void showAttachments(String docId, List<AttachmentItem> list) {
        Number number = StringUtils.toLongOrNull(docId);
        if (number != null) {
            long longValue = number.longValue();
            getChildFragmentManager().beginTransaction().replace(ResourceIds.attachmentsContainer, AttachmentsFragment.Companion.newInstance(longValue, "payment", list)).commit();
        }
        ExpandableListFrameLayout expandableListFrameLayout = ((PaymentViewBinding) getBinding()).elAttachments;
        ViewExtensions.setVisible(expandableListFrameLayout, !list.isEmpty());
    }

    /**
     * Reads the two required arguments, builds the payment view component from them and injects
     * this fragment. From API 33 the class-checked getParcelable overload is used; older versions
     * fetch the value untyped and keep it only if it has the right class. Missing arguments or a
     * missing doc model throw IllegalStateException naming KEY_DOC_MODEL, and missing action
     * params throw naming KEY_DOC_ACTION_PARAMS.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int i = Build.VERSION.SDK_INT;
            Parcelable docModel;
            if (i >= 33) {
                docModel = arguments.getParcelable("KEY_DOC_MODEL", ClientInfo.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("KEY_DOC_MODEL");
                docModel = parcelable instanceof ClientInfo ? parcelable : null;
            }
            if (docModel != null) {
                ClientInfo clientInfo = (ClientInfo) docModel;
                Parcelable actionParams = null;
                Bundle arguments2 = getArguments();
                if (arguments2 != null) {
                    if (i >= 33) {
                        actionParams = arguments2.getParcelable("KEY_DOC_ACTION_PARAMS", DocAvailableActionParams.class);
                    } else {
                        Parcelable parcelable = arguments2.getParcelable("KEY_DOC_ACTION_PARAMS");
                        actionParams = parcelable instanceof DocAvailableActionParams ? parcelable : null;
                    }
                }
                if (actionParams != null) {
                    component.paymentViewBuilder().docModel(clientInfo).actionParams((DocAvailableActionParams) actionParams).build().inject(this);
                    return;
                }
                throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_ACTION_PARAMS").toString());
            }
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL").toString());
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL").toString());
    }

    /**
     * Returns the injected presenter or throws UninitializedPropertyAccessException; the null
     * return after the throw is never reached.
     */
    public final PaymentViewPresenter getPresenter() {
        PaymentViewPresenter paymentViewPresenter = this.presenter;
        if (paymentViewPresenter != null) {
            return paymentViewPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Attaches to the presenter after the base setup; detachView in onDestroy undoes this.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getPresenter().attachView(this);
        CheckBox checkBox = ((PaymentViewBinding) getBinding()).star;
        ViewExtensions.setOnClick(checkBox, new FavoriteClickAction(getPresenter()));
    }

    /**
     * Items missing from the menu are skipped. The primary action is visible only when the
     * presenter allows actions, and the secondary only for documents that are neither drafts nor
     * patterns.
     */
    @Override
    public void setupMenu(Menu menu) {
        MenuItem findItem = menu.findItem(ResourceIds.actionPrimary);
        if (findItem != null) {
            findItem.setVisible(getPresenter().getActionAllowed());
        }
        MenuItem findItem2 = menu.findItem(ResourceIds.actionSecondary);
        if (findItem2 != null) {
            findItem2.setVisible(getPresenter().isNotDraftOrPattern());
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    @Override
    public void invalidateOptionsMenu() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * Function reference bound to the presenter; each invocation calls onContractorFavoriteClick.
     */
    static final class FavoriteClickAction extends FunctionReferenceImpl implements Function0 {
        FavoriteClickAction(Object obj) {
            super(0, obj, PaymentViewPresenter.class, "onContractorFavoriteClick", "onContractorFavoriteClick()V", 0);
        }

        public final void performClick() {
            ((PaymentViewPresenter) receiver).onContractorFavoriteClick();
        }

        /**
         * Returns Unit.INSTANCE because Function0 requires a result.
         */
        @Override
        public Object invoke() {
            performClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Used on the indicator link text; invoking it calls the presenter's loadIndicator.
     */
    static final class IndicatorClickAction extends FunctionReferenceImpl implements Function0 {
        IndicatorClickAction(Object obj) {
            super(0, obj, PaymentViewPresenter.class, "onIndicatorClicked", "onIndicatorClicked()V", 0);
        }

        public final void performClick() {
            ((PaymentViewPresenter) receiver).loadIndicator();
        }

        @Override
        public Object invoke() {
            performClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Used on the indicator block's root view; like IndicatorClickAction, it calls loadIndicator.
     */
    static final class IndicatorDividerClickAction extends FunctionReferenceImpl implements Function0 {
        IndicatorDividerClickAction(Object obj) {
            super(0, obj, PaymentViewPresenter.class, "onIndicatorClicked", "onIndicatorClicked()V", 0);
        }

        public final void performClick() {
            ((PaymentViewPresenter) receiver).loadIndicator();
        }

        @Override
        public Object invoke() {
            performClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless singleton passed to the base fragment; invoke inflates PaymentViewBinding from the
     * given inflater.
     */
    static final class FragmentPaymentViewBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, PaymentViewBinding> {
        public static final FragmentPaymentViewBindingInflater INSTANCE = new FragmentPaymentViewBindingInflater();

        FragmentPaymentViewBindingInflater() {
            super(1, PaymentViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentPaymentViewBinding;", 0);
        }

        @Override
        public final PaymentViewBinding invoke(LayoutInflater p0) {
            return PaymentViewBinding.inflate(p0);
        }
    }

    /**
     * Holds newInstance. The public constructor that takes a DefaultConstructorMarker only
     * delegates to the private one, which is how FACTORY is built with null.
     */
    public static final class PaymentViewFactory {
        private PaymentViewFactory() {
        }

        /**
         * Stores the model and params under the keys that injectComponent reads back, so a
         * fragment made this way passes its argument checks as long as neither value is null.
         */
        public final PaymentViewFragment newInstance(ClientInfo docModel, DocAvailableActionParams actionParams) {
            PaymentViewFragment paymentViewFragment = new PaymentViewFragment();
            paymentViewFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return paymentViewFragment;
        }

        public PaymentViewFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Sets the action host's subtitle. A Pattern2 document shows its name, or an empty string if
     * it has none; any other status shows the NUM_DOC and DATE_DOC fields formatted through a
     * string resource. Nothing is set when there is no action host.
     */
    private final void updateStatusText(ClientInfo payment) {
        String docDescription;
        if (Intrinsics.areEqual(payment.getStatus(), DocumentStatus.Pattern2.INSTANCE)) {
            String name = payment.getName();
            docDescription = name == null ? "" : name;
        } else {
            docDescription = getString(ResourceIds2.documentNumberDate, payment.getFields().get("NUM_DOC"), payment.getFields().get("DATE_DOC"));
        }
        ActionMenuHost actionHost = getActionHost();
        if (actionHost != null) {
            actionHost.setSubtitle(docDescription);
        }
    }
}
