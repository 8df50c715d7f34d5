/*
 * A three-argument zipper for Single.zip that rejects null inputs. The second value is taken as
 * the document list and the third as a Date, together forming a QrDocumentMapper that maps the
 * first value, the event list.
 */
package app.documents3;

import transactions.QrDocumentMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import io.reactivex.functions.Function3;

public final class OperationDocsZipper<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        return (R) new QrDocumentMapper((List) t2, (Date) t3).mapList((List) t1);
    }
}
