// Stand-in for the Minecraft server: the tags of points of interest.
package net.minecraft.tags;

public final class PoiTypeTags {

    public static final TagKey c = new TagKey("bee_home");
}
