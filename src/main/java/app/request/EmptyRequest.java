package app.request;

/**
 * Has no fields. Like BlankRequest, it carries no data.
 */
public final class EmptyRequest implements ApiRequest {
}
