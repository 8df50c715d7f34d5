// Stand-in: pj0.f_2 is RxJava 2's io.reactivex.disposables.CompositeDisposable under a second shortened
// name; it is the same container as pj0.a_2.
package pj0;

public class f_2 extends a_2 {
}
