// Stand-in for Minecraft 1.20.1's NonNullList.
package net.minecraft.core;

public class NonNullList<E> extends java.util.ArrayList<E> {}
