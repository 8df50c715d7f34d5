/*
 * Adapts CloudKeysMapper.map to a one-argument Function1, so MainInteractor.getPermissions can use
 * it as a Single.map step. invoke casts its raw argument to a List and hands it to i, which
 * rejects null before delegating to the bound mapper.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import java.util.List;

import mapper2.CloudKeysMapper;

import model.CloudKeyModel;

import api.response.CloudKeyInfo;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

/**
 * Wraps CloudKeysMapper.map. The constructor argument must be a CloudKeysMapper, or the cast in i throws.
 */
final class DocumentsMapperRef extends FunctionReferenceImpl implements Function1 {
    DocumentsMapperRef(Object obj) {
        // Registers arity 1, the bound receiver, the owning class and the method name and
        // signature that describe this reference.
        super(1, obj, CloudKeysMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return i((List) o);
    }

    public final List<CloudKeyModel> i(List<CloudKeyInfo> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CloudKeysMapper) receiver).map(p0);
    }
}
