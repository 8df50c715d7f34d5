package api.response;

public final class WebliteEmployee {
}
