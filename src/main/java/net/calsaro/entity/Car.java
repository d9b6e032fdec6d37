/*
 * Defines a rideable car entity. Its state is split between synced tracker entries (colour, fitted
 * parts, oil, water, gear, steering angle, engine start counter, damage) and plain fields kept on
 * the side that drives it. Each tick, gearChecker sets the speed limit. The rider's control flags
 * are then read from the string that Dark keeps for their name, and they update the start counter,
 * gear, race, steering and oil. After that, race decays, is clamped at a cost in damage, and
 * becomes velocity. Right-clicks go through useEntity to refuel, paint, fit or remove parts,
 * repair, or mount, and parts and resources are saved to and loaded from NBT.
 */
package net.calsaro.entity;

import net.calsaro.Dark;
import net.calsaro.items.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_4050;

import org.jetbrains.annotations.Nullable;

public class Car extends net.minecraft.class_1429 {
	
	public Car(class_1299<? extends net.minecraft.class_1429> entityType, class_1937 world) {
		super(entityType, world);
	}

	public int carGear = 1;
	
	/**
	 * Signed speed value: positive drives forward, and gear 6 makes it negative. The tick turns it
	 * into velocity (race / 7) and into contact damage.
	 */
	public float race = 0;
	/**
	 * Overwritten by gearChecker at the start of each driving tick, so this initial 17 only holds
	 * until the first tick.
	 */
	public float maxRace = 17;

	/**
	 * Steps through 0, then ±0.6 while a steer key is first held, then ±1. It goes back to 0 when
	 * the wheel animation is stopped.
	 */
	public float wheelRace = 0;
	public float wheelRace2 = 0;

	public net.minecraft.class_7094 gear1 = new net.minecraft.class_7094();
	public net.minecraft.class_7094 startEngine = new net.minecraft.class_7094();
	public net.minecraft.class_7094 walk = new net.minecraft.class_7094();
	public net.minecraft.class_7094 wheel = new net.minecraft.class_7094();
	public net.minecraft.class_7094 water = new net.minecraft.class_7094();

	int t = 0;

	public void updateAnimation() {
		// Restarts gear1 from the entity's current age on every call.
		gear1.method_41322(field_6012);
	}
	
	@Override
	protected void method_48565(float posDelta) {
		super.method_48565(posDelta);
		float f;
		// Example: posDelta 0.1 gives f = 0.6, and any posDelta of 1/6 or more gives 1. Any other
		// pose gives 0.
		if (this.method_18376() == class_4050.field_18076) {
			f = Math.min(posDelta * 6.0F, 1.0F);
		} else {
			f = 0.0F;
		}
		this.field_42108.method_48568(f, 0.2F);
	}
	
	boolean cirBoolean = false;
	
	@Override
	protected void method_5865(class_1297 passenger, net.minecraft.class_1297.class_4738 positionUpdater) {
		
		super.method_5865(passenger, positionUpdater);
		
		net.minecraft.class_243 look = method_5720();
		
		double newX = method_23317();
		double newY = method_23318();
		double newZ = method_23321();

		double lookX = look.method_10216();
		double lookZ = look.method_10215();
		
		double angle = Math.atan2(lookZ, lookX);
		
		double newLookX = Math.cos(angle);
		double newLookZ = Math.sin(angle);
		
		// The first passenger sits 0.5 blocks ahead along the horizontal facing and any other
		// passenger sits 0.5 behind. Both are getCarHeight() above the entity's position. The atan2/cos/sin
		// step sets the horizontal direction to length 1, whatever the pitch is.
		if (this.method_31483() != null) {
			if (this.method_31483().equals(passenger)) {
				positionUpdater.accept(passenger, newX + 0.5 * newLookX, newY + getCarHeight(), newZ + 0.5 * newLookZ);
			} else {
				positionUpdater.accept(passenger, newX - 0.5 * newLookX, newY + getCarHeight(), newZ - 0.5 * newLookZ);
			}
		}
	}

	@Override
	public void method_48922(net.minecraft.class_1282 damageSource) {
		
	}

