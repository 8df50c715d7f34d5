/*
 * Supplies the hidden certificate type code and the hidden key type code. It runs once, when the
 * lazy holder in EmployeeKeysWithDateUseCase is first read.
 */
package app.documents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.document.status.DocumentStatus;

final class DefaultKeyTypesInitializer extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final DefaultKeyTypesInitializer INSTANCE = new DefaultKeyTypesInitializer();

    DefaultKeyTypesInitializer() {
        super(0);
    }

    @Override
    public Integer[] invoke() {
        return new Integer[]{DocumentStatus.CertificateType.HIDDEN.getCode(), DocumentStatus.KeyType.HIDDEN.getCode()};
    }
}
