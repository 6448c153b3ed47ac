/*
 * Supplies NewsService by asking ApiModule to create it from the Retrofit the provider returns.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.api.NewsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideNewsServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * This class does not cache, so repeated calls run provideNewsService again. If it returns null,
   * a NullPointerException with the given message is thrown.
   */
  @Override
  public NewsService get() {    return Preconditions.checkNotNull(
        module.provideNewsService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call makes a new factory.
   */
  public static Factory<NewsService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideNewsServiceFactory(module, restAdapterProvider);
  }
}
