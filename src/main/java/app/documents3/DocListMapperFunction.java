/*
 * A Kotlin function reference bound to the AccountMapper receiver passed to the constructor.
 * Invoke rejects a null list and hands it to that receiver's map, which turns ConstructorDocDto
 * items into ConstructorDoc items.
 */
package app.documents3;

import docs.ConstructorDoc;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.mapper.AccountMapper;

import response.ConstructorDocDto;

final class DocListMapperFunction extends FunctionReferenceImpl implements Function1<List<ConstructorDocDto>, List<ConstructorDoc>> {
    DocListMapperFunction(Object obj) {
        super(1, obj, AccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ConstructorDoc> invoke(List<ConstructorDocDto> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((AccountMapper) super.receiver).map(p0);
    }
}
