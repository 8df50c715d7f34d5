/*
 * Handler that cancelOperation gives to chooseWizardType once an operation's repeat data has
 * arrived. On the chosen type, it opens a new document with no id and no kind, seeded with the id
 * map from that data. The repeat flag is read from the interactor at the moment of choice.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import kotlin.jvm.functions.Function1;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import com.melrinia.mobile.presentation.feature.products.events.mvp.ProductEventsView;

import kotlin.Unit;

final class ProductEventsFeedPresenter$WizardTypeSelector extends Lambda<Unit> implements Function1<WizardType, Unit> {
    final ProductEventsFeedPresenter val$presenter;
    /**
     * This map is the first component of the repeat-data pair and is passed to the view as it is.
     */
    final HashMap<String, String> val$idHash;

    ProductEventsFeedPresenter$WizardTypeSelector(ProductEventsFeedPresenter $receiver, HashMap<String, String> $idHash) {
        super(1);
        this.val$presenter = $receiver;
        this.val$idHash = $idHash;
    }

    @Override
    public final Unit invoke(WizardType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        ProductEventsView view = ProductEventsFeedPresenter.access$getView(val$presenter);
        if (view != null) {
            boolean repeat = ProductEventsFeedPresenter.access$getInteractor(val$presenter).isRepeat();
            // Unlike WizardChooser, this passes null for both the id and the kind; the captured
            // map carries the operation's data instead.
            view.openNewDocument(null,wizardType,null, val$idHash, repeat);
        }
        return Unit.INSTANCE;
    }

}
