package com.pririvia.invisframe.access;

/**
 * Accessor interface for custom invisible item frame data
 */
public interface ItemFrameEntityAccessor {
    /**
     * The mixin adds this to item frames; cast frames to reach it.
     */
    boolean suby$isCraftedInvisibleFrame();
    void suby$setCraftedInvisibleFrame(boolean value);
}
