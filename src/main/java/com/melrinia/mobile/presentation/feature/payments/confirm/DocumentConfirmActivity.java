/*
 * Hosts the document confirmation flow. The static launcher puts a document id and type into the
 * intent, and injection reads them back to build the presenter, which then drives this screen
 * through the view callbacks. The presenter is attached in onPostCreate, asked to reload on a new
 * intent and detached in onDestroy. Depending on its outcome, one of three fragments replaces the
 * content of the same container, and cancelling writes a result intent before finishing.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;
import app.resources.ColorRes;
import app.resources.ResourceIds;
import app.resources.ViewIds;
import app.payment.util.ActivityArgs;
import app.payment.util.ViewExtensions;
import app.ui.binding.ActivityDocumentConfirmBinding;
import app.documents.confirm.StubDocumentConfirmFragment;
import com.melrinia.mobile.presentation.feature.payments.confirm.mvp.DocumentConfirmPresenter;
import di.AppComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import paymentconfirm.PaymentConfirmView;
import ui.documentconfirm.DocumentConfirmFragment;
import kotlin.jvm.internal.Lambda;

public final class DocumentConfirmActivity extends BaseActivity<ActivityDocumentConfirmBinding> implements PaymentConfirmView {
    public static final Launcher launcher = new Launcher(null);
    public static final int bindingFlags;

    public DocumentConfirmActivity() {
        super(BindingInflater.INSTANCE);
    }

    public DocumentConfirmPresenter presenter;

    @Override
    public void showDetails(boolean isSuccessful, String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_DOCUMENT_ID", docId);
        intent.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
        // Android's RESULT_OK (-1) or RESULT_CANCELED (0); both carry the document id and type
        // under the same keys the launcher used.
        setResult((isSuccessful ? -1 : 0), intent);
    }

    @Override
    public void showProgress(boolean show) {
        ImageView ivSbpIcon = ((ActivityDocumentConfirmBinding) getBinding()).ivSbpIcon;
        Intrinsics.checkNotNullExpressionValue(ivSbpIcon, "ivSbpIcon");
        // The SBP icon view is shown or hidden by the flag; the presenter passes whether the
        // document type is one of the SBP types.
        ViewExtensions.setVisible(ivSbpIcon, show);
    }

    @Override
    public void showStatus(String docId, String docType, boolean multipleTypes) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Replace swaps out whatever fragment currently occupies the container; the tag is the
        // fragment's simple class name.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, DocumentConfirmFragment.Companion.newInstance(docId, docType, multipleTypes), DocumentConfirmFragment.class.getSimpleName()).commit();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // These keys must match those written by Launcher.createIntent; the id and type go to the
        // component builder, whose result attaches this activity.
        String docId = ActivityArgs.getArg(this, "EXTRA_KEY_DOCUMENT_ID");
        String docType = ActivityArgs.getArg(this, "EXTRA_KEY_DOCUMENT_TYPE");
        appComponent.documentConfirmComponentBuilder().withDocumentId(docId).withDocumentNumber(docType).build().attach(this);
    }

    public final DocumentConfirmPresenter getPresenter() {
        DocumentConfirmPresenter documentConfirmPresenter = this.presenter;
        if (documentConfirmPresenter != null) {
            return documentConfirmPresenter;
        }
        // Reached only when the presenter field is still null; this call throws, so the null
        // return is never produced.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showError(String docId, String docType, boolean multipleTypes) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, app.vsk.confirm.DocumentConfirmFragment.INSTANCE.newInstance(docId, docType, multipleTypes), app.vsk.confirm.DocumentConfirmFragment.class.getSimpleName()).commit();
    }

    @Override
    public void showRetry() {
        // The presenter shows this for an unverified or missing profile, a confirm type other than
        // SMS or VSK, and any failed load.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, new StubDocumentConfirmFragment(), StubDocumentConfirmFragment.class.getSimpleName()).commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(((ActivityDocumentConfirmBinding) getBinding()).toolbar);
        setTitle(ResourceIds.confirmTitle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar1 = getSupportActionBar();
        if (actionBar1 != null) {
            actionBar1.setHomeAsUpIndicator(ColorRes.homeIndicator);
        }
        // Back navigation cancels the confirmation
        final class CancelOnBack extends Lambda implements Function0 {
            CancelOnBack() {
                super(0);
            }

            public final void cancel() {
                DocumentConfirmActivity.this.getPresenter().cancelConfirmation();
            }

            @Override
            public Object invoke() {
                cancel();
                return kotlin.Unit.INSTANCE;
            }
        }
        // The handler looks up the presenter only when it runs, so injection must have set it by
        // then; cancelConfirmation sets a cancelled result and then finishes this activity.
        setBackPressedCondition(new CancelOnBack());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this view; every presenter callback checks for a null
        // view before using it.
        getPresenter().detachView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs the full state request; the extras of the new intent are not read, so the
        // presenter keeps the document id and type it was built with.
        getPresenter().refresh();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Attaching here, after onCreate has set up the toolbar and back handler, starts the
        // presenter's icon update and first state request.
        getPresenter().attachView(this);
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Builds the launch intent; the two extra keys are the ones injectComponent reads back.
         */
        public final Intent createIntent(Context ctx, String docId, String docType) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(ctx, DocumentConfirmActivity.class);
            intent.putExtra("EXTRA_KEY_DOCUMENT_ID", docId);
            intent.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
            return intent;
        }
    }

    static {
        bindingFlags = 8;
    }
}
