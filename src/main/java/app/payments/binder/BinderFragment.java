package app.payments.binder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import app.base.BaseFragment;
import app.model.identified.IdentifiedContent;
import app.qrscanner.QrScannerActivity;
import app.util.TagUtils;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentPaymentChooserBinding;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentChoiceModel;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;
import com.melrinia.mobile.presentation.feature.payments.choose.mvp.PaymentPresenter;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity;
import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.SelectContractorForSbpPaymentActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.list.MerchantListActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.SbpB2BPaymentLinksActivity;
import com.melrinia.mobile.presentation.feature.templates.list.TemplateListActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

import di.AppComponent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import paymenttype.PaymentTypeChooserDialog;

import recipients.RecipientHeader;
import recipients.RecipientItemModel;

import wizard.WizardType;
import wizard2.WizardView;
import wizarditems.WizardItem;

/**
 * The payments tab (NavigationActivity.showDocumentsScreen): the payment targets that the client may choose, the
 * receiving section and the recent recipients, the view of choose.mvp.PaymentPresenter (PaymentPresenterBinder
 * writes it in). A tapped row goes to the presenter, which opens the screen of the target through the calls below.
 */
public final class BinderFragment extends BaseFragment<FragmentPaymentChooserBinding> implements WizardView {
    public PaymentPresenter presenter;
    /** The QR scan: the code read goes to the presenter. */
    private final ActivityResultLauncher<Intent> qrScanner = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    presenter.onQrCodeScanned(result.getData().getStringExtra(QrScannerActivity.EXTRA_QR_CONTENT));
                }
            });

    public BinderFragment() {
        super(FragmentPaymentChooserBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.paymentChooserComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /** A row of the list: its title and, where given, the line under it; a tap hands it to {@code onClick}. */
    private View row(LinearLayout list, String title, String subtitle, View.OnClickListener onClick) {
        View row = LayoutInflater.from(requireContext()).inflate(R.layout.item_payment_chooser_row, list, false);
        ((TextView) row.findViewById(R.id.tv_title)).setText(title);
        TextView subtitleView = row.findViewById(R.id.tv_subtitle);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        row.setOnClickListener(onClick);
        list.addView(row);
        return row;
    }

    private static int titleOf(PaymentTargetType type) {
        switch (type) {
            case TO_PRIVATE_PERSON:
                return R.string.payment_chooser_to_private_person;
            case TO_QRCODE:
                return R.string.payment_chooser_to_qrcode;
            case TO_MYSELF:
                return R.string.payment_chooser_to_myself;
            case TO_TAX:
                return R.string.payment_chooser_to_tax;
            case TO_CUSTOMS:
                return R.string.payment_chooser_to_customs;
            case TO_BUDGET:
                return R.string.payment_chooser_to_budget;
            case TO_CONTRACTOR:
                return R.string.payment_chooser_to_contractor;
            case TO_TEMPLATE:
                return R.string.payment_chooser_to_template;
            case FROM_CONTRACTOR_VIA_SBP:
                return R.string.payment_chooser_from_contractor_via_sbp;
            default:
                return R.string.payment_chooser_from_private_person_via_sbp;
        }
    }

    /** The presenter hands the targets over on the thread of its last access check: they are drawn on the main one. */
    @Override
    public void showContent(List<? extends IdentifiedContent> list) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getView() != null) {
                showTargets(list);
            }
        });
    }

    private void showTargets(List<? extends IdentifiedContent> list) {
        LinearLayout types = getBinding().llPaymentTypes;
        types.removeAllViews();
        for (IdentifiedContent item : list) {
            if (item instanceof RecipientHeader) {
                TextView header = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.item_payment_chooser_header, types, false);
                header.setText(((RecipientHeader) item).getTitleRes());
                types.addView(header);
            } else if (item instanceof PaymentTargetType) {
                PaymentTargetType type = (PaymentTargetType) item;
                row(types, getString(titleOf(type)), null, clicked -> presenter.onPaymentTypeChosen(type));
            }
        }
    }

    @Override
    public void showLastRecipients(List<RecipientItemModel> recipients) {
        LinearLayout list = getBinding().llLastRecipientsList;
        list.removeAllViews();
        for (RecipientItemModel recipient : recipients) {
            row(list, recipient.getName(), getString(R.string.payment_chooser_recipient_details, recipient.getTaxId(), recipient.getAccountNumber()),
                    clicked -> presenter.onRecipientItemClicked(recipient));
        }
    }

    @Override
    public void setLastRecipientsVisible(boolean visible) {
        getBinding().llLastRecipients.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAccessDenied() {
        showErrorResource(R.string.errorNoPaymentAccess);
    }

    /** The wizard of the type; {@code docType} null is a payment order's ("payment"). */
    @Override
    public void openWizard(WizardType type, String docType, boolean preload) {
        startActivity(WizardActivity.WizardIntentFactory.createIntent$default(WizardActivity.COMPANION, requireContext(), type, docType,
                preload, docType == null ? 4 : 0, null));
    }

    @Override
    public void openWizardWithParams(WizardType type, HashMap<String, String> params, boolean isPreload) {
        startActivity(WizardActivity.WizardIntentFactory.createIntentWithContent$default(WizardActivity.COMPANION, requireContext(), type, params,
                null, null, isPreload, 24, null));
    }

    @Override
    public void showTypes(List<? extends WizardType> types, Function1<? super WizardType, Unit> onTypeSelected) {
        DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(types, onTypeSelected);
        dialog.show(getChildFragmentManager(), TagUtils.tagOf(dialog));
    }

    /** By account details or by the fast-payment system (SelectPaymentTypeActivity), to a counterparty or a person. */
    @Override
    public void showTransferChooser(PaymentTargetType targetType) {
        startActivity(SelectPaymentTypeActivity.Companion.createIntent(requireContext(), PaymentCreateType.valueOf(targetType.name())));
    }

    @Override
    public Observable<Boolean> requestCameraPermission() {
        return new RxPermissions(this).request(Manifest.permission.CAMERA);
    }

    @Override
    public void openQrScanner() {
        qrScanner.launch(new Intent(requireContext(), QrScannerActivity.class));
    }

    @Override
    public void openQrPayment(String qrId) {
        startActivity(SbpCreateB2bTransferActivity.Companion.createIntent(requireContext(), qrId));
    }

    @Override
    public void showQrError(String error) {
        showError(error);
    }

    @Override
    public void openTemplates() {
        startActivity(TemplateListActivity.Launcher.createIntent$default(TemplateListActivity.launcher, requireContext(), false, 2, null));
    }

    /** The fast-payment transfer to an organisation: its counterparty with a QR code is chosen first. */
    @Override
    public void openSbpB2bTransfer() {
        startActivity(new Intent(requireContext(), SelectContractorForSbpPaymentActivity.class));
    }

    @Override
    public void openReceiveFromContractor() {
        startActivity(new Intent(requireContext(), SbpB2BPaymentLinksActivity.class));
    }

    @Override
    public void openReceiveFromPrivatePerson() {
        startActivity(new Intent(requireContext(), MerchantListActivity.class));
    }

    // The wizard's other calls: the chooser's presenter makes none of them.
    @Override
    public void showStart() {
    }

    @Override
    public void showItems(List<WizardItem> items) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setTitleRes(int resId) {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        return null;
    }

    @Override
    public void closeWizard() {
    }

    @Override
    public void finishWizard() {
    }

    @Override
    public void showPaymentChoice(PaymentChoiceModel paymentChoiceModel) {
    }
}
