/*
 * Declares the app-wide dependency graph built from five modules, with singleton scope. It exposes
 * the Application and Context bindings, and a long set of inject overloads. Each inject overload
 * fills the @Inject fields of an object the platform or the caller already built, such as
 * activities, fragments, adapters, presenters and a dialog. Any class that relies on field
 * injection needs its own overload here, and someone must call it on that instance before the
 * fields are read.
 */
package ir.dalmelin.rafsanjani.injection.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;
import ir.dalmelin.rafsanjani.injection.module.ActivityModule;
import ir.dalmelin.rafsanjani.injection.module.ApiModule;
import ir.dalmelin.rafsanjani.injection.module.ApplicationModule;
import ir.dalmelin.rafsanjani.injection.module.RepositoryModule;
import ir.dalmelin.rafsanjani.injection.module.UtilityModule;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.gallery_slider.GallerySliderActivity;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.media_player.MediaPlayerActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_diary.SearchDiaryActivity;
import ir.dalmelin.rafsanjani.ui.activities.splash.SplashActivity;
import ir.dalmelin.rafsanjani.ui.base.adapter.AutoCompleteSearchAdapter;
import ir.dalmelin.rafsanjani.ui.base.adapter.FloatingSearchSuggestionAdapter;
import ir.dalmelin.rafsanjani.ui.fragments.book_detail.BookDetailFragment;
import ir.dalmelin.rafsanjani.ui.fragments.book_detail.BookDetailPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.book_list.BookListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.book_list.BookListPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.DiaryListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.DiaryListPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes.EditorQuotesFragment;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.EditorQuotesListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.family.FamilyBodyFragment;
import ir.dalmelin.rafsanjani.ui.fragments.family.FamilyDetailFragment;
import ir.dalmelin.rafsanjani.ui.fragments.family.FamilyFragment;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.GalleryDetailFragment;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.GalleryDetailPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_list.GalleryListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.gallery_list.GalleryListPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.home.HomeFragment;
import ir.dalmelin.rafsanjani.ui.fragments.home.HomePresenter;
import ir.dalmelin.rafsanjani.ui.fragments.index.IndexFragment;
import ir.dalmelin.rafsanjani.ui.fragments.index.IndexPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.message.MessageFragment;
import ir.dalmelin.rafsanjani.ui.fragments.news_list.NewsListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.post.PostFragment;
import ir.dalmelin.rafsanjani.ui.fragments.post_list.PostListFragment;
import ir.dalmelin.rafsanjani.ui.fragments.record.RecordFragment;
import ir.dalmelin.rafsanjani.ui.fragments.record.RecordPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.SearchAllFragment;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.SearchAllPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog.FilterAlertDialog;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog.FilterAlertDialogPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.search_diaries.SearchDiariesFragment;
import ir.dalmelin.rafsanjani.ui.fragments.search_diaries.SearchDiariesPresenter;
import ir.dalmelin.rafsanjani.ui.fragments.timeline.TimelineFragment;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
    ApplicationModule.class,
    ActivityModule.class,
    RepositoryModule.class,
    ApiModule.class,
    UtilityModule.class
})
public interface ApplicationComponent {

  // Exposed so that code without an inject overload can still read these bindings from the
  // component, as BaseRepository does through applicationComponent().
  Application application();

  Context context();

  // RepositoryModule builds this repository with plain new, so the graph sets none of its @Inject
  // fields on its own. They are filled only when this method is called on the instance.
  void inject(SharedPreferencesRepository repository);

  // Overloads are picked by the argument's static type, and only the fields visible to that
  // declared type are injected. A subclass passed as its parent type gets none of its own @Inject
  // fields.
  void inject(DetailActivity activity);

  void inject(GallerySliderActivity activity);

  void inject(MainActivity activity);

  void inject(MediaPlayerActivity activity);

  void inject(RecyclerListActivity activity);

  void inject(SearchAllActivity activity);

  void inject(SearchDiaryActivity activity);

  void inject(SplashActivity activity);

  // Adapters are built with new, so their fields stay unset until this is called on them.
  void inject(AutoCompleteSearchAdapter adapter);

  void inject(FloatingSearchSuggestionAdapter adapter);

  void inject(BookDetailFragment fragment);

  // Presenters have overloads separate from their fragments. Injecting a fragment does not fill
  // the fields of a presenter it creates, and the presenter needs its own call.
  void inject(BookDetailPresenter presenter);

  void inject(BookListFragment fragment);

  void inject(BookListPresenter presenter);

  void inject(DiaryListFragment fragment);

  void inject(DiaryListPresenter presenter);

  void inject(EditorQuotesFragment fragment);

  void inject(EditorQuotesListFragment fragment);

  void inject(FamilyBodyFragment fragment);

  void inject(FamilyDetailFragment fragment);

  void inject(FamilyFragment fragment);

  void inject(GalleryDetailFragment fragment);

  void inject(GalleryDetailPresenter presenter);

  void inject(GalleryListFragment fragment);

  void inject(GalleryListPresenter presenter);

  void inject(HomeFragment fragment);

  void inject(HomePresenter presenter);

  void inject(IndexFragment fragment);

  void inject(IndexPresenter presenter);

  void inject(MessageFragment fragment);

  void inject(NewsListFragment fragment);

  void inject(PostFragment fragment);

  void inject(PostListFragment fragment);

  void inject(RecordFragment fragment);

  void inject(RecordPresenter presenter);

  void inject(SearchAllFragment fragment);

  void inject(SearchAllPresenter presenter);

  // The dialog and its presenter are injected separately, like the fragment and presenter pairs
  // above.
  void inject(FilterAlertDialog dialog);

  void inject(FilterAlertDialogPresenter presenter);

  void inject(SearchDiariesFragment fragment);

  void inject(SearchDiariesPresenter presenter);

  // Only some fragments have a presenter overload. A presenter without one cannot receive field
  // injection from this component.
  void inject(TimelineFragment fragment);
}
