package screen;

/**
 * The model variable of SheetContentBinding (the sheet with a payment-sum header). No line calls a
 * member of it.
 */
public interface ScreenModel {
}
