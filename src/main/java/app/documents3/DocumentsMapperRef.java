package app.documents3;

import dl0.l_2;

import java.util.List;

import mapper2.PairMapper2;

import model.CloudKeyModel;

import api.response.CloudKeyInfo;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

/**
 * Wraps PairMapper2.map. The constructor argument must be a PairMapper2, or the cast in i throws.
 */
final class DocumentsMapperRef extends FunctionReferenceImpl implements l_2 {
    DocumentsMapperRef(Object obj) {
        super(1, obj, PairMapper2.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object i(Object o) {
        // Casts to List without checking element types.
        return i((List) o);
    }

    public final List<CloudKeyModel> i(List<CloudKeyInfo> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((PairMapper2) receiver).map(p0);
    }
}
