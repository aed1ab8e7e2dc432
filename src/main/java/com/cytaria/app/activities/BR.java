/*
 * Assigns a distinct, fixed int to each of nineteen names. _all is 0, and the rest follow in
 * alphabetical order from 1 to 18, so code can refer to each name by number.
 */
package com.cytaria.app.activities;

public class BR {
  /**
   * _all takes 0 and stands apart from the alphabetical run that starts at 1.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bullet = 2;

  public static final int data = 3;

  public static final int defaultViewModel = 4;

  public static final int duration = 5;

  public static final int feature = 6;

  public static final int isIndividualPlan = 7;

  public static final int keyFeaturesAdapter = 8;

  public static final int para = 9;

  public static final int planAdapter = 10;

  public static final int planType = 11;

  public static final int price = 12;

  public static final int product = 13;

  public static final int productAdapter = 14;

  public static final int record = 15;

  public static final int title = 16;

  public static final int viewModel = 17;

  public static final int weeklyReportAdapter = 18;
}
