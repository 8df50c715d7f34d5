/*
 * Shows one order's details for an MVP presenter and acts as the OrderEsViewScreen the presenter
 * calls back into. The constructor registers three result launchers, for sign-key choice, password
 * entry and file picking. injectComponent reads the DocumentInfo argument and injects the
 * presenter, then onPostCreate attaches the view, wires the buttons to presenter methods and
 * installs the branch dropdown. Most screen callbacks only toggle visibility or text of bound
 * views, while attachment work goes to an AttachmentsFragment that is created lazily and held in a
 * field. Results from launched screens come back as presenter calls, and onDestroy detaches the
 * view.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;

import adapter.DropdownAdapter;

import attachments2.AttachmentsFragment;

import app.base.BaseActivity;
import kotlin.collections.CollectionsKt;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewPresenter;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.Unit;

import com.melrinia.mobile.databinding.ActivityOrderEsViewBinding;

import di.AppComponent;

import app.dialog.SimpleDialogFragment;

import attachment.FileAttachment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util.ActivityResultHelper;

import app.ui.inputaction.DropdownAction;

import app.ui.format.IntentHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import attachment.item.AttachmentItem;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import orderinfo.DocumentInfo;
import orderinfo.NamedItem;
import orderinfo.OrderEsInfoScreenModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import app.resources.Ids;
import app.resources.Layouts;
import app.resources.Strings;

import com.tbruyelle.rxpermissions3.RxPermissions;

import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewScreen;

import app.signkey.param.SignKeyParam;

import app.payment.util.ActivityArgs;
import app.payment.util.ViewExtensions;

/**
 * Every method reaches its views through the inherited getBinding(), which is built from the
 * BindingInflater passed to super.
 */
