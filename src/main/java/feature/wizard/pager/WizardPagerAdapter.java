package feature.wizard.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import wizard.WizardOwner;

/** Shows the steps of a payment wizard as the pages of a ViewPager2, one fragment per step. */
public final class WizardPagerAdapter extends FragmentStateAdapter {
    private final WizardOwner wizardOwner;

    public WizardPagerAdapter(@NonNull WizardOwner wizardOwner, @NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.wizardOwner = wizardOwner;
    }

    @Override
    public int getItemCount() {
        return wizardOwner.getPageCount();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return wizardOwner.getPageAt(position).createFragment();
    }
}
