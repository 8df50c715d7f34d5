package app.di;

/**
 * The SBP refund wizard step's component: di.AppComponent.talleDorComponentBuilder() hands out its builder and
 * TalleDorFragment is injected through it.
 */
public interface TalleDorComponent {
    void inject(app.talledor.TalleDorFragment target);

    interface Builder {
        TalleDorComponent build();
    }
}
