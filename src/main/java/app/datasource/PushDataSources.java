/*
 * Gathers seven push-notification interactors into one ActionSource object. They handle
 * registering the push key, reading and updating the enabled state, fetching one message or the
 * message list, confirming a message and removing messages. Unlike the api-typed sources elsewhere
 * in this package, every dependency here comes from app.interactors. The constructor null-checks
 * each before storing it and the getters return the stored references unchanged, so the class
 * holds no state beyond these seven final fields.
 */
package app.datasource;

import app.interactors.BooleanInteractor;
import app.interactors.CompletableInteractor;
import app.interactors.FlagInteractor;
import app.interactors.ItemInteractor;
import app.interactors.ItemListInteractor;
import app.interactors.StringListCompletableInteractor;
import app.interactors.SummaryInteractor;
import app.model.ActionSource;
import kotlin.jvm.internal.Intrinsics;

public final class PushDataSources implements ActionSource {
    /**
     * Field names keep the Ds suffix even though each holds an interactor, while getters drop it;
     * for example, getPushGetMessage returns pushGetMessageDs.
     */
    private final SummaryInteractor registerPushKeyDs;
    private final BooleanInteractor pushGetEnableStateDs;
    private final FlagInteractor pushUpdateStateDs;
    private final ItemInteractor pushGetMessageDs;
    private final CompletableInteractor pushConfirmMessageDs;
    private final ItemListInteractor pushGetMessagesListDs;
    private final StringListCompletableInteractor pushRemoveMessagesDs;

    /**
     * Arguments are checked in order, and the first null throws, naming that parameter, before any
     * field is assigned.
     */
    public PushDataSources(SummaryInteractor registerPushKeyDs, BooleanInteractor pushGetEnableStateDs, FlagInteractor pushUpdateStateDs, ItemInteractor pushGetMessageDs, CompletableInteractor pushConfirmMessageDs, ItemListInteractor pushGetMessagesListDs, StringListCompletableInteractor pushRemoveMessagesDs) {
        Intrinsics.checkNotNullParameter(registerPushKeyDs, "registerPushKeyDs");
        Intrinsics.checkNotNullParameter(pushGetEnableStateDs, "pushGetEnableStateDs");
        Intrinsics.checkNotNullParameter(pushUpdateStateDs, "pushUpdateStateDs");
        Intrinsics.checkNotNullParameter(pushGetMessageDs, "pushGetMessageDs");
        Intrinsics.checkNotNullParameter(pushConfirmMessageDs, "pushConfirmMessageDs");
        Intrinsics.checkNotNullParameter(pushGetMessagesListDs, "pushGetMessagesListDs");
        Intrinsics.checkNotNullParameter(pushRemoveMessagesDs, "pushRemoveMessagesDs");
        this.registerPushKeyDs = registerPushKeyDs;
        this.pushGetEnableStateDs = pushGetEnableStateDs;
        this.pushUpdateStateDs = pushUpdateStateDs;
        this.pushGetMessageDs = pushGetMessageDs;
        this.pushConfirmMessageDs = pushConfirmMessageDs;
        this.pushGetMessagesListDs = pushGetMessagesListDs;
        this.pushRemoveMessagesDs = pushRemoveMessagesDs;
    }

    @Override
    public ItemInteractor getPushGetMessage() {
        return this.pushGetMessageDs;
    }

    @Override
    public CompletableInteractor getPushConfirmMessage() {
        return this.pushConfirmMessageDs;
    }

    @Override
    public BooleanInteractor getPushGetEnableState() {
        return this.pushGetEnableStateDs;
    }

    /**
     * Message removal uses a StringListCompletableInteractor, a separate object from the
     * single-message confirm interactor returned by getPushConfirmMessage.
     */
    @Override
    public StringListCompletableInteractor getPushRemoveMessages() {
        return this.pushRemoveMessagesDs;
    }

    @Override
    public SummaryInteractor getRegisterPushKey() {
        return this.registerPushKeyDs;
    }

    @Override
    public FlagInteractor getPushUpdateState() {
        return this.pushUpdateStateDs;
    }

    @Override
    public ItemListInteractor getPushGetMessagesList() {
        return this.pushGetMessagesListDs;
    }
}
