/*
 * Keeps the MRAID state of an ad's views. The main view is built up front, an "expand" message
 * adds a secondary view and "close" removes it, and after each change the main view's state is
 * worked out again. The static helpers take the owning MraidView so that each view's listener can
 * update the shared fields.
 */
package com.ralrero.iab.mraid;

import androidx.annotation.NonNull;

/** An MRAID ad's main and secondary views. */
public class MraidView {
  /**
   * A non-null secondaryView means the ad is expanded, and applyState reads only this.
   */
  AdView mainView, secondaryView;
  MraidViewListener listener;
  boolean viewableHandlingDisabled, viewableReported, shownReported;

  public MraidView(MraidViewListener listener, boolean viewableHandlingDisabled) {
    this.listener = listener;
    this.viewableHandlingDisabled = viewableHandlingDisabled;
    mainView = new AdView(new MainViewListener(this));
  }

  /**
   * The result depends only on secondaryView, so call this after setting or clearing it. For
   * example, after an expand it gives "expanded", and after a close it gives "default".
   */
  static void applyState(MraidView mraidView, AdView view) {
    view.state = mraidView.secondaryView != null ? "expanded" : "default";
  }

  /**
   * Any other action is ignored here.
   */
  static void handleMessage(MraidView mraidView, String action) {
    if ("expand".equals(action)) {
      mraidView.secondaryView = new AdView(new SecondaryViewListener(mraidView));
      applyState(mraidView, mraidView.mainView);
    } else if ("close".equals(action)) {
      handleClose(mraidView);
    }
  }

  static void handleClose(MraidView mraidView) {
    mraidView.secondaryView = null;
    applyState(mraidView, mraidView.mainView);
  }

  static void onFirstViewable(MraidView mraidView) {
    // The flag is set whether or not a listener exists; a null listener is skipped.
    mraidView.viewableReported = true;
    if (mraidView.listener != null) {
      mraidView.listener.onViewable(mraidView);
    }
  }

  static void onShownInternal(MraidView mraidView) {
    mraidView.shownReported = true;
  }

  void handleShown() {
    applyState(this, mainView);
  }

  /** Hears a view's page. */
  abstract class StateListener {
    public abstract void onMessage(@NonNull String action);
    public abstract void onViewableChanged(boolean viewable);
    public abstract void onShownChanged(boolean shown);
  }

  /** A view and its MRAID state. */
  static final class AdView {
    final StateListener listener;
    String state = "loading";

    AdView(StateListener listener) {
      this.listener = listener;
    }
  }
}