	@Override
	public void method_6114(net.minecraft.class_1297 target) {
		method_5768();
	}

	@Override
	public boolean method_33190() {
		return false;
	}

	@Override
	public boolean method_5732() {
		return true;
	}

	@Override
	public boolean method_30948() {
		return true;
	}

	@Override
	public boolean method_5654(double offsetX, double offsetY, double offsetZ) {
		return true;
	}

	int b = 0;
	/**
	 * Recomputed by checkWater every tick as 1, 0 or -1.
	 */
	public int waterSpeed = 0;
	public int waterLimit = 0;
	public int ct = 0;
	public int look = 0;
	public int gear = 1;

	public boolean isEngineStarted = false;
	public int startTime = 0;
	public boolean notDead = true;

	public float maxDamage = 50;

	// Per-type values; each car type overrides them.
	public float getCarHeight() {
		return 0.3f;
	}

	public float getMaxDamage() {
		return maxDamage;
	}

	public float getCarSpeed() {
		return 0.06f;
	}

	public boolean canPlaceWater() {
		return true;
	}

	public int getMaxCarRiders() {
		return 2;
	}

	public void worldNotClientPacket() {
		float range = 1;
		
		net.minecraft.class_238 box = new net.minecraft.class_238(method_24515()).method_1014(range);

		java.util.List<Car> entityList = method_37908().method_8390(Car.class, box, candidate -> candidate.method_5805());
		
		for (Car entity : entityList) {
			if (entity.equals(this)) {
				if (!entity.method_37908().field_9236) {
				
				}
			}
		}
	}
	
	/**
	 * Every getter below reads one of these keys, so each needs the default that method_5693 sets.
	 * DATA holds the colour number.
	 */
	public static final class_2940<Integer> DATA = class_2945.method_12791(Car.class, class_2943.field_13327);
	public static final class_2940<Boolean> WHEELS = class_2945.method_12791(Car.class, class_2943.field_13323);
	public static final class_2940<Boolean> IS_ENGINE = class_2945.method_12791(Car.class, class_2943.field_13323);
	public static final class_2940<Boolean> STARTING = class_2945.method_12791(Car.class, class_2943.field_13323);
	public static class_2940<Integer> STARTING_TIME = class_2945.method_12791(Car.class, class_2943.field_13327);
	public static class_2940<Integer> GEAR = class_2945.method_12791(Car.class, class_2943.field_13327);
	public static class_2940<Integer> LOOK = class_2945.method_12791(Car.class, class_2943.field_13327);
	public static class_2940<Float> OIL = class_2945.method_12791(Car.class, class_2943.field_13320);
	public static class_2940<Integer> WATER = class_2945.method_12791(Car.class, class_2943.field_13327);
	public static class_2940<Float> DAMAGE = class_2945.method_12791(Car.class, class_2943.field_13320);
	
	@Override
	protected void method_5693() {
		super.method_5693();
		// DATA starts at 0, which is none of the COLOR_ values until a dye is used.
		field_6011.method_12784(DATA, 0);
		field_6011.method_12784(STARTING, false);
		field_6011.method_12784(STARTING_TIME, 0);
		field_6011.method_12784(GEAR, 1);
		field_6011.method_12784(LOOK, 0);
		field_6011.method_12784(OIL, 0.0F);
		field_6011.method_12784(WHEELS, false);
		field_6011.method_12784(WATER, 0);
		field_6011.method_12784(DAMAGE, 0.0F);
		field_6011.method_12784(IS_ENGINE, false);
	}

	public int getColor() {
		return field_6011.method_12789(DATA);
	}

	public boolean getEngineStarted() {
		return field_6011.method_12789(STARTING);
	}

	public boolean getWheels() {
		return field_6011.method_12789(WHEELS);
	}
	
	public boolean getIsEngine() {
		return field_6011.method_12789(IS_ENGINE);
	}

	public int getStartTime() {
		return field_6011.method_12789(STARTING_TIME);
	}

