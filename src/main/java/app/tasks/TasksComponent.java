package app.tasks;

/**
 * Handed out by di.AppComponent.tasksComponentBuilder(); no screen reaches it yet.
 */
public interface TasksComponent {

    interface Builder {
    }
}
