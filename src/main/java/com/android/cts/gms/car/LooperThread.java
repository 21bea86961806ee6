/*
 * Thread that runs its own Looper, with start() waiting until that looper exists so that post can
 * be used as soon as start returns.
 */
package com.android.cts.gms.car;

import android.os.Looper;
import android.os.Process;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class LooperThread extends Thread
{
	public Looper looper;

	private final Semaphore ready = new Semaphore(0);

	private final int priority;

	public LooperThread(String name)
	{
		super(name);
		this.priority = Process.THREAD_PRIORITY_DEFAULT;
	}

	public LooperThread(String name, int priority)
	{
		super(name);
		this.priority = priority;
	}

	@Override
	public final void start()
	{
		super.start();
		try
		{
			// Waits up to five seconds for run to release the permit. A timeout or an interrupt
			// becomes a RuntimeException, although the started thread keeps running.
			if (!this.ready.tryAcquire(5L, TimeUnit.SECONDS))
				throw new RuntimeException("LooperThread init timeout");
		}
		catch (InterruptedException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void run()
	{
		Process.setThreadPriority(this.priority);

		Looper.prepare();

		this.looper = Looper.myLooper();
		// Released only after looper is assigned; the semaphore hand-off makes that assignment
		// visible to the thread returning from start.
		this.ready.release();
		// Blocks here, processing messages, until the looper is quit.
		Looper.loop();
	}

	public final void post(Runnable action)
	{
		Handlers.post(this.looper, action);
	}
}
