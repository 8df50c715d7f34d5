package app.account;

public class DayTotal {
}