	public int getGear() {
		return field_6011.method_12789(GEAR);
	}

	public int getLook() {
		return field_6011.method_12789(LOOK);
	}
	
	public float getOil() {
		return field_6011.method_12789(OIL);
	}

	public float getDamage() {
		return field_6011.method_12789(DAMAGE);
	}
	
	public int getWater() {
		return field_6011.method_12789(WATER);
	}

	boolean clicked = false;
	int lookTime = 0;
	int stopTime = 0;
	@Override
	public void method_5773() {
		super.method_5773();
		
		// A server world drives without a client; a dedicated server has no client class at all.
		if (!method_37908().field_9236 || class_310.method_1551().field_1724 != null) {
			
			gearChecker();
			
			if (method_37908() != null) {
				
				// Only forward motion hurts. Living non-player entities within 1.6 of the block
				// position, other than the car, take race / 2 damage and are pushed along the look
				// vector by race / 5. Example: race 4 deals 2 and pushes by 0.8.
				if (race > 0) {
					
					float distanceFromPlayerMax = 1.6F;
					
					net.minecraft.class_238 myBox = new net.minecraft.class_238(method_24515()).method_1014(distanceFromPlayerMax);
		
					java.util.List<net.minecraft.class_1309> entityList = method_37908().method_8390(net.minecraft.class_1309.class, myBox, entity -> {
						return entity.method_5805();
					});
					
					for (net.minecraft.class_1309 entity : entityList) {
						
						if (entity != null && !entity.equals(this)) {
							if (!(entity instanceof net.minecraft.class_1657)) {
								entity.method_5643(method_48923().method_48802((net.minecraft.class_1657) method_31483()), race / 2);
								entity.method_18799(method_5720().method_1021(race / 5));
							}
						}
					}
	
				}
				
				// The start animation runs exactly while the counter is at 40 or more, which is
				// also the threshold for driving below.
				if (getStartTime() >= 40) {
					if (!startEngine.method_41327()) {
						startEngine.method_41322(field_6012);
					}
				} else {
					if (startEngine.method_41327()) {
						startEngine.method_41325();
					}
				}

				String name = "null";
				String mouse = "null";
				String mouse2 = "null";
				String bw = "null";
				String ba = "null";
				String bs = "null";
				String bd = "null";
				String v = "null";
				int ct = 0;
				int gear = 0;
				
				if (method_31483() != null) {
					
					// Control state of the rider, looked up by the rider's name
					int i = Dark.getNames(method_31483().method_5477().getString());
					
					// With no entry every flag stays "null", so none of them compares equal to
					// "true" or contains "on".
					if (i != -1) {
						String[] part = Dark.privateNames.get(i).split(Dark.splitName);
						name = part[1];
						mouse = part[3];
						mouse2 = part[13];
						bw = part[4];
						ba = part[5];
						bs = part[6];
						bd = part[7];
						v = part[17];
						ct = Integer.parseInt(part[8]);
						gear = Integer.parseInt(part[9]);
					}
					
					if (method_31483().method_5477().getString().equals(name)) {
						
						// Below race 3.1, more than 6 ticks in a row without bw or v resets the
						// start counter, so the engine must be started again.
						if (race < 3.1) {
							if (bw.equals("true") || v.equals("true")) {
								stopTime = 0;
							} else {
								stopTime++;
								if (stopTime > 6) {
									field_6011.method_12778(STARTING_TIME, 0);
									stopTime = 0;
								}
							}
						}
						
						if (v.equals("true")) {
							if (bw.equals("true")) {
								maxRace = 0;
							}
							// clicked lets each press of a mouse flag shift only once: one gear up
							// to at most 6 or one down to at least 1, until both are released.
							if (mouse.contains("on") || mouse2.contains("on")) {
								if (!clicked) {
									if (mouse.contains("on") && getGear() < 6) {
										method_5841().method_12778(GEAR, getGear() + 1);
									}
									if (mouse2.contains("on") && getGear() > 1) {
										method_5841().method_12778(GEAR, getGear() - 1);
									}
									clicked = true;
								}
							} else {
								clicked = false;
							}
						}
						
						// With an engine fitted, each tick bw is held adds 1 to the counter.
						// Releasing it before 40 drops it back to 0, while from 40 on it stays.
						if (getIsEngine()) {
							if (bw.equals("true")) {
								method_5841().method_12778(STARTING_TIME, getStartTime() + 1);
							} else if (getStartTime() < 40) {
								method_5841().method_12778(STARTING_TIME, 0);
							}
						}
						
						this.ct = ct;
						
						// Driving, braking and steering need a passenger and a counter of at least
						// 40.
						if (method_5782() && getStartTime() >= 40) {
							
							if (bw.equals("true") || bs.equals("true")) {
								if (startEngine.method_41327()) {
									// cirBoolean is set while neither bw nor bs is held, so the
									// walk animation restarts once at the next press.
									if (cirBoolean) {
										if (!walk.method_41327()) {
											walk.method_41322(field_6012);
										}
										cirBoolean = false;
									}
									
									// Gear 6 drives backwards: bw lowers race and bs brakes a
									// negative race toward 0. In gears 1 to 5, bw raises race and
									// bs brakes a positive race. Each change is getCarSpeed() per tick, and
									// oil drops by 0.003 per tick while a key is held.
									if (getOil() > 0 && getWheels() && getIsEngine()) {
										// Braking only moves race toward 0 and never past it in
										// one step, whichever direction it is moving.
										if (bs.equals("true")) {
											if (getGear() != 6) {
												if (race > 0) {
													race -= getCarSpeed();
												}
											} else {
												if (race < 0) {
													race += getCarSpeed();
												}
											}
										}
										if (bw.equals("true")) {
											if (getGear() == 6) {
												race -= getCarSpeed();
											} else {
												race += getCarSpeed();
											}
											
										}
										
										// Example: one oil item adds 1, which lasts about 333
										// ticks of held keys.
										if (getOil() > 0) {
											method_5841().method_12778(OIL, getOil() - 0.003F);
										}
									}
								}
							} else {
								cirBoolean = true;
							}
							
							if (bd.equals("true") || ba.equals("true")) {
								if (!wheel.method_41327()) {
									wheel.method_41322(field_6012);
								} else if (wheel.method_43687() <= 20 && (wheelRace == -1 || wheelRace == 1)) {
									wheelRace = 0;
									wheel.method_41325();
								}
								if (bd.equals("true")) {
									// lookTime grows by 2 while below 5 and then loses 1 at the
									// decay below. Held from 0, LOOK grows by 1, 2, 3, 4, 5, then
									// alternately 4 and 5 per tick.
									if (lookTime < 5) {
										lookTime += 2;
									}
									// ct changes by the truncated race / 1.2. Example: race 6 adds
									// 5, and race below 1.2 adds nothing.
									this.ct += (int) (race / 1.2);
									if (wheelRace == 0) {
										wheelRace = 0.6F;
									}
									if (wheelRace == -0.6F) {
										wheelRace = -1;
									}
								}
								if (ba.equals("true")) {
									if (lookTime > -5) {
										lookTime -= 2;
									}
									this.ct -= (int) (race / 1.2);
									if (wheelRace == 0) {
										wheelRace = -0.6F;
									}
									if (wheelRace == 0.6F) {
										wheelRace = 1;
									}
								}
							} else {
								if (wheelRace == 0.6F) {
									wheelRace = 1;
								}
								if (wheelRace == -0.6F) {
									wheelRace = -1;
								}
							}
						}

						// Runs whenever the rider's name matches, even with the engine off, so
						// steering eases back to zero once keys are released.
						if (lookTime > 0) {
							lookTime--;
						}
						if (lookTime < 0) {
							lookTime++;
						}
						
						// LOOK accumulates the turn and is then used as both yaw values, so the
						// car's heading is this synced number.
						method_5841().method_12778(LOOK, getLook() + lookTime);
						
						method_36456(getLook());
						method_5636(getLook());
						
					}
					
				}

			}
			
			wheelRace2 = 1;

			// Friction: race moves 0.01 toward zero each tick and snaps to 0 inside ±0.03.
			// Example: 0.035 becomes 0.025 and then 0.
			if (race >= 0.01F) {
				race -= 0.01F;
			}
			if (race <= -0.01F) {
				race += 0.01F;
			}
			if (race > 0 && race < 0.03) {
				race = 0;
			}
			if (race < 0 && race > -0.03) {
				race = 0;
			}

			// Example: in gear 1 (limit 2), race 2.05 decays to 2.04, so damage rises by 0.1 and
			// race drops to 1.84. It keeps doing so each tick it stays over the limit.
			if (race > maxRace || race < -maxRace) {
				field_6011.method_12778(DAMAGE, getDamage() + 0.1F);
			}
			
			if (race > maxRace) {
				race -= 0.2F;
			}
			if (race < -maxRace) {
				race += 0.2F;
			}
			
			// Velocity is replaced, not added to, and only while on the ground. In gear 1 the top
			// value is about 2 / 7 ≈ 0.29 per tick.
			if (this.method_24828()) {
				this.method_18799(this.method_5720().method_1021(race / 7));
			}

			// The contains checks keep each car in both lists once however many ticks run.
			if (!Dark.cubeEntities2.contains(this)) {
				Dark.cubeEntities2.add(this);
			}
			
			if (!Dark.cuube.contains(this)) {
				Dark.cuube.add(this);
			}
		}
		
		// Runs on both sides, so taking the engine out also clears any start progress.
		if (!getIsEngine() && getStartTime() != 0) {
			field_6011.method_12778(STARTING_TIME, 0);
		}
		
		checkWater();
		checkExplode();
	}

