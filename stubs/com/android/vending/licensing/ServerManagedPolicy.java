// Stand-in for the Google Play licensing library, which no registry here serves: only the members
// this app calls. The stand-in's LicenseChecker never asks a policy, so it holds nothing.
package com.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy {
	/**
	 * Ignores both arguments; the library's policy keeps its state through them.
	 */
	public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
	}
}
