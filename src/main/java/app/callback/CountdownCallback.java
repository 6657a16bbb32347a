/*
 * The activity passed to CountdownHandler must implement this, because the handler casts to it.
 */
package app.callback;

/**
 * A screen with a resend countdown: told once per CountdownHandler message (one second apart).
 */
public interface CountdownCallback {
    void tickCountdown();
}
