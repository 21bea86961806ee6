package com.google.android.a;

/**
 * One round step over a shared b_2.
 */
interface c_2
{
	/**
	 * The result goes into out, which the caller supplies, rather than being returned.
	 */
	void a(byte[] in, byte[] out);
}
