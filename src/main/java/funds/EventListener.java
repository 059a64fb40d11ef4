/*
 * Callback with a single no-argument method, called when its event occurs.
 */
package funds;

public interface EventListener {
    void onEvent();
}
