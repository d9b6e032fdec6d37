// Stand-in for Minecraft 1.20.1's Entity (class_1297): position, facing, velocity, riders, data tracker and
// a tick that moves the entity by its velocity. It is on the ground when the block below it is not air.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    /** dataTracker */
    protected final class_2945 field_6011 = new class_2945();
    /** age in ticks */
    public int field_6012;
    /** yaw */
    public float field_6031;
    /** pitch */
    public float field_5965;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private boolean onGround;
    private boolean sneaking;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    /** initDataTracker */
    protected abstract void method_5693();

    /** getType */
    public class_1299<?> method_5864() {
        return type;
    }

    /** getWorld */
    public class_1937 method_37908() {
        return world;
    }

    /** getDataTracker */
    public class_2945 method_5841() {
        return field_6011;
    }

    /** getName */
    public class_2561 method_5477() {
        // Gives the type's registry id as literal text; the game gives a custom name or the type's
        // translated name.
        return class_2561.method_43470(String.valueOf(class_7923.field_41177.method_10221(type)));
    }

    /** sendMessage (CommandOutput): a plain entity ignores it. */
    public void method_43496(class_2561 message) {
    }

    /** tick: moves by the velocity, then finds the ground below. */
    public void method_5773() {
        field_6012++;
        if (vehicle == null) {
            // Moves by the velocity with no collision checks, unlike the game's movement, which
            // stops at blocks.
            method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
        }
        onGround = !world.method_8320(method_24515().method_10087(1)).method_26215();
    }

    /** tickRiding: a rider ticks, then its vehicle places it. */
    public void method_5842() {
        method_18799(class_243.field_1353);
        method_5773();
        if (vehicle != null) {
            vehicle.method_5865(this);
        }
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /** setPosition */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** teleport */
    public void method_20620(double x, double y, double z) {
        method_5814(x, y, z);
    }

    /** getBlockPos */
    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    /** getBoundingBox: the type's width around the position, its height upward. */
    public class_238 method_5829() {
        double half = type.method_17685() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.method_17686(), z + half);
    }

    /** getYaw */
    public float method_36454() {
        return field_6031;
    }

    /** setYaw */
    public void method_36456(float yaw) {
        this.field_6031 = yaw;
    }

    /** setBodyYaw */
    public void method_5636(float bodyYaw) {
    }

    /** getRotationVector: the unit vector of the facing from pitch and yaw. */
    public class_243 method_5720() {
        double pitch = field_5965 * 0.017453292F;
        double yaw = -field_6031 * 0.017453292F;
        return new class_243(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** getStandingEyeHeight */
    public float method_5751() {
        return type.method_17686() * 0.85F;
    }

    /** raycast: steps along the look vector from the eyes until a block that is not air. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eyes = new class_243(x, y + method_5751(), z);
        class_243 look = method_5720();
        // tickDelta and includeFluids are ignored and hits are found in 0.05 steps, so a corner
        // clipped by less is missed; the game traces every block crossed.
        for (double d = 0; d <= maxDistance; d += 0.05) {
            class_243 point = eyes.method_1019(look.method_1021(d));
            class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
            if (!world.method_8320(pos).method_26215()) {
                return new class_3965(point, pos, false);
            }
        }
        class_243 end = eyes.method_1019(look.method_1021(maxDistance));
        return new class_3965(end, class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350), true);
    }

    /** getVelocity */
    public class_243 method_18798() {
        return velocity;
    }

    /** setVelocity */
    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /** setVelocity */
    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    /** isOnGround */
    public boolean method_24828() {
        return onGround;
    }

    /** getPose */
    public class_4050 method_18376() {
        return class_4050.field_18076;
    }

    /** isSneaking */
    public boolean method_5715() {
        return sneaking;
    }

    /** setSneaking */
    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** isSpectator */
    public boolean method_7325() {
        return false;
    }

    /** isPushable */
    public boolean method_5810() {
        return false;
    }

    /** isAttackable */
    public boolean method_5732() {
        return true;
    }

    /** isCollidable */
    public boolean method_30948() {
        return false;
    }

    /** doesNotCollide */
    public boolean method_5654(double offsetX, double offsetY, double offsetZ) {
        // Always true here; the game tests the bounding box moved by the offset against blocks and
        // fluids.
        return true;
    }

    /** startRiding: force skips the vehicle's own passenger check. */
    public boolean method_5873(class_1297 entity, boolean force) {
        // force is ignored: no passenger check runs either way, while the game lets the vehicle
        // refuse unless forced.
        if (entity == vehicle || entity == this) {
            return false;
        }
        method_5848();
        vehicle = entity;
        entity.passengers.add(this);
        entity.method_5865(this);
        return true;
    }

    /** stopRiding */
    public void method_5848() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    /** getVehicle */
    public class_1297 method_5854() {
        return vehicle;
    }

    /** getFirstPassenger */
    public class_1297 method_31483() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    /** getPassengerList */
    public List<class_1297> method_5685() {
        return List.copyOf(passengers);
    }

    /** hasPassengers */
    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    /** updatePassengerPosition */
    public void method_5865(class_1297 passenger) {
        method_5865(passenger, class_1297::method_5814);
    }

    /** updatePassengerPosition: by default the rider sits on the entity's position. */
    protected void method_5865(class_1297 passenger, class_4738 positionUpdater) {
        // Seats the rider at the vehicle's feet; the game adds the vehicle's mounted height
        // offset.
        positionUpdater.accept(passenger, x, y, z);
    }

    /** isAlive */
    public boolean method_5805() {
        return removalReason == null;
    }

    /** isRemoved */
    public boolean method_31481() {
        return removalReason != null;
    }

    /** remove: riders get off and the world lets go of the entity. */
    public void method_5650(class_5529 reason) {
        removalReason = reason;
        for (class_1297 passenger : method_5685()) {
            passenger.method_5848();
        }
        method_5848();
        world.removeEntity(this);
    }

    /** kill */
    public void method_5768() {
        method_5650(class_5529.field_26998);
    }

    /** damage: a plain entity takes none. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** onDamaged */
    public void method_48922(class_1282 damageSource) {
    }

    /** getDamageSources */
    public class_8109 method_48923() {
        return world.method_48963();
    }

    /** dropStack: an item entity at the entity's position. */
    public class_1542 method_5775(class_1799 stack) {
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    /** writeCustomDataToNbt */
    protected abstract void method_5652(class_2487 nbt);

    /** readCustomDataFromNbt */
    protected abstract void method_5749(class_2487 nbt);

    /** Entity.RemovalReason */
    public enum class_5529 {
        /** KILLED */
        field_26998,
        /** DISCARDED */
        field_26999
    }

    /** Entity.PositionUpdater */
    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}
