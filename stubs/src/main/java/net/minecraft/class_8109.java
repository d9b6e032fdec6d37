// Stand-in for Minecraft 1.20.1's DamageSources (class_8109): makes damage sources.
package net.minecraft;

public class class_8109 {
    /** playerAttack */
    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282("player", attacker);
    }

    /** generic */
    public class_1282 method_48830() {
        return new class_1282("generic", null);
    }
}
