/*
 * Keeps a menu in listThreads only when it has at least one sub-item or a link of non-zero length;
 * menus with neither are left out of every pair.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.domain.constructor.ConstructorMenu;

final class HasMenuItemsFilter extends Lambda<Boolean> implements Function1<ConstructorMenu, Boolean> {

    public static final HasMenuItemsFilter instance = new HasMenuItemsFilter();

    HasMenuItemsFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ConstructorMenu menu) {

        return !menu.getItems().isEmpty()
                || menu.getLink().length() > 0;

    }
}
