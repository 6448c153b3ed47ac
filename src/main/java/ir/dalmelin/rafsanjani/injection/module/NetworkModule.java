/*
 * Dagger module that builds the HTTP stack as a chain: a logging interceptor, an OkHttpClient
 * carrying it, and a Retrofit instance over that client aimed at the configured server. Each is a
 * singleton within the component, so all services share one client.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.Module;
import dagger.Provides;

import ir.dalmelin.rafsanjani.constants.UrlConstants;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs request and response lines only, not headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return logging;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor logging) {
        // Added as an application interceptor, so it sees each call once.
        return new OkHttpClient.Builder().addInterceptor(logging).build();
    }

    /**
     * The services answer raw bodies that the presenters parse themselves, so no converter is
     * added.
     */
    @Provides
    @Singleton
    Retrofit provideRestAdapter(OkHttpClient okHttpClient) {
        // The base URL is read once here, so changing the system property later has no effect; the
        // slash is appended because Retrofit rejects a base URL whose path does not end in /, and
        // relative paths such as api/books then resolve under it.
        return new Retrofit.Builder()
                .baseUrl(UrlConstants.getBaseUrl() + "/")
                .client(okHttpClient)
                .build();
    }
}
