/*
 * Supplies EditorQuotesService by handing the Retrofit from its provider to ApiModule's
 * provideEditorQuotesService.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.api.EditorQuotesService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEditorQuotesServiceFactory implements Factory<EditorQuotesService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideEditorQuotesServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * No instance is kept here, so each call asks the provider for Retrofit and the module for a new
   * service. A null result fails at once with a NullPointerException.
   */
  @Override
  public EditorQuotesService get() {    return Preconditions.checkNotNull(
        module.provideEditorQuotesService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory for each call.
   */
  public static Factory<EditorQuotesService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideEditorQuotesServiceFactory(module, restAdapterProvider);
  }
}
