/*
 * When the intro ends, it stops the video if still playing, flags MainActivity to start its music
 * on the next resume, and closes the player with a fade.
 */
package solrato.roulette.trainerdemo;

import android.media.MediaPlayer;

final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
	
	final PlayerActivity activity;

	PlayerCompletionListener(final PlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mp) {
			try
			{
	        	if(activity.videoView.isPlaying()){
	                activity.videoView.stopPlayback();
	        	}
			}catch(Exception ex){}
			
			// A separate try block, so a failure while stopping playback still lets the activity
			// close.
			try
			{
				MainActivity.restartMusic = true;
				activity.finish();
				activity.overridePendingTransition(R.anim.fadeout, R.anim.fadein);
			}catch(Exception ex){}
	}
}
