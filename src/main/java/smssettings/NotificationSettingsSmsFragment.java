/*
 * Fragment for the SMS notification settings screen; it inflates its binding through
 * SmsBindingInflater and is attached to the injected presenter between onViewCreated and
 * onDestroyView. It renders what the presenter pushes: the phone-number pager, the add button,
 * dialogs, the empty state and four channel checkboxes. User actions go back to the presenter
 * through small function objects. PhoneAddClickAction and PhoneDeleteAction keep the presenter
 * they were built with, while the nested handlers and SmsPageChangeListener hold the fragment and
 * reach the presenter through getSmsPresenter. Checkbox clicks are merged into one throttled
 * stream that reverts the visual toggle and reports the requested state instead.
 */
package smssettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.dialog.SimpleDialogFragment;
import app.payment.util.ViewExtensions;
import app.rx.ext.LifecycleAutoDisposeKt;
import app.resources.StringResources;
import app.signkey.BaseSignKeyFragment;
import app.ui.binding.SmsSettingsBinding;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp.NotificationSettingsCommonPresenter;
import com.melrinia.mobile.presentation.feature.notification.settings.screens.sms.mvp.NotificationSettingsSmsPresenter;
import com.google.android.material.button.MaterialButton;

import di.AppComponent;

import emaildialog.EmailInputDialog;

import app.util.ActivityResultHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import options.pager.OptionPagerAdapter;

import app.signkey.param.SignKeyParam;

import app.dialogs.DialogView;
import com.jakewharton.rxbinding3.view.RxView;

/**
 * Экран настроек СМС-уведомлений.
 *
 *
 * @see NotificationSettingsSmsPresenter
 */
public final class NotificationSettingsSmsFragment extends BaseSignKeyFragment<SmsSettingsBinding> implements DialogView {

    /**
     * Written by SmsFragmentInjector, and public so it can be assigned from outside the class.
     */
    public NotificationSettingsSmsPresenter presenter;

    /**
     * Listener now registered on the pager, kept so the next showAddresses call can remove it. It
     * is null until the first call.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public NotificationSettingsSmsFragment() {
        // Passes the inflater reference so the base class can build the binding that getBinding
        // later returns.
        super(SmsBindingInflater.INSTANCE);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Called first because the binding is read right after. The root of that binding is
        // returned, not the base result.
        super.onCreateView(inflater, container, savedInstanceState);
        MaterialButton addPhoneButton = getBinding().btnAddPhone;
        // The presenter is captured at this point, so the add action keeps calling this instance
        // even if the field changes later.
        ViewExtensions.setOnClickAction(addPhoneButton, new PhoneAddClickAction(getSmsPresenter()));
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching after the view exists lets presenter callbacks touch the binding. The
        // presenter is detached again in onDestroyView.
        getSmsPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getSmsPresenter().detachView();
    }

    /**
     * Rebuilds the phone pager on each call: a new adapter with the given numbers, the indicator
     * rebound and the pager moved to the adapter's middle page. The looping flag goes straight to
     * the adapter.
     */
    @Override
    public void showAddresses(List<String> addressList, boolean looping) {
        ViewPager vpPhoneNumbers = getBinding().vpPhoneNumbers;

        OptionPagerAdapter adapter = new OptionPagerAdapter(looping);
        adapter.setOptions(addressList);
        vpPhoneNumbers.setAdapter(adapter);
        getBinding().pageIndicator.attachToPager(vpPhoneNumbers);
        adapter.scrollToMiddle(vpPhoneNumbers);
        // Without this removal each call would add one more listener, and one swipe would report
        // onNewPhoneNumber several times.
        if (pageChangeListener != null) {
            vpPhoneNumbers.removeOnPageChangeListener(pageChangeListener);
        }
        // The new listener holds the new adapter, so page selections read numbers from the current
        // list.
        pageChangeListener = new SmsPageChangeListener(adapter, this);
        vpPhoneNumbers.addOnPageChangeListener(pageChangeListener);
        // Tapping an option passes its number to the presenter's onDeletePhoneClick.
        adapter.setOnOptionClick(new PhoneDeleteAction(getSmsPresenter()));
    }

