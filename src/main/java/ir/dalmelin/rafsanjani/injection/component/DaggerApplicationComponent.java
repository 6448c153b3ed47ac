/*
 * Builds and wires the app's object graph. The Builder collects four modules. The private
 * constructor turns them into lazily memoized providers for the Application, the HTTP stack and
 * each REST service. Every public inject(...) call goes to a private injectX helper, which writes
 * fields on the given object through its MembersInjector. Fragment helpers first build a new
 * presenter and fill its service field, then hand it to the fragment. The memoized providers hold
 * the shared instances, so each service, the OkHttp client and the Retrofit adapter are built once
 * per component and reused by every presenter and adapter that asks for them.
 */
package ir.dalmelin.rafsanjani.injection.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.api.BookService;
import ir.dalmelin.rafsanjani.data.api.DiaryService;
import ir.dalmelin.rafsanjani.data.api.EditorQuotesService;
import ir.dalmelin.rafsanjani.data.api.GalleryService;
import ir.dalmelin.rafsanjani.data.api.HomeService;
import ir.dalmelin.rafsanjani.data.api.NewsService;
import ir.dalmelin.rafsanjani.data.api.PostService;
import ir.dalmelin.rafsanjani.data.api.SearchService;
import ir.dalmelin.rafsanjani.data.api.SuggestService;
import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;
import ir.dalmelin.rafsanjani.injection.module.ActivityModule;
import ir.dalmelin.rafsanjani.injection.module.ApiModule;
import ir.dalmelin.rafsanjani.injection.module.ApiModule_ProvideBookServiceFactory;
import ir.dalmelin.rafsanjani.injection.module.ApiModule_ProvideDiaryServiceFactory;
import ir.dalmelin.rafsanjani.injection.module.ApiModule_ProvideEditorQuotesServiceFactory;
import ir.dalmelin.rafsanjani.injection.module.ApiModule_ProvideGalleryServiceFactory;
import ir.dalmelin.rafsanjani.injection.module.ApiModule_ProvideHomeServiceFactory;
import ir.dalmelin.rafsanjani.injection.module.ApiModule_ProvideNewsServiceFactory;
import ir.dalmelin.rafsanjani.injection.module.ApiModule_ProvidePostServiceFactory;
import ir.dalmelin.rafsanjani.injection.module.ApiModule_ProvideSearchServiceFactory;
import ir.dalmelin.rafsanjani.injection.module.ApiModule_ProvideSuggestServiceFactory;
import ir.dalmelin.rafsanjani.injection.module.ApplicationModule;
import ir.dalmelin.rafsanjani.injection.module.ApplicationModule_ProvideApplicationFactory;
import ir.dalmelin.rafsanjani.injection.module.NetworkModule;
import ir.dalmelin.rafsanjani.injection.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import ir.dalmelin.rafsanjani.injection.module.NetworkModule_ProvideOkHttpClientFactory;
import ir.dalmelin.rafsanjani.injection.module.NetworkModule_ProvideRestAdapterFactory;
import ir.dalmelin.rafsanjani.injection.module.RepositoryModule;
import ir.dalmelin.rafsanjani.injection.module.UtilityModule;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity_MembersInjector;
import ir.dalmelin.rafsanjani.ui.activities.gallery_slider.GallerySliderActivity;
import ir.dalmelin.rafsanjani.ui.activities.gallery_slider.GallerySliderActivity_MembersInjector;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity_MembersInjector;
import ir.dalmelin.rafsanjani.ui.activities.media_player.MediaPlayerActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity_MembersInjector;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity_MembersInjector;
import ir.dalmelin.rafsanjani.ui.activities.search_diary.SearchDiaryActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_diary.SearchDiaryActivity_MembersInjector;
import ir.dalmelin.rafsanjani.ui.activities.splash.SplashActivity;
import ir.dalmelin.rafsanjani.ui.base.adapter.AutoCompleteSearchAdapter;
import ir.dalmelin.rafsanjani.ui.base.adapter.AutoCompleteSearchAdapter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.base.adapter.FloatingSearchSuggestionAdapter;
import ir.dalmelin.rafsanjani.ui.base.adapter.FloatingSearchSuggestionAdapter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.book_detail.BookDetailFragment;
import ir.dalmelin.rafsanjani.ui.fragments.book_detail.BookDetailFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.book_detail.BookDetailPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.book_detail.BookDetailPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.book_detail.BookDetailPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.book_list.BookListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.book_list.BookListFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.book_list.BookListPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.book_list.BookListPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.book_list.BookListPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.DiaryListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.DiaryListFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.DiaryListPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.DiaryListPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.DiaryListPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes.EditorQuotesFragment;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes.EditorQuotesFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes.EditorQuotesPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes.EditorQuotesPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes.EditorQuotesPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.EditorQuotesListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.EditorQuotesListFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.EditorQuotesListPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.EditorQuotesListPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.family.FamilyBodyFragment;
import ir.dalmelin.rafsanjani.ui.fragments.family.FamilyDetailFragment;
import ir.dalmelin.rafsanjani.ui.fragments.family.FamilyFragment;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.GalleryDetailFragment;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.GalleryDetailFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.GalleryDetailPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.GalleryDetailPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.GalleryDetailPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_list.GalleryListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_list.GalleryListFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_list.GalleryListPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_list.GalleryListPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_list.GalleryListPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.home.HomeFragment;
import ir.dalmelin.rafsanjani.ui.fragments.home.HomeFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.home.HomePresenter;
import ir.dalmelin.rafsanjani.ui.fragments.home.HomePresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.home.HomePresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.index.IndexFragment;
import ir.dalmelin.rafsanjani.ui.fragments.index.IndexFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.index.IndexPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.message.MessageFragment;
import ir.dalmelin.rafsanjani.ui.fragments.message.MessageFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.message.MessagePresenter;
import ir.dalmelin.rafsanjani.ui.fragments.news_list.NewsListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.news_list.NewsListFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.news_list.NewsListPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.news_list.NewsListPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.news_list.NewsListPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.post.PostFragment;
import ir.dalmelin.rafsanjani.ui.fragments.post.PostFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.post.PostPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.post.PostPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.post_list.PostListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.post_list.PostListFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.post_list.PostListPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.post_list.PostListPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.post_list.PostListPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.record.RecordFragment;
import ir.dalmelin.rafsanjani.ui.fragments.record.RecordFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.record.RecordPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.record.RecordPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.record.RecordPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.SearchAllFragment;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.SearchAllFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.SearchAllPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.SearchAllPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.SearchAllPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog.FilterAlertDialog;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog.FilterAlertDialogPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog.FilterAlertDialogPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog.FilterAlertDialogPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog.FilterAlertDialog_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.search_diaries.SearchDiariesFragment;
import ir.dalmelin.rafsanjani.ui.fragments.search_diaries.SearchDiariesFragment_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.search_diaries.SearchDiariesPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.search_diaries.SearchDiariesPresenter_Factory;
import ir.dalmelin.rafsanjani.ui.fragments.search_diaries.SearchDiariesPresenter_MembersInjector;
import ir.dalmelin.rafsanjani.ui.fragments.timeline.TimelineFragment;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept so that context() can ask the module for a Context on every call. Unlike the Application,
   * that value is not memoized by this component.
   */
  private ApplicationModule applicationModule;

  /**
   * Holds the module's factory wrapped in DoubleCheck, so application() returns one and the same
   * instance once it has first been built.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Kept so that each activity and fragment injection can call sharedPreferencesRepository()
   * again. This component does not cache the result, so whether injected objects share one
   * repository depends on RepositoryModule.
   */
  private RepositoryModule repositoryModule;

  /**
   * Root of the HTTP chain: the OkHttp client provider pulls this interceptor the first time the
   * client is built.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Memoized client, so every Retrofit call across all services goes through this single
   * OkHttpClient.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * One memoized Retrofit adapter; each service provider below is created from it, so all services
   * share this adapter and its client.
   */
  private Provider<Retrofit> provideRestAdapterProvider;

  /**
   * Each service provider is memoized, so every consumer of a service type gets one shared
   * instance. For example, HomePresenter, DiaryListPresenter and RecordPresenter all receive the
   * same DiaryService.
   */
  private Provider<DiaryService> provideDiaryServiceProvider;

  private Provider<HomeService> provideHomeServiceProvider;

  /**
   * Shared by SearchAllPresenter, SearchDiariesPresenter and FilterAlertDialogPresenter.
   */
  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<BookService> provideBookServiceProvider;

  private Provider<GalleryService> provideGalleryServiceProvider;

  private Provider<PostService> providePostServiceProvider;

  private Provider<NewsService> provideNewsServiceProvider;

  private Provider<EditorQuotesService> provideEditorQuotesServiceProvider;

  /**
   * Shared by both search-suggestion adapters.
   */
  private Provider<SuggestService> provideSuggestServiceProvider;

  /**
   * Private, so instances come only from Builder.build(), which fills or checks every builder
   * module field before initialize reads them.
   */
  private DaggerApplicationComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Entry point: callers chain module setters on the returned Builder and finish with build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a fresh HomePresenter on every call and fills in its services. Each HomeFragment
   * injection therefore gets its own presenter, while the services inside it stay shared.
   */
  @SuppressWarnings("unchecked")
  private HomePresenter getHomePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newHomePresenter());
  }

  /**
   * Same pattern as getHomePresenter: a new presenter on each call, holding the shared
   * DiaryService.
   */
  @SuppressWarnings("unchecked")
  private DiaryListPresenter getDiaryListPresenter() {
    return injectDiaryListPresenter(DiaryListPresenter_Factory.newDiaryListPresenter());
  }

  @SuppressWarnings("unchecked")
  private RecordPresenter getRecordPresenter() {
    return injectRecordPresenter(RecordPresenter_Factory.newRecordPresenter());
  }

  /**
   * A new presenter per call; only the SearchService inside it is shared.
   */
  @SuppressWarnings("unchecked")
  private SearchAllPresenter getSearchAllPresenter() {
    return injectSearchAllPresenter(SearchAllPresenter_Factory.newSearchAllPresenter());
  }

  @SuppressWarnings("unchecked")
  private SearchDiariesPresenter getSearchDiariesPresenter() {
    return injectSearchDiariesPresenter(SearchDiariesPresenter_Factory.newSearchDiariesPresenter());
  }

  /**
   * Book list and book detail presenters are separate new objects per call but receive the same
   * BookService.
   */
  @SuppressWarnings("unchecked")
  private BookListPresenter getBookListPresenter() {
    return injectBookListPresenter(BookListPresenter_Factory.newBookListPresenter());
  }

  @SuppressWarnings("unchecked")
  private BookDetailPresenter getBookDetailPresenter() {
    return injectBookDetailPresenter(BookDetailPresenter_Factory.newBookDetailPresenter());
  }

  /**
   * Gallery list and detail presenters likewise get fresh instances around one shared
   * GalleryService.
   */
  @SuppressWarnings("unchecked")
  private GalleryListPresenter getGalleryListPresenter() {
    return injectGalleryListPresenter(GalleryListPresenter_Factory.newGalleryListPresenter());
  }

  @SuppressWarnings("unchecked")
  private GalleryDetailPresenter getGalleryDetailPresenter() {
    return injectGalleryDetailPresenter(GalleryDetailPresenter_Factory.newGalleryDetailPresenter());
  }

  @SuppressWarnings("unchecked")
  private PostListPresenter getPostListPresenter() {
    return injectPostListPresenter(PostListPresenter_Factory.newPostListPresenter());
  }

  @SuppressWarnings("unchecked")
  private NewsListPresenter getNewsListPresenter() {
    return injectNewsListPresenter(NewsListPresenter_Factory.newNewsListPresenter());
  }

  /**
   * Builds a new post presenter and passes it through injectPostPresenter, so it holds the shared
   * PostService before PostFragment receives it.
   */
  @SuppressWarnings("unchecked")
  private Object getPostPresenter() {
    return injectPostPresenter(PostPresenter_Factory.newPostPresenter());
  }

  @SuppressWarnings("unchecked")
  private EditorQuotesPresenter getEditorQuotesPresenter() {
    return injectEditorQuotesPresenter(EditorQuotesPresenter_Factory.newEditorQuotesPresenter());
  }

  /**
   * Builds a new quotes-list presenter and gives it the shared EditorQuotesService before
   * EditorQuotesListFragment receives it.
   */
  @SuppressWarnings("unchecked")
  private Object getEditorQuotesListPresenter() {
    return injectEditorQuotesListPresenter(EditorQuotesListPresenter_Factory.newEditorQuotesListPresenter());
  }

  /**
   * Each call yields a new dialog presenter backed by the shared SearchService.
   */
  @SuppressWarnings("unchecked")
  private FilterAlertDialogPresenter getFilterAlertDialogPresenter() {
    return injectFilterAlertDialogPresenter(FilterAlertDialogPresenter_Factory.newFilterAlertDialogPresenter());
  }

  /**
   * Assigns every provider once, in dependency order: interceptor before client, client before
   * adapter, and adapter before each service. Each factory takes the earlier provider field as an
   * argument, and a field read before its assignment would still be null. DoubleCheck makes each
   * provider lazy and memoized, so nothing is constructed until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;
    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.repositoryModule = builder.repositoryModule;
    // Has no provider dependency, so it can come first in the HTTP chain.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));
    // Reads provideHttpLoggingInterceptorProvider, so it must stay after that assignment.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideHttpLoggingInterceptorProvider));
    // Reads the client provider. The first get() on any service walks interceptor, client and
    // adapter in that order and caches each of them.
    this.provideRestAdapterProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRestAdapterFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    // All nine service providers take the same adapter provider, so they may be reordered among
    // themselves but must stay after the adapter assignment.
    this.provideDiaryServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideDiaryServiceFactory.create(
                builder.apiModule, provideRestAdapterProvider));
    this.provideHomeServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideHomeServiceFactory.create(
                builder.apiModule, provideRestAdapterProvider));
    this.provideSearchServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSearchServiceFactory.create(
                builder.apiModule, provideRestAdapterProvider));
    this.provideBookServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBookServiceFactory.create(
                builder.apiModule, provideRestAdapterProvider));
    this.provideGalleryServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGalleryServiceFactory.create(
                builder.apiModule, provideRestAdapterProvider));
    this.providePostServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePostServiceFactory.create(
                builder.apiModule, provideRestAdapterProvider));
    this.provideNewsServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideNewsServiceFactory.create(
                builder.apiModule, provideRestAdapterProvider));
    this.provideEditorQuotesServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideEditorQuotesServiceFactory.create(
                builder.apiModule, provideRestAdapterProvider));
    this.provideSuggestServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSuggestServiceFactory.create(
                builder.apiModule, provideRestAdapterProvider));
  }

  /**
   * Asks the module directly on each call, with no memoization. checkNotNull throws
   * NullPointerException with the given message if the module returns null.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        applicationModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the memoized instance, so repeated calls yield the same Application object.
   */
  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  /**
   * This type has no members to inject here, so the override does nothing and calling it has no
   * effect.
   */
  @Override
  public void inject(SharedPreferencesRepository sharedPreferencesRepository) {}

  /**
   * No members to inject; a no-op like the repository overload above.
   */
  @Override
  public void inject(SplashActivity splashActivity) {}

  /**
   * Each activity overload only sets the preferences repository; see injectMainActivity for the
   * null check on it.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(SearchAllActivity searchAllActivity) {
    injectSearchAllActivity(searchAllActivity);
  }

  @Override
  public void inject(SearchDiaryActivity searchDiaryActivity) {
    injectSearchDiaryActivity(searchDiaryActivity);
  }

  @Override
  public void inject(RecyclerListActivity recyclerListActivity) {
    injectRecyclerListActivity(recyclerListActivity);
  }

  @Override
  public void inject(DetailActivity detailActivity) {
    injectDetailActivity(detailActivity);
  }

  @Override
  public void inject(GallerySliderActivity gallerySliderActivity) {
    injectGallerySliderActivity(gallerySliderActivity);
  }

  /**
   * No members to inject for the media player activity.
   */
  @Override
  public void inject(MediaPlayerActivity mediaPlayerActivity) {}

  /**
   * Delegates to injectIndexFragment, which sets both a presenter and the preferences repository.
   */
  @Override
  public void inject(IndexFragment indexFragment) {
    injectIndexFragment(indexFragment);
  }

  /**
   * Fragment overloads build a fresh presenter per call. Injecting the same fragment twice
   * replaces its presenter with a new one that still holds the same shared service.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(DiaryListFragment diaryListFragment) {
    injectDiaryListFragment(diaryListFragment);
  }

  @Override
  public void inject(RecordFragment recordFragment) {
    injectRecordFragment(recordFragment);
  }

  @Override
  public void inject(SearchAllFragment searchAllFragment) {
    injectSearchAllFragment(searchAllFragment);
  }

  @Override
  public void inject(SearchDiariesFragment searchDiariesFragment) {
    injectSearchDiariesFragment(searchDiariesFragment);
  }

  @Override
  public void inject(BookListFragment bookListFragment) {
    injectBookListFragment(bookListFragment);
  }

  @Override
  public void inject(BookDetailFragment bookDetailFragment) {
    injectBookDetailFragment(bookDetailFragment);
  }

  @Override
  public void inject(GalleryListFragment galleryListFragment) {
    injectGalleryListFragment(galleryListFragment);
  }

  @Override
  public void inject(GalleryDetailFragment galleryDetailFragment) {
    injectGalleryDetailFragment(galleryDetailFragment);
  }

  @Override
  public void inject(PostListFragment postListFragment) {
    injectPostListFragment(postListFragment);
  }

  @Override
  public void inject(NewsListFragment newsListFragment) {
    injectNewsListFragment(newsListFragment);
  }

  @Override
  public void inject(PostFragment postFragment) {
    injectPostFragment(postFragment);
  }

  @Override
  public void inject(EditorQuotesFragment editorQuotesFragment) {
    injectEditorQuotesFragment(editorQuotesFragment);
  }

  @Override
  public void inject(EditorQuotesListFragment editorQuotesListFragment) {
    injectEditorQuotesListFragment(editorQuotesListFragment);
  }

  /**
   * No-op, as are the three family fragment overloads below.
   */
  @Override
  public void inject(TimelineFragment timelineFragment) {}

  @Override
  public void inject(FamilyFragment familyFragment) {}

  @Override
  public void inject(FamilyDetailFragment familyDetailFragment) {}

  @Override
  public void inject(FamilyBodyFragment familyBodyFragment) {}

  /**
   * Delegates to injectMessageFragment, which sets a plainly constructed presenter.
   */
  @Override
  public void inject(MessageFragment messageFragment) {
    injectMessageFragment(messageFragment);
  }

  /**
   * No members to inject for IndexPresenter, which is also why injectIndexFragment can build it
   * with new.
   */
  @Override
  public void inject(IndexPresenter indexPresenter) {}

  /**
   * Presenter overloads fill an existing presenter in place, overwriting any earlier service
   * fields. The services set are the same shared instances a fragment-built presenter would get.
   */
  @Override
  public void inject(HomePresenter homePresenter) {
    injectHomePresenter(homePresenter);
  }

  @Override
  public void inject(DiaryListPresenter diaryListPresenter) {
    injectDiaryListPresenter(diaryListPresenter);
  }

  @Override
  public void inject(RecordPresenter recordPresenter) {
    injectRecordPresenter(recordPresenter);
  }

  @Override
  public void inject(SearchAllPresenter searchAllPresenter) {
    injectSearchAllPresenter(searchAllPresenter);
  }

  @Override
  public void inject(SearchDiariesPresenter searchDiariesPresenter) {
    injectSearchDiariesPresenter(searchDiariesPresenter);
  }

  @Override
  public void inject(BookListPresenter bookListPresenter) {
    injectBookListPresenter(bookListPresenter);
  }

  @Override
  public void inject(BookDetailPresenter bookDetailPresenter) {
    injectBookDetailPresenter(bookDetailPresenter);
  }

  @Override
  public void inject(GalleryListPresenter galleryListPresenter) {
    injectGalleryListPresenter(galleryListPresenter);
  }

  @Override
  public void inject(GalleryDetailPresenter galleryDetailPresenter) {
    injectGalleryDetailPresenter(galleryDetailPresenter);
  }

  /**
   * Both suggestion adapters receive the one shared SuggestService.
   */
  @Override
  public void inject(FloatingSearchSuggestionAdapter floatingSearchSuggestionAdapter) {
    injectFloatingSearchSuggestionAdapter(floatingSearchSuggestionAdapter);
  }

  @Override
  public void inject(AutoCompleteSearchAdapter autoCompleteSearchAdapter) {
    injectAutoCompleteSearchAdapter(autoCompleteSearchAdapter);
  }

  @Override
  public void inject(FilterAlertDialog filterAlertDialog) {
    injectFilterAlertDialog(filterAlertDialog);
  }

  /**
   * Fills an existing dialog presenter with the shared SearchService; injectFilterAlertDialog uses
   * the same helper on a new one.
   */
  @Override
  public void inject(FilterAlertDialogPresenter filterAlertDialogPresenter) {
    injectFilterAlertDialogPresenter(filterAlertDialogPresenter);
  }

  /**
   * Calls sharedPreferencesRepository() on the module and throws NullPointerException if it
   * returns null, before the field is set. Returns the same instance it was given, so callers can
   * chain.
   */
  @SuppressWarnings("unchecked")
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPreferencesRepository(
        instance, Preconditions.checkNotNull(repositoryModule.sharedPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Identical to injectMainActivity apart from the target type; the five activity helpers below
   * follow the same steps.
   */
  @SuppressWarnings("unchecked")
  private SearchAllActivity injectSearchAllActivity(SearchAllActivity instance) {
    SearchAllActivity_MembersInjector.injectPreferencesRepository(
        instance, Preconditions.checkNotNull(repositoryModule.sharedPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SearchDiaryActivity injectSearchDiaryActivity(SearchDiaryActivity instance) {
    SearchDiaryActivity_MembersInjector.injectPreferencesRepository(
        instance, Preconditions.checkNotNull(repositoryModule.sharedPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RecyclerListActivity injectRecyclerListActivity(RecyclerListActivity instance) {
    RecyclerListActivity_MembersInjector.injectPreferencesRepository(
        instance, Preconditions.checkNotNull(repositoryModule.sharedPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivity_MembersInjector.injectPreferencesRepository(
        instance, Preconditions.checkNotNull(repositoryModule.sharedPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GallerySliderActivity injectGallerySliderActivity(GallerySliderActivity instance) {
    GallerySliderActivity_MembersInjector.injectPreferencesRepository(
        instance, Preconditions.checkNotNull(repositoryModule.sharedPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * The presenter is created with new rather than through a factory, so IndexPresenter gets no
   * members here. The repository is set afterwards with the same null check as the activities.
   */
  @SuppressWarnings("unchecked")
  private IndexFragment injectIndexFragment(IndexFragment instance) {
    IndexFragment_MembersInjector.injectPresenter(
        instance, new IndexPresenter());
    IndexFragment_MembersInjector.injectPreferencesRepository(
        instance, Preconditions.checkNotNull(repositoryModule.sharedPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Calls get() on both service providers. The first HomePresenter injection therefore triggers
   * construction of the whole HTTP chain if no earlier injection has done so.
   */
  @SuppressWarnings("unchecked")
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectDiaryService(
        instance, provideDiaryServiceProvider.get());
    HomePresenter_MembersInjector.injectHomeService(
        instance, provideHomeServiceProvider.get());
    return instance;
  }

  /**
   * getHomePresenter fully injects the presenter before the fragment receives it, so the fragment
   * never holds a presenter whose services are still unset.
   */
  @SuppressWarnings("unchecked")
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(
        instance, getHomePresenter());
    return instance;
  }

  /**
   * Only the diary service is set; the provider returns the instance already cached for
   * HomePresenter, if that was built first.
   */
  @SuppressWarnings("unchecked")
  private DiaryListPresenter injectDiaryListPresenter(DiaryListPresenter instance) {
    DiaryListPresenter_MembersInjector.injectDiaryService(
        instance, provideDiaryServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private DiaryListFragment injectDiaryListFragment(DiaryListFragment instance) {
    DiaryListFragment_MembersInjector.injectPresenter(
        instance, getDiaryListPresenter());
    return instance;
  }

  /**
   * Same DiaryService instance as the home and diary list presenters.
   */
  @SuppressWarnings("unchecked")
  private RecordPresenter injectRecordPresenter(RecordPresenter instance) {
    RecordPresenter_MembersInjector.injectDiaryService(
        instance, provideDiaryServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RecordFragment injectRecordFragment(RecordFragment instance) {
    RecordFragment_MembersInjector.injectPresenter(
        instance, getRecordPresenter());
    return instance;
  }

  /**
   * Pulls the memoized SearchService shared with the diaries search and filter dialog presenters.
   */
  @SuppressWarnings("unchecked")
  private SearchAllPresenter injectSearchAllPresenter(SearchAllPresenter instance) {
    SearchAllPresenter_MembersInjector.injectSearchService(
        instance, provideSearchServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SearchAllFragment injectSearchAllFragment(SearchAllFragment instance) {
    SearchAllFragment_MembersInjector.injectPresenter(
        instance, getSearchAllPresenter());
    return instance;
  }

  /**
   * Same SearchService instance as SearchAllPresenter.
   */
  @SuppressWarnings("unchecked")
  private SearchDiariesPresenter injectSearchDiariesPresenter(SearchDiariesPresenter instance) {
    SearchDiariesPresenter_MembersInjector.injectSearchService(
        instance, provideSearchServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SearchDiariesFragment injectSearchDiariesFragment(SearchDiariesFragment instance) {
    SearchDiariesFragment_MembersInjector.injectPresenter(
        instance, getSearchDiariesPresenter());
    return instance;
  }

  /**
   * Same BookService instance as the book detail presenter.
   */
  @SuppressWarnings("unchecked")
  private BookListPresenter injectBookListPresenter(BookListPresenter instance) {
    BookListPresenter_MembersInjector.injectBookService(
        instance, provideBookServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private BookListFragment injectBookListFragment(BookListFragment instance) {
    BookListFragment_MembersInjector.injectPresenter(
        instance, getBookListPresenter());
    return instance;
  }

  /**
   * Same BookService instance as the book list presenter.
   */
  @SuppressWarnings("unchecked")
  private BookDetailPresenter injectBookDetailPresenter(BookDetailPresenter instance) {
    BookDetailPresenter_MembersInjector.injectBookService(
        instance, provideBookServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private BookDetailFragment injectBookDetailFragment(BookDetailFragment instance) {
    BookDetailFragment_MembersInjector.injectPresenter(
        instance, getBookDetailPresenter());
    return instance;
  }

  /**
   * Same GalleryService instance as the gallery detail presenter.
   */
  @SuppressWarnings("unchecked")
  private GalleryListPresenter injectGalleryListPresenter(GalleryListPresenter instance) {
    GalleryListPresenter_MembersInjector.injectGalleryService(
        instance, provideGalleryServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GalleryListFragment injectGalleryListFragment(GalleryListFragment instance) {
    GalleryListFragment_MembersInjector.injectPresenter(
        instance, getGalleryListPresenter());
    return instance;
  }

  /**
   * Same GalleryService instance as the gallery list presenter.
   */
  @SuppressWarnings("unchecked")
  private GalleryDetailPresenter injectGalleryDetailPresenter(GalleryDetailPresenter instance) {
    GalleryDetailPresenter_MembersInjector.injectGalleryService(
        instance, provideGalleryServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GalleryDetailFragment injectGalleryDetailFragment(GalleryDetailFragment instance) {
    GalleryDetailFragment_MembersInjector.injectPresenter(
        instance, getGalleryDetailPresenter());
    return instance;
  }

  /**
   * Same PostService instance as the single-post presenter.
   */
  @SuppressWarnings("unchecked")
  private PostListPresenter injectPostListPresenter(PostListPresenter instance) {
    PostListPresenter_MembersInjector.injectPostService(
        instance, providePostServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PostListFragment injectPostListFragment(PostListFragment instance) {
    PostListFragment_MembersInjector.injectPresenter(
        instance, getPostListPresenter());
    return instance;
  }

  /**
   * The only consumer of the news service in this component.
   */
  @SuppressWarnings("unchecked")
  private NewsListPresenter injectNewsListPresenter(NewsListPresenter instance) {
    NewsListPresenter_MembersInjector.injectNewsService(
        instance, provideNewsServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    NewsListFragment_MembersInjector.injectPresenter(
        instance, getNewsListPresenter());
    return instance;
  }

  /**
   * Takes and returns the presenter built in getPostPresenter, after setting the PostService
   * shared with the post list presenter.
   */
  @SuppressWarnings("unchecked")
  private Object injectPostPresenter(Object instance) {
    PostPresenter_MembersInjector.injectPostService(
        instance, providePostServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PostFragment injectPostFragment(PostFragment instance) {
    PostFragment_MembersInjector.injectPresenter(
        instance, getPostPresenter());
    return instance;
  }

  /**
   * Same EditorQuotesService instance as the quotes list presenter.
   */
  @SuppressWarnings("unchecked")
  private EditorQuotesPresenter injectEditorQuotesPresenter(EditorQuotesPresenter instance) {
    EditorQuotesPresenter_MembersInjector.injectEditorQuotesService(
        instance, provideEditorQuotesServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private EditorQuotesFragment injectEditorQuotesFragment(EditorQuotesFragment instance) {
    EditorQuotesFragment_MembersInjector.injectPresenter(
        instance, getEditorQuotesPresenter());
    return instance;
  }

  /**
   * Takes and returns the presenter built in getEditorQuotesListPresenter, after setting the
   * shared EditorQuotesService.
   */
  @SuppressWarnings("unchecked")
  private Object injectEditorQuotesListPresenter(Object instance) {
    EditorQuotesListPresenter_MembersInjector.injectQuotesService(
        instance, provideEditorQuotesServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private EditorQuotesListFragment injectEditorQuotesListFragment(EditorQuotesListFragment instance) {
    EditorQuotesListFragment_MembersInjector.injectPresenter(
        instance, getEditorQuotesListPresenter());
    return instance;
  }

  /**
   * MessagePresenter is created with new and gets no members of its own here.
   */
  @SuppressWarnings("unchecked")
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragment_MembersInjector.injectPresenter(
        instance, new MessagePresenter());
    return instance;
  }

  /**
   * Calling get() here may be the first use of the HTTP chain, if a suggestion adapter is injected
   * before any presenter.
   */
  @SuppressWarnings("unchecked")
  private FloatingSearchSuggestionAdapter injectFloatingSearchSuggestionAdapter(FloatingSearchSuggestionAdapter instance) {
    FloatingSearchSuggestionAdapter_MembersInjector.injectSuggestService(
        instance, provideSuggestServiceProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AutoCompleteSearchAdapter injectAutoCompleteSearchAdapter(AutoCompleteSearchAdapter instance) {
    AutoCompleteSearchAdapter_MembersInjector.injectSuggestService(
        instance, provideSuggestServiceProvider.get());
    return instance;
  }

  /**
   * Same SearchService instance as the two search presenters.
   */
  @SuppressWarnings("unchecked")
  private FilterAlertDialogPresenter injectFilterAlertDialogPresenter(FilterAlertDialogPresenter instance) {
    FilterAlertDialogPresenter_MembersInjector.injectSearchService(
        instance, provideSearchServiceProvider.get());
    return instance;
  }

  /**
   * Each dialog injection builds a new FilterAlertDialogPresenter holding the shared
   * SearchService.
   */
  @SuppressWarnings("unchecked")
  private FilterAlertDialog injectFilterAlertDialog(FilterAlertDialog instance) {
    FilterAlertDialog_MembersInjector.injectPresenter(
        instance, getFilterAlertDialogPresenter());
    return instance;
  }

  /**
   * Collects modules before build(). Each setter rejects null with NullPointerException and
   * returns this for chaining. A later call to the same setter replaces the earlier module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RepositoryModule repositoryModule;

    private NetworkModule networkModule;

    private ApiModule apiModule;

    /**
     * Private, so builders come only from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Only ApplicationModule is required: build() throws IllegalStateException naming that class
     * if it is missing. The other three modules get new default instances, stored in the builder.
     * For example, builder().applicationModule(m).build() yields a component using m plus fresh
     * Repository, Network and Api modules. A second build() on the same builder reuses those
     * modules but creates new memoized providers.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Required before build(). Passing null throws NullPointerException here rather than failing
     * later inside build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Still rejects null with NullPointerException; otherwise the argument is dropped and the
      // call only returns the builder.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional: if this is never called, build() supplies a new RepositoryModule.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Optional: the module given here creates all nine service factories. Without it, build()
     * supplies a new ApiModule.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Optional: supplies the interceptor, client and adapter factories. Without it, build()
     * supplies a new NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder utilityModule(UtilityModule utilityModule) {
      // Behaves like activityModule: a null check, after which the argument is discarded.
      Preconditions.checkNotNull(utilityModule);
      return this;
    }
  }
}
