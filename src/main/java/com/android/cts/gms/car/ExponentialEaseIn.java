/*
 * Maps a position within a range to a progress value from 0 to 1 using the curve 1 - base^-t +
 * offset*t, scaled so that the end of the range gives exactly 1.
 */
package com.android.cts.gms.car;

public class ExponentialEaseIn
  implements Interpolator2
{
	protected int base = 100;

	protected int offset = 0;

	/**
	 * Field initialisers run in order, so this uses base 100 and offset 0: the curve at 1 is 0.99,
	 * which gives a scale of about 1.0101.
	 */
	protected final float scale = 1.0F / evaluateCurve(1.0F, this.base, this.offset);

	// The arguments are not used; the curve always uses the field defaults
	public ExponentialEaseIn(int base, int offset)
	{}

	static float evaluateCurve(float t, int base, int offset)
	{
		return (float)-Math.pow(base, -t) + 1.0F + offset * t;
	}

	@Override
	public float interpolate(float position, float begin, float end)
	{
		if (position <= begin)
			return 0.0F;

		if (position >= end)
			return 1.0F;

		// Example: begin 0, end 10 and position 5 give t 0.5; the curve is 1 - 100^-0.5 = 0.9, so
		// the result is about 0.909.
		float t = (position - begin) / (end - begin);
		float pt = evaluateCurve(t, this.base, this.offset);
		return pt * this.scale;
	}
}
