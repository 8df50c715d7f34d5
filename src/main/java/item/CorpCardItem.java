package item;

import app.obdedex.status.CardStatus;

/**
 * A corporate card as the card list shows it; app.obdedex.model.CorporateCardItemModel is the card.
 */
public interface CorpCardItem {
    long getId();

    String getGroupName();

    String getFallbackName();

    String getTitle();

    CardStatus getStatus();
}
