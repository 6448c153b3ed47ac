/*
 * Supplies PostService by feeding the provider's Retrofit to ApiModule's providePostService.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.api.PostService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePostServiceFactory implements Factory<PostService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvidePostServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Every call reaches the module, since nothing is stored here. A null from providePostService
   * fails at once with a NullPointerException.
   */
  @Override
  public PostService get() {    return Preconditions.checkNotNull(
        module.providePostService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new factory object is made on each call.
   */
  public static Factory<PostService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvidePostServiceFactory(module, restAdapterProvider);
  }
}
