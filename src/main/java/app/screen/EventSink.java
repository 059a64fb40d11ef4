package app.screen;

/**
 * The About screen's callbacks: back, FAQ, the three settings screens it opens and the two legal pages; none take
 * arguments.
 */
public interface EventSink {
    void onBack();

    void openFaq();

    void openPrivacy();

    void openPrivacyPolicy();

    void openTerms();

    void openSupportScreen();

    void openTermsOfService();

}
