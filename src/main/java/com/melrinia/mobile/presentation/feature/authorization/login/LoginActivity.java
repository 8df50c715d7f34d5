/*
 * Login screen that connects input fields and buttons to LoginPresenter and implements LoginView,
 * so the presenter can switch between phone and email input, show errors, and open client select,
 * OTP, the developer menu or a browser tab. Dependencies, including optional deep-link data taken
 * from the launching intent, come from injectComponent. The presenter is attached in onPostCreate
 * and detached in onDestroy. On entry, the logo plays a shared-element transition and the form
 * then fades in. A flag saved across recreation skips this after the user switches locale.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Process;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import app.base.BaseActivity;
import com.melrinia.mobile.databinding.ActivityLoginBinding;
import com.melrinia.mobile.R;
import app.payment.util.ViewExtensions;
import app.ui.inputaction.PasswordToggleAction;
import app.ui.inputaction.HelpPopupAction;
import app.account.types.ContactType;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.login.mvp.LoginPresenter;
import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;
import com.melrinia.mobile.presentation.feature.developer.DeveloperActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import di.AppComponent;
import app.login.LoginView;
import app.otp.OtpScreenParam;
import app.deeplink.DeepLinkData;
import com.tbruyelle.rxpermissions3.RxPermissions;
import dialog.ErrorDialog;
import mask.PhoneMaskWatcher;
import app.util.ActivityResultHelper;

import kotlin.Unit;

/**
 * @see com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity -- экран поиска клиента при авторизации
 * @see com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity -- экран авторизации (ввод кода из смс)
 */
public final class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginView {

    public static final Companion Companion = new Companion();

    /**
     * Bundle key under which animationDisabled survives recreation, so a restored screen does not
     * replay the entry animation.
     */
    private static final String DISABLE_ANIMATION_KEY = "DISABLE_ANIMATION_KEY";

