// Stand-in for Minecraft's Registry: keeps its entries by id, and has no key of its own.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	public final Map<class_2960, T> entries = new HashMap<>();

	public class_5321<class_2378<T>> method_46765() { return null; }
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		registry.entries.put(key.id(), entry);
		return entry;
	}
}
