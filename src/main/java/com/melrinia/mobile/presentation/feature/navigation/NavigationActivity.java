/*
 * Hosts the bottom-tab navigation screen and carries out the presenter's view commands: it swaps
 * tab content fragments into one container, starts other activities and shows dialogs. A tab click
 * goes from BottomNavigation through dispatchTag and navigateToTag to the matching presenter
 * callback, and the presenter answers by calling the show, open and dialog methods here. The
 * presenter is injected in injectComponent along with any deep link from the launching intent,
 * attached in onPostCreate and destroyed in onDestroy. The chosen tab's string resource id
 * survives recreation through the saved-state bundle. A cloud-key confirmation round-trips through
 * a result launcher registered at construction.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.allaccounts.AllAccountsEventFragment;
import products.archive.ArchiveProductsFragment;
import app.base.BaseActivity;
import app.payments.binder.BinderFragment;
import chat.ChatDeepLink;
import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;
import contractor.list.fragment.ContractorsListFragment;
import com.melrinia.mobile.databinding.ActivityNavigationBinding;
import app.deeplink.DeepLinkData;
import defaultdeeplink.DefaultDeepLinkData;
import di.AppComponent;
import app.dialog.SimpleDialogFragment;
import app.payment.util.ActivityArgs;
import app.payment.util.FragmentManagerExtensions;
import app.injection.FeedFragment;
import app.util.ActivityResultHelper;
import app.ui.more.MoreFragment;
import folders.MailFolder;
import navigation.NavigationView;
import navigation.di.NavigationComponent;
import notification.NotificationPermissionState;
import parcel.ParcelableFlag;
import products.ProductsFragment;
import app.resources.PluralIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import sbp.SbpB2bPayData;
import app.ui.toggle.ToggleView;

import com.melrinia.mobile.presentation.component.view.navigation.BottomNavigation;
import com.melrinia.mobile.presentation.feature.chat.ChatWebimActivity;
import com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;
import com.melrinia.mobile.presentation.feature.navigation.mvp.NavigationPresenter;
import com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsActivity;
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class NavigationActivity extends BaseActivity<ActivityNavigationBinding> implements NavigationView, ToggleView {

    /**
     * Every view callback and listener below reaches the presenter through this getter, so none of
     * them may run before injection has assigned the field.
     */
    public final NavigationPresenter getPresenter() {
        NavigationPresenter navigationPresenter = this.presenter;
        if (navigationPresenter != null) return navigationPresenter;
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_MODE = 8;
    public NavigationPresenter presenter;
    /**
     * String resource id of the tab to select when the bottom navigation is set up; null means the
     * main tab. It is set by the presenter through setSelectedScreen or restored in onCreate, and
     * written out in onSaveInstanceState.
     */
    private Integer selectedScreen;
    /**
     * Launcher for the cloud-key confirmation screen; every result it receives is handled by
     * handleActivityResult.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher;

    public NavigationActivity() {
        // The shared ActivityInflater instance inflates ActivityNavigationBinding, which is the
        // type every getBinding() cast below expects.
        super(ActivityInflater.INSTANCE);
        // The launcher is registered while the activity is being constructed, because the AndroidX
        // result API rejects registration once the activity has started; confirmCloudKey then only
        // calls launch.
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> handleActivityResult(this, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResult(...)");
        this.activityResultLauncher = activityResultLauncher;
    }

    @Override
    public NavigationActivity getContext() {
        return this;
    }

    @Override
    public void showProgress() {
        ((ActivityNavigationBinding) getBinding()).container.setVisibility(View.VISIBLE);
        BottomNavigation bnNavigation = ((ActivityNavigationBinding) getBinding()).bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bnNavigation, "bottomNavigation");
        // Passes index 0 and false to setItemsEnabled; setupBottomNavigation later passes 0 and
        // true, which undoes this.
        bnNavigation.setItemsEnabled(0, false);
    }

    @Override
    public void setLoading(boolean loading) {
        // True shows the footer and wires its action button to onBannerClosed; false only hides
        // the footer and leaves any listener set earlier still attached.
        if(loading){
            ((ActivityNavigationBinding) getBinding()).footerLayout.setVisibility(View.VISIBLE);
            ((ActivityNavigationBinding) getBinding()).actionButton.setOnClickListener((View view) -> NavigationActivity.onBannerClosed(this, view));
        }else{
            ((ActivityNavigationBinding) getBinding()).footerLayout.setVisibility(View.GONE);
        }
    }

    public void setActivated(boolean activated) {

    }

    /**
     * Click handler for the footer action button: it hides the container that showProgress made
     * visible, then tells the presenter the banner was closed.
     */
    private static final void onBannerClosed(NavigationActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ActivityNavigationBinding) this$0.getBinding()).container.setVisibility(View.GONE);
        this$0.getPresenter().onBannerClosed();
    }

    @Override
    public void setChecked(boolean b) {

    }

    @Override
    public void setEnabled(boolean b) {

    }

    @Override
    public void setupBottomNavigation() {
        BottomNavigation navigation = ((ActivityNavigationBinding) getBinding()).bottomNavigation;
        Intrinsics.checkNotNull(navigation);
        navigation.setItemsEnabled(0, true);
        // Each tab click delivers the tab's tag string, which goes through dispatchTag to
        // navigateToTag.
        navigation.setClickListener(new Function1<String, Unit>() {
            private void onTabClicked(String tag) {
                Intrinsics.checkNotNullParameter(tag, "tag");
                NavigationActivity.this.dispatchTag(tag);
            }

            @Override
            public Unit invoke(String tag) {
                this.onTabClicked(tag);
                return Unit.INSTANCE;
            }
        });
        // Selects the saved or presenter-chosen tab, or else the main tab. The tag is the
        // localized text of that resource id, so it only matches when it is one of the strings
        // navigateToTag compares. Example: with no saved state and no setSelectedScreen call,
        // selectedScreen is null and the main tab string is used.
        String optionTab = selectedScreen != null ? getString(selectedScreen) : getString(StringIds.navigation_tab_main);
        Intrinsics.checkNotNullExpressionValue(optionTab, "getString(...)");
        navigation.selectByTag(optionTab);
    }

    private final void dispatchTag(String tag) {
        navigateToTag(tag);
    }

    private final void navigateToTag(String tag) {
        // Every dispatch hides the keyboard and reports onTabChanged first, whichever tab it is; a
        // tag that matches none of the five strings gets only these two steps.
        ActivityArgs.hideKeyboard(this);
        getPresenter().onTabChanged();
        // Tags are compared with the localized tab strings from getString, so a tag built from any
        // other text falls through every branch.
        if (Intrinsics.areEqual(tag, getString(StringIds.navigation_tab_main))) {
            getPresenter().onMainTabSelected();
        } else if (Intrinsics.areEqual(tag, getString(StringIds.navigation_tab_payments))) {
            getPresenter().onPaymentsTabSelected();
        } else if (Intrinsics.areEqual(tag, getString(StringIds.navigation_tab_accounts))) {
            getPresenter().onAccountsTabSelected();
        } else if (Intrinsics.areEqual(tag, getString(StringIds.navigation_tab_more))) {
            getPresenter().onMoreTabSelected();
        } else if (Intrinsics.areEqual(tag, getString(StringIds.navigation_tab_letters))) {
            getPresenter().onLettersTabSelected();
        }

    }

    @Override
    public void setSelectedScreen(int screen) {
        // The value is only stored here; it takes effect the next time setupBottomNavigation runs,
        // or after the state is saved and restored.
        this.selectedScreen = screen;
    }

    @Override
    public void exitApp() {
        // Removes the task from recents and then ends the process; the exception below is thrown
        // only if System.exit returns.
        this.finishAndRemoveTask();
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public void openDeepLink(DeepLinkData deepLinkParam) {
        Intrinsics.checkNotNullParameter(deepLinkParam, "deepLinkParam");
        Intent intent;
        // Chooses the target activity from the deep link's runtime type. SBP B2B payment data
        // opens the transfer screen with its params, a chat link opens chat, and a ParcelableFlag
        // opens the notifications list.
        if (deepLinkParam instanceof SbpB2bPayData){
            intent = SbpCreateB2bTransferActivity.Companion.createIntent(this, ((SbpB2bPayData) deepLinkParam).getParams());
        }else if (deepLinkParam instanceof ChatDeepLink){
            intent = ChatWebimActivity.companion.createIntent(this);
        }else if(deepLinkParam instanceof ParcelableFlag){
            intent = StdNotificationsListActivity.Companion.createIntent(this);
        }else {
            // DefaultDeepLinkData starts nothing and returns; any other unhandled type throws
            // IllegalStateException.
            if (!(deepLinkParam instanceof DefaultDeepLinkData)) throw new IllegalStateException("Не задан экран для перехода по deeplink-у".toString());
            return;
        }
        this.startActivity(intent);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The notification permission state is read from this activity at injection time and given
        // to the component builder as a shared dependency.
        NotificationPermissionState notificationPermissionState = NotificationPermissionState.Companion.permissionStateFor(this);
        NavigationComponent.Builder builder = component.navigationComponentBuilder().setSharedDependencies(notificationPermissionState);

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

        DeepLinkData deepLinkData;
        // API 33 added the class-typed getParcelableExtra. Older versions use the untyped call and
        // keep the value only if it is a DeepLinkData, so a missing or foreign extra gives null.
        // The key matches the one Companion.createIntent writes.
        if (Build.VERSION.SDK_INT >= 33) {
            deepLinkData = (DeepLinkData) intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkData.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");

            deepLinkData = parcelableExtra instanceof DeepLinkData ? (DeepLinkData) parcelableExtra : null;
        }

        // The presenter field is assigned only by this injection. Reading getPresenter() before it
        // runs takes the Intrinsics.throwUninitializedPropertyAccessException branch.
        builder.setFeatureDependencies(deepLinkData).build().inject(this);
    }

    @Override
    public void openNotificationSettings() {
        // Opens the notification settings screen with a plain startActivity, so no result comes
        // back to this activity.
        startActivity(EnableNotificationsActivity.LAUNCHER.createIntent(ActivityArgs.asContext(this)));
    }

    @Override
    public void showConfirmDialog(Function0<Unit> okListener) {
        Intrinsics.checkNotNullParameter(okListener, "okListener");
        // The mask leaves the message and the three flags at their defaults
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create$default(
                SimpleDialogFragment.FACTORY,
                getString(StringIds.confirm_dialog_title),
                null,
                getString(StringIds.confirm_dialog_ok),
                getString(StringIds.confirm_dialog_cancel),
                false,
                false,
                false,
                114,
                null
        );
        // The caller's callback runs when OK is pressed; no cancel action is set here.
        dialog.setOkAction(okListener);
        // The fragment tag comes from ActivityResultHelper.tagOf applied to the dialog itself.
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    @Override
    public void confirmCloudKey(CloudKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Starts ConfirmCloudKeyActivity for a result; its answer arrives in handleActivityResult,
        // which reports it to the presenter.
        activityResultLauncher.launch(ConfirmCloudKeyActivity.companion.createIntent(this, key));
    }

    /**
     * Turns the confirmation screen's result into a presenter call. It throws
     * IllegalStateException when the result carries no intent, or no CloudKey under EXTRA_KEY, so
     * the launched screen has to return the key even when it does not confirm.
     */
    private static final void handleActivityResult(NavigationActivity this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent data = activityResult.getData();
        if (data == null) throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY".toString());

        Intent intent = data;
        CloudKey cloudKeyExtra;
        // Uses the same version split as injectComponent: a typed read on API 33 and later, an
        // instanceof-checked fallback below that, and null for a missing or foreign value.
        if (Build.VERSION.SDK_INT >= 33) cloudKeyExtra = (CloudKey) intent.getParcelableExtra("EXTRA_KEY", CloudKey.class);
        else {
            Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_KEY");
            cloudKeyExtra = parcelableExtra instanceof CloudKey ? (CloudKey) parcelableExtra : null;
        }

        if (cloudKeyExtra == null) throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY".toString());

        CloudKey cloudKey = cloudKeyExtra;
        // Only result code 14317 counts as confirmed; any other code, a cancel included, reports
        // false with the same key id.
        boolean confirmed = activityResult.getResultCode() == 14317;

        String keyId = cloudKey.getKeyId();
        this$0.getPresenter().onCloudKeyConfirmed(confirmed, keyId);
    }

    @Override
    public void openLetters() {
        Intent intent = new Intent((Context) this, LettersActivity.class);
        Unit unit = Unit.INSTANCE;
        startActivity(intent);
    }

    @Override
    public void openLetterView(String letterId, MailFolder lettersTab) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        Intrinsics.checkNotNullParameter(lettersTab, "lettersTab");
        // The letter id and its folder both go to the viewer's intent factory, so the viewer knows
        // which folder the letter came from.
        Intent intent = LetterViewActivity.Companion.createIntent(ActivityArgs.asContext(this), letterId, lettersTab);
        startActivity(intent);
    }

    @Override
    public void showInfoScreen() {
        // Replaces whatever fragment occupies navigation_container with a new
        // AllAccountsEventFragment, tagged by its simple class name. Each show...Screen method
        // below has this same shape with a different fragment.
        final int containerId = ResourceIds.navigation_container;
        final AllAccountsEventFragment fragment = new AllAccountsEventFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        FragmentManagerExtensions.commitTransactionAllowingStateLoss(
                fragmentManager,
                new Function1<FragmentTransaction, FragmentTransaction>() {
                    @Override
                    public final FragmentTransaction invoke(FragmentTransaction transaction) {
                        Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionAllowingStateLoss");
                        // replace removes every fragment already added to that container before
                        // adding this one, so the container holds one tab's content at a time.
                        FragmentTransaction _ret = transaction.replace(containerId, fragment, AllAccountsEventFragment.class.getSimpleName());
                        Intrinsics.checkNotNullExpressionValue(_ret, "replace(...)");
                        return _ret;
                    }
                }
        );
    }

    @Override
    public void showFeedbackScreen() {
        final int containerId = ResourceIds.navigation_container;
        // A new ContractorsListFragment is built on every call; an earlier instance in the
        // container is replaced, not reused.
        final ContractorsListFragment fragment = new ContractorsListFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        FragmentManagerExtensions.commitTransactionAllowingStateLoss(
                fragmentManager,
                new Function1<FragmentTransaction, FragmentTransaction>() {
                    @Override
                    public final FragmentTransaction invoke(FragmentTransaction transaction) {
                        Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionAllowingStateLoss");
                        FragmentTransaction _ret = transaction.replace(containerId, fragment, ContractorsListFragment.class.getSimpleName());
                        Intrinsics.checkNotNullExpressionValue(_ret, "replace(...)");
                        return _ret;
                    }
                }
        );
    }

    @Override
    public void showReportsScreen() {
        final int containerId = ResourceIds.navigation_container;
        // This fragment is obtained from its own factory, newFragment, rather than from a
        // constructor.
        final ProductsFragment fragment = ProductsFragment.Companion.newFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        FragmentManagerExtensions.commitTransactionAllowingStateLoss(
                fragmentManager,
                new Function1<FragmentTransaction, FragmentTransaction>() {
                    @Override
                    public final FragmentTransaction invoke(FragmentTransaction transaction) {
                        Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionAllowingStateLoss");
                        FragmentTransaction _ret = transaction.replace(containerId, fragment, ProductsFragment.class.getSimpleName());
                        Intrinsics.checkNotNullExpressionValue(_ret, "replace(...)");
                        return _ret;
                    }
                }
        );
    }

    @Override
    public void showDocumentsScreen() {
        final int containerId = ResourceIds.navigation_container;
        final BinderFragment fragment = new BinderFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        FragmentManagerExtensions.commitTransactionAllowingStateLoss(
                fragmentManager,
                new Function1<FragmentTransaction, FragmentTransaction>() {
                    @Override
                    public final FragmentTransaction invoke(FragmentTransaction transaction) {
                        Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionAllowingStateLoss");
                        FragmentTransaction _ret = transaction.replace(containerId, fragment, BinderFragment.class.getSimpleName());
                        Intrinsics.checkNotNullExpressionValue(_ret, "replace(...)");
                        return _ret;
                    }
                }
        );
    }

    @Override
    public void showSettingsScreen() {
        final int containerId = ResourceIds.navigation_container;
        // The settings command shows ArchiveProductsFragment, one of the two fragment types that
        // the back handler in onCreate treats specially.
        final ArchiveProductsFragment fragment = ArchiveProductsFragment.COMPANION.newInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        FragmentManagerExtensions.commitTransactionAllowingStateLoss(
                fragmentManager,
                new Function1<FragmentTransaction, FragmentTransaction>() {
                    @Override
                    public final FragmentTransaction invoke(FragmentTransaction transaction) {
                        Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionAllowingStateLoss");
                        FragmentTransaction _ret = transaction.replace(containerId, fragment, ArchiveProductsFragment.class.getSimpleName());
                        Intrinsics.checkNotNullExpressionValue(_ret, "replace(...)");
                        return _ret;
                    }
                }
        );
    }

    @Override
    public void showHomeScreen() {
        final int containerId = ResourceIds.navigation_container;
        // The home command places a new MoreFragment; when it is the last fragment, onCreate's
        // back handler forwards to the presenter's onBackPressed.
        final MoreFragment fragment = new MoreFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

        FragmentManagerExtensions.commitTransactionAllowingStateLoss(
                fragmentManager,
                new Function1<FragmentTransaction, FragmentTransaction>() {
                    @Override
                    public final FragmentTransaction invoke(FragmentTransaction transaction) {
                        Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionAllowingStateLoss");
                        // Same replace pattern, with MoreFragment.
                        FragmentTransaction _ret = transaction.replace(containerId, fragment, MoreFragment.class.getSimpleName());
                        Intrinsics.checkNotNullExpressionValue(_ret, "replace(...)");
                        return _ret;
                    }
                }
        );
    }

    @Override
    public void setTabEnabled(boolean value) {
        // The value sets the letters tab's notification marker through setNotificationByTag rather
        // than enabling or disabling the tab. The tag is the same localized string that
        // navigateToTag matches.
        BottomNavigation bottomNavigation = ((ActivityNavigationBinding) this.getBinding()).bottomNavigation;
        String name = this.getResources().getString(StringIds.navigation_tab_letters);
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        bottomNavigation.setNotificationByTag(name, value);
    }

    @Override
    public void selectLetters(final List<String> letters) {
        Intrinsics.checkNotNullParameter(letters, "letters");

        // Collects every SimpleDialogFragment in the support fragment manager, including one from
        // showConfirmDialog. While any such dialog is attached, the letters request is dropped,
        // not queued.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterable list = (Iterable) fragments;

        List<SimpleDialogFragment> foundDialogs = new ArrayList();

        for (Object element : list) {
            if (element instanceof SimpleDialogFragment) foundDialogs.add((SimpleDialogFragment) element);
        }

        List<SimpleDialogFragment> dialogs = foundDialogs;
        // Show the dialog only if none is shown yet
        if (dialogs.isEmpty()) {
            SimpleDialogFragment.Factory companion = SimpleDialogFragment.FACTORY;
            String title = getString(StringIds.letters_dialog_title);
            // The message and button texts are plural forms picked by the letter count; an empty
            // list gives a count of 0, which still selects a form.
            String message = getResources().getQuantityString(PluralIds.letters_dialog_message, letters.size());
            String okText = getResources().getQuantityString(PluralIds.letters_dialog_button, letters.size());
            Intrinsics.checkNotNull(message);
            SimpleDialogFragment dialog = SimpleDialogFragment.Factory.create$default(
                    companion,
                    title,
                    message,
                    okText,
                    null,
                    false,
                    false,
                    false,
                    8,
                    null
            );

            // Pressing OK sends the presenter the same letters list the dialog was built for.
            dialog.setOkAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    this.confirm();
                    return Unit.INSTANCE;
                }

                public final void confirm() {
                    getPresenter().onLettersDialogConfirmed(letters);
                }
            });
            // Here the fragment tag comes from tagOf applied to the activity.
            dialog.show(getSupportFragmentManager(), ActivityResultHelper.tagOf(this));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Restores the tab chosen before recreation. getInt returns 0 when the key is absent, and
        // 0 becomes null so that setupBottomNavigation falls back to the main tab. Example: a
        // first launch has no bundle, so selectedScreen stays null.
        Integer _selectedScreen = savedInstanceState != null
                ? Integer.valueOf(savedInstanceState.getInt("OPEN_NAVIGATION_SCREEN_KEY", 0))
                : null;

        this.selectedScreen = _selectedScreen != null && _selectedScreen != 0 ? _selectedScreen : null;

        // Back handling depends on the fragment on top of the stack
        this.setBackPressedCondition(new Function0<Object>() {
            @Override
            public final Object invoke() {
                // Only the last fragment in the manager's list is checked; an empty list gives
                // null, which matches neither type and goes to onBackPressed.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");

                Fragment lastFragment = (Fragment) CollectionsKt.lastOrNull(fragments);
                Object result;
                // There are three outcomes. Any other fragment, or none, returns Unit after
                // onBackPressed. A FeedFragment whose presenter can go back returns false after
                // onFeedBackPressed. A feed that cannot go back, or any ArchiveProductsFragment,
                // returns true after onRootBackPressed.
                if (!(lastFragment instanceof FeedFragment) && !(lastFragment instanceof ArchiveProductsFragment)) {
                    getPresenter().onBackPressed();
                    result = Unit.INSTANCE;
                } else {
                    Object handled;
                    if ((lastFragment instanceof FeedFragment) && ((FeedFragment) lastFragment).getPresenter().canGoBack()) {
                        getPresenter().onFeedBackPressed();
                        handled = false;
                    } else {
                        // true: the fragment manager then pops the feed or the archive off the tab's screen.
                        getPresenter().onRootBackPressed();
                        handled = true;
                    }
                    result = handled;
                }
                return result;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's destroy runs after the superclass teardown on every onDestroy, including
        // recreation after a configuration change.
        getPresenter().destroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is attached in onPostCreate, after onCreate and any state restore have
        // finished, so selectedScreen already holds its restored value when the presenter starts
        // calling back.
        getPresenter().attachView(this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);

        Integer screen = selectedScreen;
        // Nothing is written when no tab was chosen, so onCreate later reads the default 0 and
        // keeps null.
        if (screen != null) outState.putInt("OPEN_NAVIGATION_SCREEN_KEY", screen);
    }

    public static final class Companion {
        /**
         * This overload only delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        /**
         * Builds the intent that opens this activity with fixed launch flags, storing the deep
         * link under the key that injectComponent reads. A null deep link is stored as a null
         * extra, and that read turns it back into null.
         */
        public final Intent createIntent(Context context, DeepLinkData deepLinkParam) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, NavigationActivity.class);
            intent.setFlags(268468224);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", deepLinkParam);
            return intent;
        }

        // Bit 2 of the mask leaves the deep link at its default
        public static Intent createIntent$default(Companion companion, Context context, DeepLinkData deepLinkParam, int mask, Object marker) {
            // Worked example: mask 2 or 3 has bit 2 set, so (mask & 2) is 2 and null replaces the
            // argument; with mask 0 or 1 the result is 0 and the given deep link passes through.
            return companion.createIntent(context, (mask & 2) != 0 ? (DeepLinkData)null : deepLinkParam);
        }
    }
}
