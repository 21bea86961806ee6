/*
 * Implements every dv callback with an empty body, so a subclass overrides only the callbacks it
 * needs and every other call is silently ignored. Methods marked final here can never be
 * overridden, so those callbacks stay no-ops in every subclass. The non-final ones are the
 * extension points: ac, ag, af, av, ay and az override k, c(DataHolder), the two-holder a, r with
 * c(String), A and a(int) respectively.
 */
package com.android.cts.gms.games.internal;

import android.os.Bundle;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * Declared abstract although it declares no abstract method, so it is only used through
 * subclasses.
 */
public abstract class a_2 extends dv{
	public a_2()
	{
		super();
	}

	/**
	 * Final and empty, so no subclass can receive this (int, String) callback.
	 */
	@Override
	public final void a(int code, String value)
	{
	}

	/**
	 * Empty but overridable; the DataHolder passed in is neither stored nor released here.
	 */
	@Override
	public void a(DataHolder holder)
	{
	}

	@Override
	public final void b(DataHolder holder)
	{
	}

	@Override
	public final void b(int code, String value)
	{
	}

	/**
	 * Overridden by ag, which wraps the holder in an ae.
	 */
	@Override
	public void c(DataHolder holder)
	{
	}

	/**
	 * Overridden by af to receive the pair of holders; here both are ignored.
	 */
	@Override
	public void a(DataHolder holder, DataHolder holder2)
	{
	}

	@Override
	public final void d(DataHolder holder)
	{
	}

	@Override
	public void e(DataHolder holder)
	{
	}

	@Override
	public void f(DataHolder holder)
	{
	}

	@Override
	public void g(DataHolder holder)
	{
	}

	@Override
	public void h(DataHolder holder)
	{
	}

	@Override
	public final void i(DataHolder holder)
	{
	}

	@Override
	public final void j(DataHolder holder)
	{
	}

	/**
	 * Overridden by ac.
	 */
	@Override
	public void k(DataHolder holder)
	{
	}

	@Override
	public void l(DataHolder holder)
	{
	}

	@Override
	public void a(String value)
	{
	}

	@Override
	public void m(DataHolder holder)
	{
	}

	@Override
	public void b(String value)
	{
	}

	@Override
	public void a(int code, Bundle bundle)
	{
	}

	@Override
	public final void n(DataHolder holder)
	{
	}

	@Override
	public void o(DataHolder holder)
	{
	}

	@Override
	public final void p(DataHolder holder)
	{
	}

	@Override
	public final void q(DataHolder holder)
	{
	}

	@Override
	public final void c(int code, String value)
	{
	}

	/**
	 * Overridden by av, which turns the holder into at most one match.
	 */
	@Override
	public void r(DataHolder holder)
	{
	}

	/**
	 * Overridden by av to forward the match id.
	 */
	@Override
	public void c(String value)
	{
	}

	@Override
	public void s(DataHolder holder)
	{
	}

	@Override
	public void t(DataHolder holder)
	{
	}

	@Override
	public void d(int code, String value)
	{
	}

	@Override
	public void u(DataHolder holder)
	{
	}

	@Override
	public void v(DataHolder holder)
	{
	}

	@Override
	public void w(DataHolder holder)
	{
	}

	@Override
	public void x(DataHolder holder)
	{
	}

	@Override
	public void y(DataHolder holder)
	{
	}

	@Override
	public void a(DataHolder holder, String[] values)
	{
	}

	@Override
	public void b(DataHolder holder, String[] values)
	{
	}

	@Override
	public void c(DataHolder holder, String[] values)
	{
	}

	@Override
	public void d(DataHolder holder, String[] values)
	{
	}

	@Override
	public void e(DataHolder holder, String[] values)
	{
	}

	@Override
	public void f(DataHolder holder, String[] values)
	{
	}

	@Override
	public void d(String value)
	{
	}

	@Override
	public void e(String value)
	{
	}

	@Override
	public void a(RealTimeMessage message)
	{
	}

	/**
	 * Final, so this two-int-and-string form cannot be intercepted by a subclass.
	 */
	@Override
	public final void a(int code, int value, String text)
	{
	}

	@Override
	public void a()
	{
	}

	@Override
	public void a(int code, String value, boolean flag)
	{
	}

	@Override
	public final void z(DataHolder holder)
	{
	}

	/**
	 * Overridden by ay.
	 */
	@Override
	public void A(DataHolder holder)
	{
	}

	/**
	 * Overridden by az, which maps the status code through p.a.
	 */
	@Override
	public void a(int code)
	{
	}

	@Override
	public void B(DataHolder holder)
	{
	}

	@Override
	public void b(int code)
	{
	}

	@Override
	public final void C(DataHolder holder)
	{
	}

	@Override
	public void D(DataHolder holder)
	{
	}

	@Override
	public void E(DataHolder holder)
	{
	}

	@Override
	public void b(int code, Bundle bundle)
	{
	}

	@Override
	public final void F(DataHolder holder)
	{
	}

	@Override
	public final void c(int code, Bundle bundle)
	{
	}

	@Override
	public void G(DataHolder holder)
	{
	}

	/**
	 * Final, so any Contents passed here are ignored by every subclass.
	 */
	@Override
	public final void a(DataHolder holder, Contents contents)
	{
	}

	@Override
	public final void a(DataHolder holder, String value, Contents contents, Contents contents2, Contents contents3)
	{
	}

	@Override
	public final void H(DataHolder holder)
	{
	}

	@Override
	public void e(int code, String value)
	{
	}

	@Override
	public final void d(int code, Bundle bundle)
	{
	}

	@Override
	public final void I(DataHolder holder)
	{
	}

	@Override
	public void J(DataHolder holder)
	{
	}

	@Override
	public void K(DataHolder holder)
	{
	}

	@Override
	public final void L(DataHolder holder)
	{
	}

	@Override
	public void M(DataHolder holder)
	{
	}

	@Override
	public final void N(DataHolder holder)
	{
	}

	@Override
	public void e(int code, Bundle bundle)
	{
	}

	@Override
	public void O(DataHolder holder)
	{
	}

	@Override
	public void c(int code)
	{
	}

	/**
	 * Final and empty, so an array of holders delivered here is dropped without being read.
	 */
	@Override
	public final void a(DataHolder[] holders)
	{
	}
}
