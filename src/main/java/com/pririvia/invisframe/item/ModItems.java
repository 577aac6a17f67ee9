/*
 * Registers the mod's single item under MOD_ID and adds it to an item group. The static field is
 * registered when the class is first initialized, and InvisibleItemFrames calling registerModItems
 * is what triggers that.
 */
package com.pririvia.invisframe.item;

import com.pririvia.invisframe.InvisibleItemFrames;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    
    public static final class_1792 INVISIBLE_ITEM_FRAME = register("invisible_item_frame",
            InvisibleItemFrameItem::new, new class_1792.class_1793().method_7889(64));

    /**
     * Builds a key from the registry's method_46765 and the id MOD_ID:name, such as
     * invisible-item-frames:invisible_item_frame. The key is given to the settings via
     * method_63686 before the factory runs, and the created item is then registered and returned.
     */
    public static <T extends class_1792> T register(String name, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        // Create the item key
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7923.field_41178.method_46765(), class_2960.method_60655(InvisibleItemFrames.MOD_ID, name));
        
        // Return the registered item
        return class_2378.method_39197(class_7923.field_41178, itemKey, itemFactory.apply(settings.method_63686(itemKey)));
    }

    public static void registerModItems() {
        // Add items to the tools item group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register((entries) -> {
            // The item goes into the class_7706.field_40197 entries right after
            // class_1802.field_8143 each time the event fires.
            entries.addAfter(class_1802.field_8143, INVISIBLE_ITEM_FRAME);
        });
    }
}
