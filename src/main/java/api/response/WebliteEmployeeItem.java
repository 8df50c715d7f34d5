package api.response;

public final class WebliteEmployeeItem {
}
