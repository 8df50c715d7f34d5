package app.account;

public class ObdeDexModel {
}
