/*
 * Hosts the PIN setup screen: two PIN indicators fed by an on-screen keyboard, with a title that
 * switches between the enter and repeat prompts. Key presses go to whichever indicator has focus.
 * When the first indicator reaches four characters, the presenter is asked to check it, and it
 * answers through setFirstPinValid, which decides whether the second indicator slides in. A
 * four-character second entry is sent with the first value to onPinConfirmed. The presenter is
 * injected from intent extras, attached in onPostCreate and detached in onDestroy, and it calls
 * back through the PinSetView methods.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.set.mvp.PinSetPresenter;

import params.FingerprintParams;

import app.ui.binding.ActivityPinSetBinding;

import ui.dialogs.DialogFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import app.deeplink.DeepLinkData;

import pinset.PinSetComponent;

import pinset.PinSetParams;

import pinsetview.PinSetView;

import di.AppComponent;

import kotlin.text.StringsKt;

import app.util.ActivityResultHelper;

import app.base.BaseActivity;

import app.ui.format.ViewAnimations;

import kotlin.Unit;

import app.dialog.RetryDialogFragment;

/**
 * Экран установки PIN-кода пользователя.
 */
public final class PinSetActivity extends BaseActivity<ActivityPinSetBinding> implements PinSetView {
    /**
     * Holds createIntent, which callers use to build the launch Intent with screen params and an
     * optional deep link.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Set by injectComponent. Reading it through getPresenter before then throws an
     * uninitialized-property exception.
     */
    public PinSetPresenter presenter;

    // Сохранние координат Y поля для последующего восстановления анимации.
    private float pinIndicatorY;

    // Флаг, валидный ли PIN-код.
    private boolean pinValid;

