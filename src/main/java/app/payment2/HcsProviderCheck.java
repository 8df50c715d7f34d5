/*
 * Function object bound to one InnFieldBinder. It forwards an INN string to that binder's
 * isHcsProvider, giving a Single of the INN paired with the provider flag; the INN check stream
 * uses it inside switchMap.
 */
package app.payment2;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class HcsProviderCheck extends FunctionReferenceImpl implements Function1<String, Single<Pair<String, Boolean>>> {
    HcsProviderCheck(Object p0) {
        super(1, p0, InnFieldBinder.class, "isHcsProvider", "isHcsProvider(Ljava/lang/String;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Single<Pair<String, Boolean>> invoke(String p0) {
        return InnFieldBinder.access$isHcsProvider((InnFieldBinder) this.receiver, p0);
    }
}
