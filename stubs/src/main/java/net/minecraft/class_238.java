// Stand-in for Minecraft's Box: the server world stand-in looks at all its frames.
package net.minecraft;

public class class_238 {
	public class_238(class_2338 pos) {}
	public class_238 method_1014(double amount) { return this; }
}
