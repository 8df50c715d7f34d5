/*
 * Pager adapter that turns an ordered list of profile sections into merchant tabs. The list sets
 * both the tab count and the section at each position. Titles are resolved through the resource
 * manager, wrapped as a function, and each page's fragment is created for the single merchant
 * model that every tab shares.
 */
package app.merchant.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.merchant.info.MerchantInfoFragment;
import velleren.MerchantQrCodesFragment;
import app.profile.menu.ProfileSection;
import app.resources.ResourceManager;
import merchant.screen.MerchantScreenModel;
import minozo.MerchantCustomersFragment;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MerchantTabsAdapter extends FragmentStatePagerAdapter {
    private final MerchantScreenModel merchant;
    private final List<ProfileSection> merchantTabs;
    private final ResourceManager resourceManager;

    public MerchantTabsAdapter(MerchantScreenModel merchantScreenModel, List<? extends ProfileSection> list, ResourceManager resourceManager, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(merchantScreenModel, "merchant");
        Intrinsics.checkNotNullParameter(list, "merchantTabs");
        Intrinsics.checkNotNullParameter(resourceManager, "rm");
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.merchant = merchantScreenModel;
        this.merchantTabs = (List<ProfileSection>) list;
        this.resourceManager = resourceManager;
    }

    @Override
    public int getCount() {
        return this.merchantTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Wraps the resource manager in a TitleFunction so that the section can look up its own
        // title by resource id.
        return this.merchantTabs.get(i).getTitle(new TitleFunction(this.resourceManager));
    }

    @Override
    public Fragment getItem(int i) {
        // Only INFO, QR_CODES and CUSTOMERS map to fragments; any other section in the list makes
        // this throw NoWhenBranchMatchedException when its page is requested.
        switch (this.merchantTabs.get(i)) {
            case INFO:
                return MerchantInfoFragment.Companion.newInstance(this.merchant);
            case QR_CODES:
                return MerchantQrCodesFragment.COMPANION.newInstance(this.merchant);
            case CUSTOMERS:
                return MerchantCustomersFragment.Companion.newInstance(this.merchant);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
