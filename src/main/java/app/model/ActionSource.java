package app.model;

import app.interactors.BooleanInteractor;
import app.interactors.CompletableInteractor;
import app.interactors.FlagInteractor;
import app.interactors.ItemInteractor;
import app.interactors.ItemListInteractor;
import app.interactors.StringListCompletableInteractor;
import app.interactors.SummaryInteractor;

/**
 * Seven getters, ActionA through ActionG, each returning a different interactor type from
 * app.interactors.
 */
public interface ActionSource {
    ItemInteractor getActionA();

    CompletableInteractor getActionB();

    BooleanInteractor getActionC();

    StringListCompletableInteractor getActionD();

    SummaryInteractor getActionE();

    FlagInteractor getActionF();

    ItemListInteractor getActionG();
}
