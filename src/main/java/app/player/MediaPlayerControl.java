/*
 * Declares the playback controls a player exposes, with seeking by a long position.
 */
package app.player;

public abstract interface MediaPlayerControl {

	public void start();

	public void pause();

	public boolean isPlaying();

	public void seekTo(long position);

	public void cancel();
}
