package feature.wizard.pager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.IdentityHashMap;
import java.util.Map;

import wizard.WizardOwner;
import wizard.WizardStepActions;

/** Shows the steps of a payment wizard as the pages of a ViewPager2, one fragment per step. */
public final class WizardPagerAdapter extends FragmentStateAdapter {
    private final WizardOwner wizardOwner;
    private final Map<WizardStepActions, Long> pageIds = new IdentityHashMap<>();

    public WizardPagerAdapter(@NonNull WizardOwner wizardOwner, @NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.wizardOwner = wizardOwner;
        // A removed step's page (tagged "f" and its id) leaves the window at once rather than at the pager's next layout, so
        // that its fields, whose bindings write the document's values into them only while attached, write none back.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                for (Fragment page : fm.getFragments()) {
                    String tag = page.getTag();
                    if (page.getView() != null && page.getView().getParent() instanceof ViewGroup && tag != null
                            && tag.matches("f\\d+") && !containsItem(Long.parseLong(tag.substring(1)))) {
                        ((ViewGroup) page.getView().getParent()).removeView(page.getView());
                    }
                }
            }
        });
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

    /** Each step's page keeps an id of its own (the steps numbered in their order, a step added later after them), so that a
     *  step inserted before another takes no other's page. */
    @Override
    public long getItemId(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            pageIds.computeIfAbsent(wizardOwner.getPageAt(i), step -> (long) pageIds.size());
        }
        return pageIds.get(wizardOwner.getPageAt(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
