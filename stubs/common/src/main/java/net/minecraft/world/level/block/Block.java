// Stand-in for the Minecraft server: a kind of block, made on first use of its name. Beehives and
// bee nests are in the beehives tag, the flowers in the flowers tag.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.IBlockData;

public record Block(String name, Set<TagKey> tags) {

    public static final TagKey BEEHIVES = new TagKey("beehives");
    public static final TagKey FLOWERS = new TagKey("flowers");
    private static final Set<String> FLOWER_NAMES = Set.of("dandelion", "poppy");
    private static final Map<String, Block> BY_NAME = new HashMap<>();

    public static Block byName(String name) {
        // An unknown name makes a new tagless block in this stub, whereas the server's block
        // registry falls back to air.
        return BY_NAME.computeIfAbsent(name, key -> new Block(key, key.equals("beehive") || key.equals("bee_nest")
                ? Set.of(BEEHIVES) : FLOWER_NAMES.contains(key) ? Set.of(FLOWERS) : Set.of()));
    }

    /** Air and flowers leave their space open; every other block fills it. */
    public boolean isSolid() {
        return !name.equals("air") && !tags.contains(FLOWERS);
    }

    public IBlockData defaultBlockState() {
        return new IBlockData(this, Map.of());
    }
}
