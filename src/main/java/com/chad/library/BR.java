/*
 * Integer ids for bindable names, from _all as 0 up to vipItem as 14, in alphabetical order; the
 * numbering is identical to that of the app package's BR class that follows.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int checkBoxTv = 2;
  public static final int checked = 3;
  public static final int data = 4;
  public static final int examAnswerTv = 5;
  public static final int examCbTv = 6;
  public static final int isVip = 7;
  public static final int jiFlag = 8;
  public static final int model = 9;
  public static final int orderInfo = 10;
  public static final int popView = 11;
  public static final int title = 12;
  public static final int vipEntity = 13;
  public static final int vipItem = 14;
}
