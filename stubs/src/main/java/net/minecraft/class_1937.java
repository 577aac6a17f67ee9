// Stand-in for Minecraft's World, as the client has it.
package net.minecraft;

public class class_1937 {}
