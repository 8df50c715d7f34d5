/*
 * Supplies OperationScreenFactory instances to Dagger from three providers: the params map, the
 * detailed flag and the Context.
 */
package app.wizard.operation;

import android.content.Context;

import java.util.HashMap;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OperationScreenFactoryProvider implements Factory<OperationScreenFactory> {
  private final Provider<HashMap<String, String>> paramsProvider;

  private final Provider<Boolean> detailedProvider;

  private final Provider<Context> contextProvider;

  public OperationScreenFactoryProvider(Provider<HashMap<String, String>> paramsProvider,
      Provider<Boolean> detailedProvider, Provider<Context> contextProvider) {
    this.paramsProvider = paramsProvider;
    this.detailedProvider = detailedProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OperationScreenFactory get() {
    // Queries all three providers on every call and builds a new factory. detailed is unboxed
    // here, so a null Boolean from its provider throws NullPointerException.
    return newInstance(paramsProvider.get(), detailedProvider.get().booleanValue(), contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static OperationScreenFactoryProvider create(
      Provider<HashMap<String, String>> paramsProvider, Provider<Boolean> detailedProvider,
      Provider<Context> contextProvider) {
    return new OperationScreenFactoryProvider(paramsProvider, detailedProvider, contextProvider);
  }

  /**
   * Builds the factory directly from ready values, without going through any provider.
   */
  public static OperationScreenFactory newInstance(HashMap<String, String> params,
      boolean detailed, Context ctx) {
    return new OperationScreenFactory(params, detailed, ctx);
  }
}
