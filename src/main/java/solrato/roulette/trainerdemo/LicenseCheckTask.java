/*
 * Runs the license check off the UI thread while an uncancelable, indeterminate progress dialog
 * covers the screen. The dialog is stored on MainActivity so LicenseResultHandler can dismiss it
 * when a result arrives.
 */
package solrato.roulette.trainerdemo;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class LicenseCheckTask extends AsyncTask<Object, Object, Object> {
	
	final MainActivity activity;

	LicenseCheckTask(final MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected final Object doInBackground(Object... paramss) {
		// checkAccess reports through activity.licenseCallback, so the outcome arrives there
		// rather than as this task's return value.
		MainActivity.checkLicense(activity);
		return 0;
	}

	
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setIndeterminate(true);
		activity.progressDialog.setTitle("Checking License");
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
	}

	@Override
	protected final void onPostExecute(Object result) {
	}
}
