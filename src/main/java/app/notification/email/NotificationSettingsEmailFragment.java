/*
 * Shows the email notification settings screen and hands user actions to a presenter that attaches
 * in onViewCreated and detaches in onDestroyView. The fragment implements the view methods that
 * fill the screen. Saved addresses appear as swipeable pages with a dot strip: swiping to a page
 * selects that address, and tapping an option asks for its deletion. Four checkboxes mirror the
 * channel options, and each click is reverted locally and passed on as the requested state. Adding
 * an address chains an input dialog into a confirmation dialog before the presenter saves it.
 */
package app.notification.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp.NotificationSettingsCommonPresenter;
import com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp.NotificationSettingsEmailPresenter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.uber.autodispose.ObservableSubscribeProxy;

import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel.ChannelOption;
import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel.ChannelOptions;
import com.melrinia.mobile.presentation.feature.notification.settings.model.ChannelSettingsScreenModel.ChannelSettings;

import app.ui.binding.FragmentNotificationSettingsEmailBinding;

import di.AppComponent;

import app.dialog.SimpleDialogFragment;

import emaildialog.EmailInputDialog;

import options.pager.OptionPagerAdapter;

import steps.StepView;

import app.util.ActivityResultHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.Observable;

import app.resources.ResourceIds2;

import com.jakewharton.rxbinding3.view.RxView;

import app.rx.ext.LifecycleAutoDisposeKt;

import app.signkey.BaseSignKeyFragment;

import app.signkey.param.SignKeyParam;

