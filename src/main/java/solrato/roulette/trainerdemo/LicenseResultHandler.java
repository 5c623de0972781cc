/*
 * Receives license check results for MainActivity. On denial, or when c() is called, it first
 * dismisses the progress dialog that LicenseCheckTask opened. It then shows the unlicensed dialog
 * or a toast and closes the activity. Each callback returns early once the activity is finishing.
 */
package solrato.roulette.trainerdemo;

import android.widget.Toast;

import com.android.vending.licensing.LicenseCheckerCallback;

final class LicenseResultHandler implements LicenseCheckerCallback {
	final MainActivity activity;

	LicenseResultHandler(final MainActivity activity) {
		this.activity = activity;
	}
	
	public final void allow() {
		if (activity.isFinishing()) {
			return;
		}
	}

	
	public final void dontAllow() {
        if (activity.isFinishing()) {
            return;
        }
        // progressDialog stays null until LicenseCheckTask.onPreExecute has run, so it is checked
        // before use.
        if (activity.progressDialog != null) {
	        if(activity.progressDialog.isShowing())	        	
	        	activity.progressDialog.dismiss();
        }
        try{
	        // 77 is the unlicensed dialog
	        activity.showDialog(77);
        } catch (Exception ex){
        }
    }
   

    public final void c() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.progressDialog != null) {
	        if(activity.progressDialog.isShowing())	        	
	        	activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, "Roulette Trainer has an internal license error. Please contact the developer.", Toast.LENGTH_LONG).show();
        // The toast is queued before finish, so the message still appears as the screen closes.
        activity.finish();
    }
}
