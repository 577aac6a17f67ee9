/*
 * Adds a per-frame boolean to class_1533 that InvisibleItemFrameItem sets through
 * ItemFrameEntityAccessor. The flag is saved under "CraftedInvisibleFrame" alongside the entity's
 * own data and read back on load, and it decides whether method_33340 returns
 * ModItems.INVISIBLE_ITEM_FRAME.
 */
package com.pririvia.invisframe.mixin;

import com.pririvia.invisframe.access.ItemFrameEntityAccessor;
import com.pririvia.invisframe.item.ModItems;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1533;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/*
 * Mixin to track crafted invisible item frames and drop the custom item instead of normal item frame
 */
@Mixin(class_1533.class)
public class ItemFrameEntityMixin implements ItemFrameEntityAccessor {
    
    /**
     * Starts false, so frames placed any other way keep the original method_33340 result.
     */
    @Unique
    private boolean suby$craftedInvisibleFrame = false;
    
    @Override
    public boolean suby$isCraftedInvisibleFrame() {
        return this.suby$craftedInvisibleFrame;
    }
    
    @Override
    public void suby$setCraftedInvisibleFrame(boolean value) {
        this.suby$craftedInvisibleFrame = value;
    }
    
    @Inject(method = "method_5652", at = @At("TAIL"))
    private void suby$writeCustomData(class_11372 view, CallbackInfo ci) {
        // Runs at TAIL, after the original write, so the flag goes into the same view.
        view.method_71472("CraftedInvisibleFrame", this.suby$craftedInvisibleFrame);
    }
    
    @Inject(method = "method_5749", at = @At("TAIL"))
    private void suby$readCustomData(class_11368 view, CallbackInfo ci) {
        // A missing key yields false, so frames saved without it load as ordinary ones.
        this.suby$craftedInvisibleFrame = view.method_71433("CraftedInvisibleFrame", false);
    }
    
    @Inject(method = "method_33340", 
            at = @At("HEAD"), cancellable = true)
    private void suby$getAsItemStack(CallbackInfoReturnable<class_1799> cir) {
        // When the flag is false, nothing is set and the original method runs. When it is true,
        // the call is cancelled at HEAD and each call builds a fresh stack.
        if (this.suby$craftedInvisibleFrame) {
            cir.setReturnValue(new class_1799(ModItems.INVISIBLE_ITEM_FRAME));
        }
    }
}
