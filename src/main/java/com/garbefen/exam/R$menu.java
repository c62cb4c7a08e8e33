/*
 * Holds the one menu resource id: type byte 0x0d, entry index 0.
 */
package com.garbefen.exam;

public final class R$menu {
  public static final int ucrop_menu_activity = 0x7f0d0000;

  private R$menu() {}
}
