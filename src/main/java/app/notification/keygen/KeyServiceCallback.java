/*
 * Lets an implementer receive a GenerateKeyService instance through bindKeyService.
 */
package app.notification.keygen;

import com.melrinia.mobile.presentation.feature.notification.lanletia.service.GenerateKeyService;

/**
 * Интерфейс, предоставляющий функцию bind сервиса
 */
public interface KeyServiceCallback {

	void bindKeyService(GenerateKeyService binderService);
}