	public void checkExplode() {
		// Once damage reaches getMaxDamage() (50 by default), the counter is reset every tick, so
		// the engine can't stay started until it is repaired.
		if (getDamage() >= getMaxDamage()) {
			field_6011.method_12778(STARTING_TIME, 0);
			field_6011.method_12778(DAMAGE, getDamage() - 0);
		}
	}
	
	public void gearChecker() {
		// Gears 1 to 5 raise the limit from 2 to 16, and gear 6 (reverse) caps at 5. Any other
		// value leaves maxRace unchanged.
		if (getGear() != 0) {
			if (getGear() == 1) {
				maxRace = 2;
			}
			if (getGear() == 2) {
				maxRace = 7;
			}
			if (getGear() == 3) {
				maxRace = 10;
			}
			if (getGear() == 4) {
				maxRace = 13;
			}
			if (getGear() == 5) {
				maxRace = 16;
			}
			if (getGear() == 6) {
				maxRace = 5;
			}
		}
	}

	public void lookPacket(int look) {
		// Adds to the plain look field, which is separate from the synced LOOK angle used for yaw.
		this.look += look;
	}

	@Override
	public void method_6078(net.minecraft.class_1282 damageSource) {
		notDead = false;
		method_5768();

		method_5650(class_1297.class_5529.field_26998);
		// Drops three of each of two fixed items, then the engine and wheels only if they are
		// fitted.
		for (int i = 0; i < 3; i++) {
			this.method_5775(new class_1799(class_1802.field_8600));
			this.method_5775(new class_1799(class_1802.field_8118));
		}
		if (getIsEngine()) {
			this.method_5775(new class_1799(ModItems.ENGINE));
		}
		if (getWheels()) {
			this.method_5775(new class_1799(ModItems.WHEELS));
		}
	}
	
