/*
 * On a playback error, does the same cleanup as the completion listener: stop the video, flag the
 * music and close with a fade.
 */
package solrato.roulette.trainerdemo;

import android.media.MediaPlayer;

final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

	final PlayerActivity activity;

	PlayerErrorListener(final PlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean onError(MediaPlayer mp, int p1, int p2) {
			try
			{
	        	if(activity.videoView.isPlaying()){
	                activity.videoView.stopPlayback();
	        	}
			}catch(Exception ex){}
			
			try
			{
				MainActivity.restartMusic = true;
				activity.finish();
				activity.overridePendingTransition(R.anim.fadeout, R.anim.fadein);
			}catch(Exception ex){}
			
            // Returning true marks the error as handled, so MediaPlayer won't also call the
            // completion listener.
            return true;
	}
}
