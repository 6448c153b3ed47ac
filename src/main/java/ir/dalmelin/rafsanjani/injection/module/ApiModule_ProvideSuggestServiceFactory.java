/*
 * Supplies SuggestService by passing the provider's Retrofit to ApiModule's provideSuggestService.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.api.SuggestService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSuggestServiceFactory implements Factory<SuggestService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideSuggestServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Holds no built service, so every call asks the provider and the module afresh. If the module
   * returns null, checkNotNull throws a NullPointerException with this message.
   */
  @Override
  public SuggestService get() {    return Preconditions.checkNotNull(
        module.provideSuggestService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static Factory<SuggestService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideSuggestServiceFactory(module, restAdapterProvider);
  }
}
