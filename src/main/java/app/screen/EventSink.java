package app.screen;

/**
 * Screen open, close, navigation and refresh callbacks; none take arguments.
 */
public interface EventSink {
    void onOpen();

    void onClose();

    void onDismiss();

    void onNext();

    void onPrev();

    void onBack();

    void onRefresh();

}
