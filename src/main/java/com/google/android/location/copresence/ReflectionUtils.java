/*
 * Calls a public method by name with up to three typed arguments and casts its result to an
 * expected class. Each failure is logged, reported to ReflectionFailureReporter with the
 * Class.method name and a numeric code, and turned into a ReflectionException; the shorter
 * overloads just pass nulls for the unused slots.
 */
package com.google.android.location.copresence;

import android.util.Log;
import com.google.android.location.copresence.metrics.ReflectionFailureReporter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionUtils {

	public static Object invokeMethod(Object obj, Class cls, String s) throws ReflectionException {
		return invokeMethod(obj, cls, s, null, null, null, null, null, null);
	}

	public static Object invokeMethod(Object obj, Class cls, String s, Class cls1, Object obj1)
			throws ReflectionException {
		return invokeMethod(obj, cls, s, cls1, obj1, null, null, null, null);
	}

	public static Object invokeMethod(Object obj, Class cls, String s, Class cls1, Object obj1, Class cls2, Object obj2)
			throws ReflectionException {
		return invokeMethod(obj, cls, s, cls1, obj1, cls2, obj2, null, null);
	}

	/**
	 * The argument count is set by the first null Class: cls1 = String.class with cls2 = null
	 * looks up a one-argument method and ignores cls3 and obj3. obj must be non-null, since lookup
	 * uses its runtime class, and getMethod finds only public methods, including inherited ones.
	 */
	public static Object invokeMethod(Object obj, Class cls, String s, Class cls1, Object obj1, Class cls2,
			Object obj2, Class cls3, Object obj3) throws ReflectionException {
		Method method = null;

		try {
			if (cls1 == null) {
				method = obj.getClass().getMethod(s, new Class[0]);
			} else if (cls2 == null) {
				method = obj.getClass().getMethod(s, new Class[]{ cls1 });
			} else if (cls3 == null) {
				method = obj.getClass().getMethod(s, new Class[]{ cls1, cls2 });
			} else {
				method = obj.getClass().getMethod(s, new Class[]{ cls1, cls2, cls3 });
			}
		} catch (NoSuchMethodException nosuchmethodexception) {
			if (CopresenceLog.isLoggable(Log.ERROR))
				CopresenceLog
						.error((new StringBuilder("ReflectionUtils: ")).append(describeMethod(obj, s)).append(
								(new StringBuilder("(")).append(cls1).append(cls2).append(cls3).append(")").toString())
								.append(" method does not exist!").toString());
			ReflectionFailureReporter.report(describeMethod(obj, s), 5);
			throw new ReflectionException();
		}

		Object obj4 = null;
		try {
			if (cls1 == null) {
				obj4 = method.invoke(obj, new Object[0]);
			} else if (cls2 == null) {
				obj4 = method.invoke(obj, new Object[]{ obj1 });
			} else if (cls3 == null) {
				obj4 = method.invoke(obj, new Object[]{ obj1, obj2 });
			} else {
				obj4 = method.invoke(obj, new Object[]{ obj1, obj2, obj3 });
			}
		} catch (IllegalAccessException e) {
			if (CopresenceLog.isLoggable(Log.ERROR))
				CopresenceLog.error((new StringBuilder("ReflectionUtils: ")).append(describeMethod(obj, s))
						.append(" illegal access exception!").toString(), e);
			ReflectionFailureReporter.report(describeMethod(obj, s), 4);
			throw new ReflectionException();
		} catch (IllegalArgumentException e) {
			if (CopresenceLog.isLoggable(Log.ERROR))
				CopresenceLog.error((new StringBuilder("ReflectionUtils: ")).append(describeMethod(obj, s))
						.append(" illegal argument exception!").toString(), e);
			ReflectionFailureReporter.report(describeMethod(obj, s), 3);
			throw new ReflectionException();
		} catch (InvocationTargetException e) {
			if (CopresenceLog.isLoggable(Log.ERROR))
				CopresenceLog.error((new StringBuilder("ReflectionUtils: ")).append(describeMethod(obj, s))
						.append(" exception thrown by method!").toString(), e.getCause());
			ReflectionFailureReporter.report(describeMethod(obj, s), 2);
			throw new ReflectionException();
		}

		Object obj5 = null;

		try {
			// A null result passes this cast, so obj4 is non-null in the catch below. A method
			// returning a primitive yields a boxed value, so cls must be the wrapper, e.g.
			// Integer.class, not int.class.
			obj5 = cls.cast(obj4);
		} catch (ClassCastException classcastexception) {
			if (CopresenceLog.isLoggable(Log.ERROR))
				CopresenceLog.error((new StringBuilder("ReflectionUtils: ")).append(describeMethod(obj, s))
						.append(" unexpected return type: ").append(obj4.getClass()).toString());
			ReflectionFailureReporter.report(describeMethod(obj, s), 1);
			throw new ReflectionException();
		}
		return obj5;
	}

	private static String describeMethod(Object obj, String s) {
		return (new StringBuilder()).append(obj.getClass().getName()).append(".").append(s).toString();
	}

	/**
	 * Turns a null box into a logged, reported ReflectionException rather than a
	 * NullPointerException on unboxing.
	 */
	public static int unboxInt(Integer integer, String s) throws ReflectionException {
		requireNonNullReturn(integer, s);
		return integer.intValue();
	}

	public static boolean unboxBoolean(Boolean boolean1, String s) throws ReflectionException {
		requireNonNullReturn(boolean1, s);
		return boolean1.booleanValue();
	}

	private static void requireNonNullReturn(Object obj, String s) throws ReflectionException {
		if (obj == null) {
			if (CopresenceLog.isLoggable(Log.ERROR))
				CopresenceLog.error("ReflectionUtils: Reflection return type is primitive but return value is null.");
			// The returned value is null here, so only the method name can be reported.
			ReflectionFailureReporter.report(s, 1);
			throw new ReflectionException();
		} else {
			return;
		}
	}
}
