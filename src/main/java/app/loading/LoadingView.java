/*
 * BankView contract adding loading visibility, dismissal and an RxJava Observable of the loading
 * state.
 */
package app.loading;

import app.bank.view.BankView;
import io.reactivex.Observable;


public interface LoadingView extends BankView {
    void setLoadingVisible(boolean visible);

    void dismiss();

    Observable<Boolean> getLoadingState();
}
