/*
 * Screen fragment that displays a self-transfer document on top of the shared document menu from
 * BaseMenuFragment. It shows the subtitle, the status with its color and tooltip, an optional
 * full-return checkbox, the amount, the attachments and the action buttons. Companion.create packs
 * the document model and action parameters into the arguments; injectComponent reads both back and
 * builds the dependency graph that sets the presenter, so it must run before getPresenter. The
 * view is attached to the presenter in onViewCreated and detached in onDestroyView. In between,
 * onItemSelected, bindParams and updateMenu fill the layout from the models they receive. When the
 * host activity implements ActionMenuHost, it receives the subtitle and the button actions.
 */
package app.selftransfer;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import attachments2.AttachmentsFragment;

import app.menu.ActionMenuHost;
import app.menu.BaseMenuFragment;
import app.navigation.ToolbarCallbacks;
import app.ui.binding.DocumentButtonsBinding;
import com.melrinia.mobile.databinding.FragmentSelfTransferViewBinding;
import app.resources.Defaults;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.ui.format.AmountFormatter;
import app.docs.params.DocAvailableActionParams;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.self_transfer.mvp.SelfTransferViewPresenter;

import di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import orderinfo.SignerScreenModel;

import java.math.BigDecimal;
import java.util.List;

import app.util.StringUtils;

import kotlin.TuplesKt;

import attachment.item.AttachmentItem;

public final class SelfTransferFragment extends BaseMenuFragment<FragmentSelfTransferViewBinding> implements ToolbarCallbacks {

    public static final Companion companion = new Companion(null);

    public static final int MAX_ATTACHMENTS = 8;

    /**
     * Set by PresenterInjector through this public field; read through getPresenter, which throws
     * while the field is still null.
     */
    public SelfTransferViewPresenter presenter;

    public SelfTransferFragment() {
        // Supplies the shared inflater so the base class can create the self-transfer binding.
        super(BindingInflater.INSTANCE);
    }

    /**
     * Builds the toolbar subtitle and passes it to the host, if there is one. Patterns show their
     * name, or an empty string when the name is null. Other documents use a formatted title from
     * type, number and date, or from type and date when NUM_DOC is absent. For example, a payment
     * with NUM_DOC 12 uses docTitleWithNumber with the payment label, 12 and DATE_DOC.
     */
    private void bindDocumentInfo(final ClientInfo document) {
        final String numberValue = document.getFields().get("NUM_DOC"); /* String? */
        final String date = document.getFields().get("DATE_DOC"); /* String? */
        final String docType = resolveDocTitle(document.getDocType()); /* String */

        final String principal; /* String */

        if (Intrinsics.areEqual(document.getStatus(), DocumentStatus.Pattern.INSTANCE)) {
            final String externalId = document.getName(); /* String? */
            principal = externalId != null ? externalId : "";
        } else {
            if (numberValue == null) {
                // DATE_DOC may be null here; it is passed to the format call unchanged.
                principal = getString(ResourceIds2.docTitleWithoutNumber, docType, date); /* String */
            } else {
                principal = getString(ResourceIds2.docTitleWithNumber, docType, numberValue, date); /* String */
            }

            Intrinsics.checkNotNullExpressionValue(principal, "getString(...)");
        }

        final ActionMenuHost actionHost = getActionHost(); /* ActionMenuHost? */
        if (actionHost != null) {
            actionHost.setSubtitle(principal);
        }
    }

    /**
     * Maps the three known type codes to their labels, and any other code to the default label. A
     * null code makes the string switch throw NullPointerException.
     */
    private String resolveDocTitle(final String docType) {
        final int label; /* Int */
        switch (docType) {
            case "investment_replenishment":
                label = ResourceIds2.docTypeInvestmentReplenishment;
                break;
            case "investment_withdrawal":
                label = ResourceIds2.docTypeInvestmentWithdrawal;
                break;
            case "payment":
                label = ResourceIds2.docTypePayment;
                break;
            default:
                label = ResourceIds2.docTypeDefault;
                break;
        }

        final String cot = getString(label); /* String */
        Intrinsics.checkNotNullExpressionValue(cot, "getString(...)");
        return cot;
    }

