/*
 * Full-screen intro video screen launched by MainActivity. It points its VideoView at the bundled
 * intro clip; the three player listeners then start playback when it is ready and close the screen
 * on completion or error. The back key is swallowed, so the intro can't be skipped that way.
 */
package solrato.roulette.trainerdemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.VideoView;

public class PlayerActivity extends Activity {

	public static Activity instance;
	VideoView videoView; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.video);
		// Static reference to the latest instance, overwritten on every creation.
		PlayerActivity.instance = this;

		videoView = (VideoView)findViewById(R.id.surface_view);
		try {
			// Builds an android.resource URI from the package name and the raw resource id.
			videoView.setVideoPath("android.resource://"+getPackageName()+"/"+R.raw.intro);
			videoView.requestFocus();        
			videoView.setOnErrorListener(new PlayerErrorListener(this));        
			videoView.setOnCompletionListener(new PlayerCompletionListener(this));
			videoView.setOnPreparedListener(new PlayerPreparedListener(this));
		}
		catch (Exception e){}
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean result = true;
		if(keyCode == KeyEvent.KEYCODE_BACK){
	        return result;
		}
		result = super.onKeyDown(keyCode, event);
		return result;
	}
	
	@Override
	public void onNewIntent(Intent newIntent) {
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(newIntent);
	}	
}
