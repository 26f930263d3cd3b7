// Stand-in for the Minecraft server: a tag, known by its name.
package net.minecraft.tags;

public record TagKey(String name) {
}
