/*
 * Wraps the bankName property of ThesaurusRussianSwiftModel as a Kotlin property reference, so
 * ContractorsWizardRepository.getOrderId can read the bank name through a shared function object.
 */
package app.documents3;

import app.thesaurus.ThesaurusRussianSwiftModel;
import kotlin.jvm.internal.PropertyReference1Impl;

// Ссылка на свойство bankName модели ThesaurusRussianSwiftModel
final class BankNameGetter extends PropertyReference1Impl {
    public static final BankNameGetter INSTANCE = new BankNameGetter();

    BankNameGetter() {
        super(ThesaurusRussianSwiftModel.class, "bankName", "getBankName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        // The argument must be a ThesaurusRussianSwiftModel, otherwise this cast throws
        // ClassCastException.
        return ((ThesaurusRussianSwiftModel)obj).getBankName();
    }
}
