package app.payment2;

import app.di.provider.DependencyProvider;

/**
 * The payer's account field of a payment wizard step (the document's ACCOUNT): the same binder as
 * AccountFieldBinder, under the name that the step screens inject.
 */
public final class PayerAccountViewProcessor extends AccountFieldBinder {
    public PayerAccountViewProcessor(DependencyProvider modelHolder) {
        super(modelHolder);
    }
}