    /**
     * Intent extra key written by Companion.createIntent and read back in injectComponent.
     */
    private static final String EXTRA_DEEPLINK_PARAMS = "EXTRA_DEEPLINK_PARAMS";

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. Results from the developer screen go to
     * onActivityResultRestart.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onActivityResultRestart(this, result)
    );

    /**
     * Set by injectComponent; getPresenter returns null before injection.
     */
    @Inject
    public LoginPresenter presenter;

    /**
     * Becomes true when the locale button is pressed or is restored from state; while true,
     * onCreate skips the shared-element transition.
     */
    private boolean animationDisabled;

    public LoginActivity() {
        // Gives BaseActivity the inflater for this screen's binding.
        super(InflateBindingRef.INSTANCE);
    }

    @Override
    public void injectComponent(@NonNull AppComponent component) {
        Intent intent = getIntent();
        DeepLinkData deepLinkData;
        // On API 33 and above, the typed overload is used. Older versions fetch an untyped
        // Parcelable and check it with instanceof, so a missing or wrong-typed extra becomes null
        // instead of throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            deepLinkData = intent.getParcelableExtra(EXTRA_DEEPLINK_PARAMS, DeepLinkData.class);
        } else {
            Parcelable extra = intent.getParcelableExtra(EXTRA_DEEPLINK_PARAMS);
            deepLinkData = extra instanceof DeepLinkData ? (DeepLinkData) extra : null;
        }
        // deepLinkData may be null here; RxPermissions is bound to this activity.
        component.loginComponent()
                .withRxPermissions(new RxPermissions(this))
                .withDeepLinkData(deepLinkData)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = getBinding();
        binding.efUserPhone.addActions(new HelpPopupAction(getString(R.string.help_popup_phone_auth), false));
        // The phone field is seeded with "+7" before the mask watcher is attached to it.
        binding.efUserPhone.setText("+7");
        new PhoneMaskWatcher().attachTo(binding.efUserPhone);
        binding.efUserName.addActions(new HelpPopupAction(getString(R.string.help_popup_login_auth), false));
        binding.efUserPassword.addActions(new PasswordToggleAction());
        ViewExtensions.setClickListener(binding.buttonRegistration, new RegistrationClickRef(getPresenter()));
        ViewExtensions.setClickListener(binding.btnDeveloperMenu, new DeveloperClickRef(getPresenter()));
        ViewExtensions.setClickListener(binding.buttonDemo, new DemoClickRef(getPresenter()));
        ViewExtensions.setClickListener(binding.toolbar.localeChange, () -> {
            // The flag is set before the presenter is called, so if the locale change recreates
            // the screen, the saved state prevents the logo animation from replaying.
            animationDisabled = true;
            getPresenter().observeLocale();
            return Unit.INSTANCE;
        });
        // The header's back closes the app from here, as the presenter's onBack does (the system back too).
        ViewExtensions.setClickListener(binding.toolbar.generalHeaderBack, () -> { getPresenter().onBack(); return Unit.INSTANCE; });

        if (savedInstanceState != null) {
            // On first launch, savedInstanceState is null and the flag stays at its default of
            // false.
            animationDisabled = savedInstanceState.getBoolean(DISABLE_ANIMATION_KEY);
        }

        if (!animationDisabled) {
            startSharedElementTransition();
        }

        // The back-press handler passed to BaseActivity calls finishAffinity, which finishes this
        // activity and every activity below it in the same task.
        setBackPressedCondition(() -> {
            finishAffinity();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here ends presenter calls into this view once the activity is destroyed.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached after onCreate has wired the binding and listeners, so view calls such as
        // setupAuthType find the fields ready.
        getPresenter().attachView(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(DISABLE_ANIMATION_KEY, animationDisabled);
    }

    private void startSharedElementTransition() {
        // Names the logo view so the window's shared-element enter transition can animate it.
        ViewCompat.setTransitionName(getBinding().toolbar.loginImage, "login:logo:image");
        final Window window = getWindow();

        var sharedElementTransition = createSharedElementTransition();
        sharedElementTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull final Transition transition) {
                // The form is hidden while the logo moves and revealed by animateLoginElements
                // when the transition ends.
                ViewExtensions.setVisible(getBinding().loginUserElementsContainer, false);
            }

            @Override
            public void onTransitionEnd(@NonNull final Transition transition) {
                animateLoginElements();
            }

            @Override public void onTransitionCancel(@NonNull final Transition transition) {
            }

            @Override public void onTransitionPause(@NonNull final Transition transition) {
            }

            @Override public void onTransitionResume(@NonNull final Transition transition) {
            }
        });

        window.setSharedElementEnterTransition(sharedElementTransition);
    }

    @SuppressLint("NewApi")
    private Transition createSharedElementTransition() {
        // A ChangeBounds transition over 650 ms with a decelerating interpolator.
        var sharedElementTransition = new ChangeBounds();
        sharedElementTransition.setDuration(650);
        sharedElementTransition.setInterpolator(new DecelerateInterpolator());

        return sharedElementTransition;
    }

    public LoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void openClientSelect(
            @NonNull final String accountToken,
            @NonNull final String internalId,
            @NonNull final String password
    ) {
        // The account token, internal id and password are forwarded unchanged in the client-select
        // intent.
        startActivity(ClientSelectActivity.Companion.createIntent(this, accountToken, internalId, password));
    }

    @Override
    public void showError3(@NonNull final String errorDescription) {
        DialogFragment dialog = ErrorDialog.Companion.newInstance(getString(R.string.dialog_error3), errorDescription, getString(R.string.dialog_btn_yes));
        // The fragment tag comes from ActivityResultHelper.tag for this dialog.
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.tag(dialog));
    }

    @Override
    public void showAuthError(@NonNull String error, @NonNull ContactType authType) {
        ActivityLoginBinding binding = getBinding();

        switch (authType) {
            case PHONE:
                // An empty error falls back to a default; for example, "" shows the
                // login_phone_error string, while "Bad number" is shown as given.
                binding.efUserPhone.setError(error.length() > 0 ? error : getResources().getString(R.string.login_phone_error));
                break;

            case EMAIL:
                binding.efUserName.setError(error.length() > 0 ? error : getResources().getString(R.string.login_username_error));
                // A one-space error puts the password field into an error state alongside the user
                // name without repeating the message.
                binding.efUserPassword.setError(" ");
                break;

            default:
                break;
        }
    }

    @Override
    public void setRegistrationEnabled(boolean enabled) {
        ViewExtensions.setEnabled(getBinding().buttonRegistration, enabled);
    }

    @Override
    public void setDemoButtonEnabled(final boolean enabled) {
        ViewExtensions.setEnabled(getBinding().buttonDemo, enabled);
    }

    @Override
    public void openDeveloperMenu() {
        // Started through the launcher so the developer screen's result reaches
        // onActivityResultRestart.
        activityResultLauncher.launch(new Intent(this, DeveloperActivity.class));
    }

    private void animateLoginElements() {
        // Fades the form from fully transparent to opaque over 700 ms, slowing toward the end.
        var unlockAnimation = new AlphaAnimation(0f, 1f);
        unlockAnimation.setInterpolator(new DecelerateInterpolator());
        unlockAnimation.setDuration(700);
        startViewAnimation(getBinding().loginUserElementsContainer, unlockAnimation);
    }

    private void startViewAnimation(@NonNull View view, Animation animation) {
        // The view is made visible before animating, because the transition listener hid it when
        // the transition started.
        ViewExtensions.setVisible(view, true);
        view.startAnimation(animation);
    }

    @Override
    public void setupAuthType(@NonNull ContactType authType) {
        ActivityLoginBinding binding = getBinding();

        // Each call replaces the enter listener with one fixed to authType. Only the matching
        // inputs are enabled: PHONE enables the phone field, while EMAIL enables the name and
        // password fields.
        ViewExtensions.setClickListener(binding.buttonEnter, new EnterClickAction(authType, this, binding));

        ViewExtensions.setEnabled(binding.efUserPhone, authType == ContactType.PHONE);
        ViewExtensions.setEnabled(binding.efUserName, authType == ContactType.EMAIL);
        ViewExtensions.setEnabled(binding.efUserPassword, authType == ContactType.EMAIL);
    }

    @Override
    public void openUrl(@NonNull final Uri url) {
        // Opens the URL in a Custom Tab built with default settings.
        new CustomTabsIntent.Builder().build().launchUrl(this, url);
    }

    @Override
    public void openOtpScreen(
            @NonNull final String maskedPhone,
            @NonNull final OtpScreenParam otpParam,
            @Nullable final DeepLinkData deepLinkData
    ) {
        // deepLinkData may be null and is passed to the OTP screen as is.
        startActivity(OtpActivity.companion.newIntent(this, maskedPhone, otpParam, deepLinkData));
    }

    private static void onActivityResultRestart(
            @NonNull final LoginActivity activity,
            @NonNull final ActivityResult activityResult
    ) {
        // Only RESULT_OK triggers the restart; other results leave the screen as it is.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            final Intent intent = new Intent(activity, SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK starts the splash screen in a task cleared of
            // existing activities. The current process is then killed, so the app comes back up
            // from a fresh process.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            Process.killProcess(Process.myPid());
        }
    }

    public static final class Companion {
        /**
         * A private constructor leaves the static LoginActivity.Companion field as the only
         * instance.
         */
        private Companion() {
        }

        public final Intent createIntent(
                @NonNull final Context ctx,
                @Nullable final DeepLinkData deepLinkData
        ) {
            var intent = new Intent(ctx, LoginActivity.class);
            // A null deepLinkData is stored as well, and injectComponent then reads null.
            intent.putExtra(EXTRA_DEEPLINK_PARAMS, deepLinkData);
            return intent;
        }
    }

}
