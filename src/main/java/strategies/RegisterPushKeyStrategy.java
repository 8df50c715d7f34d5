package strategies;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import app.push.strategy.PushStrategy;
import app.push2.FirebaseTokenProvider;

import io.reactivex.disposables.Disposable;

/**
 * REGISTER_PUSH_KEY: asks the push service for the device's token; the token provider keeps it (its
 * token state) for the registrations that send it to the bank and the chat.
 */
public final class RegisterPushKeyStrategy implements PushStrategy {
    private final FirebaseTokenProvider tokenProvider;

    @Inject
    public RegisterPushKeyStrategy(FirebaseTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public void handle(Context context, Intent intent) {
        Disposable ignored = tokenProvider.fetchToken().subscribe(token -> { }, error -> { });
    }
}
