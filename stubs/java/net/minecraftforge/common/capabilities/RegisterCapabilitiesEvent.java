// Stand-in for Forge's RegisterCapabilitiesEvent: the mod names its capability types. Here a capability needs no
// registering to be attached and found, so the names are not kept.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
	}
}
