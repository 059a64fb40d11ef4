/*
 * Member-less type; ScreenContent mode 0 casts its trailing-icon slot to it.
 */
package app.cashback;

public interface Tagged {
}
