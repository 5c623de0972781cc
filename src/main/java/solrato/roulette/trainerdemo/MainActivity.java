/*
 * Home screen activity. On creation it builds the menu inside a ViewFlipper, wires each menu
 * button to its listener, launches PlayerActivity for the intro video and posts a runnable that
 * starts the license check. Menu depth is kept in flipIndex, and the path is kept in four static
 * breadcrumb strings that listeners fill and the back key clears level by level. Background music
 * is created in onResume only after the intro player sets restartMusic, and it is released in
 * onDestroy. LicenseCheckTask and LicenseResultHandler share progressDialog with this class.
 */
package solrato.roulette.trainerdemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;

public class MainActivity extends Activity {
	// Salt for the license data obfuscator; replace with your own values
	private static final byte[] obfuscationSalt = {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};
	
	/**
	 * Both licenseChecker and licenseCallback are built in onCreate, and checkLicense needs both
	 * of them set.
	 */
	LicenseChecker licenseChecker;
	LicenseCheckerCallback licenseCallback;

    /**
     * Created during construction on the main thread, so posted runnables run on the UI looper
     * after the current callback returns.
     */
    Handler handler = new Handler();

    /**
     * Created by LicenseCheckTask.onPreExecute and dismissed by LicenseResultHandler; it is null
     * before the first check.
     */
    ProgressDialog progressDialog;
    LinearLayout section1Layout;
    LinearLayout section2Layout;
    LinearLayout mainLayout;
    /**
     * Static, so listeners can set them without a reference to this instance; getBreadcrumb treats
     * an empty string as an absent level.
     */
    static String breadcrumb1 ="";
    static String breadcrumb2 ="";
    static String breadcrumb3 ="";
    static String breadcrumb4 ="";

	SharedPreferences settings;
    
    /**
     * Appends each non-empty level from 2 to 4 to level 1 with "-> ". For example, "A", "B", "",
     * "D" gives "A-> B-> D". Level 1 is always used, so an empty first level with "B" gives "->
     * B".
     */
    public static String getBreadcrumb(){
    	String msg = MainActivity.breadcrumb1;
    	if(MainActivity.breadcrumb2.length() >0)
   	  		msg += "-> " + MainActivity.breadcrumb2;
    	if(MainActivity.breadcrumb3.length() >0)
      		msg += "-> " + MainActivity.breadcrumb3;
    	if(MainActivity.breadcrumb4.length() >0)
      		msg += "-> " + MainActivity.breadcrumb4;
    	return msg;
    }

    /**
     * Called from LicenseCheckTask's background thread; the result goes to licenseCallback, not
     * back to the caller.
     */
    static void checkLicense(MainActivity activity) {
    	activity.licenseChecker.checkAccess(activity.licenseCallback);
    }

    // Applies the given background to all bet option buttons
    static void setOptionButtonsBackground(MainActivity activity, int resId) {
    	// All nine button fields must already be assigned by onCreate, or this throws
    	// NullPointerException.
    	activity.order10Button.setBackgroundResource(resId);
    	activity.random10Button.setBackgroundResource(resId);
    	activity.ssButton.setBackgroundResource(resId);
    	activity.sscButton.setBackgroundResource(resId);
    	activity.sscsButton.setBackgroundResource(resId);
    	activity.sscssButton.setBackgroundResource(resId);
    	activity.sscssfButton.setBackgroundResource(resId);
    	activity.pcButton1.setBackgroundResource(resId);
    	activity.pcButton2.setBackgroundResource(resId);
    }

    /**
     * music stays null until onResume sees restartMusic set.
     */
    MediaPlayer music;
    boolean musicOn;
    /**
     * Current menu depth, starting at 1. onKeyDown flips back while it is above 1 and resets the
     * breadcrumbs to match.
     */
    int flipIndex;
    ViewFlipper flipper;
    Animation flipOutPrevious;
    Animation flipInPrevious;
    Animation flipOutNext;
    Animation flipInNext;
    TextView titleText;
    Button order10Button;
    Button random10Button;
	Button ssButton;
	Button sscButton;
	Button sscsButton;
	Button sscssButton;
	Button sscssfButton;
	Button pcButton1;
	Button pcButton2;
    
