/*
 * Member-injection helper that stores the analyzer into the use case's public analyzer field after
 * the use case has been constructed.
 */
package security.environment;

import com.melrinia.mobile.domain.environment.DexEnvironmentAnalyzer;

public final class DexEnvironmentAnalyzerInjector {
    public static void injectAnalyzer(CertificateCheckUseCase instance, DexEnvironmentAnalyzer analyzer) {
        instance.analyzer = analyzer;
    }
}
