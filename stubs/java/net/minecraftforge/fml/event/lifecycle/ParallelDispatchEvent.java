// Stand-in for Forge's ParallelDispatchEvent: a loading event whose queued work runs on the main thread; there is
// only one thread here, so it runs at once.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
