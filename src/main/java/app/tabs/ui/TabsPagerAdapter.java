/*
 * ViewPager adapter with one page per TaskStatus constant, in declaration order. The page count is
 * the number of constants, and each title comes from that status's getTitle, with string lookups
 * going through the ResourceManager. Each page is a new TaxCalendarTasksListFragment for that
 * status, and FragmentStatePagerAdapter may destroy pages and save their state once they leave the
 * screen.
 */
package app.tabs.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import app.resources.ResourceManager;
import app.tasks.status.TaskStatus;
import ui.jalnevel.tasks.TaxCalendarTasksListFragment;

public final class TabsPagerAdapter extends FragmentStatePagerAdapter
{
    private final ResourceManager stringProvider;

    public TabsPagerAdapter(final ResourceManager stringProvider, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.stringProvider = stringProvider;
    }

    @Override
    public int getCount() {
        return TaskStatus.values().length;
    }

    @Override
    public CharSequence getPageTitle(final int n) {
        // Builds a new reference object on every call.
        return TaskStatus.values()[n].getTitle(new StringResourceReference(this.stringProvider));
    }

    @Override
    public Fragment getItem(final int n) {
        return TaxCalendarTasksListFragment.Companion.newInstance(TaskStatus.values()[n]);
    }
}
