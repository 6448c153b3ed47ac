package ir.dalmelin.rafsanjani.ui.base;

/**
 * Holds at most one view; attaching another replaces it.
 */
public class BasePresenter<T extends MvpView> {

    private T mvpView;

    public void attachView(T mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
    }

    /**
     * Null once the view is detached: a late answer must check it.
     */
    public T getMvpView() {
        // Before attachView has been called, this also returns null.
        return mvpView;
    }
}
