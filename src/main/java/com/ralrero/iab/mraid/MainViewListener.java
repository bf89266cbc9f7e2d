/*
 * Forwards main-view callbacks to the owning MraidView: messages go to handleMessage, and
 * viewability changes reapply state to mainView unless viewable handling is disabled.
 */
package com.ralrero.iab.mraid;

import androidx.annotation.NonNull;

final class MainViewListener extends MraidView.StateListener {
  final MraidView mraidView;

  MainViewListener(MraidView mraidView) {
    // StateListener is an inner class of MraidView, so the enclosing instance must be supplied
    // through this qualified super call.
    mraidView.super();
    this.mraidView = mraidView;
  }

  @Override
  public final void onMessage(@NonNull String action) {
    MraidView.handleMessage(this.mraidView, action);
  }

  @Override
  public final void onViewableChanged(boolean viewable) {
    if (!this.mraidView.viewableHandlingDisabled) {
      // Report the first time the view becomes viewable only once
      if (viewable && !this.mraidView.viewableReported) {
        MraidView.onFirstViewable(this.mraidView);
      }
      MraidView.applyState(this.mraidView, this.mraidView.mainView);
    }
  }

  @Override
  public final void onShownChanged(boolean shown) {
    if (shown) {
      this.mraidView.handleShown();
      // Internal and external shown callbacks run only while shownReported is false, whereas
      // handleShown runs on every shown event.
      if (!this.mraidView.shownReported) {
        MraidView.onShownInternal(this.mraidView);
        if (this.mraidView.listener != null) {
          this.mraidView.listener.onShown(this.mraidView);
        }
      }
    }
  }
}
