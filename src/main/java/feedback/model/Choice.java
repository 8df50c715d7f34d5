/*
 * Read-only choice in a feedback prompt: its name, the action code it produces, whether it is the
 * main choice, and a withInput flag that only toString exposes.
 */
package feedback.model;

public class Choice {

    private String name;
    private int actionCode;
    private boolean main;
    private boolean withInput;

    public int getActionCode() {
        return actionCode;
    }

    public String getName() {
        return name;
    }

    public boolean isMain() {
        return main;
    }

    @Override
    public String toString() {
        return "Choice{" +
            "name='" + name + '\'' +
            ", actionCode=" + actionCode +
            ", main=" + main +
            ", withInput=" + withInput +
            '}';
    }

}
