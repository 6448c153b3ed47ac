/*
 * Supplies BookService by passing a Retrofit, taken from its provider, to ApiModule's
 * provideBookService.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.api.BookService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBookServiceFactory implements Factory<BookService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideBookServiceFactory(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Holds no cached instance, so every call runs the module method again. If that method returns
   * null, checkNotNull throws a NullPointerException carrying this message.
   */
  @Override
  public BookService get() {    return Preconditions.checkNotNull(
        module.provideBookService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory object.
   */
  public static Factory<BookService> create(ApiModule module, Provider<Retrofit> restAdapterProvider) {  
    return new ApiModule_ProvideBookServiceFactory(module, restAdapterProvider);
  }
}
