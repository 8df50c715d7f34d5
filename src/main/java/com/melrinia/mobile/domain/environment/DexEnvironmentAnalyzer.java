package com.melrinia.mobile.domain.environment;

/**
 * The analyzer that CertificateCheckUseCase holds in a public field for its injector; no code calls it.
 */
public class DexEnvironmentAnalyzer {
}
