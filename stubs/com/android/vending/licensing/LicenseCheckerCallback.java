// Stand-in for the Google Play licensing library, which no registry here serves: only the members
// this app calls. See LicenseChecker.
package com.android.vending.licensing;

/**
 * Receives the result of LicenseChecker.checkAccess.
 */
public interface LicenseCheckerCallback {
	/**
	 * Lacks the library callback's applicationError method.
	 */
	void allow();

	void dontAllow();
}