	private void checkWater() {
		// waterSpeed is 1 while waterLimit is below waterCount and the water animation has run
		// less than 300, 600 or 900 for counts 1, 2 or 3. Reaching the threshold sets waterLimit
		// to the count. It is -1 while waterLimit is above the count, and 0 from a count of 4 up.
		waterSpeed = 0;

		if (!water.method_41327()) {
			water.method_41322(field_6012);
		}
		if (waterCount < 4) {
			if (waterLimit < waterCount) {
				if (waterCount == 1) {
					if (water.method_43687() < 300) {
						waterSpeed = 1;
					} else {
						waterLimit = waterCount;
					}
				}
				if (waterCount == 2) {
					if (water.method_43687() < 600) {
						waterSpeed = 1;
					} else {
						waterLimit = waterCount;
					}
				}
				if (waterCount == 3) {
					if (water.method_43687() < 900) {
						waterSpeed = 1;
					} else {
						waterLimit = waterCount;
					}
				}
			} else if (waterLimit > waterCount) {
				waterSpeed = -1;
			}
		}
	}
	
	public int waterCount = 0;
	public int oil = 0;
	public boolean isWaterTier = false;
	public boolean isOilTier = false;

	@Override
	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		
		// Only the main hand acts, and its click is used up so the held item is not used as well; the
		// off hand passes.
		if (hand.equals(class_1268.field_5808)) {
			useEntity(player);
			return class_1269.field_5812;
		}
		
