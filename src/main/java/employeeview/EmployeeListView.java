package employeeview;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.signkey.param.SignKeyParam;

import employeefilter.EmployeeFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The employee list screen as its presenter drives it. The screen implements the second group; the presenter's
 * calls of the first group are joined to them here.
 */
public interface EmployeeListView extends BankView {

    /** Menu, an adapter without delete buttons and the search field. */
    default void initView() {
        initMenu();
        initAdapter(false);
        showListFragment();
    }

    default void openEmployeeCard(long id) {
        openEmployeeInfo(id);
    }

    default void openAddEmployee() {
        openCreate();
    }

    /** The delete permission is known: the rows get their delete buttons or lose them. */
    default void setDeleteVisible(boolean visible) {
        initAdapter(visible);
    }

    /** Adding an employee is allowed (save right, creation switched on, not an ordinary employee). */
    default void setSignEnabled(boolean enabled) {
        setSearchVisible(enabled);
    }

    default void showSignButton() {
        setSearchVisible(true);
    }

    /** The delete was confirmed and allowed: the deletion is signed with a key the user picks. */
    default void onEmployeeDeleted() {
        openSignKeySelect();
    }

    /** Signed with a key that may be kept for fingerprint signing: offer that. */
    default void showSigned(SignKeyParam signKeyParam) {
        openFingerprintSetup(signKeyParam);
    }

    @Override
    default void setLoading(boolean isLoading) {
        setRefreshing(isLoading);
    }

    default void showFilter(EmployeeFilter filter) {
        showFilterFragment(filter);
    }

    default void setEmptyVisible(boolean empty) {
        setEmptyState(empty);
    }

    static void showConfirmDialog$default(EmployeeListView view, Function0<Unit> onConfirm, String message, int mask,
                                          Object marker) {
        view.showConfirmDialog(onConfirm, (mask & 2) != 0 ? "" : message);
    }

    void initAdapter(boolean editable);

    void initMenu();

    void openEmployeeInfo(long id);

    void showEmployees(List<? extends IdentifiedContent> items);

    void showListFragment();

    void showFilterFragment(EmployeeFilter filter);

    void openCreate();

    void setEmptyState(boolean empty);

    void showConfirmDialog(Function0<Unit> onConfirm, String message);

    void openSignKeySelect();

    void openFingerprintSetup(SignKeyParam signKeyParam);

    void setRefreshing(boolean isVisible);

    void setSearchVisible(boolean isVisible);
}
