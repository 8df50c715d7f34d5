/*
 * Picks the first document whose type equals docType exactly; loadConstructorDocItems applies it
 * to the unfiltered document list.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.domain.constructor.ConstructorDocModel;

final class FindDocModelById extends Lambda<ConstructorDocModel> implements Function1<List<ConstructorDocModel>, ConstructorDocModel> {
    final String docType;

    FindDocModelById(String docType) {
        super(1);
        this.docType = docType;
    }

    @Override
    public final ConstructorDocModel invoke(List<ConstructorDocModel> docModels) {
        for (ConstructorDocModel doc : docModels) {
            if (Objects.equals(doc.getDocType(), docType)) {
                return doc;
            }
        }

        // With no match this throws, and inside the map step the exception becomes the Single's
        // error, so getAvatarInfo fails for a type with no document.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
