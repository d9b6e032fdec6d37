// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309): health from the registered attributes, damage,
// death through method_6078, hands and limbs.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
    /** limbAnimator */
    public final class_8080 field_42108 = new class_8080();
    /** bodyYaw */
    public float field_6283;
    private float health;
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    @Override
    protected void method_5693() {
    }

    /** getAttributeValue: the type's registered value, else the attribute's default. */
    public double method_26825(class_1320 attribute) {
        class_5132 attributes = class_5135.method_26873(method_5864());
        return attributes != null && attributes.method_27310(attribute) ? attributes.method_26862(attribute) : attribute.method_6169();
    }

    /** getMaxHealth */
    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    /** getHealth */
    public float method_6032() {
        return health;
    }

    /** setHealth */
    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    /** isDead */
    public boolean method_29504() {
        return health <= 0;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    /** damage: lowers health; reaching 0 calls onDeath once. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike the game, there are no hurt-time frames, invulnerability or armor checks, so each
        // hit lowers health by its full amount.
        if (method_31481() || method_29504()) {
            return false;
        }
        method_6033(health - amount);
        method_48922(source);
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    /** kill */
    @Override
    public void method_5768() {
        method_5643(method_48923().method_48830(), Float.MAX_VALUE);
    }

    /** onDeath: a plain living entity is removed. */
    public void method_6078(class_1282 damageSource) {
        // The game does not remove the entity here: it drops loot and removes it after the death
        // animation, whereas this stub removes it at once.
        method_5650(class_5529.field_26998);
    }

    /** onAttacking */
    public void method_6114(class_1297 target) {
    }

    /** canTakeDamage */
    public boolean method_33190() {
        return true;
    }

    /** updateLimbs */
    protected void method_48565(float posDelta) {
        field_42108.method_48568(Math.min(posDelta * 4.0F, 1.0F), 0.4F);
    }

    /** getHurtSound */
    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    /** getDeathSound */
    @Nullable
    protected class_3414 method_6002() {
        return null;
    }

    @Override
    public void method_5636(float bodyYaw) {
        this.field_6283 = bodyYaw;
    }

    /** getStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    /** setStackInHand */
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    /** writeCustomDataToNbt */
    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
    }

    /** readCustomDataFromNbt */
    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) {
            method_6033(nbt.method_10583("Health"));
        }
    }
}
