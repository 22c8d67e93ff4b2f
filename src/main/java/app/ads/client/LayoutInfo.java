/*
 * Holds a layout snapshot in final fields: a timestamp, five flags, an int, five rectangles, a
 * scale factor and a list of rectangles, all set once in the constructor.
 */
package app.ads.client;

import android.graphics.Rect;

import java.util.List;

public final class LayoutInfo {

  public final long timestamp;
  public final boolean enabled;
  public final boolean visible;
  public final int intValue;
  public final Rect rect1;
  public final Rect rect2;
  public final Rect rect3;
  public final boolean flagThree;
  public final Rect rect4;
  public final boolean flagFour;
  public final Rect rect5;
  public final float scale;
  public final boolean flagFive;
  public final List<Rect> rects;

  /**
   * References are stored as passed in, so the Rect objects and the list stay shared with the
   * caller, and changes made through the caller show up here.
   */
  public LayoutInfo(long timestamp, boolean enabled, boolean visible, int intValue, Rect rect1, Rect rect2, Rect rect3, boolean flagThree, Rect rect4, boolean flagFour, Rect rect5, float scale, boolean flagFive, List<Rect> rects) {
    this.timestamp = timestamp;
    this.enabled = enabled;
    this.visible = visible;
    this.intValue = intValue;
    this.rect1 = rect1;
    this.rect2 = rect2;
    this.rect3 = rect3;
    this.flagThree = flagThree;
    this.rect4 = rect4;
    this.flagFour = flagFour;
    this.rect5 = rect5;
    this.scale = scale;
    this.flagFive = flagFive;
    this.rects = rects;
  }
}
