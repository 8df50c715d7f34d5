/*
 * Drives the screen for editing a constructor document. The root processor (ConstructorPresenter)
 * validates, renders and collects the form, and the presenter decides what to do with the result,
 * calling back through the ConstructorDocumentEditView methods. Send, save, back press, refresh
 * and signing all go through rootProcessor.prepareData with a callback object. That object
 * receives the collected content map and client comment and forwards them to one presenter method.
 * Child screens (sign key selection, fingerprint password, bank directories, file picker) open
 * through launchers registered in the constructor, and their results flow back into the presenter
 * or the root processor. Both presenter and rootProcessor are set in injectComponent and must
 * exist before any of these paths run.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.document.action.DocumentAction;

import app.base.BaseActivity;
import app.base.BaseFragment;

import com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditPresenter;
import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewActivity;
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_russian_swift.BankRussianSwiftThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_swift.BankSwiftThesaurusActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import component.ConstructorDocumentEditComponent;

import constructor.presenter.ConstructorPresenter;
import constructor.presenter.RequisiteType;

import kotlin.TuplesKt;
import kotlin.Unit;

import com.melrinia.mobile.databinding.FragmentConstructorDocumentEditBinding;

import di.AppComponent;

import app.dialog.SimpleDialogFragment;

import com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditView;

import app.payment.util.FragmentExtensions;
import app.payment.util.MaterialButtonExtensions;
import app.payment.util.ViewExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util.TagUtils;
import app.util.IntentExtras;

import java.util.List;
import java.util.Map;

import app.constructor.ConstructorDocumentData;

import module.FragmentModule;

import io.reactivex.Completable;

import app.resources.MenuRes;
import app.resources.ResourceIds;
import app.resources.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.bank.thesaurus.ThesaurusItem;

import app.signkey.param.SignKeyParam;

import bankinfo.BankInfo;

import app.payment.warning.PaymentWarningItemModel;

import ui.dialogs.DialogFactory;

public final class ConstructorDocumentEditFragment extends BaseFragment<FragmentConstructorDocumentEditBinding> implements ConstructorDocumentEditView {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_VERSION = 8;
    /**
     * Set by injection in injectComponent. Read it through getPresenter, which throws if injection
     * has not happened yet.
     */
    public ConstructorDocumentEditPresenter presenter;
    /**
     * Set by injection alongside presenter. getRootProcessor throws if it is read before
     * injection.
     */
    public ConstructorPresenter rootProcessor;
    /**
     * All five launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the fragment is created. Each launcher's
     * result handler is one of the static methods below.
     */
    private final ActivityResultLauncher<Intent> bankRussianSwiftLauncher;
    private final ActivityResultLauncher<Intent> bankSwiftLauncher;
    private final ActivityResultLauncher<Intent> documentPickerLauncher;
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
    private final ActivityResultLauncher<Intent> signKeyLauncher;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * docType and action must be non-null, while documentId may be null. All three are stored
         * under fixed keys that injectComponent reads back, and it throws if the action cannot be
         * read.
         */
        public final ConstructorDocumentEditFragment newInstance(String docType, String documentId, DocumentAction action) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(action, "action");
            ConstructorDocumentEditFragment fragment = new ConstructorDocumentEditFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE", docType), TuplesKt.to("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID", documentId), TuplesKt.to("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION", action)));
            return fragment;
        }
    }

    public ConstructorDocumentEditFragment() {
        // The binding inflater is handed to the BaseFragment constructor, which getBinding later
        // relies on.
        super(ViewBindingInflater.INSTANCE);
        final ConstructorDocumentEditFragment _this = this;
        final ActivityResultLauncher signKeyLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> ConstructorDocumentEditFragment.signKeyLauncher$lambda$0(_this, result));
        Intrinsics.checkNotNullExpressionValue(signKeyLauncher, "registerForActivityResult(...)");
        this.signKeyLauncher = signKeyLauncher;
        final ActivityResultLauncher documentPickerLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> ConstructorDocumentEditFragment.documentPickerLauncher$lambda$1(_this, result));
        Intrinsics.checkNotNullExpressionValue(documentPickerLauncher, "registerForActivityResult(...)");
        this.documentPickerLauncher = documentPickerLauncher;
        final ActivityResultLauncher selectSignKeyLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> ConstructorDocumentEditFragment.selectSignKeyLauncher$lambda$5(_this, result));
        Intrinsics.checkNotNullExpressionValue(selectSignKeyLauncher, "registerForActivityResult(...)");
        this.selectSignKeyLauncher = selectSignKeyLauncher;
        final ActivityResultLauncher bankRussianSwiftLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> ConstructorDocumentEditFragment.bankRussianSwiftLauncher$lambda$6(_this, result));
        Intrinsics.checkNotNullExpressionValue(bankRussianSwiftLauncher, "registerForActivityResult(...)");
        this.bankRussianSwiftLauncher = bankRussianSwiftLauncher;
        final ActivityResultLauncher bankSwiftLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> ConstructorDocumentEditFragment.bankSwiftLauncher$lambda$7(_this, result));
        Intrinsics.checkNotNullExpressionValue(bankSwiftLauncher, "registerForActivityResult(...)");
        this.bankSwiftLauncher = bankSwiftLauncher;
    }

    // send == true sends the document, otherwise it is only saved
    private final void submitDocument(final boolean send) {
        // Validation runs first with the current context. If it fails, nothing is collected and no
        // presenter call happens. On success, prepareData passes the content to
        // SaveContentCallback, which branches on send.
        ConstructorPresenter rootProcessor = getRootProcessor();
        Context contextRi = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRi, "requireContext(...)");
        if (rootProcessor.validate(contextRi)) {
            getRootProcessor().prepareData(new SaveContentCallback(send, this));
        }
    }

    private final void setupToolbar(MaterialToolbar toolbar) {
        // The menu is cleared before the menu is inflated, so only what it adds is left.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(MenuRes.constructorDocumentEdit);
        // The listener is replaced every time the view is created, together with the freshly
        // inflated menu.
        toolbar.setOnMenuItemClickListener(item -> ConstructorDocumentEditFragment.setupToolbar$lambda$3(this, item));
    }

    private static final boolean setupToolbar$lambda$3(ConstructorDocumentEditFragment this$0, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Every click is reported as handled by returning true, but only the export item triggers
        // an action.
        if (menuItem.getItemId() == ResourceIds.exportAction) {
            this$0.getPresenter().exportDocument();
        }
        return true;
    }

    private static final void documentPickerLauncher$lambda$1(ConstructorDocumentEditFragment this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only RESULT_OK (-1) with a non-null data intent is used. The intent may carry one or
        // several URIs, since the picker allows multiple selection. A cancel or an empty result is
        // ignored.
        if (activityResult.getResultCode() == -1) {
            Intent intentB = activityResult.getData();
            if (intentB != null) {
                this$0.getRootProcessor().handleUris(intentB);
            }
        }
    }

    /**
     * Called by the two button click actions: true from the send button and false from the save
     * button.
     */
    public static final void sendDocument(ConstructorDocumentEditFragment constructorDocumentEditFragment, boolean z) {
        constructorDocumentEditFragment.submitDocument(z);
    }

    private static final void onViewCreated$lambda$9(ConstructorDocumentEditFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The navigation icon goes through the activity's back dispatcher, so it takes the same
        // route as a system back press rather than closing the screen directly.
        this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void selectSignKeyLauncher$lambda$5(ConstructorDocumentEditFragment this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // RESULT_OK with null data does nothing. RESULT_CANCELED (0) shows a message, and any
        // other code is ignored.
        if (activityResult.getResultCode() == -1) {
            Intent intentB = activityResult.getData();
            if (intentB != null) {
                Parcelable parcelableExtra;
                // From API 33 the typed getParcelableExtra overload is used. Below it, the untyped
                // overload plus an instanceof check turns a value of the wrong type into null.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelableExtra = intentB.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Parcelable parcelableExtra1 = intentB.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    parcelableExtra = (SignKeyParam) (!(parcelableExtra1 instanceof SignKeyParam) ? null : parcelableExtra1);
                }
                // A missing or mistyped key throws IllegalStateException whose message ends with
                // the key name, instead of continuing without a signing key.
                if (parcelableExtra == null) {
                    throw new IllegalStateException(new StringBuilder()
                            .append("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 ")
                            .append("EXTRA_KEY_RESULT_SELECT_PARAM").toString().toString());
                }
                SignKeyParam signKeyParam = (SignKeyParam) parcelableExtra;
                // The current content is collected first, and SignKeyCallback passes it with the
                // chosen key to saveSignedDocument.
                this$0.getRootProcessor().prepareData(new SignKeyCallback(this$0, signKeyParam));
            }
        } else if (activityResult.getResultCode() == 0) {
            this$0.showMessage(StringRes.signKeyNotSelected);
        }
    }

    private static final void signKeyLauncher$lambda$0(ConstructorDocumentEditFragment this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs for every result code from the fingerprint password screen, including cancel, and
        // always asks the presenter to show the fingerprintPasswordResult message.
        this$0.getPresenter().showSaveError(StringRes.fingerprintPasswordResult);
    }

    private static final void bankRussianSwiftLauncher$lambda$6(ConstructorDocumentEditFragment this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intentB = activityResult.getData();
        // Only RESULT_OK with data is handled. Other results leave the form unchanged.
        if (activityResult.getResultCode() == -1 && intentB != null) {
            ConstructorDocumentEditPresenter presenter = this$0.getPresenter();
            Parcelable parcelableExtra;
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intentB.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", BankInfo.class);
            } else {
                Parcelable parcelableExtra1 = intentB.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                parcelableExtra = (BankInfo) (!(parcelableExtra1 instanceof BankInfo) ? null : parcelableExtra1);
            }
            // Both BankInfo and the component name are required. A missing BankInfo throws
            // IllegalStateException naming the key, and requireString decides what happens when
            // the name is missing.
            if (parcelableExtra == null) {
                throw new IllegalStateException(new StringBuilder()
                        .append("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 ")
                        .append("EXTRA_KEY_THESAURUS_MODEL").toString().toString());
            }
            // The component name tells the presenter which form component gets the bank
            // requisites.
            presenter.fillBankAccountRequisites((BankInfo) parcelableExtra, IntentExtras.requireString(intentB, "EXTRA_KEY_COMPONENT_NAME"));
        }
    }

    /**
     * Works like the Russian directory handler, but also requires EXTRA_KEY_COMPONENT_TYPE and
     * forwards to onBankSwiftSelected instead of fillBankAccountRequisites.
     */
    private static final void bankSwiftLauncher$lambda$7(ConstructorDocumentEditFragment this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intentB = activityResult.getData();
        if (activityResult.getResultCode() == -1 && intentB != null) {
            ConstructorDocumentEditPresenter presenter = this$0.getPresenter();
            Parcelable parcelableExtra;
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intentB.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", BankInfo.class);
            } else {
                Parcelable parcelableExtra1 = intentB.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                parcelableExtra = (BankInfo) (!(parcelableExtra1 instanceof BankInfo) ? null : parcelableExtra1);
            }
            if (parcelableExtra == null) {
                throw new IllegalStateException(new StringBuilder()
                        .append("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 ")
                        .append("EXTRA_KEY_THESAURUS_MODEL").toString().toString());
            }
            presenter.onBankSwiftSelected((BankInfo) parcelableExtra, IntentExtras.requireString(intentB, "EXTRA_KEY_COMPONENT_NAME"),
                    IntentExtras.requireString(intentB, "EXTRA_KEY_COMPONENT_TYPE"));
        }
    }

    @Override
    public void applyComponentValues(RequisiteType type, String componentName, Map<String, String> mapOfValues) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(mapOfValues, "mapOfValues");
        // Each entry becomes one updateComponent call for the same type and component, so an empty
        // map changes nothing. For example, a map with keys bic and name gives two calls, one per
        // key, in the map's iteration order.
        for (Map.Entry<String, String> entry : mapOfValues.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            getRootProcessor().updateComponent(type, componentName, key, value);
        }
    }

    @Override
    public Completable getDocumentFlow(final long idAttachment) {
        // Attachment loading is delegated to getAttachmentFile. getDocumentFlowById below uses
        // getPreviewFile instead.
        return getRootProcessor().getAttachmentFile(idAttachment);
    }

    public final ConstructorDocumentEditPresenter getPresenter() {
        ConstructorDocumentEditPresenter constructorDocumentEditPresenter = this.presenter;
        if (constructorDocumentEditPresenter != null) {
            return constructorDocumentEditPresenter;
        }
        // Throws when injection has not set the field, so the null return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final ConstructorPresenter getRootProcessor() {
        ConstructorPresenter constructorPresenter = this.rootProcessor;
        if (constructorPresenter != null) {
            return constructorPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootProcessor");
        return null;
    }

    @Override
    public void hideSignKeyProgress() {
        getRootProcessor().setDocumentEditable(false);
    }

    @Override
    public boolean isSignKeyAvailable() {
        // Signing is offered only when the root processor reports the form as filled.
        return getRootProcessor().isFilled();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If getHostActivity returns null, no back-press action is registered.
        BaseActivity<?> hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setBackPressedCondition(() -> {
                // The processor is read when back is pressed, not at registration, so injection
                // only has to be done by then. The content is collected before BackPressedRef
                // passes it to onSaveClicked.
                getRootProcessor().prepareData(new BackPressedRef(getPresenter()));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void openDocumentPicker() {
        // Asks for files of any MIME type that can be opened and are stored locally, with multiple
        // selection allowed. The result arrives in documentPickerLauncher's handler.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        this.documentPickerLauncher.launch(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with bindView in onViewCreated, so each recreated view is bound to the presenter
        // again.
        getPresenter().detachView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The base call's return value is discarded, and the root of getBinding is returned
        // instead. Because this runs on every view creation, setupToolbar clears the menu before
        // inflating it.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentConstructorDocumentEditBinding binding = getBinding();
        MaterialToolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar);
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onSignKeyProgressStart() {
        getRootProcessor().setDocumentEditable(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The root processor's update callback goes to the presenter's requisite-click handling
        // through ThesaurusCallRef. It is wired before the presenter is bound to this view.
        getRootProcessor().setOnUpdate(new ThesaurusCallRef(getPresenter()));
        getPresenter().bindView(this);
        ((FragmentConstructorDocumentEditBinding) getBinding()).toolbar.setNavigationOnClickListener(view1 -> ConstructorDocumentEditFragment.onViewCreated$lambda$9(this, view1));
        Button btnSendDocument = ((FragmentConstructorDocumentEditBinding) getBinding()).btnSendDocument;
        Intrinsics.checkNotNullExpressionValue(btnSendDocument, "btnSendDocument");
        // Send and save share submitDocument, differing only in the flag, so both are validated
        // the same way.
        ViewExtensions.setClickAction(btnSendDocument, () -> {
            ConstructorDocumentEditFragment.sendDocument(this, true);
            return Unit.INSTANCE;
        });
        MaterialButton btnSaveDocument = ((FragmentConstructorDocumentEditBinding) getBinding()).btnSaveDocument;
        Intrinsics.checkNotNullExpressionValue(btnSaveDocument, "btnSaveDocument");
        ViewExtensions.setClickAction(btnSaveDocument, () -> {
            ConstructorDocumentEditFragment.sendDocument(this, false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void openBankRussianSwiftThesaurus(String componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        ActivityResultLauncher<Intent> cVar = this.bankRussianSwiftLauncher;
        BankRussianSwiftThesaurusActivity.Companion companion = BankRussianSwiftThesaurusActivity.companion;
        Context contextRi = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRi, "requireContext(...)");
        // The component name travels with the intent, and the result is handled in
        // bankRussianSwiftLauncher's handler.
        cVar.launch(companion.createIntent(contextRi, componentName));
    }

    @Override
    public void openBankSwiftThesaurus(String componentName, String componentType) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        ActivityResultLauncher<Intent> cVar = this.bankSwiftLauncher;
        BankSwiftThesaurusActivity.Companion companion = BankSwiftThesaurusActivity.companion;
        Context contextRi = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRi, "requireContext(...)");
        // Name and type both go into the intent, and the handler requires both back in the result.
        cVar.launch(companion.createIntent(contextRi, componentName, componentType));
    }

    @Override
    public void openDocumentView(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        ConstructorDocumentViewActivity.Launcher launcher = ConstructorDocumentViewActivity.launcher;
        Context contextRi = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRi, "requireContext(...)");
        // The hosting activity is finished after the viewer starts, so back from the viewer does
        // not return to this editor.
        startActivity(launcher.newIntent(contextRi, docType, docId));
        requireActivity().finish();
    }

    @Override
    public void openSelectSignKey() {
        ActivityResultLauncher<Intent> cVar = this.selectSignKeyLauncher;
        SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.companion;
        Context contextRi = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRi, "requireContext(...)");
        // The chosen key returns through selectSignKeyLauncher, or a cancel shows a message.
        cVar.launch(companion.createIntent(contextRi));
    }

    @Override
    public void openSetFingerprintPassword(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        ActivityResultLauncher<Intent> cVar = this.signKeyLauncher;
        SetFingerprintEsPasswordActivity.IntentFactory intentFactory = SetFingerprintEsPasswordActivity.FACTORY;
        Context contextRi = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRi, "requireContext(...)");
        // Whatever this screen returns, the signKeyLauncher handler shows the same presenter
        // message.
        cVar.launch(intentFactory.createIntent(contextRi, signKeyParam));
    }

    @Override
    public void refreshContent() {
        // Collects the current content and hands it to the presenter's cacheContent through
        // UpdateContentRef. Nothing is validated on this path.
        getRootProcessor().prepareData(new UpdateContentRef(getPresenter()));
    }

    @Override
    public Completable getDocumentFlowById(long idAttachment) {
        return getRootProcessor().getPreviewFile(idAttachment);
    }

    @Override
    public void closeScreen() {
        // A null activity, for example once the fragment is detached, is skipped rather than
        // causing an exception.
        Activity activityY7 = getActivity();
        if (activityY7 != null) {
            activityY7.finish();
        }
    }

    @Override
    public void setSendButtonEnabled(boolean isEnabled) {
        // The send button's enabled state always follows the flag. The save button is restyled
        // only when the flag is true, and nothing here restyles it for false.
        if (isEnabled) {
            MaterialButton btnSaveDocument = ((FragmentConstructorDocumentEditBinding) getBinding()).btnSaveDocument;
            Intrinsics.checkNotNullExpressionValue(btnSaveDocument, "btnSaveDocument");
            MaterialButtonExtensions.applyButtonStyle(btnSaveDocument);
        }
        Button btnSendDocument = ((FragmentConstructorDocumentEditBinding) getBinding()).btnSendDocument;
        Intrinsics.checkNotNullExpressionValue(btnSendDocument, "btnSendDocument");
        ViewExtensions.setEnabledState(btnSendDocument, isEnabled);
    }

    @Override
    public void setDocumentTitle(String docNum, String docDate) {
        Intrinsics.checkNotNullParameter(docNum, "docNum");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        ((FragmentConstructorDocumentEditBinding) getBinding()).toolbar.setTitle(getString(StringRes.documentTitleFormat, docNum, docDate));
    }

    @Override
    public void showConfirmDialog(final Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SimpleDialogFragment.Factory factory = SimpleDialogFragment.FACTORY;
        String strMh = getString(StringRes.confirmDialogTitle);
        String strMh2 = getString(StringRes.confirmDialogMessage);
        Intrinsics.checkNotNullExpressionValue(strMh2, "getString(...)");
        SimpleDialogFragment simpleDialogFragmentB = SimpleDialogFragment.Factory.create$default(factory, strMh, strMh2, getString(StringRes.confirmDialogPositive), getString(StringRes.confirmDialogNegative), false, false, false, 112, null);
        // The listener receives true from OK and false from cancel, through the two callback
        // classes.
        simpleDialogFragmentB.setOkAction(new OnConfirmCallback(listener));
        simpleDialogFragmentB.setCancelAction(new OnCancelCallback(listener));
        // The dialog is shown on the parent fragment manager under a tag built by TagUtils.
        simpleDialogFragmentB.show(getParentFragmentManager(), TagUtils.tagOf(simpleDialogFragmentB));
    }

    @Override
    public void showDocumentData(ConstructorDocumentData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ((FragmentConstructorDocumentEditBinding) getBinding()).toolbar.getMenu().findItem(ResourceIds.exportAction).setVisible(data.isExportAvailable());
        ConstructorPresenter rootProcessor = getRootProcessor();
        Context contextRi = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRi, "requireContext(...)");
        ConstructorRootView docContent = ((FragmentConstructorDocumentEditBinding) getBinding()).docContent;
        Intrinsics.checkNotNullExpressionValue(docContent, "docContent");
        // The data is rendered into the docContent container. Rendering is left to the root
        // processor.
        ConstructorPresenter.render$default(rootProcessor, contextRi, data, docContent, false, 8, null);
    }

    @Override
    public void showErrors(Map<String, String> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        // The error map is passed to the root processor unchanged.
        getRootProcessor().setErrors(errors);
    }

    @Override
    public void showWarnings(List<PaymentWarningItemModel> warnings, Function0<Unit> onSendCallback) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(onSendCallback, "onSendCallback");
        // The send continuation is handed to the warning dialog rather than run here.
        DialogFragment warningDialog = DialogFactory.INSTANCE.createWarningDialog(warnings, onSendCallback);
        warningDialog.show(getParentFragmentManager(), TagUtils.tagOf(warningDialog));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The document type is read with FragmentExtensions.requireString, while the document id
        // below may be null.
        ConstructorDocumentEditComponent.Builder builder = component.constructorDocumentEditBuilder().documentType(FragmentExtensions.requireString(this, "EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE"));
        BaseBundle bundle = getArguments();
        Parcelable parcelable = null;
        ConstructorDocumentEditComponent.Builder builderWithId = builder.documentId(bundle != null ? bundle.getString("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID") : null);
        Bundle bundleM9 = getArguments();
        if (bundleM9 != null) {
            Intrinsics.checkNotNull(bundleM9);
            Parcelable documentAction;
            // Same API 33 split as the result handlers. On older versions, a value that is not a
            // DocumentAction becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                documentAction = bundleM9.getParcelable("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION", DocumentAction.class);
            } else {
                Parcelable rawAction = bundleM9.getParcelable("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION");
                documentAction = (DocumentAction) (rawAction instanceof DocumentAction ? rawAction : parcelable);
            }
            if (documentAction != null) {
                ConstructorDocumentEditComponent.Builder builderWithAction = builderWithId.action((DocumentAction) documentAction);
                FragmentManager fragmentManagerZ9 = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManagerZ9, "getChildFragmentManager(...)");
                // On success the component gets the child fragment manager and a FragmentModule
                // for this fragment, and then injects presenter and rootProcessor. The method
                // returns early.
                builderWithAction.fragmentManager(fragmentManagerZ9).fragmentModule(new FragmentModule(this)).build().inject(this);
                return;
            }
        }
        // Reached when there are no arguments or no readable action. The message ends with the
        // action key name.
        throw new IllegalStateException(new StringBuilder()
                .append("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c ")
                .append("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ACTION").toString().toString());
    }
}
