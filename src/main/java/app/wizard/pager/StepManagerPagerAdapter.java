package app.wizard.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.wizard.steps.StepWizard;

/**
 * Адаптер для отображения шагов визарда в {@link androidx.viewpager2.widget.ViewPager2 view pager}.
 *
 * @see StepWizard
 */
public final class StepManagerPagerAdapter extends FragmentStateAdapter {

    /**
     * Владелец StepManager
     */
    private final StepWizard stepManager;

    /**
     * Создаёт адаптер для отображения шагов StepManager в {@link androidx.viewpager2.widget.ViewPager2 view pager}.
     *
     * @param stepManagerOwner владелец StepManager
     * @param fm               helper object
     * @param lifecycle        жизненный цикл
     */
    public StepManagerPagerAdapter(@NonNull StepWizard stepManagerOwner, @NonNull FragmentManager fm,
                                   @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);

        stepManager = stepManagerOwner;
    }

    /**
     * Возвращает количество шагов.
     *
     * @return количество шагов
     * @see StepWizard#getStepCount()
     */
    @Override
    public int getItemCount() {
        // Read from the wizard on each call, so the valid positions are 0 to getStepCount() - 1 at
        // that moment.
        return stepManager.getStepCount();
    }

    /**
     * Возвращает фрагмент, который соответствует позиции шага в StepManager.
     *
     * @param position позиция шага
     * @return фрагмент шага
     * @see StepWizard#getStep(int)
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position goes straight to the wizard as a step index. The pager only asks for
        // positions below getItemCount().
        return stepManager.getStep(position).createFragment();
    }
}
