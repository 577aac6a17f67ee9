// Stand-in for Fabric API's ItemGroupEvents: keeps each tab's listeners so the host can build the tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.minecraft.class_1792;

public final class ItemGroupEvents {
	public static final Map<Object, List<ModifyEntries>> LISTENERS = new HashMap<>();

	public static Event modifyEntriesEvent(Object tab) {
		return listener -> LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>()).add(listener);
	}

	public interface Event {
		void register(ModifyEntries listener);
	}

	public interface ModifyEntries {
		void modifyEntries(Entries entries);
	}

	public static class Entries extends ArrayList<class_1792> {
		public void addAfter(class_1792 after, class_1792... items) { addAll(indexOf(after) + 1, List.of(items)); }
	}
}