		return class_1269.field_5811;
	}
	
	/**
	 * Checks the held item in order: oil, four dyes (colour), wheels (when none are fitted), water bucket
	 * (up to 3 units where canPlaceWater()), empty bucket (takes a unit out), the item for repair (5 damage,
	 * only above 4), engine (when none is fitted), and wrench. The wrench takes the engine out before the
	 * wheels. Only when no item matches does the player mount, as long as there are fewer than
	 * getMaxCarRiders() passengers.
	 */
	public void useEntity(net.minecraft.class_1657 player) {

		if (player.method_31548().method_7391().method_7909().equals(ModItems.OIL)) {
			// One oil item adds 1 unit, and the hand is then replaced with a bucket.
			field_6011.method_12778(OIL, getOil() + 1);
			player.method_31548().method_7391().method_7934(1);
			player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
			return;
		}

		if (player.method_31548().method_7391().method_7909().equals(net.minecraft.class_1802.field_8408)) {
			// Each of the four dyes sets DATA to its COLOR_ value and uses one item. Since these
			// return early, a dye never mounts the player.
			field_6011.method_12778(DATA, COLOR_GREEN);
			player.method_31548().method_7391().method_7934(1);
			return;
		}

		if (player.method_31548().method_7391().method_7909().equals(net.minecraft.class_1802.field_8264)) {
			field_6011.method_12778(DATA, COLOR_RED);
			player.method_31548().method_7391().method_7934(1);
			return;
		}

		if (player.method_31548().method_7391().method_7909().equals(net.minecraft.class_1802.field_8345)) {
			field_6011.method_12778(DATA, COLOR_BLUE);
			player.method_31548().method_7391().method_7934(1);
			return;
		}

		if (player.method_31548().method_7391().method_7909().equals(net.minecraft.class_1802.field_8296)) {
			field_6011.method_12778(DATA, COLOR_PURPLE);
			player.method_31548().method_7391().method_7934(1);
			return;
		}

		if (player.method_31548().method_7391().method_7909().equals(ModItems.WHEELS)) {
			// The item is only used when no wheels are fitted, but the click still returns without
			// mounting.
			if (!getWheels()) {
				field_6011.method_12778(WHEELS, true);
				player.method_31548().method_7391().method_7934(1);
			}
			return;
		}

		if (player.method_31548().method_7391().method_7909().equals(class_1802.field_8705)) {
			// Each bucket adds one unit, up to 3, and becomes an empty bucket in the hand.
			if (canPlaceWater() && getWater() < 3) {
				field_6011.method_12778(WATER, getWater() + 1);
				player.method_31548().method_7391().method_7934(1);
				player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
			}
			return;
		}

		if (player.method_31548().method_7391().method_7909().equals(class_1802.field_8550)) {
			// Takes one unit back out: the empty bucket is used and a filled one goes into the
			// inventory.
			if (getWater() > 0) {
				field_6011.method_12778(WATER, getWater() - 1);
				player.method_31548().method_7391().method_7934(1);
				player.method_31548().method_7394(new class_1799(class_1802.field_8705));
			}
			return;
		}

		if (player.method_31548().method_7391().method_7909().equals(class_1802.field_8118)) {
			// Requiring more than 4 keeps damage from going below 0. Example: 7 becomes 2, while
			// 4.9 stays.
			if (getDamage() > 4) {
				field_6011.method_12778(DAMAGE, getDamage() - 5);
				player.method_31548().method_7391().method_7934(1);
			}
			return;
		}

		if (player.method_31548().method_7391().method_7909().equals(ModItems.ENGINE)) {
			if (!getIsEngine()) {
				field_6011.method_12778(IS_ENGINE, true);
				player.method_31548().method_7391().method_7934(1);
			}
			return;
		}

		if (player.method_31548().method_7391().method_7909().equals(ModItems.WRENCH)) {
			// Each wrench click removes one part, the engine first, and gives it back to the
			// player.
			if (getIsEngine()) {
				player.method_31548().method_7394(new class_1799(ModItems.ENGINE));
				field_6011.method_12778(IS_ENGINE, false);
				return;
			} else if (getWheels()) {
				player.method_31548().method_7394(new class_1799(ModItems.WHEELS));
				field_6011.method_12778(WHEELS, false);
				return;
			}
			return;
		}

		// Reached only when the held item matched none of the cases above.
		if (this.method_5685().size() < getMaxCarRiders()) {
			player.method_5873(this, true);
		}
	}
	
	public boolean method_5810() {
		return false;
	}
	
	protected void method_5959() {
		
	}
	
	public static net.minecraft.class_5132.class_5133 createAttributes() {
		return net.minecraft.class_1308.method_26828().method_26868(net.minecraft.class_5134.field_23716, 50).method_26868(net.minecraft.class_5134.field_23719, 0).method_26868(net.minecraft.class_5134.field_23724, 0.7f).method_26868(net.minecraft.class_5134.field_23721, 2.0f).method_26868(net.minecraft.class_5134.field_23718, 2.0f);
	}
	
	@Nullable
	protected net.minecraft.class_3414 method_6011(net.minecraft.class_1282 source) {
		return class_3417.field_14897;
	}
	
	@Nullable
	protected net.minecraft.class_3414 method_6002() {
		return class_3417.field_15118;
	}

	@Nullable
	public class_1296 method_5613(class_3218 world, class_1296 entity) {
		return Entities.CUBE.method_5883(world);
	}

	public int COLOR_NORMAL = 1;
	public int COLOR_RED = 2;
	public int COLOR_GREEN = 3;

	public int COLOR_PURPLE = 4;
    public int COLOR_BLUE = 5;

    public int COLOR = COLOR_NORMAL;
    
	@Override
	public void method_5652(class_2487 nbt) {

		super.method_5652(nbt);
		// GEAR and LOOK aren't written, so a reloaded car goes back to gear 1 and heading 0.
		nbt.method_10569("StartingTime", getStartTime());
		nbt.method_10569("Color", getColor());
		nbt.method_10548("Oil", getOil());
		nbt.method_10556("Wheels", getWheels());
		nbt.method_10556("IsEngine", getIsEngine());
		nbt.method_10569("Water", getWater());
		nbt.method_10548("Damage", getDamage());

	}
	
	@Override
	public void method_5749(class_2487 nbt) {

		super.method_5749(nbt);
		// Keys missing from older data read as 0 or false, which leaves a car with no parts, oil
		// or water.
		field_6011.method_12778(STARTING_TIME, nbt.method_10550("StartingTime"));
		field_6011.method_12778(DATA, nbt.method_10550("Color"));
		field_6011.method_12778(OIL, nbt.method_10583("Oil"));
		field_6011.method_12778(WHEELS, nbt.method_10577("Wheels"));
		field_6011.method_12778(IS_ENGINE, nbt.method_10577("IsEngine"));
		field_6011.method_12778(WATER, nbt.method_10550("Water"));
		field_6011.method_12778(DAMAGE, nbt.method_10583("Damage"));

	}
}
