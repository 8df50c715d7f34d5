/*
 * Turns one non-prefixed menu into a pair of its title and its documents. Without sub-items, the
 * menu's own id is looked up in the groups and every document whose type is listed there is taken.
 * With sub-items, each is handled in order: a prefixed sub-item adds the first document of exactly
 * that type, retitled with the sub-item's title, and any other sub-item adds every document listed
 * in its group. Within each step documents keep allDocs order.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import app.domain.constructor.ConstructorDocModel;
import app.domain.constructor.ConstructorMenu;
import app.domain.constructor.SubmenuEntry;

final class MenuDocsBuilder extends Lambda<Pair<String, List<ConstructorDocModel>>> implements Function1<ConstructorMenu, Pair<String, List<ConstructorDocModel>>> {

    final ConstructorDocsRepositoryImpl repository;
    final List<SubmenuEntry> groups;
    final List<ConstructorDocModel> allDocs;

    MenuDocsBuilder(
            ConstructorDocsRepositoryImpl constructorDocsRepositoryImpl,
            List<SubmenuEntry> groups,
            List<ConstructorDocModel> allDocs
    ) {
        super(1);
        this.repository = constructorDocsRepositoryImpl;
        this.groups = groups;
        this.allDocs = allDocs;
    }

    @Override
    public final Pair<String, List<ConstructorDocModel>> invoke(ConstructorMenu menu) {

        List<ConstructorDocModel> docs;

        if (menu.getItems().isEmpty()) {

            final List<String> docIds = repository.findSubmenuIds(groups, menu.getId());

            docs = new ArrayList<>();

            for (ConstructorDocModel doc : allDocs) {
                if (docIds.contains(doc.getDocType())) {
                    docs.add(doc);
                }
            }

        } else {

            List<ConstructorDocModel> menuDocs = CollectionsKt.createListBuilder();

            for (ConstructorMenu menuItem : menu.getItems()) {

                // Example: for items "doc/x" and "g1", where group g1 lists types t1 and t2, the
                // result is the document of type "doc/x" (if any) followed by every t1 or t2
                // document in allDocs order.
                if (repository.hasDocPrefix(menuItem.getId())) {
                    // Находим документ для пункта меню

                    ConstructorDocModel contact = null;

                    for (ConstructorDocModel doc : allDocs) {
                        if (Objects.equals(doc.getDocType(), menuItem.getId())) {
                            contact = doc;
                            break;
                        }
                    }

                    if (contact != null) {
                        menuDocs.add(ConstructorDocModel.copyWithDefaults(contact, null, null, false, null, null, menuItem.getTitle(), 31, null));
                    }

                    // Skips the group lookup, so a prefixed sub-item never also adds group
                    // documents.
                    continue;
                }

                final List<String> docIdsForMenuItem = repository.findSubmenuIds(groups, menuItem.getId());

                List<ConstructorDocModel> matchedDocs = new ArrayList<>();

                for (ConstructorDocModel doc : allDocs) {
                    if (docIdsForMenuItem.contains(doc.getDocType())) {
                        matchedDocs.add(doc);
                    }
                }

                // A document whose type appears in the groups of two sub-items is added once for
                // each.
                menuDocs.addAll(matchedDocs);
            }

            docs = CollectionsKt.build(menuDocs);
        }

        return TuplesKt.to(menu.getTitle(), docs);
    }
}
