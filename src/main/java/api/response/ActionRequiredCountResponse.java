package api.response;

public final class ActionRequiredCountResponse {
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