	private Runnable restartRunnable = new StartTaskRunnable(this);
	
	/**
	 * Call this after changing any breadcrumb so the header shows the current path.
	 */
	final void updateTitle(){
		titleText.setText(getBreadcrumb());
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // setup the obfuscated license checker
        String deviceIdentifier = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String T = deviceIdentifier + "ROULETTE23BIGMONEY641";
        
        licenseCallback = new LicenseResultHandler(this);
        // ServerManagedPolicy keeps license responses locally, encoded with an AES encoder built
        // from the salt, package name and T. This ties stored data to this device's ID.
        licenseChecker = new LicenseChecker(
                this, new ServerManagedPolicy(this, new AESObfuscator(obfuscationSalt, getPackageName(), T)),
                "YOUR_BASE64_PUBLIC_KEY"
        );
        
        musicOn = true;
        
	        setContentView(R.layout.main);
        
	        mainLayout = (LinearLayout)this.findViewById(R.id.mLayout);
	        section1Layout = (LinearLayout)this.findViewById(R.id.s1);
	        section2Layout = (LinearLayout)this.findViewById(R.id.s2);
	        
			// Lets the hardware volume keys adjust the music stream on this screen even when
			// nothing is playing.
			this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			
	        flipIndex = 1;
	        flipper = (ViewFlipper) findViewById(R.id.viewflipper);
	        titleText = (TextView) findViewById(R.id.nText);
	        
	        flipInNext = AnimationUtils.loadAnimation(this, R.anim.flipinnext);
			flipOutNext = AnimationUtils.loadAnimation(this, R.anim.flipoutnext);
			flipInPrevious = AnimationUtils.loadAnimation(this, R.anim.flipinprevious);
			flipOutPrevious = AnimationUtils.loadAnimation(this, R.anim.flipoutprevious);
			
			settings = getSharedPreferences("Settings", Context.MODE_PRIVATE);
			
			Button americanButton = (Button) findViewById(R.id.american_btn);
			Button europeanButton = (Button) findViewById(R.id.european_btn);
			Button splitsButton = (Button) findViewById(R.id.splits_btn);
			Button suStraightUpButton = (Button) findViewById(R.id.straightups_btn);
			Button suCornersButton = (Button) findViewById(R.id.corners_btn);
			Button suStreetsButton = (Button) findViewById(R.id.streets_btn);
			Button suSixLinesButton = (Button) findViewById(R.id.sixlines_btn);
			Button suFirstFiveButton = (Button) findViewById(R.id.firstfive_btn);
			Button suQuickButton = (Button) findViewById(R.id.quick_btn);
			Button suMoreButton = (Button) findViewById(R.id.more_btn);
			
			order10Button = (Button) findViewById(R.id.order10_btn);
			random10Button = (Button) findViewById(R.id.random10_btn);
			
			ssButton = (Button) findViewById(R.id.ss_btn);
			sscButton = (Button) findViewById(R.id.ssc_btn);
			sscsButton = (Button) findViewById(R.id.sscs_btn);
			sscssButton = (Button) findViewById(R.id.sscss_btn);
			sscssfButton = (Button) findViewById(R.id.sscssf_btn);
			
			pcButton1 = (Button) findViewById(R.id.pc_btn1);
			pcButton2 = (Button) findViewById(R.id.pc_btn2);
			
			Button musicButton = (Button) findViewById(R.id.music_btn);
			
	        musicButton.setOnClickListener(new MusicToggleListener(this, musicButton));
	        suQuickButton.setOnClickListener(new OpenTimesClickListener(this));
			
	        ssButton.setOnClickListener(new StartRouletteClickListener(this));
	        sscButton.setOnClickListener(new SscButtonListener(this));
	        sscsButton.setOnClickListener(new SscsButtonListener(this));
	        sscssButton.setOnClickListener(new SscssButtonListener(this));
	        sscssfButton.setOnClickListener(new OrderedBetsListener(this));
	        
	        pcButton1.setOnClickListener(new PictureOrderListener(this));
	        pcButton2.setOnClickListener(new PictureRandomListener(this));
	        
			// The European and American listeners receive the same eight sub-mode buttons.
			europeanButton.setOnClickListener(
					new EuropeanModeListener(this, splitsButton, suStraightUpButton, 
							suCornersButton, suStreetsButton, suSixLinesButton, 
							suFirstFiveButton, suQuickButton, suMoreButton));
			
			americanButton.setOnClickListener(
					new AmericanModeListener(this, splitsButton, suStraightUpButton, 
							suCornersButton, suStreetsButton, suSixLinesButton, 
							suFirstFiveButton, suQuickButton, suMoreButton));
			
			splitsButton.setOnClickListener(new SplitsListener(this));
			suStraightUpButton.setOnClickListener(new StraightUpsListener(this));
			suCornersButton.setOnClickListener(new CornersListener(this));
			suStreetsButton.setOnClickListener(new StreetsListener(this));
			suSixLinesButton.setOnClickListener(new SixLinesListener(this));
			suFirstFiveButton.setOnClickListener(new FirstFiveListener(this));
			suMoreButton.setOnClickListener(new MoreListener(this));
			order10Button.setOnClickListener(new Order10Listener(this));
			random10Button.setOnClickListener(new Random10Listener(this));
			
			// The intro video activity starts on top of this screen, so the menu stays beneath it
			// until PlayerActivity finishes.
			Intent mainIntent = new Intent();
			mainIntent.setClass(this, PlayerActivity.class);
			mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(mainIntent);
			// Called right after startActivity so the fade replaces the default transition.
			this.overridePendingTransition(R.anim.fadeout, R.anim.fadein);
			// The license check starts once the screen is built.
			handler.post(restartRunnable);
    }
    
