package app.goal;

/**
 * Handed out by di.AppComponent.goalNavigatorBuilder(); no screen reaches it yet.
 */
public interface GoalNavigator {

    interface GoalBuilder {
    }
}
