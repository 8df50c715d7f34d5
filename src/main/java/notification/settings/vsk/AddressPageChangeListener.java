/*
 * Forwards each page selection in the address pager to the presenter's applyNewPhone, passing the
 * option string the adapter holds at that position.
 */
package notification.settings.vsk;

import androidx.viewpager.widget.ViewPager;

import options.pager.OptionPagerAdapter;

public final class AddressPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final OptionPagerAdapter adapter;
    final NotificationSettingsVskFragment fragment;

    AddressPageChangeListener(OptionPagerAdapter adapter, NotificationSettingsVskFragment fragment) {
        super();
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        String option = adapter.getOptionAt(position);
        // The presenter is fetched on every selection, so this throws while the fragment's
        // presenter is unset.
        fragment.getPresenter4().applyNewPhone(option);
    }
}
