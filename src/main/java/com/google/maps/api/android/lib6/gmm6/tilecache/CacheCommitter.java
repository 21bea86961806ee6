/*
 * Runs a background thread that waits out the store's commit delay, writes the store's pending
 * tiles, commits the cache writer, then marks itself done and tells the store. A negative commit
 * delay means no thread is started, and the committer counts as done at once. A flushPending flag
 * set during the wait starts another full wait. A store shutdown ends the current wait early.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache;

import android.os.Process;

import com.google.maps.api.android.lib6.gmm6.GmmRuntime;
import com.google.maps.api.android.lib6.gmm6.camera.ThreadPriorities;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.CacheWriter;
import com.google.maps.api.android.lib6.gmm6.params.LoggingThread;

final class CacheCommitter extends LoggingThread
{
    /**
     * Set once the commit has run, or at construction when no thread is started; other threads
     * read it, so it is volatile.
     */
    volatile boolean done;
    /**
     * Set from another thread to ask for one more full delay before writing; cleared at the start
     * of each wait round.
     */
    volatile boolean flushPending;
    private BlockTransform store;

    CacheCommitter(BlockTransform blocktransform)
    {
        super((new StringBuilder()).append("CacheCommitter:").append(blocktransform.getName()).toString());
        store = blocktransform;
        // A negative delay disables delayed commits, so the thread is never started.
        if(blocktransform.commitDelayMs < 0)
            done = true;
        else
            start();
    }

    @Override
    public final void doWork()
    {
        try {
		// One step above the base priority value; on Android a higher value means a lower
		// scheduling priority.
		Process.setThreadPriority(ThreadPriorities.base() + 1);
	} catch (SecurityException e) {
		GmmRuntime.log(getName(), (new StringBuilder()).append("Could not set thread priority: ").append(e).toString());
	}
        CacheWriter cachewriter = store.writer.open();
        // Without a writer there is nothing to commit, so done stays false and onCommitDone is not
        // called.
        if(cachewriter == null)
            return;
        else {
		int i;
	        // If the store is already shutting down and no flush was asked for, the tiles are
	        // written at once without waiting.
	        if(flushPending || !store.shuttingDown) {
	            do {
	                flushPending = false;
	                try {
	                    // Waits in one-second steps so a shutdown is noticed within about a
	                    // second; for example, a 2500 ms delay sleeps three times, with i at 2500,
	                    // 1500 and 500.
	                    for(i = store.commitDelayMs; i > 0; i -= 1000) {
	                        sleep(1000L);
	                        if(store.shuttingDown)
	                            break;
	                    }
	    
	                    // A flush request that arrived during the wait starts another round
	                    // instead of writing.
	                    if(!flushPending) {
	                        BlockTransform.writeTiles(store);
	                        cachewriter.commit();
	                        break;
	                    }
	                } catch(InterruptedException interruptedexception) {
	                    // An interrupt abandons the commit without setting done or calling
	                    // onCommitDone.
	                    return;
	                }
	            } while(true);
	
	        }else
	        {
	            BlockTransform.writeTiles(store);
	            cachewriter.commit();
	        }
	        done = true;
	        store.onCommitDone();
	    }
        }
}
