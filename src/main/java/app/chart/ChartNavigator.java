package app.chart;

/**
 * Handed out by di.AppComponent.chartNavigatorBuilder(); no screen reaches it yet.
 */
public interface ChartNavigator {

    interface ChartBuilder {
    }
}