public final class OrderEsViewActivity extends BaseActivity<ActivityOrderEsViewBinding>
        implements OrderEsViewScreen {
    /**
     * Holds createIntent, which starts this screen with the EXTRA_KEY_PARAM argument that
     * injectComponent requires.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Set by inject() in injectComponent; reading it through getPresenter before then throws.
     */
    @Inject
    public OrderEsViewPresenter presenter;
    /**
     * Injected with the RxPermissions that injectComponent builds for this activity.
     */
    @Inject
    public RxPermissions rxPermissions;
    /**
     * Stays null until the first showItems call, and each later showItems replaces it; the load
     * methods and isChecked return null while it is null.
     */
    private AttachmentsFragment attachmentsFragment;

    /**
     * All three launchers are registered in the constructor because registerForActivityResult must
     * be called before the activity is started.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    private final ActivityResultLauncher<Intent> passwordLauncher;
    private final ActivityResultLauncher<Intent> filePickerLauncher;

    public OrderEsViewActivity() {
        super(BindingInflater.INSTANCE);

        final OrderEsViewActivity activity = this;
        // The key result is accepted only when the code is RESULT_OK and an Intent came back; a
        // cancel or a missing Intent shows the "sign key not selected" error instead.
        ActivityResultLauncher<Intent> keyRegisterForActivityResult = this.registerForActivityResult(
                new StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent2 = result.getData();
                            if (intent2 != null) {
                                Parcelable parcelableExtra;
                                // From API 33 the typed getter is used; older versions use the
                                // untyped getter and drop any value that is not a SignKeyParam, so
                                // both paths end with either null or a SignKeyParam.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    parcelableExtra = intent2.getParcelableExtra(
                                            "EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class
                                    );
                                } else {
                                    Parcelable extra = intent2.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                                    parcelableExtra = extra instanceof SignKeyParam ? extra : null;
                                }
                                // An OK result that lacks the key parameter crashes with
                                // IllegalStateException instead of being shown to the user as an
                                // error.
                                if (parcelableExtra == null) {
                                    throw new IllegalStateException(
                                            ("Не передан обязательный аргумент "
                                                    + "EXTRA_KEY_RESULT_SELECT_PARAM").toString()
                                    );
                                }
                                SignKeyParam signKeyParam = (SignKeyParam) parcelableExtra;
                                // Passes the chosen key back to the presenter.
                                activity.getPresenter().onSignKeyChosen(signKeyParam);
                            }
                        }
                    } else {
                        activity.showErrorResource(Strings.signKeyNotSelected);
                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(keyRegisterForActivityResult, "registerForActivityResult(...)");
        this.signKeyLauncher = keyRegisterForActivityResult;
        // Every return from the password screen is reported as onSignError with the password error
        // string, whatever its result code or data.
        ActivityResultLauncher<Intent> passwordRegisterForActivityResult = this.registerForActivityResult(
                new StartActivityForResult(),
                result -> activity.getPresenter().onSignError(Strings.signPasswordError)
        );
        Intrinsics.checkNotNullExpressionValue(passwordRegisterForActivityResult, "registerForActivityResult(...)");
        this.passwordLauncher = passwordRegisterForActivityResult;
        ActivityResultLauncher<Intent> fileRegisterForActivityResult = this.registerForActivityResult(
                new StartActivityForResult(),
                result -> {
                    // A result with no Intent, such as a cancelled pick, is ignored; otherwise the
                    // whole Intent, which may carry one or several URIs, goes to onUrisReceived.
                    Intent data = result.getData();
                    if (data != null) {
                        activity.getPresenter().onUrisReceived(data);
                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(fileRegisterForActivityResult, "registerForActivityResult(...)");
        this.filePickerLauncher = fileRegisterForActivityResult;
    }

    @Override
    public void setFilter(OrderEsInfoScreenModel order) {
        Intrinsics.checkNotNullParameter(order, "order");
        ActivityOrderEsViewBinding binding = getBinding();
        binding.tvDateDoc.setText(order.getDateDoc());
        binding.tvKeyId.setText(order.getKeyId());
        binding.tvCryptoTypeName.setText(order.getCryptoTypeName());
        binding.tvCertOwnerName.setText(order.getCertOwnerName());
        binding.tvCertOwnerPosition.setText(order.getCertOwnerPosition());
        binding.tvPublicKey.setText(order.getPublicKey());
    }

    @Override
    public void setSettings(NamedItem statusParam) {
        Intrinsics.checkNotNullParameter(statusParam, "statusParam");
        getBinding().tvStatus.setText(statusParam.getName());
        getBinding().tvStatus.setTextColor(statusParam.getSize());
    }

    @Override
    public void displayGlobalError(boolean show, String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        TextView tvErrorMessage = getBinding().tvErrorMessage;
        Intrinsics.checkNotNullExpressionValue(tvErrorMessage, "tvErrorMessage");
        ViewExtensions.setVisible(tvErrorMessage, show);
        getBinding().tvErrorMessage.setText(errorText);
    }

    @Override
    public void displayVisitInstruction(boolean show, String instruction) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        TextView tvVisitInstruction = getBinding().tvVisitInstruction;
        Intrinsics.checkNotNullExpressionValue(tvVisitInstruction, "tvVisitInstruction");
        ViewExtensions.setVisible(tvVisitInstruction, show);
        getBinding().tvVisitInstruction.setText(instruction);
    }

    @Override
    public void displayScansInstruction(boolean show, String instruction) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        TextView tvScanInstruction = getBinding().tvScanInstruction;
        Intrinsics.checkNotNullExpressionValue(tvScanInstruction, "tvScanInstruction");
        ViewExtensions.setVisible(tvScanInstruction, show);
        getBinding().tvScanInstruction.setText(instruction);
    }

    @Override
    public void displayStatusInfo(boolean show, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        PopupImageButton ibStatusInfo = getBinding().ibStatusInfo;
        Intrinsics.checkNotNullExpressionValue(ibStatusInfo, "ibStatusInfo");
        ViewExtensions.setVisible(ibStatusInfo, show);
        getBinding().ibStatusInfo.setPopupText(text);
    }

    @Override
    public void setEmptyState(boolean state) {
        AttachmentsFragment attachmentsFragment = this.attachmentsFragment;
        if (attachmentsFragment != null) {
            attachmentsFragment.toggleSelectionItem(state);
        }
        getBinding().expListAttachments.setExpandableButtonState(!state);
    }

    @Override
    public void setBlocked(boolean isBlocked) {
        Button btnPrintOrder = getBinding().btnPrintOrder;
        Intrinsics.checkNotNullExpressionValue(btnPrintOrder, "btnPrintOrder");
        ViewExtensions.setVisible(btnPrintOrder, isBlocked);
    }

    @Override
    public void setChecked(boolean isChecked) {
        Button btnSave = getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewExtensions.setVisible(btnSave, isChecked);
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        Button btnSign = getBinding().btnSign;
        Intrinsics.checkNotNullExpressionValue(btnSign, "btnSign");
        ViewExtensions.setVisible(btnSign, isExpanded);
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        Button btnRejectAndRemove = getBinding().btnRejectAndRemove;
        Intrinsics.checkNotNullExpressionValue(btnRejectAndRemove, "btnRejectAndRemove");
        ViewExtensions.setVisible(btnRejectAndRemove, isFavorite);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        Button btnEdit = getBinding().btnEdit;
        Intrinsics.checkNotNullExpressionValue(btnEdit, "btnEdit");
        ViewExtensions.setVisible(btnEdit, isRefreshing);
    }

    @Override
    public void setSwipeEnabled(boolean isSwipeEnabled) {
        ExpandableListFrameLayout expListAttachments = getBinding().expListAttachments;
        Intrinsics.checkNotNullExpressionValue(expListAttachments, "expListAttachments");
        ViewExtensions.setVisible(expListAttachments, isSwipeEnabled);
    }

    @Override
    public void dismiss() {
        ActivityResultLauncher<Intent> launcher = this.filePickerLauncher;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        launcher.launch(intent);
    }

    @Override
    public void setBranchFieldVisible(boolean isVisible) {
        EditFieldView efBranch = getBinding().efBranch;
        Intrinsics.checkNotNullExpressionValue(efBranch, "efBranch");
        ViewExtensions.setVisible(efBranch, isVisible);
    }

    @Override
    public void displayBranch(boolean show, String branchName) {
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        TextView tvBranchTitle = getBinding().tvBranchTitle;
        Intrinsics.checkNotNullExpressionValue(tvBranchTitle, "tvBranchTitle");
        ViewExtensions.setVisible(tvBranchTitle, show);
        TextView tvBranch = getBinding().tvBranch;
        Intrinsics.checkNotNullExpressionValue(tvBranch, "tvBranch");
        ViewExtensions.setVisible(tvBranch, show);
        getBinding().tvBranch.setText(branchName);
    }

    @Override
    public void displayBranchEnabledField(String branchName, boolean nameDisplay) {
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        getBinding().efBranch.setText(branchName);
        EditFieldView efBranch = getBinding().efBranch;
        Intrinsics.checkNotNullExpressionValue(efBranch, "efBranch");
        ViewExtensions.setEnabled(efBranch, true);
        getBinding().efBranch.setEnable(nameDisplay);
    }

    @Override
    public void showScanResults(
            List<AttachmentItem> newAttachmentsList,
            List<FileAttachment> attachments
    ) {
        Intrinsics.checkNotNullParameter(newAttachmentsList, "newAttachmentsList");
        if (attachmentsFragment == null) {
            showItems(CollectionsKt.emptyList());
        }
        AttachmentsFragment attachmentsFragment = this.attachmentsFragment;
        if (attachmentsFragment != null) {
            attachmentsFragment.showItems(newAttachmentsList, attachments);
        }
    }

    @Override
    public void showSuggestions(List<String> branches, int selectedIndex) {
        Intrinsics.checkNotNullParameter(branches, "branches");
        DropdownAdapter adapter = new DropdownAdapter(
                ActivityArgs.getContext(this),
                Layouts.itemBranch
        );
        adapter.addAll(branches);
        DropdownAction dropdownAction = (DropdownAction) getBinding().efBranch.getAction(
                Reflection.getOrCreateKotlinClass(DropdownAction.class)
        );
        if (dropdownAction != null) {
            dropdownAction.setAdapter(adapter);
            dropdownAction.refreshEditText(selectedIndex);
            dropdownAction.setOnItemSelected(
                    (Function1<Integer, Unit>) position -> {
                        getPresenter().setBankName(branches.get(position));
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    @Override
    public void showItems(List<AttachmentItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        AttachmentsFragment currentFragment = this.attachmentsFragment = AttachmentsFragment.Companion.newInstance(
                getPresenter().getParam().getStartTime(),
                "certificate_cloud_es_order",
                list
        );
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(Ids.attachmentsContainer, currentFragment)
                    .commit();
            currentFragment.setPendingAction(new AddAttachmentAction(getPresenter()));
        }
    }

    @Override
    public Completable loadBranch(long attachmentId) {
        AttachmentsFragment currentFragment = this.attachmentsFragment;
        return currentFragment != null ? currentFragment.onLoadItems(attachmentId) : null;
    }

    @Override
    public Completable loadVisits(long selectedPosition) {
        AttachmentsFragment currentFragment = this.attachmentsFragment;
        return currentFragment != null ? currentFragment.onLoadLinked(selectedPosition) : null;
    }

    @Override
    public Completable loadRange(long position, List<Long> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        AttachmentsFragment currentFragment = this.attachmentsFragment;
        return currentFragment != null ? currentFragment.loadFromIds(position, ids) : null;
    }

    @Override
    public Boolean isChecked() {
        AttachmentsFragment currentFragment = this.attachmentsFragment;
        return currentFragment != null ? Boolean.valueOf(currentFragment.hasNoItems()) : null;
    }

    @Override
    public void reset() {
        AttachmentsFragment currentFragment = this.attachmentsFragment;
        if (currentFragment != null) {
            currentFragment.cancelAll();
        }
    }

    @Override
    public void shareFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        IntentHelper.instance.sharePdf(file, this);
    }

    @Override
    public void setRetryAction(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.createDefault(
                SimpleDialogFragment.FACTORY,
                getString(Strings.retryDialogTitle),
                null,
                getString(Strings.retryDialogMessage),
                getString(Strings.retryDialogButton),
                false,
                false,
                false,
                114,
                null
        );
        dialog.setOkAction(new ConfirmDialogAction(listener));
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void setCancelAction(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.createDefault(
                SimpleDialogFragment.FACTORY,
                getString(Strings.cancelDialogTitle),
                null,
                getString(Strings.cancelDialogMessage),
                getString(Strings.cancelDialogButton),
                false,
                false,
                false,
                114,
                null
        );
        dialog.setOkAction(new RemoveDialogAction(listener));
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void closeWithResult(boolean state) {
        setResult(state ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    public void hideProgress() {
        signKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(this));
    }

    @Override
    public void showError(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        passwordLauncher.launch(
                SetFingerprintEsPasswordActivity.FACTORY.createIntent(
                        ActivityArgs.getContext(this),
                        signKeyParam
                )
        );
    }

    /**
     * Throws UninitializedPropertyAccessException if called before injectComponent has injected
     * the field; the trailing return null is never reached.
     */
    public final OrderEsViewPresenter getPresenter() {
        OrderEsViewPresenter orderEsViewPresenter = this.presenter;
        if (orderEsViewPresenter != null) {
            return orderEsViewPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Uses the same guard as getPresenter, for the rxPermissions field.
     */
    public final RxPermissions getRxPermissions() {
        RxPermissions permissions = this.rxPermissions;
        if (permissions != null) {
            return permissions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public Observable<Boolean> observeFlag() {
        Observable<Boolean> observable = getRxPermissions().request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        );
        Intrinsics.checkNotNullExpressionValue(observable, "request(...)");
        return observable;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Parcelable parcelableExtra;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_PARAM", DocumentInfo.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_PARAM");
            parcelableExtra = extra instanceof DocumentInfo ? extra : null;
        }
        if (parcelableExtra == null) {
            throw new IllegalStateException(
                    ("Не передан обязательный аргумент " + "EXTRA_KEY_PARAM").toString()
            );
        }
        DocumentInfo documentInfo = (DocumentInfo) parcelableExtra;
        component.orderEsViewComponentBuilder()
                .withParam(documentInfo)
                .withRxPermissions(new RxPermissions(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter is attached before the buttons are wired, and each button gets a function
        // reference that calls one presenter method.
        getPresenter().attachView(this);

        // Makes the toolbar the action bar and shows the up arrow when an action bar is available.
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Button btnSign = getBinding().btnSign;
        Intrinsics.checkNotNullExpressionValue(btnSign, "btnSign");
        ViewExtensions.setOnClick(
                btnSign, new SignClickAction(getPresenter())
        );

        Button btnSave = getBinding().btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewExtensions.setOnClick(
                btnSave, new SaveClickAction(getPresenter())
        );

        Button btnEdit = getBinding().btnEdit;
        Intrinsics.checkNotNullExpressionValue(btnEdit, "btnEdit");
        ViewExtensions.setOnClick(
                btnEdit, new EditClickAction(getPresenter())
        );

        Button btnPrintOrder = getBinding().btnPrintOrder;
        Intrinsics.checkNotNullExpressionValue(btnPrintOrder, "btnPrintOrder");
        ViewExtensions.setOnClick(
                btnPrintOrder, new PrintClickAction(getPresenter())
        );

        Button btnRejectAndRemove = getBinding().btnRejectAndRemove;
        Intrinsics.checkNotNullExpressionValue(btnRejectAndRemove, "btnRejectAndRemove");
        ViewExtensions.setOnClick(
                btnRejectAndRemove, new RejectClickAction(getPresenter())
        );

        // Back presses are routed to presenter.confirmExit.
        setBackPressedCondition((Function0<Unit>) () -> {
            getPresenter().confirmExit();
            return Unit.INSTANCE;
        });

        // showSuggestions later looks up this DropdownAction by class; without it, showSuggestions
        // does nothing.
        getBinding().efBranch.addActions(new DropdownAction(false, 1, null));
    }

    /**
     * Holds the Intent factory that pairs with injectComponent's argument check.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Puts params under EXTRA_KEY_PARAM, the key injectComponent reads back; both arguments
         * are null-checked first.
         */
        public final Intent createIntent(Context context, DocumentInfo params) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(params, "param");
            Intent intent = new Intent(context, OrderEsViewActivity.class);
            intent.putExtra("EXTRA_KEY_PARAM", params);
            return intent;
        }
    }

    static {
        $stable = 8;
    }
}
