/*
 * Two static helpers. z throws IllegalStateException with the given message when its state is
 * false. j0 passes an activity, an action id and its arguments straight to
 * NavigationUtils.navigate.
 */
package com.vungle.warren.utility;

import android.app.Activity;
import android.os.Bundle;

import app.common.NavigationUtils;

/**
 * App helpers that the shrinker filed under this name (the Vungle SDK is not used): the state check of the Hilt
 * bases and the main screen's navigation by action id.
 */
public final class e_2 {
  private e_2() {}

  /** Throws IllegalStateException with the message when the state does not hold. */
  public static void z(boolean state, String message) {
    if (!state) {
      throw new IllegalStateException(message);
    }
  }

  /** Runs the nav action on the main screen's nav host. */
  public static void j0(Activity activity, int actionId, Bundle args) {
    NavigationUtils.navigate(activity, actionId, args);
  }
}
