/*
 * For a prefixed menu, finds the first document whose type equals the menu id and returns a
 * version retitled with the menu's title, or null so that mapNotNull in listThreads drops menus
 * without a document.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

import app.domain.constructor.ConstructorDocModel;
import app.domain.constructor.ConstructorMenu;

final class FindDocForMenuMapper extends Lambda<ConstructorDocModel> implements Function1<ConstructorMenu, ConstructorDocModel> {

    final List<ConstructorDocModel> allDocs;

    FindDocForMenuMapper(List<ConstructorDocModel> allDocs) {
        super(1);
        this.allDocs = allDocs;
    }

    @Override
    public final ConstructorDocModel invoke(ConstructorMenu menu) {

        // Ищем документ для пункта в меню
        ConstructorDocModel found = null;

        for (ConstructorDocModel doc : allDocs) {
            if (Objects.equals(doc.getDocType(), menu.getId())) {
                found = doc;
                break;
            }
        }

        // Only the first match is used; other documents of the same type are ignored.
        return found != null ? ConstructorDocModel.copyWithDefaults(found, null, null, false, null, null, menu.getTitle(), 31, null) : null;
    }
}
