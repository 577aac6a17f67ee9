// Stand-in for Minecraft's DecorationItem: in a server world, hangs a frame beside the clicked face, facing it.
package net.minecraft;

public class class_1795 extends class_1792 {
	public class_1795(class_1299 type, class_1793 settings) { super(settings); }

	@Override
	public class_1269 method_7884(class_1838 context) {
		if (context.method_8045() instanceof class_3218 world) {
			world.frames.add(new class_1533(context.method_8037().method_10093(context.method_8038()), context.method_8038()));
		}
		return class_1269.SUCCESS;
	}
}
