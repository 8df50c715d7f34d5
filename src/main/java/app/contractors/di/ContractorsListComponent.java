package app.contractors.di;

import contractor.list.fragment.ContractorsListFragment;

/**
 * The contractor list of the main navigation.
 */
public interface ContractorsListComponent {
    void inject(ContractorsListFragment fragment);
}
