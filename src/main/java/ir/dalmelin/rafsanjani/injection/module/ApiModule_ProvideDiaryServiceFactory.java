/*
 * Supplies DiaryService by asking ApiModule to build it from the Retrofit its provider returns.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.api.DiaryService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDiaryServiceFactory implements Factory<DiaryService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideDiaryServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Fetches Retrofit and calls provideDiaryService on every call, with no caching in this class. A
   * null result makes checkNotNull throw a NullPointerException.
   */
  @Override
  public DiaryService get() {    return Preconditions.checkNotNull(
        module.provideDiaryService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new factory object is made on each call.
   */
  public static Factory<DiaryService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideDiaryServiceFactory(module, restAdapterProvider);
  }
}
