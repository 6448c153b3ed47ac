/*
 * Supplies HomeService by passing the Retrofit from its provider to ApiModule's
 * provideHomeService.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.api.HomeService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideHomeServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Each call fetches Retrofit and builds through the module, because this class holds no cached
   * value. A null return makes checkNotNull throw a NullPointerException.
   */
  @Override
  public HomeService get() {    return Preconditions.checkNotNull(
        module.provideHomeService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory object every time.
   */
  public static Factory<HomeService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideHomeServiceFactory(module, restAdapterProvider);
  }
}
