// Stand-in for the Google Play licensing library, which no registry here serves, and its licence
// server, which can't be had: only the members this app calls. It always refuses.
package com.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {
	/**
	 * Ignores its arguments; the library's checker keeps them to verify server replies.
	 */
	public LicenseChecker(Context context, ServerManagedPolicy policy, String encodedPublicKey) {
	}

	/**
	 * Answers "not licensed" on the main thread, whatever the key, policy or device.
	 */
	public void checkAccess(final LicenseCheckerCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.dontAllow();
			}
		});
	}
}
