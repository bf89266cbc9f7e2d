/*
 * Routes secondary-view callbacks to the owning MraidView: any message closes it, viewability
 * changes reapply state only while secondaryView exists, and shown changes are ignored.
 */
package com.ralrero.iab.mraid;

import androidx.annotation.NonNull;

final class SecondaryViewListener extends MraidView.StateListener {
  final MraidView mraidView;

  SecondaryViewListener(MraidView mraidView) {
    // Binds this inner listener to its enclosing MraidView.
    mraidView.super();
    this.mraidView = mraidView;
  }

  @Override
  public final void onMessage(@NonNull String action) {
    MraidView.handleClose(this.mraidView);
  }

  @Override
  public final void onViewableChanged(boolean viewable) {
    if (this.mraidView.secondaryView != null) {
      MraidView.applyState(this.mraidView, this.mraidView.secondaryView);
    }
  }

  @Override
  public final void onShownChanged(boolean shown) {
  }
}
