/*
 * ApiRequest with no fields; the type alone selects the document list call.
 */
package app.request;

public final class DocListRequest implements ApiRequest {
    public static final int $stable = 0;
    public DocListRequest() {
    }
}
