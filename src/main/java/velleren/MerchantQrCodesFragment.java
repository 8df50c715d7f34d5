/*
 * Shows a merchant's QR code list and serves as the presenter's view. The presenter calls this
 * fragment's methods to fill the list, switch the empty state and admin button, open other screens
 * and show dialogs. User input flows back to the presenter from row actions, the create button,
 * swipe refresh, the filter child fragments and activity results. The presenter is attached in
 * onViewCreated and detached in onDestroyView. Signing takes two steps: clearInput opens key
 * selection, whose result calls presenter.sign; showMessageInfo stores a pending action and opens
 * the fingerprint password screen, which runs that action when it returns.
 */
package velleren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import account.selection.AccountSelector;
import app.list.delegates.CompositeListAdapter;
import app.base.BaseFragment;
import app.filter.category.CategoryFragment;
import com.melrinia.mobile.databinding.FragmentMerchantQrCodesBinding;
import app.log.DateRange;
import di.AppComponent;
import app.dialog.SimpleDialogFragment;
import app.email.dialog.EmailDialogFragment;
import app.email.param.SbpQrCodeIdModel;
import io.reactivex.Observable;
import ui.header.SimpleHeaderDelegate;
import app.payment.util.FragmentExtensions;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import app.filter.QrCodeFilter;
import filters.QrCodeListFilter;
import app.ui.format.FileStorageHelper;
import app.ui.format.IntentHelper;
import app.thesaurus.qr.ThesaurusSbpQrCodeItem;
import binders.LoadingDelegate;
import merchant.screen.MerchantScreenModel;
import app.model.identified.IdentifiedContent;
import periodfilter.PeriodFilterFragment;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import app.ui.payment.PaymentRequestAdapter;
import sbp.qrcode.model.SbpQrCodeUiModel;
import app.scan.QrSource;
import app.resources.ResourceIds2;
import feature.search.view.SearchFragment;
import app.selectitem.SelectItemBottomSheetDialog;
import app.selectitem.SelectItemParams;
import app.signkey.param.SignKeyParam;
import app.util.FileUris;
import app.util.IntentExtras;
import app.util.RecyclerViewUtils;
import app.util.TagUtils;
import app.attachments2.AttachmentView;
import wizard.WizardType;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.DortaNiaCodeViewHostActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qrs.list.mvp.MerchantQrCodesPresenter;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Implements AttachmentView so the presenter can drive the screen, and the three filter listener
 * interfaces whose callbacks at the end of the class only forward to the presenter.
 */
public final class MerchantQrCodesFragment extends BaseFragment<FragmentMerchantQrCodesBinding> implements AttachmentView, SearchFragment.QueryListener, CategoryFragment.CategoryListener, PeriodFilterFragment.DatesListener {

    public static final Companion COMPANION = new Companion();

    /**
     * Built on first use and then kept. The loading and header delegates are added before the QR
     * code delegate. configureAdapter runs inside this lambda, so the presenter must already be
     * set when getAdapter is first called.
     */
    private final Lazy adapter = LazyKt.lazy(() -> {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder()
                .addDelegate(new LoadingDelegate())
                .addDelegate(new SimpleHeaderDelegate());
        PaymentRequestAdapter qrCodeAdapter = new PaymentRequestAdapter();
        configureAdapter(qrCodeAdapter);
        return builder
                .addDelegate(qrCodeAdapter)
                .build();
    });

