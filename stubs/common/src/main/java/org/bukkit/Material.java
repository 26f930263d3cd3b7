// Stand-in for the Bukkit API: the materials that the plug-in is run with.
package org.bukkit;

public enum Material {
    AIR, BEEHIVE, BEE_NEST, DANDELION, IRON_BLOCK, POPPY;

    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            // This stub takes exact names only, while Bukkit's also accepts a minecraft: prefix.
            if (material.name().equalsIgnoreCase(name)) {
                return material;
            }
        }
        return null;
    }
}
