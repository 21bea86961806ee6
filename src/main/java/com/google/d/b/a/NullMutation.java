package com.google.d.b.a;

/**
 * Singleton that renders as "Null{}"; callers share one instance.
 */
public final class NullMutation extends AbstractMutation implements e_2 {
	/**
	 * Created eagerly, so getInstance() never returns null.
	 */
	private static final NullMutation INSTANCE = new NullMutation();

	public static NullMutation getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so that no second instance can exist.
	 */
	private NullMutation() {}

	@Override
	public final String toString() {
		return "Null{}";
	}
}
