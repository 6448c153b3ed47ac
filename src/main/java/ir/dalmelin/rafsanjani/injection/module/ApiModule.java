/*
 * Turns the single Retrofit instance from NetworkModule into one implementation per API service
 * interface. Each method takes the same Retrofit and calls create for its interface. Every binding
 * here is @Singleton, so within one component each service is built once and then shared.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.Module;
import dagger.Provides;

import ir.dalmelin.rafsanjani.data.api.BookService;
import ir.dalmelin.rafsanjani.data.api.DiaryService;
import ir.dalmelin.rafsanjani.data.api.EditorQuotesService;
import ir.dalmelin.rafsanjani.data.api.GalleryService;
import ir.dalmelin.rafsanjani.data.api.HomeService;
import ir.dalmelin.rafsanjani.data.api.NewsService;
import ir.dalmelin.rafsanjani.data.api.PostService;
import ir.dalmelin.rafsanjani.data.api.SearchService;
import ir.dalmelin.rafsanjani.data.api.SuggestService;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * The includes clause brings NetworkModule's bindings, Retrofit among them, into any component
 * that lists this module. Without it Retrofit would have no binding here.
 */
@Module(includes = NetworkModule.class)
public class ApiModule {

    /**
     * Every provider here follows this one pattern. A new service needs a method of the same
     * shape, or nothing can inject it.
     */
    @Provides
    @Singleton
    public HomeService provideHomeService(Retrofit restAdapter) {
        // All services share this Retrofit's base URL, client and converters, so changing any of
        // those affects every service at once.
        return restAdapter.create(HomeService.class);
    }


    @Provides
    @Singleton
    public DiaryService provideDiaryService(Retrofit restAdapter) {
        return restAdapter.create(DiaryService.class);
    }

    @Provides
    @Singleton
    public SuggestService provideSuggestService(Retrofit restAdapter) {
        return restAdapter.create(SuggestService.class);
    }


    @Provides
    @Singleton
    public SearchService provideSearchService(Retrofit restAdapter) {
        return restAdapter.create(SearchService.class);
    }


    @Provides
    @Singleton
    public BookService provideBookService(Retrofit restAdapter) {
        return restAdapter.create(BookService.class);
    }


    @Provides
    @Singleton
    public GalleryService provideGalleryService(Retrofit restAdapter) {
        return restAdapter.create(GalleryService.class);
    }


    @Provides
    @Singleton
    public PostService providePostService(Retrofit restAdapter) {
        return restAdapter.create(PostService.class);
    }


    @Provides
    @Singleton
    public EditorQuotesService provideEditorQuotesService(Retrofit restAdapter) {
        return restAdapter.create(EditorQuotesService.class);
    }

    @Provides
    @Singleton
    public NewsService provideNewsService(Retrofit restAdapter) {
        return restAdapter.create(NewsService.class);
    }
}
