package contractor.account;

/**
 * What the account edit screen shows: the form, whether the treasury-account choice is shown and
 * whether the fields can be edited.
 */
public final class AccountEditState {
    private final AccountEditModel model;
    private final boolean bankAccountVisible;
    private final boolean editable;

    public AccountEditState(AccountEditModel model, boolean bankAccountVisible, boolean editable) {
        this.model = model;
        this.bankAccountVisible = bankAccountVisible;
        this.editable = editable;
    }

    /** Each set bit keeps the state's own value: 1 the model, 2 bankAccountVisible, 4 editable. */
    public static AccountEditState copy$default(AccountEditState s, AccountEditModel model, boolean bankAccountVisible,
                                                boolean editable, int mask, Object marker) {
        return new AccountEditState((mask & 1) != 0 ? s.model : model,
                (mask & 2) != 0 ? s.bankAccountVisible : bankAccountVisible, (mask & 4) != 0 ? s.editable : editable);
    }

    public AccountEditModel getModel() {
        return model;
    }

    public boolean getBankAccountVisible() {
        return bankAccountVisible;
    }

    public boolean getEditable() {
        return editable;
    }
}
