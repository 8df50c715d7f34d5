/*
 * Entry screen that runs app startup behind the AndroidX splash screen and routes the user onward.
 * onCreate installs the splash screen and its exit animation, and onPostCreate attaches the view
 * to the injected SplashPresenter. From then on the presenter calls the SplashView methods here to
 * show progress, errors, the terms dialog and update prompts, and finally opens login or PIN
 * entry. Update results return through onActivityResult or the store-page launcher and end in
 * onUpdateSuccess or cancelUpdate. The static flags deepLinkHandled and active are shared by every
 * instance.
 */
package com.melrinia.mobile.presentation.feature.splash;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;
import com.melrinia.mobile.presentation.feature.splash.mvp.SplashPresenter;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.api.ApiError;
import app.base.BaseActivity;
import app.deeplink.DeepLinkData;
import app.dialog.SimpleDialogFragment;
import app.payment.util.ActivityArgs;
import app.payment.util.ViewExtensions;
import app.resources.ResourceAnimators;
import app.resources.ResourceIds2;
import app.splash.SplashInjector;
import app.splash.SplashView;
import app.ui.binding.ActivitySplashBinding;
import ui.dialogs.DialogFactory;
import app.ui.format.IntentHelper;
import app.util.ActivityResultHelper;
import app.util.StringUtils;
import di.AppComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * The constructor hands SplashActivityInflater to BaseActivity to build the binding, and
 * SplashView lets the presenter drive this screen.
 */
public final class SplashActivity extends BaseActivity<ActivitySplashBinding> implements SplashView {
    /**
     * Helpers for building the launch intent and for reading or writing the shared deep-link flag.
     */
    public static final Companion Companion = new Companion();
    public static final int STABILITY_FLAGS = 8;
    /**
     * Static, so one value for the whole process: onPostCreate sets it to true for each launch
     * that is not a duplicate self link, and only the Companion setter can set it back.
     */
    private static boolean deepLinkHandled;
    /**
     * Filled by the inject call in injectComponent; getPresenter throws while it is still null.
     */
    public SplashPresenter presenter;
    /**
     * Built on first use, because creating the dialog needs the activity as context and its string
     * resources.
     */
    private final Lazy<ProgressDialog> progressDialog;
    /**
     * Both launchers are registered in the constructor, which meets the AndroidX rule that
     * registerForActivityResult runs before the activity is started.
     */
    private final ActivityResultLauncher<Intent> unknownSourcesLauncher;
    private final ActivityResultLauncher<Intent> storePageLauncher;
    /** The deep link that openMain hands on to PIN entry. */
    private DeepLinkData pendingDeepLink;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The extra key must stay equal to the one injectComponent reads, or the deep link is lost
         * and null is injected.
         */
        public final Intent createIntent(Context ctx, DeepLinkData data) {
            Intent intent = new Intent(ctx, SplashActivity.class);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", (Parcelable) data);
            return intent;
        }

        public final boolean isDeepLinkHandled() {
            return SplashActivity.readDeepLinkHandled();
        }

