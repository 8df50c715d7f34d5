/*
 * Runs a notification settings screen in which a tab bar switches a single container between
 * fragments. There are two fixed tabs, plus a third that the presenter may add later. onCreate
 * builds the tabs, shows the SMS fragment and then attaches the presenter. Each tab selection goes
 * from the listener to presenter.onTabSelected and then back into showTab, which replaces the
 * container's content. The fragments are held in fields, so every switch reuses the same
 * instances. The third fragment is only built the first time position 2 is shown, and onDestroy
 * detaches the presenter.
 */
package com.melrinia.mobile.presentation.feature.notification.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import contract.NotificationSettingsContract;
import com.melrinia.mobile.databinding.ActivityNotificationSettingsBinding;
import di.AppComponent;
import app.notification.email.NotificationSettingsEmailFragment;
import app.payment.util.FragmentManagerExtensions;
import app.resources.ResourceIds;
import app.resources.StringIds;
import smssettings.NotificationSettingsSmsFragment;
import notification.settings.vsk.NotificationSettingsVskFragment;

import com.melrinia.mobile.presentation.feature.notification.settings.mvp.NotificationSettingsPresenter;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsActivity
        extends BaseActivity<ActivityNotificationSettingsBinding>
        implements NotificationSettingsContract {

    @Inject
    public NotificationSettingsPresenter presenter;

    /**
     * These instances live as long as the activity, so switching back to a tab replaces the
     * container with the same object rather than a new one.
     */
    private final NotificationSettingsSmsFragment firstTabFragment = new NotificationSettingsSmsFragment();
    private final NotificationSettingsEmailFragment secondTabFragment = new NotificationSettingsEmailFragment();
    /**
     * The fragment is not built until getTabFragment() is first called, which only happens when
     * showTab receives 2.
     */
    private final Lazy<NotificationSettingsVskFragment> tabFragmentLazy = LazyKt.lazy(NotificationSettingsVskFragment::new);
    /**
     * This listener is assigned in the constructor, and setupTabs registers it with the tab bar.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener;

    private final NotificationSettingsVskFragment getTabFragment() {
        return (NotificationSettingsVskFragment) this.tabFragmentLazy.getValue();
    }

    private final void setupTabs() {
        // Tab 0 is added as selected before the listener is registered, so that first selection
        // never reaches the presenter. That is why the SMS fragment is committed directly below
        // instead of through showTab.
        TabLayout tabLayout = ((ActivityNotificationSettingsBinding) getBinding()).tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(StringIds.firstTabTitle), 0, true);
        tabLayout.addTab(tabLayout.newTab().setText(StringIds.secondTabTitle), 1, false);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        int i = ResourceIds.fragmentContainer;
        final NotificationSettingsSmsFragment smsFragment = firstTabFragment;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The transaction replaces the container's content with the SMS fragment, tagged with its
        // simple class name, the same tag that showTab uses for position 0.
        FragmentManagerExtensions.commitTransactionNow(supportFragmentManager,
            new Function1<FragmentTransaction, FragmentTransaction>() {
                public final FragmentTransaction invoke(FragmentTransaction fragmentTransaction) {
                    Intrinsics.checkNotNullParameter(fragmentTransaction, "$this$inTransactionNow");

                    FragmentTransaction fragmentTransactionReplace = fragmentTransaction.replace(i, smsFragment, NotificationSettingsSmsFragment.class.getSimpleName());
                    Intrinsics.checkNotNullExpressionValue(fragmentTransactionReplace, "replace(...)");
                    return fragmentTransactionReplace;
                }
            });
    }

    // Positions 0 and 1 are the fixed tabs; position 2 exists only after addTab.
    @Override
    public void showTab(Integer num) {
        FragmentManager supportFragmentManager;
        Function1 function1;
        // Maps the position to a fragment: 0 gives SMS, 1 gives email, 2 gives the lazily built
        // third fragment. Null or any other value returns without a transaction. For example, 2
        // fails the first test, leaves z false, passes the "== 2" check and reaches the last
        // branch.
        if (num == null || num.intValue() != 0) {
            boolean z = true;
            if (num == null || num.intValue() != 1) {
                z = false;
            }
            if (z) {
                final int i = ResourceIds.fragmentContainer;
                final NotificationSettingsEmailFragment notificationSettingsEmailFragment = this.secondTabFragment;
                supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                function1 = new Function1<FragmentTransaction, FragmentTransaction>() {
                    public final FragmentTransaction invoke(FragmentTransaction transaction) {
                        Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionNow");
                        FragmentTransaction fragmentTransactionReplace = transaction.replace(i, notificationSettingsEmailFragment, NotificationSettingsEmailFragment.class.getSimpleName());
                        Intrinsics.checkNotNullExpressionValue(fragmentTransactionReplace, "replace(...)");
                        return fragmentTransactionReplace;
                    }
                };
            } else if (num == null || num.intValue() != 2) {
                // An unknown or null position leaves the current fragment in place.
                return;
            } else {
                final int i2 = ResourceIds.fragmentContainer;
                // The first call here creates the lazy fragment, and later calls return the same
                // instance.
                final NotificationSettingsVskFragment tabFragment = getTabFragment();
                supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                function1 = new Function1<FragmentTransaction, FragmentTransaction>() {
                    public final FragmentTransaction invoke(FragmentTransaction transaction) {
                        Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionNow");
                        FragmentTransaction fragmentTransactionReplace = transaction.replace(i2, tabFragment, NotificationSettingsVskFragment.class.getSimpleName());
                        Intrinsics.checkNotNullExpressionValue(fragmentTransactionReplace, "replace(...)");
                        return fragmentTransactionReplace;
                    }
                };
            }
        } else {
            final int i3 = ResourceIds.fragmentContainer;
            final NotificationSettingsSmsFragment notificationSettingsSmsFragment = this.firstTabFragment;
            supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            function1 = new Function1<FragmentTransaction, FragmentTransaction>() {
                public final FragmentTransaction invoke(FragmentTransaction transaction) {
                    Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionNow");
                    FragmentTransaction fragmentTransactionReplace = transaction.replace(i3, notificationSettingsSmsFragment, NotificationSettingsSmsFragment.class.getSimpleName());
                    Intrinsics.checkNotNullExpressionValue(fragmentTransactionReplace, "replace(...)");
                    return fragmentTransactionReplace;
                }
            };
        }
        // Whichever branch ran has set both supportFragmentManager and function1, so a single
        // commit serves all three cases.
        FragmentManagerExtensions.commitTransactionNow(supportFragmentManager, function1);
    }

    @Override
    public void addTab(final String vskTabName) {
        Intrinsics.checkNotNullParameter(vskTabName, "vskTabName");
        TabLayout tabLayout = ((ActivityNotificationSettingsBinding) getBinding()).tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(vskTabName), 2, false);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Injection fills the presenter field. getPresenter() throws if it is called before this
        // runs.
        appComponent.notificationSettingsInjector().inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException when the field is still null. The trailing
     * return null is never reached.
     */
    public final NotificationSettingsPresenter getPresenter() {
        NotificationSettingsPresenter notificationSettingsPresenter = this.presenter;
        if (notificationSettingsPresenter != null) {
            return notificationSettingsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tabs are created before the presenter is attached, because the presenter's result may
        // call addTab at index 2, which needs tabs 0 and 1 already present.
        setupTabs();
        getPresenter().attachSettingsView(this);
        setSupportActionBar(((ActivityNotificationSettingsBinding) getBinding()).toolbar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter drops its view here, so later results are not delivered to this destroyed
        // activity.
        getPresenter().detachView();
    }

    @Override
    public void setTabTitle(final String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Only index 2 is renamed. If the third tab was never added, getTabAt returns null and
        // nothing changes.
        TabLayout.Tab tabAt = ((ActivityNotificationSettingsBinding) getBinding()).tabLayout.getTabAt(2);
        if (tabAt != null) {
            tabAt.setText(title);
        }
    }

    public NotificationSettingsActivity() {
        super(ActivityNotificationSettingsBinding::inflate);
        this.tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selection is forwarded: the tab's position, or null if there is no tab.
                // Unselect and reselect are ignored.
                NotificationSettingsActivity.this.getPresenter().onTabSelected(tab != null ? Integer.valueOf(tab.getPosition()) : null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }
}