    @Override
    public void setAddButtonVisible(boolean isEnabled) {
        MaterialButton addPhoneButton = getBinding().btnAddPhone;
        ViewExtensions.setVisible(addPhoneButton, isEnabled);
    }

    /**
     * Shows a confirmation dialog built from string resources. Its OK action hands the given
     * number to onPhoneConfirmed through PhoneConfirmHandler.
     */
    @Override
    public void showDialogText(String number) {
        String title = getString(StringResources.sms_phone_dialog_title);
        String message = getString(StringResources.sms_phone_dialog_message);
        String btnSubmit = getString(StringResources.sms_phone_dialog_confirm);

        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.createWithDefaults(
                SimpleDialogFragment.FACTORY,
                title, message, btnSubmit,
                null, false, false,
                false, 120, null
        );
        dialog.setOkAction(new PhoneConfirmHandler(this, number));
        dialog.show(getParentFragmentManager(), ActivityResultHelper.getTag(dialog));
    }

    /**
     * Opens an EmailInputDialog created with the "sms" key. The value confirmed there is passed to
     * onPhoneNumberEntered.
     */
    @Override
    public void dismissDialog() {
        EmailInputDialog emailDialog = EmailInputDialog.Companion.newInstance("sms");
        emailDialog.setOnConfirm(new PhoneEnteredHandler(this));
        emailDialog.show(getParentFragmentManager(), ActivityResultHelper.getTag(this));
    }

    /**
     * A true flag shows only the empty message and hides the indicator and the channel settings.
     * False does the reverse.
     */
    @Override
    public void showEmptyState(boolean notEmpty) {
        FrameLayout notificationIndicator = getBinding().notificationIndicator;
        ViewExtensions.setVisible(notificationIndicator, !notEmpty);

        LinearLayout layoutChannelSettings = getBinding().layoutChannelSettings;
        ViewExtensions.setVisible(layoutChannelSettings, !notEmpty);

        TextView tvEmptyMessage = getBinding().tvEmptyMessage;
        ViewExtensions.setVisible(tvEmptyMessage, notEmpty);
    }

    /**
     * Starts the fingerprint password setup screen with the given parameters, and no result is
     * awaited.
     */
    @Override
    public void openFingerprintSetup(SignKeyParam param) {
        Intent intent = SetFingerprintEsPasswordActivity.FACTORY.createIntent(requireActivity(), param);
        startActivity(intent);
    }

    /**
     * Answers the common-presenter contract with the same SMS presenter instance.
     */
    @Override
    public NotificationSettingsCommonPresenter<?> getPresenter() {
        return getSmsPresenter();
    }

    /**
     * Copies each option's checked and enabled flags onto its checkbox, then wires the four boxes
     * into one click stream.
     */
    @Override
    public void bindChannelSettings(
            ChannelSettingsScreenModel.ChannelSettings channelSettings,
            boolean phoneRegistered
    ) {
        SmsSettingsBinding binding = getBinding();
        ChannelSettingsScreenModel.ChannelOptions channelOptions = channelSettings.getOptions();
        ChannelSettingsScreenModel.ChannelOption enterSystemOption = channelOptions.getEnterSystem();
        ChannelSettingsScreenModel.ChannelOption creditOption = channelOptions.getCredit();
        ChannelSettingsScreenModel.ChannelOption debitOption = channelOptions.getDebit();
        ChannelSettingsScreenModel.ChannelOption newLetterOption = channelOptions.getNewLetter();

        binding.cbEnterSystem.setChecked(enterSystemOption.isChecked());
        binding.cbCredit.setChecked(creditOption.isChecked());
        binding.cbDebit.setChecked(debitOption.isChecked());
        binding.cbNewLetter.setChecked(newLetterOption.isChecked());

        binding.cbEnterSystem.setEnabled(enterSystemOption.isEnabled());
        binding.cbCredit.setEnabled(creditOption.isEnabled());
        binding.cbDebit.setEnabled(debitOption.isEnabled());
        binding.cbNewLetter.setEnabled(newLetterOption.isEnabled());

        // Each click becomes a (checkbox, option) pair, so the merged stream knows which option
        // changed.
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption>> enterSystemChange = checkedChangesOf(binding.cbEnterSystem, enterSystemOption);
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption>> creditChange = checkedChangesOf(binding.cbCredit, creditOption);
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption>> debitChange = checkedChangesOf(binding.cbDebit, debitOption);
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption>> newMessageChange = checkedChangesOf(binding.cbNewLetter, newLetterOption);

        // Android toggles a CheckBox before its click listener runs, so the toggler in doOnNext
        // flips it back. The toggler sits before throttleFirst, so every click is reverted even
        // when the throttle drops it. Example: an unchecked box is tapped, Android checks it, the
        // toggler unchecks it, and the handler reports true. A second tap within one second is
        // reverted but never reported.
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption>> throttledChanges =
                Observable.merge(enterSystemChange, creditChange, debitChange, newMessageChange)
                        .doOnNext(CheckBoxToggler.INSTANCE::invoke)
                        .throttleFirst(1, TimeUnit.SECONDS);
        // The subscription ends with the fragment lifecycle, and each pair that passes the
        // throttle reaches ChannelChangeHandler.
        LifecycleAutoDisposeKt.autoDisposeWithDefaults(throttledChanges, getLifecycle(), null, 2, null)
                .subscribe(new ChannelChangeHandler(this)::invoke);
    }

