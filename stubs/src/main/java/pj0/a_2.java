// Stand-in: pj0.a_2 is RxJava 2's io.reactivex.disposables.CompositeDisposable under a shortened name
// (that class is final, so this one holds one and hands on to it).
package pj0;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public class a_2 implements b_2, DisposableContainer {
    private final CompositeDisposable composite = new CompositeDisposable();

    /** add */
    public boolean c(Disposable disposable) {
        return composite.add(disposable);
    }

    /** clear */
    public void d() {
        composite.clear();
    }

    @Override
    public boolean add(Disposable disposable) {
        return composite.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return composite.delete(disposable);
    }

    public void clear() {
        composite.clear();
    }

    public int size() {
        return composite.size();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
