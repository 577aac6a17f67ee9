// Stand-in for Minecraft's ItemGroups: the Tools tab.
package net.minecraft;

public class class_7706 {
	public static final Object field_40197 = new Object();
}
