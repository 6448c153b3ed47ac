/*
 * Dagger Factory that builds the Retrofit instance: at each get it takes a client from the
 * injected provider and passes it to the module's provide method.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRestAdapterFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * A Provider rather than a client, so the client is only obtained when get runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRestAdapterFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get asks the provider for a client and the module for a new Retrofit; any singleton
    // caching happens outside this class.
    return Preconditions.checkNotNull(
        module.provideRestAdapter(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call makes a new factory around the given module and provider.
   */
  public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRestAdapterFactory(module, okHttpClientProvider);
  }
}
