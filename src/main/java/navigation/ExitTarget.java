package navigation;

/**
 * Where a payment screen goes when it is left (PaymentScreenView.exitFromScreen); the screens pass none yet, and
 * null means the previous screen.
 */
public enum ExitTarget {
}
