// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

/**
 * Accepts null elements, unlike Minecraft's NonNullList, which rejects them.
 */
public class NonNullList<E> extends java.util.ArrayList<E> {}
