/*
 * Receives playback events: start, pause, finish, progress ticks, seeks and speed changes.
 */
package app.player;

public interface PlaybackListener {

    void onStart();

    void onPause();

    void onFinish();

    void onTick(long millis);

    void onSeek(long timeMillis);

    void setSpeed(float speed);

}
