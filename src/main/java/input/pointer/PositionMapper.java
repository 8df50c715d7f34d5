package input.pointer;

/**
 * Maps positions between the screen and a view, for the pointer events that PointerEventHandler builds and
 * PointerEventDispatcher hands on.
 */
public interface PositionMapper {
}
