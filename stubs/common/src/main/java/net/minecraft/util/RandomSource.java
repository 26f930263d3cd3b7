// Stand-in for the Minecraft server: an entity's random source; setSeed makes it repeatable.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {

    public int a(int bound) {
        return nextInt(bound);
    }

    public int b(int min, int max) {
        return min + nextInt(max - min + 1);
    }

    public float i() {
        return nextFloat();
    }
}
