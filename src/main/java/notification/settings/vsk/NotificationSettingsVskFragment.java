/*
 * Drives the notification settings screen built on FragmentNotificationSettingsVskBinding. It
 * attaches itself to NotificationSettingsVskPresenter once the view exists and detaches when the
 * view is destroyed, and between those two calls the presenter pushes state in through the view
 * methods below. Four channel check boxes feed one merged click stream: each tap is reverted
 * locally and throttled before the requested state reaches the presenter. Addresses are shown in a
 * ViewPager, whose page changes and option clicks go to the presenter, as do the results of the
 * add-phone button, the confirmation dialog and the input dialog.
 */
package notification.settings.vsk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel;

import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp.NotificationSettingsCommonPresenter;
import com.melrinia.mobile.presentation.feature.notification.settings.screens.vsk.mvp.NotificationSettingsVskPresenter;
import com.google.android.material.button.MaterialButton;
import com.uber.autodispose.ObservableSubscribeProxy;

import com.melrinia.mobile.databinding.FragmentNotificationSettingsVskBinding;

import di.AppComponent;

import app.dialog.SimpleDialogFragment;

import emaildialog.EmailInputDialog;

import app.util.ActivityResultHelper;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import options.pager.OptionPagerAdapter;

import app.resources.ResourceIds2;

import app.rx.ext.LifecycleAutoDisposeKt;

import app.signkey.BaseSignKeyFragment;

import app.signkey.param.SignKeyParam;

import app.payment.util.ViewExtensions;

import app.ui.message.MessageView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding3.view.RxView;

