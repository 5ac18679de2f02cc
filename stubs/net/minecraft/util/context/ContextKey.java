// Stand-in for Minecraft's ContextKey.
package net.minecraft.util.context;

public class ContextKey<T> {
}
