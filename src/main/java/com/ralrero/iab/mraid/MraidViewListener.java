package com.ralrero.iab.mraid;

import androidx.annotation.NonNull;

/** Told when an ad is first viewable and shown. */
public interface MraidViewListener {
  /**
   * Called at most once per MraidView, and never when viewable handling is disabled.
   */
  void onViewable(@NonNull MraidView mraidView);
  void onShown(@NonNull MraidView mraidView);
}
