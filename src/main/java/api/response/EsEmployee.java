package api.response;

public final class EsEmployee {
}
