/*
 * Contract for spawning a bee at a location with a given item as its food; ResourcefulBees loads
 * one implementation by reflection.
 */
package fr.britetor.resourcefulbees;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/**
 * Spawns a resourceful bee; each server version has its own.
 */
public interface BeeSpawner {

    void spawnBee(Location location, ItemStack food);
}
