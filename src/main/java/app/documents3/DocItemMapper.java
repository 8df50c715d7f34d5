/*
 * Adapts ConstructorDocItemMapper.map to a one-argument function so loadConstructorDocItems can
 * turn the matched document model into the ComponentParams that MenuItemsCombiner reads for title,
 * subtitle, style and form fields.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import app.domain.constructor.ConstructorDocModel;

import app.mapper.ConstructorDocItemMapper;

import app.ui.params.ComponentParams;

final class DocItemMapper extends FunctionReferenceImpl implements Function1<ConstructorDocModel, ComponentParams> {

    DocItemMapper(Object receiver) {
        super(1, receiver, ConstructorDocItemMapper.class, "map", "map(Lcom/example/mobile/domain/model/doc/constructor/ConstructorDocModel;)Lcom/example/mobile/presentation/feature/construction/list/adapter/model/ConstructorDocumentItemModel;", 0);
    }

    @Override
    public final ComponentParams invoke(ConstructorDocModel p0) {
        return ((ConstructorDocItemMapper) this.receiver).map(p0);
    }
}
