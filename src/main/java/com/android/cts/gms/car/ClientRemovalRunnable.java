/*
 * Deferred action, posted to the main looper by CameraProjectionPresenter.requestStop, that asks
 * the presenter's host to remove the given client.
 */
package com.android.cts.gms.car;

final class ClientRemovalRunnable implements Runnable
{
	final CameraProjectionPresenter presenter;

	final CarActivityManager client;

	ClientRemovalRunnable(CameraProjectionPresenter presenter, CarActivityManager client)
	{
		this.presenter = presenter;
		this.client = client;
	}

	@Override
	public final void run()
	{ presenter.host.removeActivity(client); }
}
