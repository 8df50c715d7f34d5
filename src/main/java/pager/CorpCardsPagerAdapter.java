package pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.resources.ResourceManager;

import com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.CorporateCardsTabFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import obdedex.CorporateCardTab;

/**
 * The pages of the corporate card list: one tab fragment for each CorporateCardTab, in ordinal order, all for the
 * same account.
 */
public final class CorpCardsPagerAdapter extends FragmentStatePagerAdapter {
    private final ResourceManager resources;
    private final List<Fragment> pages = new ArrayList<>();
    private ViewPager pager;

    public CorpCardsPagerAdapter(ResourceManager resources, FragmentManager fragmentManager, String accountId) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        for (CorporateCardTab tab : CorporateCardTab.values()) {
            pages.add(CorporateCardsTabFragment.newInstance(tab, accountId));
        }
    }

    public final List<Fragment> getPages() {
        return pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return resources.getString(CorporateCardTab.values()[position].getTitleRes());
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        if (container instanceof ViewPager) {
            pager = (ViewPager) container;
        }
    }

    /** Shows the page at position in the pager that this adapter fills. */
    public final void selectTab(int position) {
        if (pager != null && position >= 0 && position < pages.size()) {
            pager.setCurrentItem(position);
        }
    }
}
