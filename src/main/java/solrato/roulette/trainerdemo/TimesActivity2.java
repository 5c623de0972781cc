/*
 * Multiplication answer screen for the static tableNumber. The header reads, for example, "7 TIMES
 * TABLES", and tapping one of five buttons shows tableNumber times that button's number and
 * highlights the button. The activity is its own click listener for all five buttons. redMode
 * selects red backgrounds when it is 1 and blue otherwise. Both statics must be set before launch,
 * because their default of 0 makes every product 0.
 */
package solrato.roulette.trainerdemo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class TimesActivity2 extends Activity implements View.OnClickListener {
	public static int redMode;
	public static int tableNumber;
    TextView resultText;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    
   public void onClick(View view) {
		// For tableNumber 7, tapping q3 shows "21". An unknown id leaves the result unchanged but
		// still runs the highlighting below.
		switch(view.getId()) {
		case R.id.q1:
			resultText.setText(String.valueOf(tableNumber*1));
			break;
		case R.id.q2:
			resultText.setText(String.valueOf(tableNumber*2));
			break;
		case R.id.q3:
			resultText.setText(String.valueOf(tableNumber*3));
			break;
		case R.id.q4:
			resultText.setText(String.valueOf(tableNumber*4));
			break;
		case R.id.q5:
			resultText.setText(String.valueOf(tableNumber*5));
			break;
		}
		
		// All five buttons turn white first, so only the tapped one ends up black.
		button1.setTextColor(Color.WHITE);
		button2.setTextColor(Color.WHITE);
		button3.setTextColor(Color.WHITE);
		button4.setTextColor(Color.WHITE);
		button5.setTextColor(Color.WHITE);
		
		// Button extends TextView, so this cast holds for every view wired here.
		TextView btn = (TextView)view;
		btn.setTextColor(Color.BLACK);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.times2);
		
		// nText shows the header and nText2 receives each answer.
		TextView textView = (TextView) findViewById(R.id.nText);
		resultText = (TextView) findViewById(R.id.nText2);
		
		button1 = (Button) findViewById(R.id.q1);
		button2 = (Button) findViewById(R.id.q2);
		button3 = (Button) findViewById(R.id.q3);
		button4 = (Button) findViewById(R.id.q4);
		button5 = (Button) findViewById(R.id.q5);
		
		if (redMode == 1) {
			button1.setBackgroundResource(R.drawable.btn_red);
			button2.setBackgroundResource(R.drawable.btn_red);
			button3.setBackgroundResource(R.drawable.btn_red);
			button4.setBackgroundResource(R.drawable.btn_red);
			button5.setBackgroundResource(R.drawable.btn_red);
		}
		else
		{
			button1.setBackgroundResource(R.drawable.btn_blue);
			button2.setBackgroundResource(R.drawable.btn_blue);
			button3.setBackgroundResource(R.drawable.btn_blue);
			button4.setBackgroundResource(R.drawable.btn_blue);
			button5.setBackgroundResource(R.drawable.btn_blue);
		}
		
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		button3.setOnClickListener(this);
		button4.setOnClickListener(this);
		button5.setOnClickListener(this);
		
		textView.setText(String.valueOf(tableNumber)+" TIMES TABLES");
	}
}
