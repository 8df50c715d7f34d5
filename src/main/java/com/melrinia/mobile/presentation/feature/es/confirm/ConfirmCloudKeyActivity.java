/*
 * Screen with name, password and confirmation fields that hands each user action to
 * ConfirmCloudKeyPresenter, which drives the screen back through the ConfirmCloudKeyView methods.
 * The key arrives as the EXTRA_KEY parcelable. injectComponent reads it and injects this activity,
 * which provides the presenter, so injection must happen before onPostCreate binds the view and
 * wires the password watcher and button handlers. onDestroy detaches the view. finishWithKey
 * returns the key under EXTRA_KEY, with a result code chosen from its two flags.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;
import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;
import app.cloudkey.ConfirmCloudKeyConfigModel;
import app.cloudkey.ConfirmCloudKeyInput;
import app.cloudkey.PasswordValidateModel;
import app.dialog.SimpleDialogFragment;
import app.payment.util.ViewExtensions;
import app.payment.util.ViewObservableExtensions;
import app.resources.ResourceIds2;
import app.ui.binding.ActivityConfirmCloudKeyBinding;
import app.ui.inputaction.PasswordToggleAction;
import view.ConfirmCloudKeyView;

import com.melrinia.mobile.presentation.feature.es.confirm.mvp.ConfirmCloudKeyPresenter;

import di.AppComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCloudKeyActivity extends BaseActivity<ActivityConfirmCloudKeyBinding> implements ConfirmCloudKeyView {

    public static final ConfirmCloudKeyActivity.Companion companion;
    public static final int $stable;
    /**
     * Filled in by the injection in injectComponent. Reads in this class go through getPresenter,
     * which throws while the field is still null.
     */
    public ConfirmCloudKeyPresenter presenter;

    @Override
    public ConfirmCloudKeyInput getInput() {
        // Reads the current text of all three fields on every call, so the presenter sees the
        // values as they are at that moment.
        return new ConfirmCloudKeyInput(this.getBinding().inputName.getText(), this.getBinding().inputPassword.getText(), this.getBinding().inputPasswordConfirm.getText());
    }

    @Override
    public void setConfirmEnabled(boolean enable) {
        this.getBinding().btnCreate.setEnabled(enable);
    }

    @Override
    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.getBinding().inputName.setText(name);
    }

    @Override
    public void showConfirmDialog() {
        SimpleDialogFragment.Factory factory = SimpleDialogFragment.FACTORY;
        String title = this.getString(ResourceIds2.keyDeleteTitle);
        String message = this.getString(ResourceIds2.keyDeleteMessage);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create$default(factory, title, message, this.getString(ResourceIds2.dialogOk), this.getString(ResourceIds2.dialogCancel), false, false, false, 112, null);
        // Only the OK button is wired, to the presenter's onConfirmKeyDelete. The dialog gets no
        // separate cancel action.
        dialog.setOkAction(new ConfirmKeyDeleteHandler(this.getPresenter()));
        dialog.show(this.getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void showConfig(ConfirmCloudKeyConfigModel configModel) {
        Intrinsics.checkNotNullParameter(configModel, "configModel");
        this.getBinding().setConfigModel(configModel);
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Parcelable parcelable;
                // The typed getParcelable overload is only available from API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = extras.getParcelable("EXTRA_KEY", CloudKey.class);
                } else {
                    Parcelable legacyParcelable = extras.getParcelable("EXTRA_KEY");
                    // An extra of some other type counts as absent, so it ends in the exception
                    // below rather than a ClassCastException.
                    parcelable = (CloudKey) (!(legacyParcelable instanceof CloudKey) ? null : legacyParcelable);
                }
                CloudKey key = (CloudKey) parcelable;
                if (key != null) {
                    // Builds the feature component around the key and injects this activity, the
                    // step that makes presenter usable.
                    component.confirmCloudKeyComponentBuilder().key(key).build().inject(this);
                    return;
                }
            }
        }

        // Reached when the intent, its extras or a CloudKey under EXTRA_KEY is missing. The screen
        // cannot work without a key.
        throw new IllegalStateException(("Не передан обязательный параметр EXTRA_KEY").toString());
    }

    @Override
    public void finishWithKey(boolean isDelete, boolean isUpdated, CloudKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY", key);
        // isDelete takes priority and gives 14317 whatever isUpdated is. Otherwise isUpdated true
        // gives RESULT_OK (-1) and false gives RESULT_CANCELED (0). For example, (false, true)
        // yields -1. The key is attached in every case and reaches the caller once the activity
        // finishes.
        this.setResult(isDelete ? 14317 : (isUpdated ? -1 : 0), intent);
    }

    public final ConfirmCloudKeyPresenter getPresenter() {
        ConfirmCloudKeyPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // This call always throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showPasswordValidation(PasswordValidateModel passwordValidateModel) {
        Intrinsics.checkNotNullParameter(passwordValidateModel, "passwordValidateModel");
        this.getBinding().setPasswordValidateModel(passwordValidateModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar becomes the action bar, so the up arrow enabled below appears on it.
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Back presses go to the presenter's onBackPressed through this lambda, which is
        // registered with the base class below.
        final class BackPressedAction extends Lambda implements Function0 {
            BackPressedAction() {
                super(0);
            }

            public final void handle() {
                ConfirmCloudKeyActivity.this.getPresenter().onBackPressed();
            }

            @Override
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        this.setBackPressedCondition(new BackPressedAction());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's link to this view. It is the counterpart of bindView in
        // onPostCreate.
        this.getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is bound here, after onCreate has set up the toolbar. getPresenter throws if
        // injection has not yet run.
        this.getPresenter().bindView(this);
        ActivityConfirmCloudKeyBinding binding = this.getBinding();
        // Each of the two password fields receives its own PasswordToggleAction instance.
        binding.inputPassword.addAction(new PasswordToggleAction(0, 1, (DefaultConstructorMarker)null));
        binding.inputPasswordConfirm.addAction(new PasswordToggleAction(0, 1, (DefaultConstructorMarker)null));
        // Hands the presenter an observable of the first password field's text. The confirmation
        // field is not observed here.
        ViewObservableExtensions.observeText(binding.inputPassword.getEditText(), new PasswordWatcher(this.getPresenter()));
        Button button = binding.btnCreate;
        Intrinsics.checkNotNullExpressionValue(button, "btnCreate");
        // Both buttons get function references bound to the same presenter instance, created as
        // the screen is set up.
        ViewExtensions.setClickAction(button, new ConfirmClickHandler(this.getPresenter()));
        TextView view = binding.btnRefuse;
        Intrinsics.checkNotNullExpressionValue(view, "btnRefuse");
        ViewExtensions.setClickAction(view, new RefuseClickHandler(this.getPresenter()));
    }

    public ConfirmCloudKeyActivity() {
        super(BindingInflater.INSTANCE);
    }

    static {
        companion = new ConfirmCloudKeyActivity.Companion((DefaultConstructorMarker)null);
        $stable = 8;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Stores the key under the same EXTRA_KEY name that injectComponent reads back. Starting
         * this screen without it leads to the IllegalStateException there.
         */
        public final Intent createIntent(Context ctx, CloudKey key) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(key, "key");
            Intent intent = new Intent(ctx, ConfirmCloudKeyActivity.class);
            intent.putExtra("EXTRA_KEY", key);
            return intent;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
