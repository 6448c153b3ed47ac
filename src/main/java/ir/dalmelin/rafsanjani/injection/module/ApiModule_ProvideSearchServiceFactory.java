/*
 * Supplies SearchService by handing the Retrofit from its provider to ApiModule's
 * provideSearchService.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.api.SearchService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideSearchServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * With no cache in this class, each call gets Retrofit from the provider and builds again
   * through the module. A null return makes checkNotNull throw a NullPointerException.
   */
  @Override
  public SearchService get() {    return Preconditions.checkNotNull(
        module.provideSearchService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory for each call.
   */
  public static Factory<SearchService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideSearchServiceFactory(module, restAdapterProvider);
  }
}
