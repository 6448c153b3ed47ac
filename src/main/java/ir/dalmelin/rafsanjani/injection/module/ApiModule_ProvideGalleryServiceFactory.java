/*
 * Supplies GalleryService by giving the provider's Retrofit to ApiModule's provideGalleryService.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.api.GalleryService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGalleryServiceFactory implements Factory<GalleryService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideGalleryServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Nothing is cached in this class, so every call reaches the module again. If the module returns
   * null, checkNotNull throws a NullPointerException with the stated message.
   */
  @Override
  public GalleryService get() {    return Preconditions.checkNotNull(
        module.provideGalleryService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static Factory<GalleryService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideGalleryServiceFactory(module, restAdapterProvider);
  }
}
