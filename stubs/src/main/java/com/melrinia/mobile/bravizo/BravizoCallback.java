// Stand-in: the result callback of the signing-token (USB crypto token) SDK; part of the device stand-in BravizoApi.
package com.melrinia.mobile.bravizo;

import app.errors.CodedException;

public interface BravizoCallback {
    void onSuccess();

    void onError(CodedException e);
}
