/*
 * Holds public static int arrays of attribute identifiers. The fields are neither final nor
 * copied, so any caller can replace an array or change its slots at runtime.
 */
package com.unity3d.scar.adapter.v2000;

public final class R$styleable {
  public static int[] zeroAttrIds3 = new int[]{0, 0, 0};
  public static int[] themeAttrIds3 = new int[]{0, 16843551, 16843173};

  public static int[] zeroAttrIds2 = new int[]{0, 0};

  /**
   * Only the first of these seven slots is non-zero.
   */
  public static int[] leadingAttrIds7 = new int[]{16842931, 0, 0, 0, 0, 0, 0};
  public static int[] zeroAttrIds6 = new int[]{0, 0, 0, 0, 0, 0};
  /**
   * The first five slots are non-zero and the last five are zero.
   */
  public static int[] attrIds10 = new int[]{16844082, 16844095, 16844144, 16844083,
      16844143, 0, 0, 0, 0, 0};
  public static int[] attrIds12 = new int[]{16843275, 16843170, 16843171, 16843166,
      16844050, 16844051, 16843172, 16843165, 16844048, 16844049, 16843265, 16843169};
  public static int[] attrIds2 = {16843173, 16844052};
}
