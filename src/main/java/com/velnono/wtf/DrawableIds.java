/*
 * Public int constants named after drawables. MyApplication.getDrawableId reads them by name
 * through reflection to turn the splash_img meta-data value into SplashActivity's background.
 */
package com.velnono.wtf;

/**
 * A meta-data value must match a field name here exactly, since Class.getField is case-sensitive
 * and finds only public fields.
 */
public final class DrawableIds {
  public static final int bg_dialog = 2130837504;
  public static final int bg_dialog_button_left_and_right_selector = 2130837505;
  public static final int bg_dialog_button_left_selector = 2130837506;
  public static final int bg_dialog_button_right_selector = 2130837507;
  public static final int bg_dialog_gray_shape = 2130837508;
  public static final int bg_dialog_title = 2130837509;
  public static final int green = 2130837510;
  public static final int ico_no_net = 2130837511;
  public static final int icon = 2130837512;
  public static final int icon1 = 2130837513;
  public static final int icon_apply_grey = 2130837514;
  public static final int loadings = 2130837515;
  public static final int orange = 2130837516;
  public static final int screen = 2130837517;
  public static final int screen1 = 2130837518;
}