    /**
     * Rejected documents get the rejected color and every other status gets the default color.
     * Both are resolved against requireContext, which needs the fragment to be attached.
     */
    private int resolveStatusColor(final ClientInfo screenModel) {
        final Context context; /* Context */
        final int color;

        if (Intrinsics.areEqual(screenModel.getStatus(), DocumentStatus.Rejected.INSTANCE)) {
            context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            color = Defaults.colorStatusRejected;
        } else {
            context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            color = Defaults.colorStatusDefault;
        }

        return IconResolver.resolveColor(context, color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter holds this view only while the
        // view has a layout.
        getPresenter().detachView();
    }

    /**
     * Fills the whole screen from one model. fullReturn decides which of the full-return checkbox
     * and the payment sum is visible; exactly one of them is shown.
     */
    @Override
    public void onItemSelected(final ClientInfo selfTransferScreenModel, final String docType, final boolean fullReturn) {
        Intrinsics.checkNotNullParameter(selfTransferScreenModel, "selfTransfer");
        Intrinsics.checkNotNullParameter(docType, "docType");
        bindDocumentInfo(selfTransferScreenModel);
        ((FragmentSelfTransferViewBinding) getBinding()).setModel(selfTransferScreenModel);

        final CheckBox checkbox = ((FragmentSelfTransferViewBinding) getBinding()).checkboxFullReturn; /* CheckBox */
        Intrinsics.checkNotNullExpressionValue(checkbox, "checkboxFullReturn");
        ViewExtensions.setVisible(checkbox, fullReturn);

        final TextView sumView = ((FragmentSelfTransferViewBinding) getBinding()).statusBlock.tvPaymentSum; /* TextView */
        Intrinsics.checkNotNullExpressionValue(sumView, "tvPaymentSum");
        ViewExtensions.setVisible(sumView, !fullReturn);

        //устанавливаем иконку состояния
        final StringBuilder tooltipBuilder; /* StringBuilder */

        // The signer tooltip appears only when more than one signature is required and not all
        // have been collected, for example 3 required with 1 collected. If that holds but the
        // signer list is empty, the popup keeps its previous visibility; in every other case the
        // popup is hidden.
        final int totalSignatures = selfTransferScreenModel.getRequiredSignsCount();
        if (totalSignatures != selfTransferScreenModel.getSignsCount() && totalSignatures > 1) {
            final List<SignerScreenModel> signers = selfTransferScreenModel.getSigners();

            if (!signers.isEmpty()) {
                tooltipBuilder = new StringBuilder();
                tooltipBuilder.append(getString(ResourceIds2.signersHeader));
                tooltipBuilder.append("\n");

                // The tooltip text is the header followed by one owner label per line, each line
                // ending in a newline.
                for (final SignerScreenModel item : signers) {
                    tooltipBuilder.append(item.getOwnerLabel());
                    tooltipBuilder.append("\n");
                }

                ((FragmentSelfTransferViewBinding) getBinding()).statusBlock.tvStatusInfo.setPopupText(tooltipBuilder.toString());

                final PopupImageButton popupInfo = ((FragmentSelfTransferViewBinding) getBinding()).statusBlock.tvStatusInfo; /* PopupImageButton */
                Intrinsics.checkNotNullExpressionValue(popupInfo, "tvStatusInfo");
                ViewExtensions.setVisible(popupInfo, true);
            }
        } else {
            final PopupImageButton popupInfo = ((FragmentSelfTransferViewBinding) getBinding()).statusBlock.tvStatusInfo; /* PopupImageButton */
            Intrinsics.checkNotNullExpressionValue(popupInfo, "tvStatusInfo");
            ViewExtensions.setVisible(popupInfo, false);
        }

        final TextView statusView = ((FragmentSelfTransferViewBinding) getBinding()).statusBlock.tvStatus; /* TextView */
        // Status text and color both come from the model's status; the label is localized with the
        // current context.
        statusView.setText(selfTransferScreenModel.getStatus().getLabel(requireContext()));
        ((FragmentSelfTransferViewBinding) getBinding()).statusBlock.tvStatus.setTextColor(resolveStatusColor(selfTransferScreenModel));

        //устанавливаем дополнительный статус
        boolean comment = selfTransferScreenModel.getStatusComment() == null || selfTransferScreenModel.getStatusComment().length() == 0;

        // Runs after the signer block and can override it: a non-empty status comment makes the
        // popup visible and replaces its text with the status message.
        if (!comment) {
            final PopupImageButton popupInfo = ((FragmentSelfTransferViewBinding) getBinding()).statusBlock.tvStatusInfo; /* PopupImageButton */
            Intrinsics.checkNotNullExpressionValue(popupInfo, "tvStatusInfo");
            ViewExtensions.setVisible(popupInfo, true);

            ((FragmentSelfTransferViewBinding) getBinding())
                    .statusBlock
                    .tvStatusInfo
                    .setPopupText(selfTransferScreenModel.getStatusMessage());
        }

        //устанавливаем сумму
        final CharSequence amountValue = selfTransferScreenModel.getFields().get("ABSTRACT_AMOUNT"); /* String? */
        // The amount is formatted only when ABSTRACT_AMOUNT is present and non-empty; otherwise
        // the sum view keeps its previous text. BigDecimal throws NumberFormatException on
        // non-numeric text.
        if (amountValue != null && amountValue.length() != 0) {
            final AmountFormatter instance = AmountFormatter.INSTANCE; /* AmountFormatter */
            final Context context = requireContext(); /* Context */
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

            // Formats the parsed amount in RUB through the formatter's $default entry point.
            final Spannable amount = AmountFormatter.formatColored$default(instance, context,
                    new BigDecimal(selfTransferScreenModel.getFields().get("ABSTRACT_AMOUNT")),
                    "RUB",
                    0,
                    0, null, 56, null); /* Spannable */
            ((FragmentSelfTransferViewBinding) getBinding())
                    .statusBlock
                    .tvPaymentSum
                    .setText(amount);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only revoke is handled here; every other id goes through BaseMenuFragment.
        if (item.getItemId() == ResourceIds.actionRevoke) {
            // Revoking goes to the host's onCancel, as in BaseMenuFragment; the presenter has no cancel of its own.
            final ActionMenuHost cancelHost = getActionHost(); /* ActionMenuHost? */
            if (cancelHost != null) {
                cancelHost.onCancel();
            }

            // Reported as handled even when there is no host.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refreshToolbar() {
        // The menu is rebuilt only when the activity is an ActionMenuHost, because the base menu's
        // item visibility comes from that host.
        final ActionMenuHost actionHost = getActionHost(); /* ActionMenuHost? */
        if (actionHost != null) {
            invalidateOptionsMenu();
        }
    }

    @Override
    public void bindParams(final DocAvailableActionParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The buttons receive the host, which may be null, before they receive the parameters.
        final DocumentButtonsBinding view = ((FragmentSelfTransferViewBinding) getBinding()).documentButtons; /* DocumentButtonsBinding */
        view.setHost(getActionHost());
        view.setParams(params);
    }

    @Override
    public void close() {
        // getActivity returns null after detach, so close then does nothing.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void invalidateOptionsMenu() {
        // Makes the activity rebuild its menu, which runs onCreateOptionsMenu and setupMenu again;
        // does nothing while detached.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaches after the base onViewCreated has run.
        getPresenter().attachView(this);
    }

    /**
     * Reads KEY_DOC_MODEL and KEY_DOC_ACTION_PARAMS from the arguments and builds the
     * self-transfer subcomponent that injects this fragment. A missing bundle or document throws
     * IllegalStateException naming KEY_DOC_MODEL; a missing params value throws naming
     * KEY_DOC_ACTION_PARAMS.
     */
    @Override
    public void injectComponent(final AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");

        final Bundle bundle = getArguments(); /* Bundle? */
        if (bundle != null) {
            final int sdkInt = Build.VERSION.SDK_INT;
            final Parcelable documentParcelable; /* ClientInfo? */
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with an instanceof check, so a value of the wrong type becomes null instead of
            // causing a ClassCastException.
            if (sdkInt >= 33) {
                documentParcelable = bundle.getParcelable("KEY_DOC_MODEL", ClientInfo.class);
            } else {
                final Parcelable parcelable = bundle.getParcelable("KEY_DOC_MODEL");
                documentParcelable = parcelable instanceof ClientInfo ? parcelable : null;
            }

            if (documentParcelable != null) {
                final ClientInfo document = (ClientInfo) documentParcelable;
                // The arguments are read a second time; if that read returns null, control falls
                // through to the params exception.
                final Bundle paramsBundle = getArguments(); /* Bundle? */
                if (paramsBundle != null) {
                    final Parcelable paramsParcelable; /* DocAvailableActionParams? */
                    if (sdkInt >= 33) {
                        paramsParcelable = paramsBundle.getParcelable("KEY_DOC_ACTION_PARAMS", DocAvailableActionParams.class);
                    } else {
                        final Parcelable parcelable = paramsBundle.getParcelable("KEY_DOC_ACTION_PARAMS");
                        paramsParcelable = parcelable instanceof DocAvailableActionParams ? parcelable : null;
                    }

                    if (paramsParcelable != null) {
                        final DocAvailableActionParams actionParams = (DocAvailableActionParams) paramsParcelable;
                        component.selfTransferBuilder()
                                .document(document)
                                .actionParams(actionParams)
                                .build()
                                .inject(this);
                        // Skips both throws below; only a complete set of arguments reaches this
                        // point.
                        return;
                    }
                }

                // Reached when the document was found but the params bundle or value was not.
                throw new IllegalStateException(new StringBuilder()
                        .append("Не передан обязательный параметр с ключом ")
                        .append("KEY_DOC_ACTION_PARAMS")
                        .toString()
                        .toString());
            }
        }

        // Reached when there is no argument bundle or no valid document model.
        throw new IllegalStateException(new StringBuilder()
                .append("Не передан обязательный параметр с ключом ")
                .append("KEY_DOC_MODEL")
                .toString()
                .toString());
    }

    /**
     * Runs after the base visibility rules. Send follows the presenter's signing permission, and
     * share is hidden for drafts and patterns. Both lookups allow the item to be missing, and both
     * need the presenter to be injected already.
     */
    @Override
    public void setupMenu(final Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        final MenuItem shareItem = menu.findItem(ResourceIds.actionSend); /* MenuItem? */
        if (shareItem != null) {
            shareItem.setVisible(getPresenter().getCanSign());
        }

        final MenuItem pdfItem = menu.findItem(ResourceIds.actionShare); /* MenuItem? */
        if (pdfItem != null) {
            pdfItem.setVisible(getPresenter().isNotDraftOrPattern());
        }
    }

    /**
     * Replaces the attachments child fragment only when docId parses as a long; a non-numeric id
     * leaves the current fragment in place. The container is shown exactly when the list is
     * non-empty, whether or not the id parsed. For example, "42" with two items loads a fragment
     * for 42 and shows the container, while "abc" with two items only shows the container.
     */
    @Override
    public void updateMenu(final String docId, final List<AttachmentItem> list) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(list, "list");

        final long id;

        final Number n = StringUtils.toLongOrNull(docId);

        if (n != null) {
            id = n.longValue();

            // The child fragment manager ties the attachments fragment to this fragment's
            // lifecycle; commit runs the transaction asynchronously.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(ResourceIds.attachmentsContainer,
                            AttachmentsFragment.Companion.newInstance(id, "payment", list))
                    .commit();
        }

        ExpandableListFrameLayout attachments = ((FragmentSelfTransferViewBinding) getBinding()).elAttachments; /* ExpandableListFrameLayout */
        Intrinsics.checkNotNullExpressionValue(attachments, "elAttachments");

        ViewExtensions.setVisible(attachments, !list.isEmpty());
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not run; that call always
     * throws, so the null return is never reached.
     */
    public final SelfTransferViewPresenter getPresenter() {
        final SelfTransferViewPresenter current = this.presenter;
        if (current != null) {
            return current;
        }

        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds a fragment whose arguments hold both values under the keys that injectComponent
         * reads back; both values must be non-null.
         */
        public final SelfTransferFragment create(final ClientInfo docModel, final DocAvailableActionParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            SelfTransferFragment fragment = new SelfTransferFragment(); /* SelfTransferFragment */
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("KEY_DOC_MODEL", docModel),
                    TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)
            ));

            return fragment;
        }
    }
}
