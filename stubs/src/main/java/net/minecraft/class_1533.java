// Stand-in for Minecraft's ItemFrameEntity; the mod's mixin adds to it.
package net.minecraft;

public class class_1533 {
	private final class_2338 pos;
	private final class_2350 facing;
	public boolean invisible;

	public class_1533(class_2338 pos, class_2350 facing) { this.pos = pos; this.facing = facing; }
	public void method_5648(boolean invisible) { this.invisible = invisible; }
	public class_2338 method_24515() { return pos; }
	public class_2350 method_58149() { return facing; }
	/**
	 * Empty here, unlike the game's frame, which saves its own data.
	 */
	public void method_5652(class_11372 view) {}
	public void method_5749(class_11368 view) {}
	public class_1799 method_33340() { return new class_1799(class_1802.field_8143); }
}
