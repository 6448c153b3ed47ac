package ir.dalmelin.rafsanjani.ui.base;

/**
 * Marker for the views that presenters talk to.
 */
public interface MvpView {
}
