/*
 * Injected at the end of class_1657's tick, this code runs car feedback on the client while a
 * local player exists. Each tick it first sends the entity's name through ModMessage.ADD while
 * Dark.getNames cannot find it. It then scans live Car entities near the entity and turns their
 * one-shot water and oil flags into counts. For a car ridden by the local player, it plays the
 * looping CAR sound, the start sound or a notice, depending on key state and startTime. The fields
 * sound, pitch and replayTime persist across ticks on each player instance.
 */
package net.calsaro.mixin;

import java.util.List;

import net.calsaro.Dark;
import net.calsaro.entity.Car;
import net.calsaro.networking.ModMessage;
import net.calsaro.sounds.ModSounds;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class CarDataPacket extends class_1309 {

  public CarDataPacket(class_1299<? extends class_1309> entityType, class_1937 world) {
      super(entityType, world);
  }

  /**
   * Sends only when the lookup returns -1, so the packet is sent again every tick until
   * Dark.getNames finds the name.
   */
  public void addPrivatePacket(){
    String name = this.method_5477().getString();
    class_2540 data = PacketByteBufs.create();
    data.method_10814(name);
    int nameIndex = Dark.getNames(name);
      if(nameIndex == -1){
      ClientPlayNetworking.send(ModMessage.ADD,data);
      }
  }

    /**
     * Set once the start sound or the "No Engine!" notice has fired, so that holding field_1894
     * does not retrigger them each tick. It is cleared when that key is released while startTime
     * is still below 40.
     */
    boolean sound = false;
    /**
     * Starts at 0.5 for the first replay. After each play it is recomputed as 0.6 plus
     * race/maxRace, so each new value applies to the next replay.
     */
    float pitch = 0.5f;

    int replayTime = 0;
    int stopTime = 0;

   
  @Inject(method = "tick", at = @At(value = "TAIL"))
  public void tick(CallbackInfo info) {
    if(class_310.method_1551().field_1724 != null){
      addPrivatePacket();

    int distanceFromPlayerMax = 4;
    // The box is this entity's block position grown by 4 in every direction, and only entities for
    // which method_5805 is true are returned.
    class_238 myBox = new class_238(this.method_24515()).method_1014(distanceFromPlayerMax);
    List<Car> entityList = this.method_37908().method_8390(Car.class,myBox,entity -> entity.method_5805());

    for (Car car:entityList) {
      // Each flag is consumed when read: a set flag adds exactly 1 to its counter and is cleared,
      // so it counts once even though every ticking player instance runs this loop.
      if(car.isWaterTier){
        car.waterCount += 1;
        car.isWaterTier = false;
      }
      if(car.isOilTier){
        car.oil += 1;
        car.isOilTier = false;
      }
      
      if(class_310.method_1551().field_1724 != null && car.method_31483() != null){
       for (class_1657 player : class_310.method_1551().field_1724.method_37908().method_18456()) 
        {
      // Sound handling applies only to the local player, and only when that player is the car's
      // method_31483 entity.
      if(player.equals(class_310.method_1551().field_1724) && car.method_31483().equals(class_310.method_1551().field_1724)){
         // Engine loop sound needs startTime of at least 40; it replays every fourth tick since
         // replayTime must exceed 3.
         if(car.getStartTime() >= 40){
           replayTime += 1;
          if(replayTime > 3){
          car.method_37908().method_8486(car.method_23317(), car.method_23318(), car.method_23321(), ModSounds.CAR, class_3419.field_15245, 0.5f, pitch, true);
          // The pitch is updated after the sound is played, so a change in race is heard on the
          // replay that follows.
          pitch = 0.6f + car.race/car.maxRace;
          replayTime = 0;
          }
         }

         if(class_310.method_1551().field_1690.field_1903.method_1434() && car.getStartTime() >= 40){
        
         }
        if(class_310.method_1551().field_1690.field_1904.method_1434()){

        }
        if(class_310.method_1551().field_1690.field_1894.method_1434()){
        if(car.getIsEngine()){
         // The start sound fires once per press, because sound stays true until the key is let go
         // with startTime below 40.
         if(car.getStartTime() < 40 && sound == false){
            player.method_37908().method_8486(car.method_23317(), car.method_23318(), car.method_23321(), ModSounds.ENGINE_STARTING, class_3419.field_15245, 0.1f, 0.9f, true);
          sound = true;
         }
        }else{
          // With no engine, sound is set on either side, so the notice is attempted only once per
          // press.
          if(sound == false){
           if(!player.method_37908().field_9236){
            this.method_43496(class_2561.method_43470("No Engine!").method_27692(class_124.field_1075));
           }
            sound = true;
          }
        }
        }else{
        // Releasing the key before startTime reaches 40 resets it to 0, so a start must be held
        // without a break.
        if(car.getStartTime() < 40){
          car.startTime = 0;
          if(sound){
           sound = false;
          }
        }
        }
      }
      }
      // This sits outside the player loop, so it stops engine_starting for any car that has a
      // rider, not only the local player's car, whenever startTime is 0 and field_1894 is up.
      if(car.startTime == 0 && !class_310.method_1551().field_1690.field_1894.method_1434()){ class_310.method_1551().method_1483().method_4875(new class_2960("calsaro", "engine_starting"),class_3419.field_15245);
       
      }
      }
    }
  }
}
    
}
