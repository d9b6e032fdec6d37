// Stand-in for Minecraft 1.20.1's DamageSource (class_1282): a kind of damage and who caused it.
package net.minecraft;

public class class_1282 {
    private final String name;
    private final class_1297 attacker;

    public class_1282(String name, class_1297 attacker) {
        this.name = name;
        this.attacker = attacker;
    }
}
