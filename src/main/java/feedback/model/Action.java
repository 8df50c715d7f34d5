/*
 * Feedback action that holds a chosen action code and an input string; only the code has a setter,
 * and toString prints both.
 */
package feedback.model;

public class Action {

    private int actionCode;
    private String input;

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    @Override
    public String toString() {
        return "Action{" +
            "actionCode=" + actionCode +
            ", input='" + input + '\'' +
            '}';
    }
}
