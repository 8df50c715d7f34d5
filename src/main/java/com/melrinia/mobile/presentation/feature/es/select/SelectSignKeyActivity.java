/*
 * Screen that lets the user pick a signing key from a list of cloud and token keys, then confirm
 * it with a password or a fingerprint. Every click and dialog callback is forwarded to the
 * injected presenter, and the presenter drives the screen back through the SelectSignKeyView
 * methods. The layout has three panels, llKeys, llPassword and llFingerprint, and the presenter
 * switches between them. The presenter is attached in onCreate and detached in onDestroy. The
 * chosen SignKeyParam goes back to the caller as an activity result, and the screen then closes.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CloudSignKeyDelegate;
import adapter.TokenSignKeyDelegate;

import app.base.BaseActivity;
import app.dialog2.SingleButtonDialog;
import app.list.delegates.CompositeListAdapter;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import com.melrinia.mobile.R;
import app.ui.binding.ActivitySelectSignKeyBinding;
import app.ui.inputaction.PasswordToggleAction;
import app.util.ActivityResultHelper;
import app.util.RecyclerViewUtils;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.select.mvp.SelectSignKeyPresenter;

import contract.SelectSignKeyView;

import di.AppComponent;

import dialog.TokenPasswordDialog;
import dialog.TokenPermissionDialog;
import dialog.TokenPermissionAgainDialog;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.AbstractSelectSignKeyItemModel;

import app.signkey.param.SignKeyParam;

import app.signkey.param.SignKeyType;

import ui.header.SimpleHeaderDelegate;

public final class SelectSignKeyActivity extends BaseActivity<ActivitySelectSignKeyBinding> implements SelectSignKeyView {

    /**
     * All three static fields hold the one Companion instance, so callers get the same factory
     * whichever name they use.
     */
    public static final Companion companion = new Companion(null);
    /** The same factory under the names that the other screens use. */
    public static final Companion Companion = companion;
    public static final Companion COMPANION = companion;
    public static final int VIEW_MARGIN = 8;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored. This constructor only lets the outer class create the
         * instance with a null argument while the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an explicit intent with no extras, so the screen takes no input from the caller.
         * The caller reads the selection back from the "EXTRA_KEY_RESULT_SELECT_PARAM" extra that
         * returnResult sets.
         */
        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, SelectSignKeyActivity.class);
        }
    }

    /**
     * Stays null until injectComponent runs. Reading it through getPresenter before then throws.
     */
    @Inject
    public SelectSignKeyPresenter presenter;
    /**
     * The adapter is created on the first getAdapter call. Because of that, items pushed by
     * showKeys before onCreate sets the adapter on the list still go into the same instance.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(new SignKeyAdapterFactory());

    /**
     * Builds a composite adapter with a cloud key delegate, a token key delegate and a header
     * delegate. Both key delegates send clicks to the same presenter method, so the presenter
     * receives the item model and must tell the key kinds apart itself.
     */
    private final class SignKeyAdapterFactory extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
        SignKeyAdapterFactory() {
            super(0);
        }

        @Override
        public final CompositeListAdapter invoke() {
            CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
            CloudSignKeyDelegate cloudDelegate = new CloudSignKeyDelegate();
            cloudDelegate.setOnSignKeyClick(new Function1<AbstractSelectSignKeyItemModel, Unit>() {
                @Override
                public Unit invoke(AbstractSelectSignKeyItemModel signKeyItem) {
                    // Throws if the delegate passes a null item, so a null never reaches the
                    // presenter.
                    Intrinsics.checkNotNullParameter(signKeyItem, "p0");
                    SelectSignKeyActivity activity = SelectSignKeyActivity.this;
                    activity.getPresenter().onSignKeyClick(signKeyItem);
                    return Unit.INSTANCE;
                }
            });
            CompositeListAdapter.Builder builderWithCloudDelegate = builder.addDelegate(cloudDelegate);
            TokenSignKeyDelegate tokenDelegate = new TokenSignKeyDelegate();
            tokenDelegate.setOnSignKeyClick(new Function1<AbstractSelectSignKeyItemModel, Unit>() {
                @Override
                public Unit invoke(AbstractSelectSignKeyItemModel signKeyItem) {
                    Intrinsics.checkNotNullParameter(signKeyItem, "p0");
                    SelectSignKeyActivity activity = SelectSignKeyActivity.this;
                    activity.getPresenter().onSignKeyClick(signKeyItem);
                    return Unit.INSTANCE;
                }
            });
            return builderWithCloudDelegate.addDelegate(tokenDelegate).addDelegate(
                    new SimpleHeaderDelegate()
            ).build();
        }
    }

    /**
     * Hands BaseActivity the function that inflates the view binding. getBinding returns the
     * result of that function.
     */
    public SelectSignKeyActivity() {
        super(new Function1<LayoutInflater, ActivitySelectSignKeyBinding>() {
            @Override
            public ActivitySelectSignKeyBinding invoke(LayoutInflater p1) {
                Intrinsics.checkNotNullParameter(p1, "p0");
                return ActivitySelectSignKeyBinding.inflate(p1);
            }
        });
    }

    private final CompositeListAdapter getAdapter() {
        return (CompositeListAdapter) adapter$delegate.getValue();
    }

    private final void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not run yet. The return null
     * after it is never reached.
     */
    public final SelectSignKeyPresenter getPresenter() {
        SelectSignKeyPresenter selectSignKeyPresenter = this.presenter;
        if (selectSignKeyPresenter != null) {
            return selectSignKeyPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before the toolbar, list and buttons are set up. Any view call the
        // presenter makes inside attachView still works, because showKeys goes through the lazily
        // created adapter.
        getPresenter().attachView(this);
        setupToolbar();
        final ActivitySelectSignKeyBinding activitySelectSignKeyBinding = getBinding();
        // Adds the password toggle action to the password field.
        activitySelectSignKeyBinding.efPassword.addActions(new PasswordToggleAction(0, 1, null));
        activitySelectSignKeyBinding.rvKeys.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView rvKeys = activitySelectSignKeyBinding.rvKeys;
        Intrinsics.checkNotNullExpressionValue(rvKeys, "rvKeys");
        // Applies the shared default list settings after the layout manager is set and before the
        // adapter is attached.
        RecyclerViewUtils.setupDefaults(rvKeys);
        activitySelectSignKeyBinding.rvKeys.setAdapter(getAdapter());
        Button btnAddToken = activitySelectSignKeyBinding.btnAddToken;
        Intrinsics.checkNotNullExpressionValue(btnAddToken, "btnAddToken");
        ViewExtensions.setOnClick(btnAddToken, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getPresenter().onAddTokenClick();
                return Unit.INSTANCE;
            }
        });
        Button btnApply = activitySelectSignKeyBinding.btnApply;
        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        // Reads the password text at click time and passes it to the presenter before hiding the
        // keyboard. Unlike the other buttons, this one is wired with setOnClickAction.
        ViewExtensions.setOnClickAction(btnApply, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getPresenter().onPasswordSubmitted(activitySelectSignKeyBinding.efPassword.getText());
                SelectSignKeyActivity activity = SelectSignKeyActivity.this;
                EditFieldView efPassword = activitySelectSignKeyBinding.efPassword;
                Intrinsics.checkNotNullExpressionValue(efPassword, "efPassword");
                IconResolver.hideKeyboard(activity, efPassword);
                return Unit.INSTANCE;
            }
        });
        Button btnNotUse = activitySelectSignKeyBinding.btnNotUse;
        Intrinsics.checkNotNullExpressionValue(btnNotUse, "btnNotUse");
        // The "not use" button tells the presenter the user declined fingerprint use.
        ViewExtensions.setOnClick(btnNotUse, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getPresenter().onRejectUseFingerprint();
                return Unit.INSTANCE;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the view stops the presenter from calling back into a destroyed activity.
        getPresenter().detachView();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Creates a new select-sign-key subcomponent on each call and injects this activity's
        // fields from it.
        component.getSelectSignKeyComponentFactory().create().inject(this);
    }

    @Override
    public void showKeys(List<? extends AbstractSelectSignKeyItemModel> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        // Replaces the adapter's items with the given list. An empty list leaves the list view
        // with no rows.
        getAdapter().setItems(keys);

    }

    @Override
    public void setKeysVisible(boolean visible) {
        // Exactly one of the two views is visible. For example, visible=false hides rvKeys and
        // shows tvEmptyKeys.
        RecyclerView rvKeys = getBinding().rvKeys;
        Intrinsics.checkNotNullExpressionValue(rvKeys, "rvKeys");
        ViewExtensions.setVisible(rvKeys, visible);
        TextView tvEmptyKeys = getBinding().tvEmptyKeys;
        Intrinsics.checkNotNullExpressionValue(tvEmptyKeys, "tvEmptyKeys");
        ViewExtensions.setVisible(tvEmptyKeys, !visible);
    }

    @Override
    public void setAddTokenVisible(boolean visible) {
        Button btnAddToken = getBinding().btnAddToken;
        Intrinsics.checkNotNullExpressionValue(btnAddToken, "btnAddToken");
        ViewExtensions.setVisible(btnAddToken, visible);
    }

    @Override
    public void returnResult(SignKeyParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intent intent = new Intent();
        // Stores the chosen key parameter under the extra key the caller reads.
        intent.putExtra("EXTRA_KEY_RESULT_SELECT_PARAM", param);
        Unit unit = Unit.INSTANCE;
        // The result is set before finish so the caller receives RESULT_OK together with the
        // intent.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showTokenPermissionDialog() {
        // The "again" permission dialog reports back to the same presenter callback as
        // showPermissionDialog, so the presenter handles both dialogs alike.
        TokenPermissionAgainDialog dialog = new TokenPermissionAgainDialog();
        dialog.setOnPermissionChecked(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getPresenter().onTokenPermissionChecked();
                return Unit.INSTANCE;
            }
        });
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.createCallback(dialog));

    }

    @Override
    public void showPermissionDialog() {
        // Shows the first token permission dialog. A checked permission goes to
        // onTokenPermissionChecked.
        TokenPermissionDialog dialog = new TokenPermissionDialog();
        dialog.setOnPermissionChecked(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getPresenter().onTokenPermissionChecked();
                return Unit.INSTANCE;
            }
        });
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.createCallback(dialog));
    }

    @Override
    public void showTokenPasswordDialog() {
        TokenPasswordDialog dialog = new TokenPasswordDialog();
        // Forwards the password typed in the token dialog to the presenter. A null value throws
        // before the presenter sees it.
        dialog.setOnSubmit(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String tokenPassword) {
                Intrinsics.checkNotNullParameter(tokenPassword, "p0");
                getPresenter().onTokenPasswordEntered(tokenPassword);
                return Unit.INSTANCE;
            }
        });
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.createCallback(dialog));
    }

    @Override
    public void showSignKeyType(SignKeyType signKeyType) {
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        ActivitySelectSignKeyBinding binding = getBinding();
        // Each key type sets its own title and password hint. Any other value falls to default and
        // leaves the previous title and hint in place. Whatever the type, the keys panel is then
        // hidden and the password panel shown. llFingerprint is not touched, so a fingerprint
        // panel shown earlier stays visible.
        switch (signKeyType) {
            case CLOUD:
                binding.tvTitle.setText(getString(R.string.qm_sign_key_type_cloud));
                EditFieldView editFieldView = binding.efPassword;
                String string = getString(R.string.qm_key_hint_cloud);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                editFieldView.setHint(string);
                break;
            case SERVER:
                binding.tvTitle.setText(getString(R.string.qm_sign_key_type_server));
                EditFieldView editFieldView2 = binding.efPassword;
                String string2 = getString(R.string.qm_key_hint_server);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                editFieldView2.setHint(string2);
                break;
            case TOKEN:
                binding.tvTitle.setText(getString(R.string.qm_sign_key_type_token));
                EditFieldView editFieldView3 = binding.efPassword;
                String string3 = getString(R.string.qm_key_hint_token);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                editFieldView3.setHint(string3);
                break;
            default:
                break;
        }
        LinearLayout llKeys = binding.llKeys;
        Intrinsics.checkNotNullExpressionValue(llKeys, "llKeys");
        ViewExtensions.setVisible(llKeys, false);
        LinearLayout llPassword = binding.llPassword;
        Intrinsics.checkNotNullExpressionValue(llPassword, "llPassword");
        ViewExtensions.setVisible(llPassword, true);
    }

    @Override
    public void showFingerprintAuth() {
        // binding and getBinding() are the same object. This hides the key and password panels and
        // shows only the fingerprint panel.
        ActivitySelectSignKeyBinding binding = getBinding();
        LinearLayout llKeys = getBinding().llKeys;
        Intrinsics.checkNotNullExpressionValue(llKeys, "llKeys");
        ViewExtensions.setVisible(llKeys, false);
        LinearLayout llPassword = getBinding().llPassword;
        Intrinsics.checkNotNullExpressionValue(llPassword, "llPassword");
        ViewExtensions.setVisible(llPassword, false);
        LinearLayout llFingerprint = binding.llFingerprint;
        Intrinsics.checkNotNullExpressionValue(llFingerprint, "llFingerprint");
        ViewExtensions.setVisible(llFingerprint, true);
    }

    @Override
    public void setFingerprintState(boolean success) {
        // With success=true the icon becomes the green round OK selector and the text the success
        // hint. With false the icon becomes the error selector and the text the biometry error
        // message.
        getBinding().ivFingerprint.setImageResource(success ? R.drawable.selector_ok_green_round : R.drawable.selector_error_round);
        getBinding().tvFingerprint.setText(getString(success ? R.string.qm_sign_key_fingerprint_success_hint : R.string.qm_sign_key_fingerprint_error_biometry));
    }

    @Override
    public void showPasswordError(int messageId) {
        // messageId is a string resource id. Its text is shown as the error on the password field.
        EditFieldView editFieldView = getBinding().efPassword;
        String string = getString(messageId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        editFieldView.setError(string);
    }

    @Override
    public void showConfirmDialog(String text, Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Builds a single-button dialog from the common_confirm string and the given text. The
        // listener becomes its confirm action and runs only when the user confirms.
        SingleButtonDialog.Companion companion = SingleButtonDialog.Companion;
        String string = getString(R.string.common_confirm);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SingleButtonDialog newInstance = companion.newInstance(string, text);
        newInstance.setOnConfirm(listener);
        newInstance.show(getSupportFragmentManager(), ActivityResultHelper.createCallback(newInstance));
    }
}
