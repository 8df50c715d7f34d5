/*
 * Visitor contract that accepts an event registry of any self-referencing type.
 */
package core.dispatch;

public interface ComponentVisitor {
    void visit(EventRegistry<?> component);

}