    // Builds the unlicensed dialog (id 77)
    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
        
        // Any id other than 77 yields null, meaning no dialog. Dialog 77 can't be dismissed with
        // back, only through Buy or Quit.
        if (id != 77) {
            return null;
        }
        
        builder.setTitle("Roulette Trainer");
        builder.setCancelable(false);
        
            builder.setMessage("This application is unlicensed.").setPositiveButton(
                    "Buy", new BuyDialogListener(this)
            ).setNegativeButton("Quit", new ExitDialogListener(this));
            
        return builder.create();
    }

    /**
     * Set by the intro player's completion and error listeners; onResume consumes it to start the
     * music once.
     */
    public static boolean restartMusic;
    @Override
    public void onDestroy() {
        // If music was never created, the NullPointerException is caught and teardown continues to
        // super.onDestroy.
        try {
        	music.setLooping(false);
	        music.stop();
	        music.release();
        } catch (Exception ex){}
        
    	try{
			super.onDestroy();
		}catch(Exception ex){}
    }
    
    /**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean result = true;
		// The back key is always consumed: it steps the menu one level back, or finishes the
		// activity at the top level.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(flipIndex > 1)
			{
				// Passing next=false makes ViewFlipAnimator reverse the direction and show the
				// previous child.
				ViewFlipAnimator.flip(flipper, SlideDirection.LEFT_RIGHT, false);
				flipIndex -=1;
				// Clears every breadcrumb from the new depth downward; for example, going from 3
				// to 2 keeps only breadcrumb1. A new depth of 4 or more has no case and leaves the
				// title unchanged.
				switch(flipIndex)
				{
					case 1:
						breadcrumb1 = "";
						breadcrumb2 = "";
						breadcrumb3 = "";
						breadcrumb4 = "";
						updateTitle();
						break;
					case 2:
						breadcrumb2 = "";
						breadcrumb3 = "";
						breadcrumb4 = "";
						updateTitle();
						break;
					case 3:
						breadcrumb3 = "";
						breadcrumb4 = "";
						updateTitle();
						break;
				}
				return result;
			}
	        finish();
			return result;
		}
		result = super.onKeyDown(keyCode, event);
		return result;
	}

	@Override
	public void onResume() {
		
		super.onResume();
		// Cleared before the player is created so later resumes don't start a second one. The
		// music loops at full volume on both channels.
		if(restartMusic)
		{
			restartMusic = false;
	        music = MediaPlayer.create(this, R.raw.music);
	        music.setLooping(true);
	        music.setVolume(1.0f, 1.0f);
	        music.start();
		}
	}
}
