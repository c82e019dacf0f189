/*
 * Integer constants, one per name, numbered 0 through 24 in the alphabetical order of the names,
 * with _all at 0. The class has no methods and no state beyond these values. Since each is a
 * static final int compile-time constant, Java copies the number into any code that reads it, so
 * changing a value only reaches callers once they are recompiled.
 */
package com.lorvetix.squarecrop;

public class BR {
  public static final int _all = 0;

  public static final int accountFragment = 1;

  public static final int addHolder = 2;

  public static final int aspectHolder = 3;

  public static final int backgroundColorViewHolder = 4;

  public static final int colorPickerViewHolder = 5;

  public static final int defaultColorViewHolder = 6;

  public static final int defaultGradientViewHolder = 7;

  public static final int defaultTextureViewHolder = 8;

  public static final int editFragment = 9;

  public static final int exportDialogue = 10;

  public static final int gridSelectionViewModel = 11;

  public static final int homeViewModel = 12;

  public static final int myPaymentNavigator = 13;

  public static final int paintFragment = 14;

  public static final int paymentModel = 15;

  public static final int projectControl = 16;

  public static final int projectDialogue = 17;

  public static final int projectFragment = 18;

  public static final int projectHolder = 19;

  public static final int sliderFragment = 20;

  public static final int stickerCategoryFragment = 21;

  public static final int templatesFragment = 22;

  public static final int textDialog = 23;

  public static final int viewModel = 24;
}
