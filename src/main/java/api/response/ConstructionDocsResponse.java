package api.response;

public final class ConstructionDocsResponse {
}
