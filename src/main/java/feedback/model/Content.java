/*
 * Content of a feedback request: a header, a body made of rows of strings, and an image string
 * that only toString exposes.
 */
package feedback.model;

import java.util.List;

public class Content {

    private String header;
    private List<List<String>> body;
    private String image;

    public List<List<String>> getBody() {
        return body;
    }

    /**
     * Returns the same field as getTitle.
     */
    public String getHeader() {
        return header;
    }

    /** The header, shown as the message's title. */
    public String getTitle() {
        return header;
    }

    @Override
    public String toString() {
        return "Content{" +
            "header='" + header + '\'' +
            ", body=" + body +
            ", image='" + image + '\'' +
            '}';
    }

}