import app.payment.util.ViewExtensions;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NotificationSettingsEmailFragment extends BaseSignKeyFragment<FragmentNotificationSettingsEmailBinding> implements StepView {

    /**
     * Public so that PresenterInjector can assign it. It stays null until injection, and
     * getPresenter fails while it is null.
     */
    public NotificationSettingsEmailPresenter presenter;

    /**
     * Holds the listener registered by the latest showAddresses call, so that the next call can
     * remove it.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public NotificationSettingsEmailFragment() {
        super(FragmentNotificationSettingsEmailBinding::inflate);
    }

    public final NotificationSettingsEmailPresenter getPresenter() {
        NotificationSettingsEmailPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            // The Kotlin helper always throws, so the null return after it is never reached. Any
            // call before injection fails with an uninitialized-property exception that names
            // presenter.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public void showAddresses(List<String> addressList, boolean addButtonVisible) {
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        ViewPager viewPager = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).viewPager;
        // A new adapter is created on each call and carries the add-button flag together with the
        // address list.
        OptionPagerAdapter adapter = new OptionPagerAdapter(addButtonVisible);
        adapter.setOptions(addressList);
        viewPager.setAdapter(adapter);
        ((FragmentNotificationSettingsEmailBinding) this.getBinding()).tabLayout.setupWithViewPager(viewPager);
        Intrinsics.checkNotNull(viewPager);
        // The adapter does the centering itself, and the pager's resulting current item is what
        // the dot strip scrolls to in the posted call below.
        adapter.scrollToMiddle(viewPager);
        // The tabs (the pages' dots) are laid out after this call: the strip then scrolls to the shown page's dot.
        TabLayout dots = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).tabLayout;
        dots.post(() -> dots.setScrollPosition(viewPager.getCurrentItem(), 0f, true));
        // Removing the previous call's listener leaves one selection callback, tied to the current
        // adapter. Otherwise each refresh would add another listener that maps positions through
        // an older adapter.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The adapter maps the selected page position to its address string, and the
                // presenter receives that string rather than an index.
                String address = adapter.getOptionAt(position);
                getPresenter().onEmailSelected(address);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Tapping an option asks the presenter to delete that address instead of selecting it.
        adapter.setOnOptionClick(address -> {
            getPresenter().onDeleteEmailClick(address);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setChannelSettingsVisible(boolean visible) {
        LinearLayout layoutChannelSettings = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(layoutChannelSettings, "layoutChannelSettings");
        ViewExtensions.setVisible(layoutChannelSettings, visible);
    }

    @Override
    public void setEmailConfirmationVisible(boolean visible) {
        LinearLayoutCompat layoutEmailConfirmation = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).layoutEmailConfirmation;
        Intrinsics.checkNotNullExpressionValue(layoutEmailConfirmation, "layoutEmailConfirmation");
        ViewExtensions.setVisible(layoutEmailConfirmation, visible);
    }

    @Override
    public void showEmailConfirmation(ChannelSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        TextView description = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).tvEmailConfirmationDescription;
        Intrinsics.checkNotNullExpressionValue(description, "tvEmailConfirmationDescription");
        // The description is shown only for a non-empty email. With an empty email it stays
        // hidden, even though its text is still set below.
        ViewExtensions.setVisible(description, settings.getEmail().length() > 0);
        ((FragmentNotificationSettingsEmailBinding) this.getBinding()).tvEmailConfirmationDescription
                .setText(getString(ResourceIds2.emailConfirmationDescription, settings.getEmail()));
        TextView confirmEmail = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).tvConfirmEmail;
        Intrinsics.checkNotNullExpressionValue(confirmEmail, "tvConfirmEmail");
        // The click action captures this settings object and passes it unchanged to the presenter
        // when the link is tapped.
        ViewExtensions.setClickAction(confirmEmail, () -> {
            getPresenter().sendConfirmationEmail(settings);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        FrameLayout notificationIndicator = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).notificationIndicator;
        Intrinsics.checkNotNullExpressionValue(notificationIndicator, "notificationIndicator");
        // The empty flag flips every section at once. True hides the indicator, the channel
        // settings and the email confirmation and shows only the empty message, and false does the
        // reverse.
        ViewExtensions.setVisible(notificationIndicator, !isEmpty);
        LinearLayout layoutChannelSettings = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(layoutChannelSettings, "layoutChannelSettings");
        ViewExtensions.setVisible(layoutChannelSettings, !isEmpty);
        LinearLayoutCompat layoutEmailConfirmation = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).layoutEmailConfirmation;
        Intrinsics.checkNotNullExpressionValue(layoutEmailConfirmation, "layoutEmailConfirmation");
        ViewExtensions.setVisible(layoutEmailConfirmation, !isEmpty);
        TextView emptyMessage = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).tvEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(emptyMessage, "tvEmptyMessage");
        ViewExtensions.setVisible(emptyMessage, isEmpty);
    }

    @Override
    public void bindChannelSettings(ChannelSettings channelSettings, boolean emailConfirmed) {
        Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
        FragmentNotificationSettingsEmailBinding binding = (FragmentNotificationSettingsEmailBinding) this.getBinding();
        LinearLayout layoutChannelSettings = binding.layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(layoutChannelSettings, "layoutChannelSettings");
        // Binding settings always shows the channel section and hides the confirmation block, so
        // the two are never visible together after this call.
        ViewExtensions.setVisible(layoutChannelSettings, true);
        LinearLayoutCompat layoutEmailConfirmation = binding.layoutEmailConfirmation;
        Intrinsics.checkNotNullExpressionValue(layoutEmailConfirmation, "layoutEmailConfirmation");
        ViewExtensions.setVisible(layoutEmailConfirmation, false);
        ChannelOptions options = channelSettings.getOptions();
        ChannelOption signIn = options.getEnterSystem();
        ChannelOption operationAcceptDeclinedOrVerified = options.getCredit();
        ChannelOption operationAcceptDeclinedOrVerify = options.getDebit();
        ChannelOption newMessage = options.getNewLetter();
        // Checked and enabled states are copied option by option: enter-system, credit, debit and
        // new-letter each drive their own checkbox.
        binding.cbEnterSystem.setChecked(signIn.isChecked());
        binding.cbCredit.setChecked(operationAcceptDeclinedOrVerified.isChecked());
        binding.cbDebit.setChecked(operationAcceptDeclinedOrVerify.isChecked());
        binding.cbNewLetter.setChecked(newMessage.isChecked());
        binding.cbEnterSystem.setEnabled(signIn.isEnabled());
        binding.cbCredit.setEnabled(operationAcceptDeclinedOrVerified.isEnabled());
        binding.cbDebit.setEnabled(operationAcceptDeclinedOrVerify.isEnabled());
        binding.cbNewLetter.setEnabled(newMessage.isEnabled());
        CheckBox cbEnterSystem = binding.cbEnterSystem;
        Intrinsics.checkNotNullExpressionValue(cbEnterSystem, "cbEnterSystem");
        Observable<Pair<CheckBox, ChannelOption>> clickSignInOption = mapToChannelPair(cbEnterSystem, signIn);
        CheckBox cbCredit = binding.cbCredit;
        Intrinsics.checkNotNullExpressionValue(cbCredit, "cbCredit");
        Observable<Pair<CheckBox, ChannelOption>> clickOperationAcceptDeclinedOrVerified = mapToChannelPair(cbCredit, operationAcceptDeclinedOrVerified);
        CheckBox cbDebit = binding.cbDebit;
        Intrinsics.checkNotNullExpressionValue(cbDebit, "cbDebit");
        Observable<Pair<CheckBox, ChannelOption>> clickOperationAcceptedDeclinedOrVerify = mapToChannelPair(cbDebit, operationAcceptDeclinedOrVerify);
        CheckBox cbNewLetter = binding.cbNewLetter;
        Intrinsics.checkNotNullExpressionValue(cbNewLetter, "cbNewLetter");
        // The four click streams merge into one, so the throttle below is shared across them. A
        // click on any box within one second of the last accepted click is dropped.
        Observable<Pair<CheckBox, ChannelOption>> channelClicks = Observable.merge(clickSignInOption, clickOperationAcceptDeclinedOrVerified, clickOperationAcceptedDeclinedOrVerify, mapToChannelPair(cbNewLetter, newMessage))
                .doOnNext(pair -> {
                    // Reverts the toggle made by the click itself; the requested state goes to the presenter
                    CompoundButton button = pair.component1();
                    button.setChecked(!button.isChecked());
                })
                .throttleFirst(1L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(channelClicks, "throttleFirst(...)");
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The subscription is bound to the fragment's Lifecycle through the auto-dispose helper.
        ObservableSubscribeProxy<Pair<CheckBox, ChannelOption>> proxy = LifecycleAutoDisposeKt.autoDisposeObservable$default(channelClicks, lifecycle, null, 2, null);
        proxy.subscribe(pair -> {
            CheckBox box = pair.component1();
            ChannelOption option = pair.component2();
            toggleCheckBox(this, box);
            // The box has already been reverted by doOnNext, so negating isChecked gives the state
            // the click asked for. For example, a click on an unchecked box leaves it unchecked on
            // screen and sends true to the presenter.
            getPresenter().onChannelOptionChanged(option, !box.isChecked());
        });
    }

    @Override
    public void showEmailInputDialog() {
        // Confirming in the input dialog does not save anything. It opens the confirmation dialog
        // in showAddEmailDialog, and only that dialog's OK action reaches the presenter.
        EmailInputDialog dialog = EmailInputDialog.Companion.newInstance("email");
        dialog.setOnConfirm(email -> {
            Intrinsics.checkNotNullParameter(email, "it");
            showAddEmailDialog(email);
            return Unit.INSTANCE;
        });
        // Both dialogs are shown on the child fragment manager under a tag built by
        // ActivityResultHelper.
        dialog.show(this.getChildFragmentManager(), ActivityResultHelper.createTag(dialog));
    }

    @Override
    public void showAddEmailDialog(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        SimpleDialogFragment emailDialog = SimpleDialogFragment.Factory.create$default(SimpleDialogFragment.FACTORY,
                getString(ResourceIds2.addEmailDialogTitle), getString(ResourceIds2.addEmailDialogMessage),
                getString(ResourceIds2.addEmailDialogButton), null, false, false, false, 120, null);
        // The entered email is captured by this lambda and passed to saveNewEmail only from the OK
        // action.
        emailDialog.setOkAction(() -> {
            getPresenter().saveNewEmail(email);
            return Unit.INSTANCE;
        });
        emailDialog.show(this.getChildFragmentManager(), ActivityResultHelper.createTag(emailDialog));
    }

    @Override
    public void openFingerprintSetup(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        SetFingerprintEsPasswordActivity.IntentFactory factory = SetFingerprintEsPasswordActivity.FACTORY;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The sign-key parameter goes into the intent built by the setup activity's factory. The
        // activity is started without requesting a result.
        this.startActivity(factory.createIntent(activity, signKeyParam));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter is detached each time the view
        // is torn down, even while the fragment itself remains.
        this.getPresenter().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is read only after this base call, and the view returned is the binding's
        // root.
        super.onCreateView(inflater, container, bundle);
        MaterialButton btnAddMailFrame = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).btnAddMailFrame;
        Intrinsics.checkNotNullExpressionValue(btnAddMailFrame, "btnAddMailFrame");
        // getPresenter runs once here, so a missing injection fails while the view is being
        // created rather than on the first click.
        NotificationSettingsEmailPresenter presenter = this.getPresenter();
        ViewExtensions.setOnClick(btnAddMailFrame, () -> {
            presenter.onEmailAddClick();
            return Unit.INSTANCE;
        });
        return ((FragmentNotificationSettingsEmailBinding) this.getBinding()).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaching after super.onViewCreated means the views inflated in onCreateView already
        // exist when the presenter is given this fragment.
        this.getPresenter().attachView(this);
    }

    @Override
    public void setAddButtonVisible(boolean visible) {
        MaterialButton btnAddMailFrame = ((FragmentNotificationSettingsEmailBinding) this.getBinding()).btnAddMailFrame;
        Intrinsics.checkNotNullExpressionValue(btnAddMailFrame, "btnAddMailFrame");
        ViewExtensions.setVisible(btnAddMailFrame, visible);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Delegates field injection for this fragment to the component's email fragment injector.
        component.getEmailFragmentInjector().inject(this);
    }

    public NotificationSettingsCommonPresenter<?> getCommonPresenter() {
        // Returns the same presenter typed as the common presenter, so it also fails before
        // injection.
        return getPresenter();
    }

    private Observable<Pair<CheckBox, ChannelOption>> mapToChannelPair(CheckBox channelCheckBox,
                                                                       ChannelOption option) {
        // Each click is mapped to a pair of the box and its option, so the merged stream can tell
        // which box was clicked.
        Observable map = RxView.clicks(channelCheckBox).map(o -> new Pair(channelCheckBox, option));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * A static bridge used from the subscription lambda. It only passes the box to the base
     * fragment's setClickedCheckbox.
     */
    public static void toggleCheckBox(NotificationSettingsEmailFragment fragment, CheckBox box) {
        fragment.setClickedCheckbox(box);
    }
}
