package com.melrinia.mobile.presentation.feature.employees.info.tabs;

/**
 * A tab of the employee card whose fields can be edited: it tells whether there are unsaved edits, and drops
 * them when the user leaves the tab and discards them.
 */
public interface EditableEmployeeTab {
    boolean hasUnsavedChanges();

    void revertChanges();
}
