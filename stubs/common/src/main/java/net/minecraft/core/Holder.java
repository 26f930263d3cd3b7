// Stand-in for the Minecraft server: a point of interest's type, known by its tags.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.tags.TagKey;

public record Holder(Set<TagKey> tags) {

    public boolean a(TagKey tag) {
        return tags.contains(tag);
    }
}
