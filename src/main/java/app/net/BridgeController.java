/*
 * A callback interface with a single method that receives one log line as a String.
 */
package app.net;

public interface BridgeController {
    void onLog(String str);
}
