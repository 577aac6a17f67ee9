/*
 * Checks the mod after Knot loads it with its mixins. The tests cover three things: the mod's item
 * is registered and inserted after the vanilla frame in the Tools tab, using it hides and marks
 * only the frame it hangs, and the mark survives a save and load and picks the item the frame
 * gives back. Registries and tab listeners are static and are filled once by the loader, so every
 * test reads the same state.
 */
package com.pririvia.invisframe;

import static org.junit.Assert.*;

import com.pririvia.invisframe.access.ItemFrameEntityAccessor;
import com.pririvia.invisframe.item.ModItems;
import java.util.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.*;

public class InvisibleItemFramesTest {
	@BeforeClass
	public static void load() throws Exception {
		// This must run before any test touches net.minecraft classes, because the agent only
		// transforms classes that load after it is installed.
		Knot.main(new String[0]);
	}

	// Takes Object: a frame type in a signature would load the class before the mixin applies.
	private static boolean marked(Object frame) {
		return ((ItemFrameEntityAccessor) frame).suby$isCraftedInvisibleFrame();
	}

	@Test
	public void loadRegistersTheItemAndAddsItRightAfterTheItemFrame() {
		assertSame(ModItems.INVISIBLE_ITEM_FRAME, class_7923.field_41178.entries.get(class_2960.method_60655("invisible-item-frames", "invisible_item_frame")));
		class_1792 next = new class_1792(new class_1792.class_1793());
		ItemGroupEvents.Entries tools = new ItemGroupEvents.Entries();
		tools.addAll(List.of(class_1802.field_8143, next));
		// get gives null, and forEach would then throw, if the mod registered no listener for the
		// Tools tab.
		ItemGroupEvents.LISTENERS.get(class_7706.field_40197).forEach(listener -> listener.modifyEntries(tools));
		assertEquals(List.of(class_1802.field_8143, ModItems.INVISIBLE_ITEM_FRAME, next), tools);
	}

	@Test
	public void placingMarksOnlyTheNewFrameAndOnlyInAServerWorld() {
		class_1792 item = ModItems.INVISIBLE_ITEM_FRAME;
		class_2338 clicked = new class_2338(0, 64, 0);
		class_3218 world = new class_3218();
		// The new frame lands at (0,64,-1) facing NORTH as index 2. Frame 0 shares its block and
		// frame 1 shares its facing, so marking must match both position and facing.
		world.frames.add(new class_1533(clicked.method_10093(class_2350.NORTH), class_2350.UP));
		world.frames.add(new class_1533(clicked, class_2350.NORTH));
		assertTrue(item.method_7884(new class_1838(world, clicked, class_2350.NORTH)).method_23665());
		class_1533 placed = world.frames.get(2);
		assertTrue(placed.invisible && marked(placed));
		for (class_1533 other : world.frames.subList(0, 2)) assertFalse(other.invisible || marked(other));
		// A plain class_1937 is not a class_3218, so no frame is hung, yet the use must still
		// succeed.
		assertTrue(item.method_7884(new class_1838(new class_1937(), clicked, class_2350.NORTH)).method_23665());
	}

	@Test
	public void aSavedMarkReadsBackAndPicksTheDrop() {
		class_1533 marked = new class_1533(null, null);
		((ItemFrameEntityAccessor) marked).suby$setCraftedInvisibleFrame(true);
		Map<String, Boolean> saved = new HashMap<>();
		marked.method_5652(saved::put);
		class_1533 loaded = new class_1533(null, null);
		loaded.method_5749(saved::getOrDefault);
		assertSame(ModItems.INVISIBLE_ITEM_FRAME, loaded.method_33340().item());
		class_1533 old = new class_1533(null, null);
		// Every key reads back as its fallback, as in data saved without the mark, so the drop is
		// the vanilla frame.
		old.method_5749((key, fallback) -> fallback);
		assertSame(class_1802.field_8143, old.method_33340().item());
	}
}
