package app.account;

public class ReportEntry {
}
