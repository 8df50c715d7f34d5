/*
 * Turns a certificate creation response into the closing CreateEsEndParam: the resolved format for
 * "certificate_cloud_es_order", the certificate id as a Long, its number, and the employee id
 * taken from the model.
 */
package app.documents3;

import api.response.CertificateResponse;
import app.document.status.DeliveryDocTypes;
import app.result.ActionResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import signature.CreateEsEndParam;
import signature.CreateEsModel;

final class CertificateModelFactory extends Lambda<ActionResult> implements Function1<CertificateResponse, ActionResult> {
    final CreateEsModel model;

    CertificateModelFactory(CreateEsModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final ActionResult invoke(CertificateResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // A null id stays null; "42" becomes 42L, while non-numeric text throws
        // NumberFormatException and fails the stream.
        String id = it.getId();
        return new CreateEsEndParam(
                DeliveryDocTypes.DefaultFormatResolver.resolve("certificate_cloud_es_order"),
                id != null ? Long.valueOf(
                        Long.parseLong(id)
                ) : null,
                it.getNumber(),
                model.getEmployeeId()
        );
    }
}
