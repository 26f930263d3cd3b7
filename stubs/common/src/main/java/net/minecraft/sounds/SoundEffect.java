// Stand-in for the Minecraft server: a sound, known by its name.
package net.minecraft.sounds;

public record SoundEffect(String name) {
}
