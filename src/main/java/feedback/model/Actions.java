/*
 * Group of choices offered with a feedback request, tagged with a type that only toString exposes.
 */
package feedback.model;

import java.util.List;

public class Actions {

    private String type;
    private List<Choice> choices;

    public List<Choice> getChoices() {
        return choices;
    }

    @Override
    public String toString() {
        return "Actions{" +
            "type='" + type + '\'' +
            ", choices=" + choices +
            '}';
    }
}
