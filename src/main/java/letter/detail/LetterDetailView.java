/*
 * View contract for one letter: its presenter can refresh it, read and show the letter, and set a
 * state flag.
 */
package letter.detail;

import app.bank.view.BankView;
import app.contractors.filter.ContractorsFilterCategory;

public interface LetterDetailView extends BankView {

    public abstract void refresh();

    public abstract ContractorsFilterCategory getLetter();

    public abstract void showLetter(ContractorsFilterCategory letter);

    public abstract void setLetterState(boolean state, ContractorsFilterCategory letter);
}
