package api.response;

public final class CountResponse {
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
