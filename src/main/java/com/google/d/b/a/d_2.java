package com.google.d.b.a;

/**
 * Singleton that renders as "Null{}"; callers share one instance.
 */
public final class d_2 extends AbstractMutation implements e_2 {
	/**
	 * Created eagerly, so a() never returns null.
	 */
	private static final d_2 a = new d_2();

	public static d_2 a() {
		return a;
	}

	/**
	 * Private so that no second instance can exist.
	 */
	private d_2() {}

	@Override
	public final String toString() {
		return "Null{}";
	}
}
