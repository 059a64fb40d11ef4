/*
 * Callback set for the settings screen: thirteen event handlers that take no arguments, plus
 * setFlag, which takes a string key and a nullable Boolean.
 */
package app.settings3;

public interface SettingsActions {
    void onAbout();

    void onback();

    void onCloudStorage();

    void onDeleteAccount();

    void onDeveloperSettings();

    void onInvite();

    void onLicenses();

    void onPhraseClick();

    void setFlag(String key, Boolean value);

    void openFaq();

    void openSupport();

    void openReport();

    void onLocalCurrency();

    void onChangePhoneNumber();
}
