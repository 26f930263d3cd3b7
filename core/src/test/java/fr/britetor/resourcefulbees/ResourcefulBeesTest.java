/*
 * Checks that the plug-in disables itself when it is loaded by a server whose package names no
 * version it knows.
 */
package fr.britetor.resourcefulbees;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.craftbukkit.CraftServerBase;
import org.junit.jupiter.api.Test;

class ResourcefulBeesTest {

    @Test
    void disablesItselfOnAServerVersionItDoesNotKnow() throws Exception {
        assertFalse(new CraftServerBase() { }.loadPlugin().isEnabled());
    }
}
