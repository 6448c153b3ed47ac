/*
 * Gives each repository subclass the application-wide dependency component.
 */
package ir.dalmelin.rafsanjani.data.repository;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.injection.component.ApplicationComponent;

public abstract class BaseRepository {

  private final ApplicationComponent applicationComponent;

  /**
   * The component is looked up once, here, from the application object.
   */
  public BaseRepository() {
    this.applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent();
  }

  public ApplicationComponent applicationComponent() {
    return applicationComponent;
  }
}
