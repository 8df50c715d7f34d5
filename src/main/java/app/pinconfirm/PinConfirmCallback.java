/*
 * Single-method callback through which a PinConfirmActivity instance is handed over.
 */
package app.pinconfirm;

import com.melrinia.mobile.presentation.feature.authorization.pin.confirm.PinConfirmActivity;

/**
 * Принимает экземпляр {@link PinConfirmActivity}.
 */
public interface PinConfirmCallback
{
    void bindActivity( PinConfirmActivity activity );
}
