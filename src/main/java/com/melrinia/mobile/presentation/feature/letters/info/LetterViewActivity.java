/*
 * Shows one letter and relays the user's actions to LetterViewPresenter, which drives the screen
 * through the AttachmentView callbacks implemented here. injectComponent reads the folder and
 * letter id extras that Companion.createIntent writes, then builds the presenter. onCreate binds
 * the presenter, hides the delete, edit and read menu items until the presenter turns them on, and
 * wires the toolbar, links and reply button; onDestroy detaches the presenter. The read flag
 * travels through iconState to the $f observer and the $d icon updater. Signing runs through two
 * result launchers: the chosen key feeds signLetter, and returning from the fingerprint screen
 * triggers reloadOnError.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.filter.FilterParam;

import attachment.item.AttachmentItem;

import attachments2.AttachmentsFragment;

import app.base.BaseActivity;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.info.mvp.LetterViewPresenter;

import com.melrinia.mobile.databinding.ActivityLetterViewBinding;

import di.AppComponent;

import app.dialog.SimpleDialogFragment;

import app.payment.util.ActivityArgs;
import app.payment.util.ViewExtensions;

import folders.MailFolder;

import app.ui.format.IntentHelper;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;

import attachments3.AttachmentView;

import app.resources.ResourceIds;
import app.resources.ResourceIds2;

import orderinfo.SignerScreenModel;

import app.signkey.param.SignKeyParam;

import com.tbruyelle.rxpermissions3.RxPermissions;

import app.util.ActivityResultHelper;
import app.util.IntentExtras;

public final class LetterViewActivity extends BaseActivity<ActivityLetterViewBinding> implements AttachmentView {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the letter's read flag. showSignature writes it, and onCreate observes it to swap the
     * read icon.
     */
    private final MutableLiveData<Boolean> iconState = new MutableLiveData<>();
    /**
     * Public so that injection can assign it. Read it through getPresenter, which fails while the
     * field is still null.
     */
    public LetterViewPresenter presenter;
    public static final int PADDING;

    /**
     * Registered in the constructor; its results arrive in handleSignKeyResult.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;

    /**
     * Registered in the constructor; every result it delivers ends in handleFingerprintResult.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;

    static {
        PADDING = 8;
    }


    /**
     * Toolbar menu listener; its return value tells the toolbar whether the click was consumed.
     */
    private static final boolean handleMenuItem(LetterViewActivity this$0, MenuItem it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(it);
        return this$0.handleOptionsItem(it);
    }


    /**
     * The navigation icon closes the screen through the presenter rather than finishing the
     * activity here.
     */
    private static final void handleNavigationClick(LetterViewActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().closeView();
    }


    /**
     * RESULT_OK (-1) with data must carry a SignKeyParam, or it throws IllegalStateException
     * naming the missing extra. RESULT_OK without data is ignored, RESULT_CANCELED (0) shows the
     * no-key error, and any other code does nothing.
     */
    private static final void handleSignKeyResult(LetterViewActivity this$0, ActivityResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.getResultCode() == -1) {
            Intent intent = it.getData();
            if (intent != null) {
                Parcelable signKeyParam;
                // API 33 offers the typed getParcelableExtra. Older versions read the extra
                // untyped and drop a value of the wrong class, so both paths give null on a
                // mismatch.
                if (Build.VERSION.SDK_INT >= 33) {
                    signKeyParam = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Parcelable param = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    signKeyParam = param instanceof SignKeyParam ? param : null;
                }

                if (signKeyParam == null) {
                    throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM");
                }
                this$0.getPresenter().signLetter((SignKeyParam) signKeyParam);
            }
        } else if (it.getResultCode() == 0) {
            this$0.showErrorResource(ResourceIds2.signKeyNotSelected);
        }

    }


    /**
     * Reloads whatever the result code is, cancellation included.
     */
    private static final void handleFingerprintResult(LetterViewActivity this$0, ActivityResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().reloadOnError();
    }


    /**
     * Returns true for the four menu ids handled here; any other id goes to the default handling
     * and returns its result.
     */
    private final boolean handleOptionsItem(MenuItem item) {
        // Delete only opens a confirmation; the presenter is not called until the dialog's OK
        // action runs.
        if (item.getItemId() == ResourceIds.menuDelete) {
            this.showDeleteConfirmation();
        } else if (item.getItemId() == ResourceIds.menuRead) {
            this.getPresenter().toggleLetterRead();
        } else if (item.getItemId() == ResourceIds.menuExport) {
            this.getPresenter().exportLetterFile();
        } else if (item.getItemId() == ResourceIds.menuEdit) {
            this.getPresenter().openLetterEditor();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }


    public final LetterViewPresenter getPresenter() {
        LetterViewPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            // This call throws UninitializedPropertyAccessException, so the return below is never
            // reached. Injection must therefore run before anything calls getPresenter.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }


    /**
     * Launchers must be registered before the activity reaches STARTED, and registering them in
     * the constructor meets that rule.
     */
    public LetterViewActivity() {
        // Hands the base class the binding factory $a.
        super(LetterViewActivity$a.INSTANCE);
        LetterViewActivity activity = this;
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleFingerprintResult(activity, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.fingerprintLauncher = launcher;
        launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleSignKeyResult(activity, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.signKeyLauncher = launcher;
    }


    @Override
    public void showAttachmentList(MailFolder lettersTab) {
        Intrinsics.checkNotNullParameter(lettersTab, "lettersTab");
        ActivityLetterViewBinding binding = this.getBinding();
        switch (lettersTab) {
            case INBOX:
                binding.outboxFieldTitle.setVisibility(8);
                binding.outboxField.setVisibility(8);
                binding.outboxDelimiter.setVisibility(8);
                binding.toolbar.setTitle(this.getString(ResourceIds2.lettersInboxTitle));
                break;
            case OUTBOX:
                binding.inboxFieldTitle.setVisibility(8);
                binding.inboxField.setVisibility(8);
                binding.inboxDelimiter.setVisibility(8);
                binding.toolbar.setTitle(this.getString(ResourceIds2.lettersOutboxTitle));
                break;
            case DRAFTS:
                binding.inboxFieldTitle.setVisibility(8);
                binding.inboxField.setVisibility(8);
                binding.inboxDelimiter.setVisibility(8);
                binding.toolbar.setTitle(this.getString(ResourceIds2.lettersDraftsTitle));
                break;
            default:
                return;
        }

    }

    @Override
    public void showEmptyState() {
        ImageView delimiter3 = this.getBinding().delimiter3;
        Intrinsics.checkNotNullExpressionValue(delimiter3, "delimiter3");
        ViewExtensions.setVisible(delimiter3, true);
        TextView accountTitle = this.getBinding().letterAccountTitle;
        Intrinsics.checkNotNullExpressionValue(accountTitle, "letterAccountTitle");
        ViewExtensions.setVisible(accountTitle, true);
        TextView account = this.getBinding().letterAccount;
        Intrinsics.checkNotNullExpressionValue(account, "letterAccount");
        ViewExtensions.setVisible(account, true);
    }


    @Override
    public void hideProgress() {
        Intent intent = SelectSignKeyActivity.companion.createIntent(this);
        this.signKeyLauncher.launch(intent);
    }

    @Override
    public void showDocument(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Intent intent = SetFingerprintEsPasswordActivity.FACTORY.createIntent(this, signKeyParam);
        this.fingerprintLauncher.launch(intent);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent ourIntent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(ourIntent, "getIntent(...)");
        Serializable lettersTab;
        if (Build.VERSION.SDK_INT >= 33) {
            lettersTab = ourIntent.getSerializableExtra("EXTRA_KEY_LETTERS_TAB", MailFolder.class);
        } else {
            Serializable param = ourIntent.getSerializableExtra("EXTRA_KEY_LETTERS_TAB");
            lettersTab = param instanceof MailFolder ? param : null;
        }

        if (lettersTab == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_LETTERS_TAB");
        } else {
            MailFolder letterTab = (MailFolder) lettersTab;
            Intent intent = this.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            // Long.parseLong throws NumberFormatException unless the id is a decimal long, so the
            // id passed to createIntent must be a numeric string.
            String letterId = IntentExtras.requireString(intent, "LETTER_ID");
            // The built component injects into this activity, which fills the presenter field that
            // getPresenter reads.
            component.letterViewBuilder().setTimestamp(Long.parseLong(letterId)).setLetterId("letter").setRxPermissions(new RxPermissions(this)).setDocument(letterTab).build().inject(this);
        }
    }


    @Override
    public void showErrorMessage(String letterId) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        LetterCreateActivity.Companion companion = LetterCreateActivity.Companion;
        Context baseContext = this.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        Intent intent = companion.createCopyIntent(baseContext, letterId);
        this.startActivity(intent);
    }

    @Override
    public void shareFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        IntentHelper.instance.sharePdf(file, this);
    }

    @Override
    public void showConfirmation(boolean success, FilterParam action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (success) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_KEY_LETTER_ACTION", action);
            this.setResult(-1, intent);
        } else {
            this.setResult(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getPresenter().bindView(this);
        ActivityLetterViewBinding binding = this.getBinding();
        binding.setContext(ActivityArgs.contextOf(this));
        LetterViewActivity activity = this;
        binding.toolbar.setOnMenuItemClickListener(item -> handleMenuItem(activity, item));
        binding.toolbar.setNavigationOnClickListener(view -> handleNavigationClick(activity, view));
        // Delete, edit and read start hidden; setRefreshing, setEditVisible and setSendEnabled
        // reveal them later. A menu without one of these ids is skipped.
        MenuItem menuItem = binding.toolbar.getMenu().findItem(ResourceIds.menuDelete);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        menuItem = binding.toolbar.getMenu().findItem(ResourceIds.menuEdit);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        menuItem = binding.toolbar.getMenu().findItem(ResourceIds.menuRead);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        // Looked up again for the icon updater; a null result makes the updater a no-op. Observing
        // with this activity as owner ties the updates to its lifecycle.
        menuItem = binding.toolbar.getMenu().findItem(ResourceIds.menuRead);
        LiveData iconLiveData = this.iconState;
        LetterViewActivity$d iconUpdater = new LetterViewActivity$d(menuItem, this);
        iconLiveData.observe(this, new LetterViewActivity$f(iconUpdater));
        // Makes links in the letter body respond to taps.
        binding.letterText.setMovementMethod(LinkMovementMethod.getInstance());
        Button replyButton = binding.btnReply;
        Intrinsics.checkNotNullExpressionValue(replyButton, "btnReply");
        // Reply is routed to presenter.onReplyClick through the $e reference.
        ViewExtensions.setOnClickAction(replyButton, new LetterViewActivity$e(this.getPresenter()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getPresenter().detachView();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        MenuItem menuItem = this.getBinding().toolbar.getMenu().findItem(ResourceIds.menuDelete);
        if (menuItem != null) {
            menuItem.setVisible(refreshing);
        }

    }

    @Override
    public void setSendEnabled(boolean canSend) {
        MenuItem menuItem = this.getBinding().toolbar.getMenu().findItem(ResourceIds.menuRead);
        if (menuItem != null) {
            menuItem.setVisible(canSend);
        }

    }

    /**
     * The dialog's OK action calls presenter.onDeletePressed through $h. The fragment tag comes
     * from the dialog itself.
     */
    public void showDeleteConfirmation() {
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.createDefault(SimpleDialogFragment.FACTORY, this.getString(ResourceIds2.deleteLetterTitle), null, this.getString(ResourceIds2.deleteLetterMessage), null, false, false, false, 122, null);
        dialog.setOkAction(new LetterViewActivity$h(this.getPresenter()));
        dialog.show(this.getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void setEditVisible(boolean visible) {
        MenuItem menuItem = this.getBinding().toolbar.getMenu().findItem(ResourceIds.menuEdit);
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }

    }

    @Override
    public void setEnabled(boolean enabled) {
        Button replyButton = this.getBinding().btnReply;
        Intrinsics.checkNotNullExpressionValue(replyButton, "btnReply");
        ViewExtensions.setVisible(replyButton, enabled);
    }

    @Override
    public void setLoading5(boolean loading) {
        Button signButton = this.getBinding().btnSign;
        Intrinsics.checkNotNullExpressionValue(signButton, "btnSign");
        ViewExtensions.setVisible(signButton, loading);
    }

    @Override
    public void showTitle(String letterId) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        LetterCreateActivity.Companion companion = LetterCreateActivity.Companion;
        Context baseContext = this.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        Intent intent = companion.createReplyIntent(baseContext, letterId);
        this.startActivity(intent);
    }

    @Override
    public void showItems(List<AttachmentItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.getSupportFragmentManager().beginTransaction().replace(ResourceIds.attachmentsContainer, AttachmentsFragment.Companion.newInstance(this.getPresenter().getLetterId(), "letter", list)).commit();
    }

    @Override
    public void showSignature(LetterScreenModel letter) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        this.getBinding().setLetter(letter);
        this.iconState.setValue(letter.isRead());
        int required = letter.getSignaturesRequired();
        int signed = letter.getSignaturesCount();
        // The signature status shows only when the counts differ on a letter that needs more than
        // one signature. Required 3 and signed 1 shows 1 of 3; required 2 and signed 2, or
        // required 1 and signed 0, hides it.
        if (required != signed && required > 1) {
            TextView statusTitle = this.getBinding().letterStatusTitle;
            Intrinsics.checkNotNullExpressionValue(statusTitle, "letterStatusTitle");
            ViewExtensions.setVisible(statusTitle, true);
            TextView status = this.getBinding().letterStatus;
            Intrinsics.checkNotNullExpressionValue(status, "letterStatus");
            ViewExtensions.setVisible(status, true);
            this.getBinding().letterStatus.setText(this.getString(ResourceIds2.letterSignedCount, String.valueOf(signed), String.valueOf(required)));
            ImageView delimiter = this.getBinding().delimiter;
            Intrinsics.checkNotNullExpressionValue(delimiter, "delimiter");
            ViewExtensions.setVisible(delimiter, true);
            // The signer popup is filled and shown only for a non-empty signer list, with one
            // label per line after the heading. With no signers the popup keeps its earlier state.
            if (!letter.getSigners().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.getString(ResourceIds2.letterSignersTitle));
                builder.append("\n");
                for (SignerScreenModel signerShort : letter.getSigners()) {
                    builder.append(signerShort.getOwnerLabel());
                    builder.append("\n");
                }

                this.getBinding().letterStatusInfo.setPopupText(builder.toString());
                PopupImageButton statusInfo = this.getBinding().letterStatusInfo;
                Intrinsics.checkNotNullExpressionValue(statusInfo, "letterStatusInfo");
                ViewExtensions.setVisible(statusInfo, true);
            }
        } else {
            // Otherwise the status title, value, info button and delimiter are all hidden.
            TextView statusTitle = this.getBinding().letterStatusTitle;
            Intrinsics.checkNotNullExpressionValue(statusTitle, "letterStatusTitle");
            ViewExtensions.setVisible(statusTitle, false);
            TextView status = this.getBinding().letterStatus;
            Intrinsics.checkNotNullExpressionValue(status, "letterStatus");
            ViewExtensions.setVisible(status, false);
            PopupImageButton statusInfo = this.getBinding().letterStatusInfo;
            Intrinsics.checkNotNullExpressionValue(statusInfo, "letterStatusInfo");
            ViewExtensions.setVisible(statusInfo, false);
            ImageView delimiter = this.getBinding().delimiter;
            Intrinsics.checkNotNullExpressionValue(delimiter, "delimiter");
            ViewExtensions.setVisible(delimiter, false);
        }

        Button signButton = this.getBinding().btnSign;
        Intrinsics.checkNotNullExpressionValue(signButton, "btnSign");
        // The sign click action is set again on every call, each time wrapping the presenter's
        // onSignClick.
        ViewExtensions.setOnClickAction(signButton, new LetterViewActivity$g(this.getPresenter()));
        ExpandableListFrameLayout attachments = this.getBinding().expListAttachments;
        Intrinsics.checkNotNullExpressionValue(attachments, "expListAttachments");
        // The attachment list is hidden when the letter has no attachments.
        ViewExtensions.setVisible(attachments, letter.getAttachmentsCount() != 0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds the intent that injectComponent expects. letterId must be a numeric string,
         * because it is later parsed as a long.
         */
        public final Intent createIntent(Context ctx, String letterId, MailFolder letterTab) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(letterId, "letterId");
            Intrinsics.checkNotNullParameter(letterTab, "letterTab");
            Intent intent = new Intent(ctx, LetterViewActivity.class);
            intent.putExtra("LETTER_ID", letterId);
            intent.putExtra("EXTRA_KEY_LETTERS_TAB", letterTab);
            return intent;
        }
    }
}
