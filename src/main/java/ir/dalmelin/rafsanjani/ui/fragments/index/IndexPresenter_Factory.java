/*
 * Shared factory instance whose get builds a new IndexPresenter on each call, so presenters are
 * not reused.
 */
package ir.dalmelin.rafsanjani.ui.fragments.index;

import dagger.internal.Factory;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private static final IndexPresenter_Factory INSTANCE = new IndexPresenter_Factory();

  @Override
  public IndexPresenter get() {
    return new IndexPresenter();
  }

  public static Factory<IndexPresenter> create() {
    return INSTANCE;
  }
}
