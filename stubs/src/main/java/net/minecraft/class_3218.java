// Stand-in for Minecraft's ServerWorld: holds its item frames.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_3218 extends class_1937 {
	public final List<class_1533> frames = new ArrayList<>();

	public <T> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return frames.stream().map(type::cast).filter(predicate).toList();
	}
}
