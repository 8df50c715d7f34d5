/*
 * Reply to a feedback request that carries a version, an external id and the list of chosen
 * actions.
 */
package feedback.model;

import java.util.List;

public class ActionReply {

    /**
     * Starts at 1 unless setVersion overrides it.
     */
    private int version = 1;
    private long externalId;
    /**
     * Stays null until setActions is called, and toString then prints null.
     */
    private List<Action> actions;

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setExternalId(long externalId) {
        this.externalId = externalId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "ActionReply{" +
            "version=" + version +
            ", externalId=" + externalId +
            ", actions=" + actions +
            '}';
    }
}
