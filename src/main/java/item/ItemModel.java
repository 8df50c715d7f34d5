package item;

/**
 * The model variable of DialogTextBinding (title, message, divider). No line calls a member of it.
 */
public interface ItemModel {
}
