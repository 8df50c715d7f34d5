package com.melrinia.mobile.presentation.feature.employees.info.tabs;

/**
 * A tab of the employee card whose fields can be edited: it tells whether there are unsaved edits, and saves or
 * drops them when the user leaves the tab.
 */
public interface EditableEmployeeTab {
    boolean hasUnsavedChanges();

    void saveChanges();

    void revertChanges();
}