    public PinSetActivity() {
        super(PinSetBindingInflater.INSTANCE);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Both extras are written under the keys that getScreenParam and getDeepLinkParams read
         * back. param must be non-null, while deepLinkData may be null.
         */
        public final Intent createIntent(Context ctx,
                PinSetParams param,
                DeepLinkData deepLinkData) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(param, "param");
            Intent intent = new Intent(ctx,
                    PinSetActivity.class);
            intent.putExtra("EXTRA_KEY_SCREEN_PARAM", param);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", deepLinkData);
            return intent;
        }
    }

    public final PinSetPresenter getPresenter() {
        PinSetPresenter pinSetPresenter = presenter;
        if (pinSetPresenter != null)
            return pinSetPresenter;
        // This call throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    // ---------- Реализация инъекции зависимосте для PinSetActivity --------
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        PinSetComponent.Builder builder = component.pinSetComponentBuilder();
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // Screen params are required: getScreenParam throws IllegalStateException when the extra
        // is missing, so a launch that skips createIntent fails here during injection.
        builder.screenParam(getScreenParam(intent))
                .deepLinkParams(getDeepLinkParams(intent))
                .build()
                .inject(this);
    }

    @Override
    protected Dialog createProgressDialog() {
        return DialogFactory.INSTANCE.createProgressDialog(this,
                getString(ResourceIds2.progressMessage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPinSetBinding viewBinding = (ActivityPinSetBinding) getBinding();
        // Reading Y is deferred with post so that getY runs once the view is laid out, not during
        // onCreate. The stored value is the target that animateSecondPinIn returns the second
        // indicator to.
        viewBinding.pinInputSecond.post(() ->
                PinSetActivity.rememberSecondPinY(PinSetActivity.this));

        viewBinding = (ActivityPinSetBinding) getBinding();
        // The first indicator takes focus at start, so key presses go to it until the second one
        // is shown.
        viewBinding.pinInputFirst.requestFocus();

        viewBinding = (ActivityPinSetBinding) getBinding();
        // The cancel key reaches the presenter's closeView through PinSetCancelClick.
        viewBinding.pinKeyboard.setCancelClickListener(new PinSetCancelClick(getPresenter()));

        setupPinListeners();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching happens after onCreate has set up the bindings and listeners, so presenter
        // callbacks find the views ready.
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    // ------------ Реализация действий PinSetView --------------

    //Открывает экран выбора клиента
    @Override
    public void openClientSelect(String accountToken, String internalId, String password,
            DeepLinkData pendingDeepLink) {
        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");

        // pendingDeepLink may be null and is passed on unchanged.
        Intent intent = ClientSelectActivity.Companion.createIntent(this, accountToken,
                internalId, password, pendingDeepLink);
        // NEW_TASK | CLEAR_TASK | CLEAR_TOP | SINGLE_TOP
        intent.setFlags(872448000);
        startActivity(intent);
    }

    // Открывает экран установки быстрого входа
    @Override
    public void openFingerprintSetup(String pin, String accountToken, String internalId, String password,
            DeepLinkData deepLinkData) {
        // The credentials and deep link are bundled into FingerprintParams, while the PIN is
        // passed separately.
        Intent intent = SetFingerprintActivity.Companion.createIntent(this, pin,
                new FingerprintParams(accountToken, internalId, password, deepLinkData));
        // NEW_TASK | CLEAR_TASK | CLEAR_TOP | SINGLE_TOP
        intent.setFlags(872448000);
        startActivity(intent);
    }

    // Сбрасывает вводимый PIN-код на экране.
    @Override
    public void resetPinInput() {
        // Puts the screen back in its starting state: both indicators cleared, focus and the enter
        // title on the first one, and the second one slid back over the first.
        PinInputIndicator indicator = ((ActivityPinSetBinding) getBinding()).pinInputFirst;
        indicator.setPinValue("");

        indicator = ((ActivityPinSetBinding) getBinding()).pinInputFirst;
        indicator.requestFocus();

        indicator = ((ActivityPinSetBinding) getBinding()).pinInputSecond;
        indicator.setPinValue("");

        ((ActivityPinSetBinding) getBinding()).pinTitle.setText(getString(ResourceIds2.enterPinTitle));
        this.animateSecondPinOut();
    }

    // Сбрасывает ввод, анимирует поля ввода и показывает ошибку PIN-кода.
    @Override
    public void showPinError(int message) {
        // The reset runs first, so both fields are empty before they bounce and the error resource
        // is shown.
        this.resetPinInput();
        ViewAnimations animations = ViewAnimations.INSTANCE;
        PinInputIndicator indicator = ((ActivityPinSetBinding) getBinding()).pinInputFirst;
        animations.animateBounce(indicator);
        indicator = ((ActivityPinSetBinding) getBinding()).pinInputSecond;
        animations.animateBounce(indicator);
        showErrorResource(message);
    }

    // Показывает диалог с возможностью повторить попытку.
    @Override
    public void showRetryDialog() {
        // The retry callback forwards to the presenter's onRetry. The fragment tag is derived from
        // the dialog itself.
        DialogFragment dialog = RetryDialogFragment.Companion.newInstance(new PinSetRetryClick(getPresenter()));
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    // ---------- Парсинг и проверка Intent для PinSetActivity ---------
    private PinSetParams getScreenParam(Intent intent) {
        // From API 33 the typed getParcelableExtra overload is used. Older versions use the
        // untyped call with an instanceof check, so an extra of the wrong type also counts as
        // missing.
        if (Build.VERSION.SDK_INT >= 33) {
            Parcelable screenParam = intent.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM", PinSetParams.class);
            if (screenParam != null)
                return (PinSetParams) screenParam;
            throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_SCREEN_PARAM".toString()));
        }
        Parcelable param = intent.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM");
        if (param instanceof PinSetParams)
            return (PinSetParams) param;
        throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_SCREEN_PARAM".toString());
    }

    private DeepLinkData getDeepLinkParams(Intent intent) {
        DeepLinkData result;
        // Unlike the screen param, a missing or wrong-type deep link is not an error and yields
        // null.
        if (Build.VERSION.SDK_INT >= 33)
            return (DeepLinkData) intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkData.class);
        Parcelable param = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
        if (param instanceof DeepLinkData) {
            result = (DeepLinkData) param;
        } else {
            result = null;
        }
        return result;
    }

    // ---------------- Обработчики взаимодействия с PinSetActivity ---------------
    private void setupPinListeners() {
        ((ActivityPinSetBinding) getBinding()).pinInputFirst.setOnPinChangeListener(
                new PinSetActivity.FirstPinChangeListener());
        ((ActivityPinSetBinding) getBinding()).pinInputSecond.setOnPinChangeListener(
                new PinSetActivity.SecondPinChangeListener());
        ((ActivityPinSetBinding) getBinding()).pinKeyboard.setBackspaceClickListener(
                new PinSetActivity.BackspaceClickListener());
        ((ActivityPinSetBinding) getBinding()).pinKeyboard.setCharacterClickListener(
                new PinSetActivity.CharacterClickListener());
    }

    private static final void rememberSecondPinY(PinSetActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.pinIndicatorY = ((ActivityPinSetBinding) activity.getBinding()).pinInputSecond.getY();
    }

    /**
     * The second indicator starts at the first one's Y and animates to its remembered Y while
     * fading in. With the first at 200 and a remembered 320, it slides from 200 down to 320.
     */
    private void animateSecondPinIn() {
        ((ActivityPinSetBinding) getBinding()).pinInputSecond.setY(((ActivityPinSetBinding) getBinding()).pinInputFirst.getY());
        ((ActivityPinSetBinding) getBinding()).pinInputSecond.animate().alpha(1.0F).y(this.pinIndicatorY).start();
    }

    /**
     * The reverse of animateSecondPinIn: the indicator fades to transparent while moving onto the
     * first one's Y, and it stays there until it is shown again.
     */
    private void animateSecondPinOut() {
        ((ActivityPinSetBinding) getBinding()).pinInputSecond.animate().alpha(0.0F)
                .y(((ActivityPinSetBinding) getBinding()).pinInputFirst.getY())
                .start();
    }

    // ---------------- Взаимодействие с первым полем ввода PIN-кода ----------------
    @Override
    public void setFirstPinValid(boolean valid) {
        // Stored for FirstPinChangeListener, which reads it straight after asking the presenter to
        // check the first PIN.
        this.pinValid = valid;
    }

    // FirstPinChangeListener является обработчиком введения PIN-кода в первом поле ввода PIN-кода.
    private final class FirstPinChangeListener extends Lambda implements Function1 {
        FirstPinChangeListener() {
            super(1);
        }

        public final void a(String firstPin) {
            Intrinsics.checkNotNullParameter(firstPin, "firstPin");
            // The listener acts only at exactly four characters, so shorter entries, and deleting
            // down from four, do nothing.
            if (firstPin.length() == 4) {
                getPresenter().onFirstPinEntered(binding(PinSetActivity.this).pinInputFirst
                        .getPinValue());
                // The flag is read immediately after onFirstPinEntered returns. Only a value set
                // during that call affects this entry; otherwise the value from an earlier attempt
                // decides.
                if (isPinValid(PinSetActivity.this)) {
                    binding(PinSetActivity.this).pinTitle
                            .setText(PinSetActivity.this.getString(ResourceIds2.repeatPinTitle));
                    binding(PinSetActivity.this).pinInputSecond.requestFocus();
                    showSecondPin(PinSetActivity.this);
                }
            }
        }

        @Override
        public Object invoke(Object p1) {
            a((String) p1);
            return Unit.INSTANCE;
        }
    }

    // --------------- Взаимодействие со вторым полем ввода PIN-кода ----------------
    // SecondPinChangeListener является обработчиком введения PIN-кода во втором поле ввода PIN-кода.
    private final class SecondPinChangeListener extends Lambda implements Function1 {
        SecondPinChangeListener() {
            super(1);
        }

        public final void a(String secondPin) {
            Intrinsics.checkNotNullParameter(secondPin, "secondPin");
            // At four characters, the first indicator's value is read again and sent with the
            // second so the presenter can compare them.
            if (secondPin.length() == 4) {
                getPresenter().onPinConfirmed(binding(PinSetActivity.this).pinInputFirst
                        .getPinValue(), secondPin);
            }
        }

        @Override
        public Object invoke(Object p1) {
            a((String) p1);
            return Unit.INSTANCE;
        }
    }

    // ------------- Обработчик нажатия на кнопку "удалить" на клавиатуре ----------------
    private final class BackspaceClickListener extends Lambda implements Function0 {
        BackspaceClickListener() {
            super(0);
        }

        public final void a() {
            // Backspace acts only when a PIN indicator has focus; any other focused view is
            // ignored.
            View currentFocus = PinSetActivity.this.getCurrentFocus();
            PinInputIndicator indicator = (PinInputIndicator) (
                    currentFocus instanceof PinInputIndicator ? currentFocus : null);
            if (indicator == null) return;
            String pinValue = indicator.getPinValue();
            boolean isNotEmpty = pinValue.length() > 0;
            if (isNotEmpty) {
                // A non-empty field loses its last character, so "123" becomes "12".
                indicator.setPinValue(StringsKt.dropLast(pinValue, 1));
            } else if (indicator == binding(PinSetActivity.this).pinInputSecond) {
                binding(PinSetActivity.this).pinTitle
                        .setText(PinSetActivity.this.getString(ResourceIds2.enterPinTitle));
                binding(PinSetActivity.this).pinInputFirst.requestFocus();
                binding(PinSetActivity.this).pinInputFirst.setPinValue(
                        StringsKt.dropLast(binding(PinSetActivity.this).pinInputFirst
                                .getPinValue(), 1));
                hideSecondPin(PinSetActivity.this);
            }
        }

        @Override
        public Object invoke() {
            a();
            return Unit.INSTANCE;
        }
    }

    // ---------------- Обработчик ввода цифрового числа на клавиатуре -----------------
    // CharacterClickListener является обработчиком нажатия на цифровые кнопки на клавиатуре.
    private final class CharacterClickListener extends Lambda implements Function1 {
        CharacterClickListener() {
            super(1);
        }

        public final void a(char c) {
            View currentFocus = PinSetActivity.this.getCurrentFocus();
            // The digit is appended to the focused indicator. No length limit is checked here.
            if (currentFocus instanceof PinInputIndicator) {
                PinInputIndicator indicator = (PinInputIndicator) currentFocus;
                indicator.setPinValue(indicator.getPinValue() + c);
            }
        }

        @Override
        public Object invoke(Object p1) {
            a(((Character) p1).charValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * These static helpers give the inner listener classes access to the binding, the pinValid
     * flag and the two animations.
     */
    public static final ActivityPinSetBinding binding(PinSetActivity activity) {
        return (ActivityPinSetBinding) activity.getBinding();
    }

    public static final boolean isPinValid(PinSetActivity activity) {
        return activity.pinValid;
    }

    public static final void showSecondPin(PinSetActivity activity) {
        activity.animateSecondPinIn();
    }

    public static final void hideSecondPin(PinSetActivity activity) {
        activity.animateSecondPinOut();
    }
}
