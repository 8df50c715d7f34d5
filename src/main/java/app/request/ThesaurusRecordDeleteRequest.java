package app.request;

public final class ThesaurusRecordDeleteRequest implements ApiRequest {
}