public final class NotificationSettingsVskFragment
        extends BaseSignKeyFragment<FragmentNotificationSettingsVskBinding>
        implements MessageView {

    /**
     * NotificationSettingsVskInjector writes this field from outside; it is read only through
     * getPresenter4, which throws while the field is null.
     */
    public NotificationSettingsVskPresenter presenter;

    /**
     * The one listener currently registered on the pager, kept so that showAddresses can remove it
     * before adding the next; it is null until the first call.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public NotificationSettingsVskFragment() {
        // The base fragment is given ChannelSettingsInflater as the function it uses to create the
        // binding.
        super(ChannelSettingsInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter4().attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        MaterialButton materialButton = ((FragmentNotificationSettingsVskBinding) getBinding()).btnAddPhone;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddPhone");
        ViewExtensions.setOnClick(materialButton, new PhoneAddClickRef(getPresenter4()));
        LinearLayout root = ((FragmentNotificationSettingsVskBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter4().detachView();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injection goes through the notificationSettingsVskComponent of the given AppComponent.
        component.notificationSettingsVskComponent().inject(this);
    }

    @Override
    public void bindChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings,
                                    boolean isEmpty) {
        Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
        FragmentNotificationSettingsVskBinding fragmentNotificationSettingsVskBinding =
                (FragmentNotificationSettingsVskBinding) getBinding();
        ChannelSettingsScreenModel.ChannelOptions options = channelSettings.getOptions();
        ChannelSettingsScreenModel.ChannelOption enterSystem = options.getEnterSystem();
        ChannelSettingsScreenModel.ChannelOption credit = options.getCredit();
        ChannelSettingsScreenModel.ChannelOption debit = options.getDebit();
        ChannelSettingsScreenModel.ChannelOption newLetter = options.getNewLetter();
        fragmentNotificationSettingsVskBinding.cbEnterSystem.setChecked(enterSystem.isChecked());
        fragmentNotificationSettingsVskBinding.cbCredit.setChecked(credit.isChecked());
        fragmentNotificationSettingsVskBinding.cbDebit.setChecked(debit.isChecked());
        fragmentNotificationSettingsVskBinding.cbNewLetter.setChecked(newLetter.isChecked());
        fragmentNotificationSettingsVskBinding.cbEnterSystem.setEnabled(enterSystem.isEnabled());
        fragmentNotificationSettingsVskBinding.cbCredit.setEnabled(credit.isEnabled());
        fragmentNotificationSettingsVskBinding.cbDebit.setEnabled(debit.isEnabled());
        fragmentNotificationSettingsVskBinding.cbNewLetter.setEnabled(newLetter.isEnabled());
        CheckBox enterSystemBox = fragmentNotificationSettingsVskBinding.cbEnterSystem;
        Intrinsics.checkNotNullExpressionValue(enterSystemBox, "cbEnterSystem");
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption>> checkBoxStream =
                createChannelStream(enterSystemBox, enterSystem);
        CheckBox creditBox = fragmentNotificationSettingsVskBinding.cbCredit;
        Intrinsics.checkNotNullExpressionValue(creditBox, "cbCredit");
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption>> checkBoxStream2 =
                createChannelStream(creditBox, credit);
        CheckBox debitBox = fragmentNotificationSettingsVskBinding.cbDebit;
        Intrinsics.checkNotNullExpressionValue(debitBox, "cbDebit");
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption>> checkBoxStream3 =
                createChannelStream(debitBox, debit);
        CheckBox newLetterBox = fragmentNotificationSettingsVskBinding.cbNewLetter;
        Intrinsics.checkNotNullExpressionValue(newLetterBox, "cbNewLetter");
        // Merging the four streams lets a single pipeline handle every channel; each item is the
        // tapped box paired with the option it was bound to.
        Observable checkBoxObservable = Observable.merge(checkBoxStream, checkBoxStream2,
                checkBoxStream3, createChannelStream(newLetterBox, newLetter));
        Function1 toggleChecked = ChannelToggleAction.INSTANCE;
        // A check box has already flipped itself by the time its click is reported, so doOnNext
        // flips it back and the box keeps showing the stored state. The revert runs before
        // throttleFirst, so a tap within one second of a forwarded tap is still reverted but never
        // reaches the presenter. Example: an unchecked box is tapped and becomes checked, is reset
        // to unchecked here, and the handler below then sends true.
        Observable throttledStream = checkBoxObservable.doOnNext(o -> toggleChecked(toggleChecked, o))
                .throttleFirst(1L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(throttledStream, "throttleFirst(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The throttled stream is tied to this fragment's Lifecycle through autoDispose before
        // anything subscribes to it.
        ObservableSubscribeProxy observer = LifecycleAutoDisposeKt.autoDispose$default(throttledStream, lifecycle, null, 2, null);
        Function1<Pair<? extends CheckBox, ChannelSettingsScreenModel.ChannelOption>, Unit> onChecked = pair -> {
            CheckBox clicked = pair.component1();
            ChannelSettingsScreenModel.ChannelOption option = pair.component2();
            Unit unit;
            // The tapped box is recorded in the base fragment before the presenter is told.
            onCheckBoxClicked(NotificationSettingsVskFragment.this, clicked);
            // After the revert, isChecked holds the old state, so its negation is the state the
            // user asked for.
            boolean checkedNow = clicked.isChecked();
            getPresenter4().onChannelOptionChanged(option, !checkedNow);
            unit = Unit.INSTANCE;
            return unit;
        };
        observer.subscribe(o -> onChannelChanged(onChecked, o));
    }

    @Override
    public void showAddresses(List<String> addressList, boolean canAdd) {
        // Each call installs a fresh OptionPagerAdapter with the given addresses and canAdd flag,
        // attaches the page indicator to the pager and moves the pager to the middle.
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        ViewPager viewPager = ((FragmentNotificationSettingsVskBinding) getBinding()).viewPager;
        final OptionPagerAdapter optionPagerAdapter = new OptionPagerAdapter(canAdd);
        optionPagerAdapter.setOptions(addressList);
        viewPager.setAdapter(optionPagerAdapter);
        ((FragmentNotificationSettingsVskBinding) getBinding()).pageIndicator.attachToPager(viewPager);
        Intrinsics.checkNotNull(viewPager);
        optionPagerAdapter.scrollToMiddle(viewPager);
        // Removing the previous listener keeps exactly one AddressPageChangeListener registered
        // however often this runs. Without this, each earlier listener would also call
        // applyNewPhone, using its own old adapter.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // The listener is added after scrollToMiddle, so any page selection made synchronously by
        // that call does not reach applyNewPhone.
        pageChangeListener = new AddressPageChangeListener(optionPagerAdapter, this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Option clicks on the pager pass the clicked string to the presenter's
        // onDeletePhoneClick.
        optionPagerAdapter.setOnOptionClick(new DeletePhoneClickRef(getPresenter4()));
    }

    @Override
    public void setAddButtonVisible(boolean canAdd) {
        MaterialButton materialButton = ((FragmentNotificationSettingsVskBinding) getBinding()).btnAddPhone;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddPhone");
        // This changes visibility only; the click wiring set in onCreateView stays in place.
        ViewExtensions.setVisible(materialButton, canAdd);
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        FrameLayout frameLayout = ((FragmentNotificationSettingsVskBinding) getBinding()).notificationIndicator;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "notificationIndicator");
        ViewExtensions.setVisible(frameLayout, !isEmpty);
        LinearLayout linearLayout = ((FragmentNotificationSettingsVskBinding) getBinding()).layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutChannelSettings");
        ViewExtensions.setVisible(linearLayout, !isEmpty);
        TextView textView = ((FragmentNotificationSettingsVskBinding) getBinding()).tvEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "tvEmptyMessage");
        ViewExtensions.setVisible(textView, isEmpty);
    }

    @Override
    public void showErrorMessage(String phone) {
        // The OK action set below calls confirmPhone with the phone captured from this call.
        Intrinsics.checkNotNullParameter(phone, "phoneNumber");
        String title = getString(ResourceIds2.phoneDialogTitle);
        String message = getString(ResourceIds2.phoneDialogMessage);
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.newInstance$default(SimpleDialogFragment.FACTORY,
                title, null, message, getString(ResourceIds2.phoneDialogButton), false, false, false, 114, null);
        dialog.setOkAction(() -> {
            getPresenter4().confirmPhone(phone);
            return Unit.INSTANCE;
        });
        // The dialog is shown on the parent fragment manager, tagged by ActivityResultHelper.tagOf
        // for the dialog itself.
        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void openFingerprintSetup(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.FACTORY;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        startActivity(companion.createIntent(activity, signKeyParam));
    }

    @Override
    public void hideLoader() {
        EmailInputDialog dialog = EmailInputDialog.Companion.newInstance("lanletia");
        dialog.setOnConfirm(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            getPresenter4().submitPhone(it);
            return Unit.INSTANCE;
        });
        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(this));
    }

    @Override
    public NotificationSettingsCommonPresenter<?> getPresenter() {
        return getPresenter4();
    }

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException while it is
     * null, so the final return is never reached.
     */
    public final NotificationSettingsVskPresenter getPresenter4() {
        NotificationSettingsVskPresenter notificationSettingsVskPresenter = presenter;
        if (notificationSettingsVskPresenter != null) {
            return notificationSettingsVskPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    private final Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelOption>> createChannelStream(
            final CheckBox checkBox, final ChannelSettingsScreenModel.ChannelOption channelOption) {
        Observable clicks = RxView.clicks(checkBox);
        Function1 mapper = new CheckBoxPairMapper(checkBox, channelOption);
        Observable map = clicks.map(o -> mapChannelClick(mapper, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    // Gives the click handlers access to the base fragment's check box handling.
    public static final void onCheckBoxClicked(NotificationSettingsVskFragment fragment, CheckBox box) {
        fragment.setClickedCheckbox(box);
    }

    /**
     * Adapts a Function1 to the map operator: it rejects a null mapper or a null item and casts
     * the mapper's result to Pair.
     */
    private static final Pair mapChannelClick(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    /**
     * Used by doOnNext; the action's Unit result is discarded.
     */
    private static final void toggleChecked(Function1 action, Object value) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(value);
    }

    /**
     * Used as the subscriber callback; a null action is rejected before it runs.
     */
    private static final void onChannelChanged(Function1 action, Object value) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(value);
    }
}