    /**
     * Shared by the new purchase screen only. It shows a toast with the returned
     * KEY_RESULT_MESSAGE whenever result data is present, whatever the result code is.
     */
    private final ActivityResultLauncher<Intent> purchaseLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                if (data != null) {
                    FragmentExtensions.showToast(
                            this,
                            IntentExtras.getExtra(data, "KEY_RESULT_MESSAGE"),
                            1
                    );
                }
            }
    );

    /**
     * Created on the first observeVisibility call and bound to this fragment for permission
     * requests.
     */
    private final Lazy permissionHelper = LazyKt.lazy(() -> new RxPermissions(
            MerchantQrCodesFragment.this));

    // Action to run once the fingerprint password screen returns
    private Function0<Unit> pendingAction = EmptyActionOne.INSTANCE;

    /**
     * All launchers are registered in field initializers because the Activity Result API requires
     * registration before the fragment is created. Registering them later, for example in a click
     * handler, would throw.
     */
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Both RESULT_OK and a non-null data intent are needed. A cancelled picker, or an
                // OK without data, falls through to the "key not selected" error.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    SignKeyParam signKeyParam;

                    Parcelable param;
                    // On API 33 and above the typed getParcelableExtra is used. Older versions use
                    // the untyped call with an instanceof check, so a value of the wrong type
                    // becomes null.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        param = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM",
                                SignKeyParam.class
                        );
                    } else {
                        Parcelable param2 = data.getParcelableExtra(
                                "EXTRA_KEY_RESULT_SELECT_PARAM");
                        param = param2 instanceof SignKeyParam ? param2 : null;
                    }

                    // A missing or wrongly typed parameter after an OK result is treated as a
                    // programming error and crashes, rather than being reported to the user.
                    if (param == null) {
                        throw new IllegalStateException(new StringBuilder().append(
                                        "Не передан обязательный аргумент ")
                                .append("EXTRA_KEY_RESULT_SELECT_PARAM")
                                .toString().toString());
                    }

                    signKeyParam = (SignKeyParam) param;
                    getPresenter().sign(signKeyParam);
                } else {
                    showErrorResource(ResourceIds2.sign_key_not_selected);
                }
            }
    );

    /**
     * Runs the stored pendingAction whatever the result code is, so the follow-up happens even if
     * the user backs out of the password screen.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                pendingAction.invoke();
                // The action is reset to a no-op after it runs, so a later return from the same
                // screen cannot repeat it.
                pendingAction = EmptyActionTwo.INSTANCE;
            }
    );

    /**
     * Shared by the wizard (showAttachment) and the QR view screen (showChatItem). The list is
     * reloaded only when the launched screen reports RESULT_OK.
     */
    private final ActivityResultLauncher<Intent> qrViewLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getPresenter().reloadQrCodes();
        }
    });

    /**
     * Nothing in this class assigns this field. It has to be filled from outside, presumably
     * during injectComponent, before any view callback or the lazy adapter reads it.
     */
    public MerchantQrCodesPresenter presenter;

    public MerchantQrCodesFragment() {
        // The base fragment receives the binding inflater; getBinding later returns what it
        // produced.
        super(QrCodesBindingInflater.INSTANCE);
    }

    private final CompositeListAdapter getAdapter() {
        return (CompositeListAdapter) adapter.getValue();
    }

    private final RxPermissions getPermissionHelper() {
        return (RxPermissions) permissionHelper.getValue();
    }

    /**
     * Maps row actions onto presenter methods whose names differ from the action names.
     * onSendEmail calls onItemError, onShare calls onDownloadClick, and onDelete calls
     * onMoreClick, which goes on to open the delete confirmation.
     */
    private final void configureAdapter(PaymentRequestAdapter qrCodeAdapter) {
        qrCodeAdapter.setListener(new PaymentRequestAdapter.ItemActionListener() {
            @Override
            public void onSendEmail(ThesaurusSbpQrCodeItem item) {
                getPresenter().onItemError(item);
            }

            @Override
            public void onShare(ThesaurusSbpQrCodeItem item) {
                getPresenter().onDownloadClick(item);
            }

            @Override
            public void onChangeAccount(ThesaurusSbpQrCodeItem item) {
                getPresenter().onChangeAccountClick(item);
            }

            @Override
            public void onGetPayment(ThesaurusSbpQrCodeItem item) {
                getPresenter().onNewPurchaseClick(item);
            }

            @Override
            public void onDelete(ThesaurusSbpQrCodeItem item) {
                getPresenter().onMoreClick(item);
            }
        });

        // The click reference captures the presenter object present now, so replacing the
        // presenter field later does not affect existing rows.
        qrCodeAdapter.setOnItemClick(new SbpQrCodeClickRef(getPresenter()));
    }

    /**
     * Function-reference wrapper bound to a presenter instance. Its metadata names
     * onSbpQrCodeClick, but the typed invoke below calls onItemClick.
     */
    private static final class SbpQrCodeClickRef extends FunctionReferenceImpl implements
            Function1 {

        SbpQrCodeClickRef(Object receiver) {
            super(1, receiver, MerchantQrCodesPresenter.class, "onSbpQrCodeClick",
                  "onSbpQrCodeClick(Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/qrs/list/adapter/item/ThesaurusSbpQrCodeItemModel;)V",
                  0
            );
        }

        @Override
        public Object invoke(Object p1) {
            invoke((ThesaurusSbpQrCodeItem) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(ThesaurusSbpQrCodeItem p0) {
            ((MerchantQrCodesPresenter) receiver).onItemClick(p0);
        }

    }

    @Override
    public void injectComponent(AppComponent component) {
        // Reads the merchant that Companion.newInstance placed under EXTRA_KEY_MERCHANT. It uses
        // the same API 33 typed-or-instanceof split as the sign key result.
        Bundle extras = getArguments();
        MerchantScreenModel merchant = null;
        if (extras != null) {
            Parcelable merchantParcel;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                merchantParcel = extras.getParcelable("EXTRA_KEY_MERCHANT",
                        MerchantScreenModel.class
                );
            } else {
                Parcelable merchantParcel2 = extras.getParcelable("EXTRA_KEY_MERCHANT");
                merchantParcel = merchantParcel2 instanceof MerchantScreenModel ? merchantParcel2 : null;
            }
            if (merchantParcel != null) {
                merchant = (MerchantScreenModel) merchantParcel;
            }
        }

        // A fragment created without the merchant argument, for example directly through the
        // constructor instead of newInstance, fails here with an IllegalStateException naming the
        // key.
        if (merchant == null) {
            throw new IllegalStateException(new StringBuilder().append(
                            "Не передан обязательный параметр с ключом ")
                    .append("EXTRA_KEY_MERCHANT")
                    .toString().toString());
        }

        MerchantScreenModel merchantModel = merchant;

        // The merchant is passed as options to a built component, which then receives this
        // fragment through onEvent.
        component.eventListenerBuilder()
                .withOptions(merchantModel)
                .build()
                .onEvent(this);
    }

    /**
     * Returns the injected field as it is, with no null check. Calling it before injection yields
     * null.
     */
    public final MerchantQrCodesPresenter getPresenter() {
        MerchantQrCodesPresenter presenter = this.presenter;
        return presenter;
    }

    /**
     * Uses the flag as "list is empty": true shows the empty placeholder and hides the
     * RecyclerView; false does the reverse. The two views are never visible together.
     */
    @Override
    public void setAttachButtonEnabled(boolean z) {
        ViewExtensions.setVisible(getBinding().lnEmptyCodesList, z);
        ViewExtensions.setVisible(getBinding().rvQrDocList, !z);
    }

    @Override
    public void setAdminMode(boolean z) {
        // Only admin mode shows the create QR code button.
        ViewExtensions.setVisible(getBinding().btnQrCreate, z);
    }

    @Override
    public void showAttachments(List<? extends IdentifiedContent> list) {
        // The list items replace the adapter's current content. The adapter is created here if it
        // has not been built yet.
        getAdapter().setItems(list);
    }

    @Override
    public void showAttachment(MerchantScreenModel merchantModel) {
        // The wizard receives only the merchant id and name. The separate HashMap argument is
        // passed empty.
        HashMap params = MapsKt.hashMapOf(TuplesKt.to("MERCHANT_ID", merchantModel.getId()),
                TuplesKt.to("MERCHANT_NAME", merchantModel.getName())
        );
        // Launched through qrViewLauncher, so finishing the registration wizard with RESULT_OK
        // reloads the QR code list.
        ActivityResultLauncher<Intent> launcher = qrViewLauncher;
        boolean allowBack = false;

        WizardActivity.WizardIntentFactory companion = WizardActivity.COMPANION;
        Context context = requireContext();

        String type = "sbp_qr_code_reg";
        Intent intent = WizardActivity.WizardIntentFactory.createIntentWithContent$default(companion, context, WizardType.SBP_QR, params, new HashMap(), type, allowBack, 32, null);
        launcher.launch(intent);
    }

    @Override
    public void showImage(Uri uri) {
        // Shares a URI, typically one returned by saveStreamToUri, through the helper's share
        // intent.
        IntentHelper intentHelper = IntentHelper.instance;
        Context context = requireContext();
        intentHelper.shareUri(context, uri);
    }

    @Override
    public void finishScreen() {
        // Despite its name, this opens the account picker bottom sheet for changing a QR code's
        // account, with an empty string as the preparer argument. The selected account goes to
        // presenter.onAccountSelected.
        SelectItemBottomSheetDialog dialog = SelectItemBottomSheetDialog.Factory.newInstance(new SelectItemParams(
                new AccountSelector.AccountPreparer.SbpQrCodeChangeAccount("")
        ));
        dialog.setOnItemSelectedListener(new AccountSelectedRef(getPresenter()));
        // Shown on the parent fragment manager with a fresh request key made from this fragment.
        dialog.show(getParentFragmentManager(), TagUtils.newRequestKey(this));
    }

    /**
     * Bound reference to presenter.onAccountSelected. The generic invoke casts its argument to
     * SelectAccountDelegateAdapterItem before calling the typed invoke.
     */
    private static final class AccountSelectedRef extends FunctionReferenceImpl implements
            Function1 {

        AccountSelectedRef(Object receiver) {
            super(1, receiver, MerchantQrCodesPresenter.class, "onAccountSelected",
                  "onAccountSelected(Lcom/melrinia/mobile/presentation/component/bottom_sheet/product_choose/adapter/SelectAccountDelegateAdapterItem;)V",
                  0
            );
        }

        @Override
        public Object invoke(Object p1) {
            invoke((SelectAccountDelegateAdapterItem) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(SelectAccountDelegateAdapterItem p0) {
            ((MerchantQrCodesPresenter) receiver).onAccountSelected(p0);
        }

    }

    @Override
    public void showMessageInfo(SignKeyParam signKeyParam, SbpQrCodeUiModel qrCode) {
        // The status display is stored instead of being run now; fingerprintLauncher runs it once
        // the password screen returns. This field must be set before launch, or the result
        // callback would run the previous action.
        pendingAction = () -> {
            getPresenter().showQrCodeStatus(qrCode);
            return Unit.INSTANCE;
        };
        ActivityResultLauncher<Intent> launcher = fingerprintLauncher;
        SetFingerprintEsPasswordActivity.IntentFactory factory = SetFingerprintEsPasswordActivity.FACTORY;
        Context context = requireContext();
        Intent intent = factory.createIntent(context, signKeyParam);
        launcher.launch(intent);
    }

    @Override
    public void showErrorMessage(String qrCodeId) {
        // Opens the email dialog for the given QR code id, not an error message as the method name
        // suggests.
        DialogFragment dialog = EmailDialogFragment.factory.create(
                new SbpQrCodeIdModel(qrCodeId)
        );
        dialog.show(getParentFragmentManager(), TagUtils.newRequestKey(dialog));
    }

    @Override
    public void showBottomSheet(ThesaurusSbpQrCodeItem item) {
        // Confirmation dialog built from the confirm_dialog title and button strings. It has no
        // message text.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create$default(
                SimpleDialogFragment.FACTORY,
                getString(ResourceIds2.confirm_dialog_title),
                null,
                getString(ResourceIds2.confirm_dialog_positive),
                getString(ResourceIds2.confirm_dialog_negative),
                false,
                false,
                false,
                114,
                null
        );
        // Only the positive button deletes the item. Dismissing or choosing the negative button
        // has no effect here.
        dialog.setOkAction(() -> {
            getPresenter().onDeleteClick(item);
            return Unit.INSTANCE;
        });
        // Unlike the other dialogs in this class, this one is shown on the activity's fragment
        // manager.
        dialog.show(requireActivity().getSupportFragmentManager(), TagUtils.newRequestKey(dialog));
    }

    @Override
    public void clearInput() {
        // Opens the sign key selection screen. Its result is handled by selectSignKeyLauncher,
        // which signs with the chosen key or shows an error.
        ActivityResultLauncher<Intent> launcher = selectSignKeyLauncher;
        SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.companion;
        Context context = requireContext();
        Intent intent = companion.createIntent(context);
        launcher.launch(intent);
    }

    @Override
    public void showChatItem(String docId, QrSource qrViewType) {
        // Opens the QR code view for the given document id and source. Returning RESULT_OK from
        // that screen reloads the list.
        ActivityResultLauncher<Intent> launcher = qrViewLauncher;
        DortaNiaCodeViewHostActivity.Companion companion = DortaNiaCodeViewHostActivity.Companion;
        Context context = requireContext();
        Intent intent = companion.createIntent(context, docId, qrViewType);
        launcher.launch(intent);
    }

    @Override
    public void showMessage(String qrCodeId) {
        // Opens the new purchase screen for the QR code. Any message it returns is shown as a
        // toast by purchaseLauncher.
        ActivityResultLauncher<Intent> launcher = purchaseLauncher;
        SbpNewPurchaseActivity.Companion companion = SbpNewPurchaseActivity.COMPANION;
        Context context = requireContext();
        Intent intent = companion.createIntent(context, qrCodeId);
        launcher.launch(intent);
    }

    @Override
    public void showSourcePicker(QrCodeListFilter filter) {
        // Three separate transactions on the child fragment manager replace the search, category
        // and period containers. Calling this again swaps in fresh filter fragments instead of
        // stacking them.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentManagerExtensions.commitTransaction(fragmentManager, new SearchFragmentTransaction());

        FragmentManager fragmentManager2 = getChildFragmentManager();
        FragmentManagerExtensions.commitTransaction(fragmentManager2, new CategoryFragmentTransaction());

        FragmentManager fragmentManager3 = getChildFragmentManager();
        FragmentManagerExtensions.commitTransaction(fragmentManager3, new PeriodFilterFragmentTransaction(filter));

    }

    /**
     * Non-static inner class because it reads the outer fragment's binding for the container id.
     * It must therefore run only while the view exists.
     */
    private class SearchFragmentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {

        SearchFragmentTransaction() {
            super(1);
        }

        @Override
        public final FragmentTransaction invoke(FragmentTransaction transaction) {
            FragmentTransaction replaced = transaction.replace(getBinding().layoutFilters.searchContainer.getId(),
                    SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null));
            return replaced;
        }

    }

    private class CategoryFragmentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {

        CategoryFragmentTransaction() {
            super(1);
        }

        @Override
        public final FragmentTransaction invoke(FragmentTransaction transaction) {
            // The category filter always starts from the default filter's categories, not from the
            // filter passed to showSourcePicker.
            FragmentTransaction replaced = transaction.replace(getBinding().layoutFilters.categoryContainer.getId(),
                    CategoryFragment.Companion.newInstance(
                            QrCodeListFilter.COMPANION.getDefault().getCategories()));

            return replaced;
        }

    }

    private class PeriodFilterFragmentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {

        private final QrCodeListFilter filter;

        PeriodFilterFragmentTransaction(QrCodeListFilter filter) {
            super(1);
            this.filter = filter;
        }

        @Override
        public final FragmentTransaction invoke(FragmentTransaction transaction) {
            // Only the period filter is seeded with the filter supplied by the presenter.
            FragmentTransaction replaced = transaction.replace(getBinding().layoutFilters.periodContainer.getId(), PeriodFilterFragment.Factory.newInstance(filter));
            return replaced;
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The only factory that sets the EXTRA_KEY_MERCHANT argument that injectComponent
         * requires.
         */
        public final MerchantQrCodesFragment newInstance(MerchantScreenModel merchant) {
            MerchantQrCodesFragment fragment = new MerchantQrCodesFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_MERCHANT", merchant)));
            return fragment;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The presenter is attached before the list and listeners are wired. Any view call it
        // makes during attach therefore reaches an empty adapter, not a missing one.
        getPresenter().attachView(this);
        FragmentMerchantQrCodesBinding binding = getBinding();
        RecyclerView recyclerView = binding.rvQrDocList;
        RecyclerViewUtils.setup(recyclerView);
        binding.rvQrDocList.setAdapter(getAdapter());
        // Pull to refresh asks the presenter to reload, then hides the spinner at once instead of
        // waiting for the reload to finish.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().reloadQrCodes();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        Button button = binding.btnQrCreate;
        ViewExtensions.setOnClick(button, new CreateQrCodeClickRef(getPresenter()));
    }

    /**
     * Bound reference used as the create button click. It calls presenter.onCreateQrCodeClick on
     * the presenter captured when the view was created.
     */
    private static final class CreateQrCodeClickRef extends FunctionReferenceImpl implements
            Function0 {

        CreateQrCodeClickRef(Object receiver) {
            super(0, receiver, MerchantQrCodesPresenter.class, "onCreateQrCodeClick",
                  "onCreateQrCodeClick()V", 0
            );
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() {
            ((MerchantQrCodesPresenter) receiver).onCreateQrCodeClick();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after the base teardown matches the attach in onViewCreated, so the presenter
        // stops calling view methods once the binding is gone.
        getPresenter().detachView();
    }

    @Override
    public Observable<Boolean> observeVisibility() {
        // Requests legacy storage read and write permissions through RxPermissions. The emitted
        // Boolean is true only when every requested permission is granted.
        Observable<Boolean> request = getPermissionHelper()
                .request("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                );

        return request;
    }

    @Override
    public Uri saveStreamToUri(InputStream inputStream, String fileName) {
        FileStorageHelper fileStorageHelper = FileStorageHelper.INSTANCE;
        // The stream is written into the app cache directory under the given file name. The
        // returned URI comes from FileUris for that file, ready for showImage to share.
        String path = requireContext().getCacheDir().toString();
        File imagePath = fileStorageHelper.saveStream(path, inputStream, fileName);
        Context context = requireContext();
        return FileUris.getUri(imagePath, context);
    }

    @Override
    public void onQueryChanged(String query) {
        getPresenter().onQueryChanged(query);
    }

    @Override
    public void onDatesSelected(DateRange dates) {
        getPresenter().onDatesChanged(dates);
    }

    @Override
    public void onCategorySelected(Parcelable parcelable) {
        // Category selections that are not QrCodeFilter instances are ignored silently.
        if (parcelable instanceof QrCodeFilter) {
            getPresenter().filterByCategory((QrCodeFilter) parcelable);
        }
    }
}
