/*
 * Reports the phone number of each newly selected pager page to the presenter, reading it from the
 * adapter this listener was built with.
 */
package smssettings;

import androidx.viewpager.widget.ViewPager;

import options.pager.OptionPagerAdapter;

public final class SmsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final OptionPagerAdapter adapter;
    final NotificationSettingsSmsFragment fragment;

    SmsPageChangeListener(OptionPagerAdapter adapter, NotificationSettingsSmsFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        String phoneNumber = this.adapter.getOptionAt(position);
        // The presenter is read at call time through getSmsPresenter, not stored.
        fragment.getSmsPresenter().onNewPhoneNumber(phoneNumber);
    }
}
