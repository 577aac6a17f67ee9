/*
 * Wraps the superclass placement so that, after a successful use on a class_3218 world, the frame
 * just created is looked up by its position and facing, hidden with method_5648(true) and flagged
 * through ItemFrameEntityAccessor. ItemFrameEntityMixin reads that flag later to hand back this
 * item.
 */
package com.pririvia.invisframe.item;

import com.pririvia.invisframe.access.ItemFrameEntityAccessor;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1533;
import net.minecraft.class_1792;
import net.minecraft.class_1795;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_3218;

public class InvisibleItemFrameItem extends class_1795 {

    public InvisibleItemFrameItem(class_1792.class_1793 settings) {
        super(class_1299.field_6043, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // Place the item frame
        class_1269 result = super.method_7884(context);
        
        // If placement was successful, make the frame invisible
        if (result.method_23665() && context.method_8045() instanceof class_3218 serverWorld) {
            // attachedPos is blockPos shifted by method_10093 along the clicked direction. A frame
            // counts as the new one only if its method_24515() equals attachedPos and its
            // method_58149() equals direction.
            class_2350 direction = context.method_8038();
            class_2338 blockPos = context.method_8037();
            class_2338 attachedPos = blockPos.method_10093(direction);
            
            // Find the newly created item frame
            class_238 box = new class_238(attachedPos).method_1014(0.5D);
            List<class_1533> list = serverWorld.method_8390(
                class_1533.class, 
                box, 
                (itemFrame) -> itemFrame.method_24515().equals(attachedPos) 
                    && itemFrame.method_58149() == direction
            );
            
            // If no frame matches, the placed frame keeps its default state and is not flagged. If
            // several match, only the first is changed.
            if (!list.isEmpty()) {
                class_1533 itemFrame = list.get(0);
                
                // Make it invisible
                itemFrame.method_5648(true);
                
                // Mark it as a crafted invisible frame so it drops the right item
                ((ItemFrameEntityAccessor)itemFrame).suby$setCraftedInvisibleFrame(true);
            }
        }
        
        // The superclass result is returned unchanged, so the extra steps never turn a success
        // into a failure or the reverse.
        return result;
    }
}
