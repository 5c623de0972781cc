// Stand-in for the Google Play licensing library, which no registry here serves: only the members
// this app calls. The stand-in keeps no licence data, so it obfuscates nothing.
package com.android.vending.licensing;

public class AESObfuscator {
	/**
	 * Ignores its arguments, unlike the library's, which derives an AES key from them.
	 */
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
