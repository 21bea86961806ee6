/*
 * Mirror image of ExponentialEaseIn: the curve is evaluated at 1 - t and the scaled result is
 * subtracted from 1.
 */
package com.android.cts.gms.car;

public final class ExponentialEaseOut extends ExponentialEaseIn
{
	public ExponentialEaseOut()
	{ super(100, 0); }

	@Override
	public final float interpolate(float position, float begin, float end)
	{
		if (position <= begin)
			return 0.0F;

		if (position >= end)
			return 1.0F;

		float t = (position - begin) / (end - begin);
		// Example: t 0.5 gives 1 - 0.9 × 1.0101, about 0.091.
		float pt = evaluateCurve(1.0F - t, base, offset);
		return 1.0F - pt * scale;
	}
}
