/*
 * Supplies the OkHttpClient by passing the HTTP logging interceptor, taken from its provider, to
 * NetworkModule's provideOkHttpClient.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider) {  
    this.module = module;
    this.loggingProvider = loggingProvider;
  }

  /**
   * Each call fetches the interceptor and builds a client through the module, because this class
   * caches nothing. A null client makes checkNotNull throw a NullPointerException carrying the
   * given message.
   */
  @Override
  public OkHttpClient get() {    return Preconditions.checkNotNull(
        module.provideOkHttpClient(loggingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory object on every call.
   */
  public static Factory<OkHttpClient> create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider) {  
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggingProvider);
  }
}
