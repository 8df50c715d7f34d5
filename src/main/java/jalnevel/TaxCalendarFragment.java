package jalnevel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.tax.calendar.mvp.TaxCalendarPresenter;

import calendarview.TaxCalendarView;
import app.base.BaseFragment;
import app.tasks.status.TaskStatus;
import di.AppComponent;
import jalnevel.di.TaxCalendarComponent;
import ui.jalnevel.tasks.TaxCalendarTasksListFragment;

/**
 * The tax calendar: a tab for each task status (current, completed, overdue), each tab a list of
 * its tasks, its title with the number of tasks the bank counts for it.
 */
public final class TaxCalendarFragment extends BaseFragment<ViewBinding> implements TaxCalendarView {
    private static final TaskStatus[] TABS = {TaskStatus.ACTUAL, TaskStatus.COMPLETED, TaskStatus.OVERDUE};

    public TaxCalendarPresenter presenter;
    private TabLayout tabs;

    public TaxCalendarFragment() {
        super(TaxCalendarFragment::inflateViews);
    }

    private static ViewBinding inflateViews(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        MaterialToolbar toolbar = new MaterialToolbar(inflater.getContext());
        toolbar.setId(R.id.toolbar);
        toolbar.setTitle(R.string.tax_calendar_title);
        root.addView(toolbar);
        TabLayout tabs = new TabLayout(inflater.getContext());
        tabs.setId(R.id.tax_calendar_tabs);
        root.addView(tabs);
        ViewPager2 pager = new ViewPager2(inflater.getContext());
        pager.setId(R.id.tax_calendar_pager);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return () -> root;
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.taxCalendarComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        tabs = view.findViewById(R.id.tax_calendar_tabs);
        ViewPager2 pager = view.findViewById(R.id.tax_calendar_pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return TaxCalendarTasksListFragment.Companion.newInstance(TABS[position]);
            }

            @Override
            public int getItemCount() {
                return TABS.length;
            }
        });
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(TABS[position].getTitle(this::getString))).attach();
        presenter.bindView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showTasksCount(TaskStatus status, int count) {
        for (int position = 0; position < TABS.length; position++) {
            TabLayout.Tab tab = tabs == null ? null : tabs.getTabAt(position);
            if (TABS[position] == status && tab != null) {
                tab.setText(status.getTitleWithCount(count, this::getString));
            }
        }
    }
}
