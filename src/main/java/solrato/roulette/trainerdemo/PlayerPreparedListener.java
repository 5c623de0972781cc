/*
 * Starts playback only once the media is prepared; PlayerActivity sets the path but never calls
 * start itself.
 */
package solrato.roulette.trainerdemo;

import android.media.MediaPlayer;

final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

	final PlayerActivity activity;

	PlayerPreparedListener(final PlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPrepared(MediaPlayer mp) {
		
		activity.videoView.start();
	}
}
