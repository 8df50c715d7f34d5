/*
 * Shows one constructor document, identified by type and id arguments, and turns toolbar actions
 * into presenter calls. The arguments set by newInstance are read by injectComponent, which builds
 * a component that injects the view presenter and the ConstructorPresenter used to render the
 * document into docContent. The presenter is bound in onViewCreated and detached in onDestroyView.
 * In between it drives this fragment through ConstructorDocumentView: rights toggle menu items,
 * confirmations open a dialog, and signing runs through two activity-result launchers. Editing
 * starts the edit activity and finishes the host.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view;

import app.document.action.DocumentAction;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.payment.util.FragmentExtensions;

import com.melrinia.mobile.databinding.FragmentConstructorDocumentViewBinding;
import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditActivity;
import com.melrinia.mobile.presentation.feature.construction.session.view.mvp.ConstructorDocumentViewPresenter;
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.google.android.material.appbar.MaterialToolbar;

import components.ConstructorDocumentViewComponent;

import app.dialog.SimpleDialogFragment;

import app.constructor.ConstructorDocumentData;

import com.melrinia.mobile.presentation.feature.construction.session.view.mvp.ConstructorDocumentView;

import app.base.BaseFragment;

import di.AppComponent;

import app.ui.format.IntentHelper;

import java.io.File;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import constructor.presenter.ConstructorPresenter;

import app.resources.Ids;
import app.resources.Menus;
import app.resources.Strings;

import app.constructor.ConstructorDocumentRights;

import app.signkey.param.SignKeyParam;

import app.util.TagUtils;

public final class ConstructorDocumentViewFragment extends BaseFragment<FragmentConstructorDocumentViewBinding> implements ConstructorDocumentView {

    public static final Launcher Companion = new Launcher();
    public static final int STABLE = 8;

    /**
     * Filled by the inject(this) call in injectComponent and stays null until then. It is public
     * so the injector can assign it.
     */
    @Inject
    public ConstructorPresenter rootProcessor;

    @Inject
    public ConstructorDocumentViewPresenter presenter;
    /**
     * Both launchers are final and are registered in the constructor. AndroidX requires
     * registerForActivityResult to be called before the fragment reaches the created state.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;

    public static final class Launcher {
        private Launcher() {
        }

        public final ConstructorDocumentViewFragment newInstance(String docType, String docId) {
            final ConstructorDocumentViewFragment ret = new ConstructorDocumentViewFragment();
            // These argument keys are the ones injectComponent reads back with requireString, so a
            // fragment created without newInstance lacks them.
            ret.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE", docType), TuplesKt.to("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID", docId)));
            return ret;
        }
    }

    public ConstructorDocumentViewFragment() {
        super(BindingInflater.INSTANCE);

        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFingerprintSet(this, result));
        this.fingerprintLauncher = registerForActivityResult;
        // A key-selection result is routed to onSelectSignKeyResult, and a fingerprint-setup
        // result to onFingerprintSet.
        ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSelectSignKeyResult(this, result));
        this.selectSignKeyLauncher = registerForActivityResult2;
    }

    public final ConstructorPresenter getRootProcessor() {
        return this.rootProcessor;
    }

    public final ConstructorDocumentViewPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Signing is the only action that does not go straight to the presenter: it first asks the
     * user for a key. The method returns true for every id, unknown ones included, so each click
     * counts as handled.
     */
    private static boolean onMenuItemClick(ConstructorDocumentViewFragment fragment, MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == Ids.actionDownload) {
            fragment.getPresenter().downloadDocument();
        } else if (itemId == Ids.actionCopy) {
            fragment.getPresenter().copyDocument();
        } else if (itemId == Ids.actionReset) {
            fragment.getPresenter().resetStatus();
        } else if (itemId == Ids.actionClear) {
            fragment.getPresenter().clearStatus();
        } else if (itemId == Ids.actionSign) {
            fragment.openSelectSignKey();
        } else if (itemId == Ids.actionDelete) {
            fragment.getPresenter().deleteDocument();
        } else if (itemId == Ids.actionEdit) {
            fragment.getPresenter().editDocument();
        }
        return true;
    }

    @Override
    public void sharePdf(File pdfFile) {
        // Delegates sharing to IntentHelper, which needs a context, so it must run while the
        // fragment is attached.
        IntentHelper intentHelper = IntentHelper.instance;
        Context requireContext = requireContext();
        intentHelper.sharePdf(pdfFile, requireContext);
    }

    /**
     * The navigation icon behaves like system back by going through the activity's back
     * dispatcher, the same path closeScreen uses.
     */
    private static void onNavigationClick(ConstructorDocumentViewFragment fragment, View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Hides reset, clear, sign, edit and delete. Copy and download keep whatever visibility
     * applyRights last gave them.
     */
    @Override
    public void hideDocumentActions() {
        getBinding().toolbar.getMenu().findItem(Ids.actionReset).setVisible(false);
        getBinding().toolbar.getMenu().findItem(Ids.actionClear).setVisible(false);
        getBinding().toolbar.getMenu().findItem(Ids.actionSign).setVisible(false);
        getBinding().toolbar.getMenu().findItem(Ids.actionEdit).setVisible(false);
        getBinding().toolbar.getMenu().findItem(Ids.actionDelete).setVisible(false);
    }

    /**
     * The mask 122 equals 64+32+16+8+2, so the second and the fourth through seventh arguments
     * take their defaults. The null and false values written in those positions are ignored, and
     * only the title and message come from this call.
     */
    @Override
    public void showConfirmDialog(Function0<Unit> confirmCallBack) {
        // Bits of the mask select the arguments that take their default values.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create$default(
                SimpleDialogFragment.FACTORY,
                getString(Strings.confirmTitle),
                null,
                getString(Strings.confirmMessage),
                null,
                false,
                false,
                false,
                122,
                null
        );
        // The callback runs only through the dialog's OK action. Other ways of leaving the dialog
        // do not invoke it.
        dialog.setOkAction(confirmCallBack);
        dialog.show(getParentFragmentManager(), TagUtils.tagOf(dialog));
    }

    /**
     * The result code is ignored. After fingerprint setup returns, signing is retried with mask 1,
     * which defaults the first argument, so the null placeholder is not used.
     */
    private static void onFingerprintSet(ConstructorDocumentViewFragment fragment, final ActivityResult result) {
        ConstructorDocumentViewPresenter.sign$default(fragment.getPresenter(), null, 1, null);
    }

    private static void onSelectSignKeyResult(ConstructorDocumentViewFragment fragment, ActivityResult result) {
        Intent intent;
        // A result code of -1 is RESULT_OK and 0 is RESULT_CANCELED. Only OK with data signs, and
        // cancel shows an error. Other codes, or OK without data, do nothing.
        if (result.getResultCode() == -1 && (intent = result.getData()) != null) {
            Parcelable parcelableExtra;
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
            } else {
                Parcelable legacyExtra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                parcelableExtra = legacyExtra instanceof SignKeyParam ? legacyExtra : null;
            }
            SignKeyParam param = (SignKeyParam) parcelableExtra;
            // An OK result that carries no key parameter is treated as a broken contract and
            // throws.
            if (param == null) {
                throw new IllegalStateException(new StringBuilder().append("Не передан обязательный аргумент ").append("EXTRA_KEY_RESULT_SELECT_PARAM").toString().toString());
            }
            fragment.getPresenter().sign(param);
        } else if (result.getResultCode() == 0) {
            fragment.showErrorResource(Strings.signKeyNotSelected);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getBinding is used only after super.onCreateView, which is expected to have inflated the
        // binding through BindingInflater.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentConstructorDocumentViewBinding binding = getBinding();
        MaterialToolbar toolbar = binding.toolbar;
        setupToolbar(toolbar);
        // This generic title stays until the presenter calls setDocumentTitle with the document's
        // number and date.
        binding.toolbar.setTitle(getString(Strings.documentViewTitle));
        LinearLayout root = binding.getRoot();
        return root;
    }

    private final void setupToolbar(MaterialToolbar toolbar) {
        // The menu is cleared before inflating, because inflateMenu appends items and a recreated
        // view would otherwise duplicate them.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(Menus.constructorDocumentView);
        toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(this, item));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached when the view is destroyed, so callbacks that arrive later see
        // no view.
        getPresenter().detachView();
    }

    @Override
    public void setDocumentTitle(String number, String date) {
        getBinding().toolbar.setTitle(getString(Strings.documentTitleFormat, number, date));
    }

    @Override
    public void closeScreen() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void openSetFingerprintPassword(SignKeyParam signKeyParam) {
        ActivityResultLauncher<Intent> launcher = this.fingerprintLauncher;
        SetFingerprintEsPasswordActivity.Factory factory = SetFingerprintEsPasswordActivity.FACTORY;
        Context requireContext = requireContext();
        // The launch result returns to onFingerprintSet through fingerprintLauncher.
        launcher.launch(factory.createIntent(requireContext, signKeyParam));
    }

    @Override
    public void openSelectSignKey() {
        ActivityResultLauncher<Intent> launcher = this.selectSignKeyLauncher;
        SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.Companion;
        Context requireContext = requireContext();
        launcher.launch(companion.createIntent(requireContext));
    }

    @Override
    public void showDocumentData(ConstructorDocumentData data) {
        ConstructorPresenter constructorPresenter = getRootProcessor();
        Context requireContext = requireContext();
        ConstructorRootView constructorRootView = getBinding().docContent;
        // Rendering is delegated to ConstructorPresenter, which fills the docContent root view
        // with the document data.
        constructorPresenter.renderDocument(requireContext, data, constructorRootView, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is bound only once the view exists, so its first callbacks can already
        // reach the toolbar and docContent through the binding.
        getPresenter().bindView(this);
        getBinding().toolbar.setNavigationOnClickListener(view2 -> onNavigationClick(this, view2));
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        // Both arguments are required. The child fragment manager is passed to the component, so
        // anything it builds attaches to this fragment rather than to the activity.
        ConstructorDocumentViewComponent.Builder documentType = appComponent.viewComponentBuilder().documentId(FragmentExtensions.requireString(this, "EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID")).documentType(FragmentExtensions.requireString(this, "EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE"));
        FragmentManager childFragmentManager = getChildFragmentManager();
        documentType.fragmentManager(childFragmentManager).build().inject(this);
    }

    @Override
    public void applyRights(ConstructorDocumentRights rights) {
        // Each of the seven menu items is shown or hidden by its own right. Download is set here
        // too, though hideDocumentActions never touches it.
        getBinding().toolbar.getMenu().findItem(Ids.actionCopy).setVisible(rights.canCopy());
        getBinding().toolbar.getMenu().findItem(Ids.actionReset).setVisible(rights.canReset());
        getBinding().toolbar.getMenu().findItem(Ids.actionClear).setVisible(rights.canClear());
        getBinding().toolbar.getMenu().findItem(Ids.actionSign).setVisible(rights.canSign());
        getBinding().toolbar.getMenu().findItem(Ids.actionEdit).setVisible(rights.canEdit());
        getBinding().toolbar.getMenu().findItem(Ids.actionDelete).setVisible(rights.canDelete());
        getBinding().toolbar.getMenu().findItem(Ids.actionDownload).setVisible(rights.canDownload());
    }

    @Override
    public void openEditDocument(String docType, String docId, DocumentAction action) {
        ConstructorDocumentEditActivity.Launcher launcher = ConstructorDocumentEditActivity.launcher;
        Context requireContext = requireContext();
        startActivity(launcher.newIntent(requireContext, docType, docId, action));
        // The host activity is finished after the editor starts, so going back from the editor
        // does not return to this view screen.
        requireActivity().finish();
    }

}
