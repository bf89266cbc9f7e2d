/*
 * Drives a MraidView through its main view's state listener, with this class acting as the
 * MraidViewListener that counts callbacks. One test checks that repeated shown and viewable
 * reports reach the listener only once each. The other checks that expand and close messages
 * switch the main view's state.
 */
package com.ralrero.iab.mraid;

import static org.junit.Assert.*;

import org.junit.Test;

public class MraidViewTest implements MraidViewListener {
  int viewable, shown;
  MraidView view = new MraidView(this, false);
  MraidView.StateListener host = view.mainView.listener;

  public void onViewable(MraidView mraidView) {
    viewable++;
  }

  public void onShown(MraidView mraidView) {
    shown++;
  }

  @Test
  public void hostReportsReachListenerOnce() {
    // A false shown report must leave the state at "loading".
    host.onShownChanged(false);
    assertEquals("loading", view.mainView.state);
    host.onShownChanged(true);
    host.onShownChanged(true);
    assertEquals("default", view.mainView.state);
    host.onViewableChanged(true);
    host.onViewableChanged(true);
    // A view with viewable handling disabled and a view with no listener must add nothing to the
    // counts.
    new MraidView(this, true).mainView.listener.onViewableChanged(true);
    new MraidView(null, false).mainView.listener.onViewableChanged(true);
    assertEquals(1, shown);
    assertEquals(1, viewable);
  }

  @Test
  public void messagesExpandAndClose() {
    host.onMessage("expand");
    assertEquals("expanded", view.mainView.state);
    host.onMessage("close");
    assertEquals("default", view.mainView.state);
    host.onMessage("expand");
    view.secondaryView.listener.onViewableChanged(true);
    assertEquals("expanded", view.secondaryView.state);
    view.secondaryView.listener.onMessage("resize");
    assertNull(view.secondaryView);
  }
}
