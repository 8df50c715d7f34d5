package app.domain.constructor;

import java.util.List;

/**
 * A list of constructor document types that one menu item groups (construction/docLists/weblite): the menu id
 * it belongs to (listType), its title, the scenario and the document types.
 */
public final class SubmenuEntry {
    private final String menuId;
    private final String title;
    private final String scenario;
    private final List<String> docTypes;

    public SubmenuEntry(String menuId, String title, String scenario, List<String> docTypes) {
        this.menuId = menuId;
        this.title = title;
        this.scenario = scenario;
        this.docTypes = docTypes;
    }

    public final String getMenuId() {
        return menuId;
    }

    public final String getListType() {
        return menuId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getScenario() {
        return scenario;
    }

    public final List<String> getDocTypes() {
        return docTypes;
    }
}
