package app.onboarding;

/**
 * Marker interface.
 */
public interface WalletMarker {}
