/*
 * Base activity that inflates a view binding through a supplied function, injects the
 * application's presentation component, and implements the shared view calls with message dialogs,
 * toasts and one reusable progress dialog. onCreate fixes the order of setup: inject,
 * super.onCreate, bind, set the content view, build the progress dialog, then register a
 * back-press callback that consults a replaceable condition. Between onStart and onStop it listens
 * for in-app update state and offers a snackbar once an update has downloaded. An optional
 * inactivity timer, assigned from outside, is paused on each user interaction and started again on
 * resume when it reports playing.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;

import di.AppComponent;
import di.PresentationComponentHolder;

import ui.dialogs.DialogFactory;

import app.api.ApiError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util.ActivityResultHelper;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

import message.MessageDialogFragment;

import app.resources.Defaults;
import app.resources.ResourceIds2;

import app.player.MediaPlayerControl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.payment.util.ActivityArgs;
import app.payment.util.IconResolver;

import app.bank.view.BankView;

@SuppressLint("Registered")
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity
        implements BankView {

    /**
     * Turns the activity's LayoutInflater into the binding; onCreate calls it once.
     */
    private final Function1<LayoutInflater, B> binder;
    /**
     * Creation is deferred until the first use in onStart, when the activity already has its
     * context, and the same manager is reused afterwards.
     */
    private final Lazy<AppUpdateManager> appUpdateManagerLazy = LazyKt.lazy(
            () -> {
                final AppUpdateManager manager = AppUpdateManagerFactory.create(this);
                Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
                return manager;
            }
    );

    /**
     * Kept in a field so onStop unregisters the same listener object that onStart registered; a
     * new lambda there would not match it.
     */
    private final InstallStateUpdatedListener installStateListener =
            state -> onInstallStateUpdated(this, state);

    /**
     * Null until onCreate assigns it; read through getBinding.
     */
    private B binding;
    /**
     * A single dialog built in onCreate and reused by every setLoading call.
     */
    private Dialog progressDialog;
    /**
     * @property sessionInactivityTimer - таймер неактивности сессии.
     */
    public MediaPlayerControl sessionInactivityTimer;
    /**
     * Evaluated on each back press; only a Boolean true result lets the press pop the back stack
     * or finish.
     */
    private Function0<? extends Object> backPressedCondition;

    public BaseActivity(final Function1<? super LayoutInflater, ? extends B> binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        // TrueSupplier always returns true, so back behaves normally until a subclass sets another
        // condition.
        this.backPressedCondition = TrueSupplier.INSTANCE;
        this.binder = (Function1<LayoutInflater, B>) binder;
    }

    /**
     * Overridable hook; onCreate calls it once, after setContentView.
     */
    protected Dialog createProgressDialog() {
        return DialogFactory.createProgressDialog(DialogFactory.INSTANCE, this, null, 2, null);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has inflated the
     * binding.
     */
    protected final B getBinding() {
        final B binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
        return binding;
    }

    public final Function0<Object> getBackPressedCondition() {
        return (Function0<Object>) this.backPressedCondition;
    }

    /**
     * Throws when no timer has been assigned; the lifecycle hooks read the field directly to avoid
     * this.
     */
    public final MediaPlayerControl getSessionInactivityTimer() {
        final MediaPlayerControl plzInactivityTimer = this.sessionInactivityTimer;
        if (plzInactivityTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionInactivityTimer");
            return null;
        }
        return plzInactivityTimer;
    }

    /**
     * Empty hook for subclasses to take their dependencies; onCreate runs it before
     * super.onCreate.
     */
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
    }

    public final void setBackPressedCondition(final Function0<? extends Object> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.backPressedCondition = action;
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so subclass members are ready during creation; if
        // the application holds no component, getPresentationComponent throws and the activity
        // never starts.
        injectComponent(
                getPresentationComponent()
        );
        super.onCreate(savedInstanceState);
        Function1<LayoutInflater, B> binder = this.binder;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Assigned before getBinding is used on the next line, which would otherwise throw.
        this.binding = binder.invoke(layoutInflater);
        setContentView(getBinding().getRoot());
        // Built after setContentView; setLoading throws if it is called before this point.
        this.progressDialog = createProgressDialog();

        // Registered with this activity as lifecycle owner and enabled, so it handles system back
        // presses and the up button routed in onOptionsItemSelected.
        OnBackPressedDispatcherKt.addCallback(
                getOnBackPressedDispatcher(),
                this, true, callback -> {
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    ActivityArgs.hideKeyboard(this);
                    // Example: the default condition gives true, so the stack is popped if it has
                    // entries and the activity finishes otherwise; a condition returning false or
                    // a non-Boolean consumes the press and nothing else happens.
                    final Object invoke = backPressedCondition.invoke();
                    if (invoke instanceof Boolean) {
                        // popBackStackImmediate returns false when the fragment back stack is
                        // empty, which is the only case that finishes the activity.
                        if (((Boolean) invoke).booleanValue() && !getSupportFragmentManager().popBackStackImmediate()) {
                            finish();
                        }
                    }
                    return Unit.INSTANCE;
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar up button goes through the dispatcher, so it gets the same keyboard hiding
        // and back condition as a system back press.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onResume() {
        super.onResume();
        // The raw field is checked first because the getter throws when no timer was assigned;
        // start is then called only when isPlaying reports true.
        if (this.sessionInactivityTimer != null) {
            if (this.getSessionInactivityTimer().isPlaying()) {
                this.getSessionInactivityTimer().start();
            }
        }
    }

    protected void onStart() {
        super.onStart();
        // добавляем сторожа фоновых обновлений
        getAppUpdateManager().registerListener(installStateListener);

        // проверяем, не загружено ли уже обновление
        getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(
                info -> {
                    // Status 11 is the Play Core value for a downloaded update; checking on start
                    // catches a download that finished while the activity was stopped and the
                    // listener was unregistered.
                    if (info.installStatus() == 11) {
                        // обновление загружено — сообщаем пользователю
                        showUpdateSnackbar(getAppUpdateManager());
                    }
                }
        );
    }

    /**
     * Unregistering pairs with the registration in onStart, so no install state updates reach the
     * activity while it is stopped.
     */
    protected void onStop() {
        super.onStop();
        // не забываем "выгнать" сторожа
        getAppUpdateManager().unregisterListener(installStateListener);
    }

    public void onUserInteraction() {
        super.onUserInteraction();
        // Each touch or key event pauses the timer; activities without a timer skip this step.
        if (this.sessionInactivityTimer != null) {
            this.getSessionInactivityTimer().pause();
        }
    }

    /**
     * Shows the text in a message dialog, tagged through ActivityResultHelper.getTag; no cancel
     * listener is attached.
     */
    public void showError(String error) {
        Intrinsics.checkNotNullParameter(error, "message");
        final DialogFragment makeDialog = MessageDialogFragment.Companion.create(MessageDialogFragment.Companion, error,
                0, false, null, 14, null);
        makeDialog.show(this.getSupportFragmentManager(), ActivityResultHelper.getTag(makeDialog));
    }

    public void showDocument(ApiError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The dialog text is the error's message resolved with this activity as context.
        final DialogFragment create = MessageDialogFragment.Companion.create(MessageDialogFragment.Companion, exception.getMessage(this),
                0, false, null, 14, null);
        create.show(this.getSupportFragmentManager(), ActivityResultHelper.getTag(create));
    }

    public void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        IconResolver.showToast$default(this, message, 0, 2, null);
    }

    /**
     * Requires the Application object to implement PresentationComponentHolder and return a
     * non-null component; otherwise it throws IllegalStateException, which aborts onCreate.
     */
    private AppComponent getPresentationComponent() {
        final Context applicationContext = this.getApplicationContext();
        final PresentationComponentHolder presentationComponentHolder;

        if (applicationContext instanceof PresentationComponentHolder) {
            presentationComponentHolder = (PresentationComponentHolder) applicationContext;
        } else {
            presentationComponentHolder = null;
        }
        if (presentationComponentHolder != null) {
            final AppComponent component = presentationComponentHolder.getComponent();
            if (component != null) {
                return component;
            }
        }
        throw new IllegalStateException("\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u043a\u043e\u043c\u043f\u043e\u043d\u0435\u043d\u0442 \u043c\u043e\u0434\u0443\u043b\u044f presentation".toString());
    }

    public void showConfirmDialog(String message, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");

        final MessageDialogFragment messageDialog = MessageDialogFragment.Companion.create(MessageDialogFragment.Companion, message,
                0, false, null, 14, null);
        // Same message dialog as showError, with the given function set as its cancel action
        // listener before showing.
        messageDialog.setCancelActionListener(cancelActionListener);
        messageDialog.show(getSupportFragmentManager(), ActivityResultHelper.getTag(messageDialog));
    }

    public void showResourceConfirmDialog(int messageId, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");

        // getString throws Resources.NotFoundException for an unknown id, before any dialog is
        // built.
        final MessageDialogFragment messageDialog = MessageDialogFragment
                .Companion
                .create(
                        MessageDialogFragment.Companion,
                        getString(messageId),
                        0,
                        false,
                        null,
                        14,
                        null
                );
        messageDialog.setCancelActionListener(cancelActionListener);
        messageDialog.show(getSupportFragmentManager(), ActivityResultHelper.getTag(messageDialog));
    }

    public void setLoading(boolean isLoading) {
        Dialog progressDialog = this.progressDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            progressDialog = null;
        }
        // Dismissing first means false always hides the dialog and true never opens a second
        // window; for example true, true, false leaves the single dialog hidden. Throws if called
        // before onCreate has built it.
        progressDialog.dismiss();
        if (isLoading) {
            Dialog dialog = this.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                dialog = null;
            }
            dialog.show();
        }
    }

    public void showConfirmation(ApiError exception, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");

        // Resolves the error's text and reuses showConfirmDialog, so the cancel listener is wired
        // the same way.
        this.showConfirmDialog(exception.getMessage(this), cancelActionListener);
    }

    public void showErrorResource(int errorId) {
        final DialogFragment errorDialog = MessageDialogFragment.Companion.create(MessageDialogFragment.Companion,
                this.getString(errorId), 0, false, null, 14, null);
        errorDialog.show(this.getSupportFragmentManager(), ActivityResultHelper.getTag(errorDialog));
    }

    /**
     * Resource messages go to a toast here, unlike showErrorResource, which opens a dialog.
     */
    public void showMessageResource(int messageId) {
        IconResolver.showToastResource$default(this, messageId, 0, 2, (Object) null);
    }

    private AppUpdateManager getAppUpdateManager() {
        // The first call creates the manager through the lazy holder; later calls return the same
        // instance.
        return (AppUpdateManager) appUpdateManagerLazy.getValue();
    }

    private final void showUpdateSnackbar(final AppUpdateManager appUpdateManager) {
        // The value -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until the user acts on it
        // or it is replaced.
        final Snackbar container = Snackbar.make(
                getBinding().getRoot(),
                getString(ResourceIds2.UPDATE_MESSAGE),
                -2
        );

        // The action asks the update manager to complete the downloaded update.
        container.setAction(
                getString(ResourceIds2.UPDATE_ACTION),
                v -> appUpdateManager.completeUpdate()
        );
        container.setActionTextColor(
                getColor(Defaults.ACTION_COLOR)
        );

        container.show();
    }

    /**
     * Static, so the listener field captures the activity and passes it in explicitly; it reacts
     * only to the downloaded status, the same check onStart makes.
     */
    private static final void onInstallStateUpdated(final BaseActivity baseActivity, InstallState state) {
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        if (state.installStatus() == 11) {
            // обновление загружено — сообщаем пользователю
            baseActivity.showUpdateSnackbar(baseActivity.getAppUpdateManager());
        }
    }
}
