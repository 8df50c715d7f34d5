package app.loading;

import app.bank.view.BankView;

import lj0.q_2;

public interface LoadingView extends BankView {
    void setLoadingVisible(boolean visible);

    void dismiss();

    q_2<Boolean> getLoadingState();
}