    /**
     * Clicks are observed rather than checked-state changes, so the setChecked calls in
     * bindChannelSettings emit nothing.
     */
    private Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption>> checkedChangesOf(
            CheckBox checked, ChannelSettingsScreenModel.ChannelOption option
    ) {
        Observable<Unit> checkedChanges = RxView.clicks(checked);
        return checkedChanges.map(new CheckBoxChannelMapper(checked, option)::invoke);
    }

    /**
     * The nested handlers and the page listener read the presenter here at call time, so they see
     * the current field value. The result is null before injection.
     */
    public final NotificationSettingsSmsPresenter getSmsPresenter() {
        return presenter;
    }

    @Override
    public void injectComponent(AppComponent component) {
        // The notification settings subcomponent fills this fragment's members.
        component.notificationSettingsComponent().inject(this);
    }

    /** Передаёт презентеру номер, введённый в диалоге. */
    private static final class PhoneEnteredHandler extends Lambda implements Function1 {
        private final NotificationSettingsSmsFragment fragment;

        PhoneEnteredHandler(NotificationSettingsSmsFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void accept(String phoneNumber) {
            fragment.getSmsPresenter().onPhoneNumberEntered(phoneNumber);
        }

        @Override
        public Object invoke(Object value) {
            // Any value that is not a String fails the cast with ClassCastException.
            accept((String) value);
            return Unit.INSTANCE;
        }
    }

    /** Подтверждение номера телефона из диалога. */
    private static final class PhoneConfirmHandler extends Lambda implements Function0 {
        private final NotificationSettingsSmsFragment fragment;
        /**
         * Number captured when the dialog was built, so confirming sends that number even if the
         * pager has moved since.
         */
        private final String phoneNumber;

        PhoneConfirmHandler(NotificationSettingsSmsFragment fragment, String phoneNumber) {
            super(0);
            this.fragment = fragment;
            this.phoneNumber = phoneNumber;
        }

        public final void confirm() {
            fragment.getSmsPresenter().onPhoneConfirmed(phoneNumber);
        }

        @Override
        public Object invoke() {
            confirm();
            return Unit.INSTANCE;
        }
    }

    /** Передаёт презентеру новое состояние параметра уведомления. */
    private static final class ChannelChangeHandler extends Lambda implements Function1 {
        private final NotificationSettingsSmsFragment fragment;

        ChannelChangeHandler(NotificationSettingsSmsFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void onChannelChange(Pair<? extends CheckBox, ChannelSettingsScreenModel.ChannelOption> change) {
            CheckBox checkBox = change.component1();
            ChannelSettingsScreenModel.ChannelOption option = change.component2();
            // The clicked box is recorded on the fragment before the presenter is told.
            fragment.setClickedCheckbox(checkBox);
            // The box still shows its pre-click state because the toggler reverted it, so negating
            // it gives the state the user asked for.
            fragment.getSmsPresenter().onChannelOptionChanged(option, !checkBox.isChecked());
        }

        @Override
        public Object invoke(Object value) {
            onChannelChange((Pair) value);
            return Unit.INSTANCE;
        }
    }
}
