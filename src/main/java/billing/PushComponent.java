package billing;

import app.lanrilix.SendPushUseCase;

/**
 * The messenger's push handling: the scenario that loads, confirms and stores the notification a
 * push announces.
 */
public final class PushComponent {
    private final SendPushUseCase sendPushUseCase;

    public PushComponent(SendPushUseCase sendPushUseCase) {
        this.sendPushUseCase = sendPushUseCase;
    }

    public final SendPushUseCase getSendPushUseCase() {
        return sendPushUseCase;
    }
}