        public final void setDeepLinkHandled(boolean handled) {
            SplashActivity.writeDeepLinkHandled(handled);
        }
    }

    public SplashActivity() {
        super(SplashActivityInflater.INSTANCE);
        this.progressDialog = LazyKt.lazy(new Function0<ProgressDialog>() {
            @Override
            public ProgressDialog invoke() {
                DialogFactory dialogFactory = DialogFactory.INSTANCE;
                Context context = SplashActivity.this;
                return dialogFactory.createProgressDialog(context, context.getString(ResourceIds2.progressMessage));
            }
        });
        SplashActivity activity = this;
        // The result code is ignored: returning from the unknown-sources settings always retries,
        // whether or not the permission was granted.
        ActivityResultLauncher<Intent> unknownSourcesResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onUnknownSourcesResult(activity, result));
        this.unknownSourcesLauncher = unknownSourcesResultLauncher;
        ActivityResultLauncher<Intent> storePageResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onStorePageResult(activity, result));
        this.storePageLauncher = storePageResultLauncher;
    }

    /**
     * Static accessor for the private launcher; the OK action in showPermissionDialog launches
     * through it.
     */
    public static final ActivityResultLauncher<Intent> getUnknownSourcesLauncher(SplashActivity activity) {
        return activity.unknownSourcesLauncher;
    }

    /** Whether a splash is in front now (between its onResume and onPause); the push handling asks. */
    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
    }

    public static final boolean readDeepLinkHandled() {
        return deepLinkHandled;
    }

    public static final void writeDeepLinkHandled(boolean handled) {
        SplashActivity.deepLinkHandled = handled;
    }

    /**
     * The first call, even one from showProgress(false), builds the dialog.
     */
    private final ProgressDialog getProgressDialog() {
        return this.progressDialog.getValue();
    }

    private static final void onUnknownSourcesResult(SplashActivity activity, ActivityResult result) {
        activity.getPresenter().retryAnimationLoad();
    }

    /**
     * Runs when the system splash is ready to leave. The exit animator plays on the splash view,
     * and only when it ends is the view removed and the presenter told, so anything the presenter
     * does after onSplashExitAnimationEnd happens with the splash gone.
     */
    private static final void onSplashScreenExit(SplashActivity activity, SplashScreenViewProvider viewProvider) {
        Animator animator = AnimatorInflater.loadAnimator(ActivityArgs.contextOf(activity), ResourceAnimators.splashExitAnimator);
        animator.setTarget(viewProvider.getView());
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewProvider.remove();
                activity.getPresenter().onSplashExitAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
    }

    // True when the app was opened through its own scheme link while another task is already running
    private final boolean isSelfDeepLink() {
        return Intrinsics.areEqual(getString(ResourceIds2.deeplinkScheme) + "://" + getString(ResourceIds2.deeplinkHost), getIntent().getDataString()) && !isTaskRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installSplashScreen has to run before super.onCreate for the AndroidX splash screen to
        // take effect.
        SplashScreen splashScreen = SplashScreen.Companion.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        SplashActivity activity = this;
        // Setting an exit listener keeps the system splash on screen until onSplashScreenExit
        // removes it.
        splashScreen.setOnExitAnimationListener(viewProvider -> onSplashScreenExit(activity, viewProvider));
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not run; the return null is
     * never reached.
     */
    public final SplashPresenter getPresenter() {
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            return splashPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached here and detached in onDestroy, so the presenter keeps this view even after
        // finish, until the activity is destroyed.
        getPresenter().attachView(this);
        // A duplicate self-link launch closes at once and leaves deepLinkHandled unchanged.
        if (isSelfDeepLink()) {
            finish();
        } else {
            deepLinkHandled = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    private static final void onErrorDialogOk(SplashActivity activity, DialogInterface dialog, int which) {
        activity.closeScreen();
    }

    private static final void onStorePageResult(SplashActivity activity, ActivityResult activityResult) {
        int resultCode = activityResult.getResultCode();
        SplashPresenter splashPresenter = activity.getPresenter();
        // -1 is Activity.RESULT_OK; any other code, including RESULT_CANCELED (0) when the user
        // backs out, cancels the update.
        if (resultCode == -1) {
            splashPresenter.onUpdateSuccess();
        } else {
            splashPresenter.cancelUpdate();
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Dismissing first means repeated show(true) calls leave one visible dialog, and
        // show(false) only hides it.
        getProgressDialog().dismiss();
        if (show) {
            getProgressDialog().show();
        }
    }

    @Override
    public void showErrorDialog() {
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String string = getString(ResourceIds2.errorDialogTitle);
        String string2 = getString(ResourceIds2.errorDialogMessage);
        // The dialog's action finishes the activity, so this error ends the splash screen.
        dialogFactory.createMessageDialog(string, string2, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SplashActivity.this.closeScreen();
                return Unit.INSTANCE;
            }
        }).show(getSupportFragmentManager(), ActivityResultHelper.dialogTag(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1331 is the request code of the in-app update flow
        if (requestCode != 1331) {
            return;
        }
        // Same mapping as onStorePageResult: RESULT_OK (-1) succeeds and every other code cancels.
        if (resultCode == -1) {
            getPresenter().onUpdateSuccess();
        } else {
            getPresenter().cancelUpdate();
        }
    }

    @Override
    public void openPinEnter(DeepLinkData params) {
        // Starts PIN entry without finishing this activity, unlike openLogin.
        startActivity(PinEnterActivity.Companion.newIntent$default(PinEnterActivity.Companion, this, null, params, 2, null));
    }

    @Override
    public void openDeepLink(DeepLinkData deepLink) {
        // Only stores the link. openMain later passes it to PIN entry, and if openDeepLink was
        // never called openMain passes null.
        this.pendingDeepLink = deepLink;
    }

    @Override
    public void openMain() {
        openPinEnter(this.pendingDeepLink);
    }

    @Override
    public void openLogin(DeepLinkData params) {
        startActivity(LoginActivity.Companion.createIntent(this, params));
        // Finishing removes the splash from the back stack once the login screen starts.
        finish();
    }

    @Override
    public void installApk(File file) {
        // The authority is the package name plus ".file_provider" and must match the app's
        // FileProvider declaration; getUriForFile throws IllegalArgumentException if it doesn't or
        // if the file lies outside that provider's configured paths.
        Uri apkUri = FileProvider.getUriForFile(ActivityArgs.contextOf(this), ActivityArgs.contextOf(this).getApplicationContext().getApplicationInfo().packageName + ".file_provider", file);
        Intent installIntent = new Intent("android.intent.action.VIEW");
        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
        installIntent.addFlags(268435457);
        startActivity(installIntent);
        // The installer opens in its own task and the splash closes right after starting it.
        closeScreen();
    }

    @Override
    public AppUpdateManager getAppUpdateManager() {
        // Each call returns a new manager from the factory.
        AppUpdateManager create = AppUpdateManagerFactory.create(this);
        return create;
    }

    @Override
    public void showUpdateDialog(String whatsNewVersion, Function0<Unit> updateAction, Function0<Unit> cancelAction) {
        String string = getString(ResourceIds2.updateDialogMessage);
        // The message is whatsNewVersion followed by the fixed update text; there is no title, and
        // the two buttons run updateAction and cancelAction.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.createWithDefaults(SimpleDialogFragment.FACTORY, StringUtils.concatenate(whatsNewVersion, string), null, getString(ResourceIds2.updateButton), getString(ResourceIds2.cancelButton), false, false, false, 18, null);
        dialog.setOkAction(updateAction);
        dialog.setCancelAction(cancelAction);
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.dialogTag(this));
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void injectComponent(AppComponent component) {
        SplashInjector.Builder splashInjectorBuilder = component.splashInjectorBuilder();
        Intent intent = getIntent();
        DeepLinkData params;
        if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and up use the typed lookup; below it, the untyped lookup plus instanceof
            // gives null for a missing or differently typed extra.
            params = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkData.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
            params = extra instanceof DeepLinkData ? (DeepLinkData) extra : null;
        }
        // The deep link from the launch intent goes into the injector builder, and inject fills
        // the presenter field that getPresenter reads.
        splashInjectorBuilder.setParentComponent(params).build().inject(this);
    }

    @Override
    public void showPermissionDialog(Function0<Unit> cancelAction) {
        // OK opens the system unknown-sources page, whose result goes to onUnknownSourcesResult;
        // cancel runs the presenter's cancelAction.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.createWithDefaults(SimpleDialogFragment.FACTORY, getString(ResourceIds2.installPermissionMessage), null, getString(ResourceIds2.permissionSettingsButton), getString(ResourceIds2.cancelButton), false, false, false, 18, null);
        dialog.setOkAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // "package:" plus the package name points the settings screen at this app's own
                // entry.
                Uri unknownSourcesUri = Uri.parse("package:" + SplashActivity.this.getPackageName());
                SplashActivity.getUnknownSourcesLauncher(SplashActivity.this).launch(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", unknownSourcesUri));
                return Unit.INSTANCE;
            }
        });
        dialog.setCancelAction(cancelAction);
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.dialogTag(this));
    }

    @Override
    public void playSplashAnimation(Animator.AnimatorListener listener) {
        // Makes the Lottie view visible, loads the splash animation from its assets path and adds
        // the caller's listener to that view's animation events.
        LottieAnimationView lottieAnimationView = getBinding().lavSplashAnimation;
        ViewExtensions.setVisible(lottieAnimationView, true);
        getBinding().lavSplashAnimation.setAnimation("anim/custom_animation_splash.json");
        getBinding().lavSplashAnimation.addAnimatorListener(listener);
    }

    @Override
    public void openStorePage(String storePageUrl) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(storePageUrl));
        this.storePageLauncher.launch(intent);
    }

    @Override
    public void startUpdateFlow(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo, int updateType) throws IntentSender.SendIntentException {
        // The result comes back through onActivityResult with request code 1331.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, this, 1331);
    }

    @Override
    public void showCustomLogo() {
        // Looks up the drawable by name at runtime; getIdentifier returns 0 when no such drawable
        // exists in this build, and the logo then stays hidden.
        int drawableId = getResources().getIdentifier("custom_logo_splash", "drawable", getPackageName());
        if (drawableId != 0) {
            ImageView imageView = getBinding().ivSplashLogo;
            ViewExtensions.setVisible(imageView, true);
            getBinding().ivSplashLogo.setImageDrawable(ContextCompat.getDrawable(ActivityArgs.contextOf(this), drawableId));
            Animator animator = AnimatorInflater.loadAnimator(ActivityArgs.contextOf(this), ResourceAnimators.logoAnimator);
            animator.setTarget(getBinding().ivSplashLogo);
            animator.start();
        }
    }

    @Override
    public void showError(ApiError e) {
        SplashActivity splashActivity = this;
        // The dialog can't be cancelled, so the only way out is OK, which finishes the activity.
        new AlertDialog.Builder(this).setTitle(getString(ResourceIds2.errorAlertTitle)).setMessage(e.getMessage(this)).setCancelable(false).setPositiveButton(getString(ResourceIds2.okButton), (dialog, which) -> onErrorDialogOk(splashActivity, dialog, which)).show();
    }

    @Override
    public boolean canInstallUnknownApps() {
        boolean canInstall = false;
        try {
            // Any exception from the package manager call is treated as not allowed, so the method
            // returns false.
            canInstall = ActivityArgs.contextOf(this).getPackageManager().canRequestPackageInstalls();
        } catch (Exception exception) {
            // treated as not allowed
        }
        return canInstall;
    }

    @Override
    public void showTermsDialog(String message) {
        // OK accepts; both cancel and close decline, so closing the dialog counts as refusing the
        // terms.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.createWithDefaults(SimpleDialogFragment.FACTORY, getString(ResourceIds2.termsDialogTitle), message, getString(ResourceIds2.acceptButton), getString(ResourceIds2.declineButton), false, false, false, 112, null);
        SplashPresenter splashPresenter = getPresenter();
        dialog.setOkAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                splashPresenter.onAcceptDialogTerms();
                return Unit.INSTANCE;
            }
        });
        dialog.setCancelAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                splashPresenter.onDeclineDialogTerms();
                return Unit.INSTANCE;
            }
        });
        dialog.setCloseAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                splashPresenter.onDeclineDialogTerms();
                return Unit.INSTANCE;
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void applyStartupSettings() {
        // Delegates to IntentHelper.openStore with this activity as context.
        IntentHelper.instance.openStore(ActivityArgs.contextOf(this));
    }
}
