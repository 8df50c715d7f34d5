package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler generates this interface with a getter for
 * each binding-adapter class that has instance methods; the app has none, so it declares no getter.
 */
public interface DataBindingComponent {
}
