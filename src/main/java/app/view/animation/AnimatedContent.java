package app.view.animation;

/**
 * A form block that shows a model and appears and disappears with an animation (AnimatedBindingView).
 */
public interface AnimatedContent<M> {

    void bind(M model);

    void showAnimated();

    void hideAnimated();
}
