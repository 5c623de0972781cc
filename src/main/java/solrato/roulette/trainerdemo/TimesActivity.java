/*
 * Menu of six buttons, q17 through q6, colored red or blue from the static redMode, which is set
 * before launch. Each button gets its own TimesMode listener. Only redMode 1 gives red and shows
 * q6; any other value, including the default 0, gives blue and hides q6.
 */
package solrato.roulette.trainerdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class TimesActivity extends Activity {
	public static int redMode;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.times);
		
		// All six ids must exist in the times layout, or findViewById returns null and the calls
		// below throw.
		Button q17 = (Button) findViewById(R.id.q17);
		Button q35 = (Button) findViewById(R.id.q35);
		Button q8 = (Button) findViewById(R.id.q8);
		Button q11 = (Button) findViewById(R.id.q11);
		Button q5 = (Button) findViewById(R.id.q5);
		Button q6 = (Button) findViewById(R.id.q6);
		
		if (redMode == 1) {
			q17.setBackgroundResource(R.drawable.btn_red);
			q35.setBackgroundResource(R.drawable.btn_red);
			q8.setBackgroundResource(R.drawable.btn_red);
			q11.setBackgroundResource(R.drawable.btn_red);
			q5.setBackgroundResource(R.drawable.btn_red);
			q6.setBackgroundResource(R.drawable.btn_red);
			q6.setVisibility(View.VISIBLE);
		}
		else
		{
			q17.setBackgroundResource(R.drawable.btn_blue);
			q35.setBackgroundResource(R.drawable.btn_blue);
			q8.setBackgroundResource(R.drawable.btn_blue);
			q11.setBackgroundResource(R.drawable.btn_blue);
			q5.setBackgroundResource(R.drawable.btn_blue);
			q6.setBackgroundResource(R.drawable.btn_blue);
			// GONE hides q6 and removes its space from the layout.
			q6.setVisibility(View.GONE);
		}
		
		// Listeners are attached in both color modes; in blue mode, only q6's visibility keeps it
		// from being pressed.
		q17.setOnClickListener(new TimesMode17Listener(this));
		q35.setOnClickListener(new TimesMode35Listener(this));
		q8.setOnClickListener(new TimesMode8Listener(this));
		q11.setOnClickListener(new TimesMode11Listener(this));
		q5.setOnClickListener(new TimesMode5Listener(this));
		q6.setOnClickListener(new TimesMode6Listener(this));
	}
}
