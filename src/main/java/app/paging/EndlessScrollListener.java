/*
 * Scroll listener that asks for more data when the first visible item comes within ten positions
 * of the top while the list is not moving down. A loading flag blocks further requests until the
 * function passed to onEndAction is invoked, which clears the flag through setLoading. The
 * receiver of onEndAction must therefore call that function once its load ends, whether it
 * succeeds or fails, or no later request is made. Only layouts whose manager derives from
 * LinearLayoutManager are supported.
 */
package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int STABILITY = 8;

    private final Function1<Function0<Unit>, Unit> onEndAction;
    private LinearLayoutManager layoutManager;
    private boolean loading;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public EndlessScrollListener(Function1<? super Function0<Unit>, Unit> onEndAction) {
        Intrinsics.checkNotNullParameter(onEndAction, "onEndAction");
        this.onEndAction = (Function1<Function0<Unit>, Unit>) (Function1) onEndAction;
    }

    /**
     * Static entry point through which ResetLoading writes the flag on the enclosing listener.
     */
    public static final void setLoading(EndlessScrollListener listener, boolean loading) {
        listener.loading = loading;
    }

    /**
     * Looks up the layout manager on the first scroll and keeps it for later calls. A manager not
     * derived from LinearLayoutManager makes this throw IllegalStateException.
     */
    private final void ensureLayoutManager(RecyclerView recyclerView) {
        if (this.layoutManager == null) {
            RecyclerView.LayoutManager currentLayoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = null;
            if (currentLayoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) currentLayoutManager;
            }
            if (linearLayoutManager != null) {
                this.layoutManager = linearLayoutManager;
            } else {
                throw new IllegalStateException("LayoutManager должен наследоваться от LinearLayoutManager".toString());
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        ensureLayoutManager(recyclerView);
        // Request more items once the user scrolls up close to the start of the list.
        if (dy <= 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            // ensureLayoutManager has either set the field or thrown by now, so the field is
            // non-null here.
            if (linearLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                linearLayoutManager = null;
            }
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            // A dy of zero also reaches this test. Example: with loading false, a first visible
            // position of 10 starts a request, while 11, or any position during an in-flight
            // request, does nothing.
            if (!this.loading && position <= 10) {
                // The flag is raised before calling out, so scroll events arriving before the
                // reset function runs cannot start a second request.
                this.loading = true;
                final class ResetLoading extends Lambda implements Function0 {
                    ResetLoading() {
                        super(0);
                    }

                    public final void resetLoading() {
                        EndlessScrollListener.setLoading(EndlessScrollListener.this, false);
                    }

                    @Override
                    public Object invoke() {
                        resetLoading();
                        return Unit.INSTANCE;
                    }
                }
                this.onEndAction.invoke(new ResetLoading());
            }
        }
    }
}
