/*
 * Injected at the end of class_1657's tick, check builds one tagged text message for the client's
 * player each tick and sends it as ModMessage.CHECK_FLOAT. It then applies a lift when that
 * player's Dark.privateNames entry switches it on. The message joins the name, two mouse flags,
 * the w/a/s/d states stored on the previous tick, and the ridden CubeEntity's ct, gear and
 * startTime, or 0, 1 and 0 when there is none. It also carries several Dark values. Dark.aFloat
 * and the mouse strings are static fields on Dark shared by every instance, and aFloat is reset to
 * -2 each tick before the lift reads it.
 */
package net.calsaro.mixin;

import java.util.List;

import net.calsaro.Dark;
import net.calsaro.entity.normalcar.CubeEntity;
import net.calsaro.networking.ModMessage;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_1657.class)

public abstract class PlayerData extends class_1309{
 
  @Shadow
  public abstract boolean method_7325();
  @Override
  @Shadow
  public abstract class_2561 method_5477();
  /**
   * Cached the first time it is found in the world's player list, and only looked up again while
   * it is null.
   */
  public class_1657 player;
  /**
   * Sent as the bmorph field. It holds the literal text null, because nothing in this class
   * assigns it.
   */
  public String morphUUID = "null";
  protected PlayerData(class_1299<? extends class_1309> entityType, class_1937 world, class_310 client) {
        super(entityType, world);

  }

  
/**
 * Returns the first live CubeEntity within 105 of this entity's block position whose method_31483
 * is the client's player, or null if there is none. check may call it three times in one tick, and
 * each call scans the world again.
 */
private CubeEntity getCar(){
  int distanceFromPlayerMax = 105;
    class_238 myBox = new class_238(this.method_24515()).method_1014(distanceFromPlayerMax);
    List<CubeEntity> entityList = this.method_37908().method_8390(CubeEntity.class,myBox,entity -> entity.method_5805());

    for (CubeEntity cubeEntity : entityList) {
      if(cubeEntity.method_31483() != null && cubeEntity.method_31483().equals(class_310.method_1551().field_1724)){
        return cubeEntity;
      }
    }
   return null;
  
}


  boolean isSend = false;
  @Inject(method = "tick", at = @At(value = "TAIL"), cancellable = true)
  private void onTick(CallbackInfo info) {
    check();
    info.cancel();
  }


 
      /**
       * These key states are stored at the end of check, after the message is built, so each
       * message carries the keys from one tick earlier. They start as false.
       */
      boolean w;
      boolean a;
      boolean s;
      boolean d;
     
  private void check(){

        if(class_310.method_1551().field_1724 != null){
          if(player == null){
            for (class_1657 localPlayer : this.method_37908().method_18456()) 
        {
          if(localPlayer.equals(class_310.method_1551().field_1724)){
              player = localPlayer;
          }
        }
          }
        if(!this.method_37908().field_9236|| this.method_37908().field_9236 == true){
        Dark.options = class_310.method_1551().field_1690;
        class_315 options = Dark.options;
        // Dark.mouse and Dark.mouse2 become the strings on or off, according to whether two option
        // keys are held on this tick.
        if(options.field_1904.method_1434()){
          Dark.mouse = "on";
        }else{
          Dark.mouse = "off";
        }
        if(options.field_1886.method_1434()){
          Dark.mouse2 = "on";
        }else{
          Dark.mouse2 = "off";
        }

        Dark.aFloat = -2;
        class_2540 data = PacketByteBufs.create();
        
      if(getCar() != null){
         data.method_10814("bn:" + class_310.method_1551().field_1724.method_5477().getString() + "bfloat:" + Dark.aFloat + "bmouse:" + Dark.mouse  + 
        "bw:" + w + "ba:" + a + "bs:" + s + "bd:" + d + "bct:" + getCar().ct + "bgear:" + getCar().gear + "bstarttime:" + getCar().startTime + "bwand:" + Dark.activeWandAction + "bstate:" + Dark.playerState + "bmouse2:" + Dark.mouse2 + "bmorph:" + morphUUID + "blookx:" + class_310.method_1551().field_1729.method_1603() + "blooky:" + class_310.method_1551().field_1729.method_1604() + "bv:" + Dark.v);
          }else{
         data.method_10814("bn:" + class_310.method_1551().field_1724.method_5477().getString() + "bfloat:" + Dark.aFloat + "bmouse:" + Dark.mouse  + 
        "bw:" + w + "ba:" + a + "bs:" + s + "bd:" + d + "bct:" + 0 + "bgear:" + 1 + "bstarttime:" + 0 + "bwand:" + Dark.activeWandAction + "bstate:" + Dark.playerState + "bmouse2:" + Dark.mouse2 + "bmorph:" + morphUUID + "blookx:" + class_310.method_1551().field_1729.method_1603() + "blooky:" + class_310.method_1551().field_1729.method_1604() + "bv:" + Dark.v);
          }
  // Only the player whose name matches the client's player passes. Its Dark.privateNames entry
  // must exist and carry the same name at index 1, or the loop moves on to the next player.
  for (class_1657 player : this.method_37908().method_18456()) 
        {
         if(!(player.method_5477().getString().equals(class_310.method_1551().field_1724.method_5477().getString()))){continue;}
           int nameIndex = Dark.getNames(player.method_5477().getString());
            // The index must also be below the list size so that the get below is in range, and -1
            // means there is no entry.
            if(nameIndex >= Dark.privateNames.size() || nameIndex == -1){continue;}
            String[] players = Dark.privateNames.get(nameIndex).split(Dark.splitName);
            if(!(players[1].equals(player.method_5477().getString()))){continue;}
            // Only the client's own player sends its keys, once a tick; other player entities,
            // and the server's copy of this one, tick here too.
            if(this.equals(class_310.method_1551().field_1724)){
              ClientPlayNetworking.send(ModMessage.CHECK_FLOAT, data);
            }
            
            w = options.field_1894.method_1434();
            a = options.field_1913.method_1434();
            s = options.field_1881.method_1434();
            d = options.field_1849.method_1434();

            int selectedIndex = Dark.getNames(player.method_5477().getString());
            if(selectedIndex == -1){continue;}
            String[] playersToEdit = Dark.privateNames.get(selectedIndex).split(Dark.splitName);
            // After splitting on Dark.splitName, the entry's parts are read by position. Parts 3
            // and 13 switch the two lifts, so an entry with fewer than 15 parts throws here when
            // part 14 is read.
            String use = playersToEdit[3];
            String use2 = playersToEdit[13];
            String morph = playersToEdit[14];
            String bw = playersToEdit[4];
            String ba = playersToEdit[5];
            String bs = playersToEdit[6];
            String bd = playersToEdit[7];
            // Both lift blocks run only when field_9236 of the player's world is false.
            if(!(player.method_37908().field_9236)){ 
              if(!(use.equals("on"))){
                Dark.aFloat = -2;
                
              }else{
                // The lift applies while aFloat is below -0.4 and Dark.checkBlock(player, 1.2)
                // holds. In that case method_18800 gets 0.09 on the y axis and aFloat rises by
                // 0.15, and a failed check resets aFloat to -2.
                if (Dark.aFloat < -0.4) {
                    if(Dark.checkBlock(player, 1.2)){
                     int ii = Dark.getNames(player.method_5477().getString());
                     if(ii != -1){
                       player.method_18800(0.0, 0.09, 0.0);
                      Dark.aFloat += 0.15F;
                     }
                    }else{
                      Dark.aFloat = -2;
                    }
                }
              }
          
          // The second switch works on the same aFloat after the first one. With both on and
          // blocks found, -2 becomes -1.85 and then -1.7 in one tick, but if this switch is off it
          // resets aFloat to -2 even after the first has lifted.
          if(!(use2.equals("on"))){
            Dark.aFloat = -2;
          }else{
            if (Dark.aFloat < -0.4) {
                  if(Dark.checkBlock(player, 1.2)){
                     int ii = Dark.getNames(player.method_5477().getString());
                     // Here a missing name ends this player's pass with continue, rather than
                     // skipping only the lift.
                     if(ii == -1){continue;}
                        player.method_18800(0.0, 0.09, 0.0);
                        Dark.aFloat += 0.15F;
                    }else{
                      Dark.aFloat = -2;
                    }
                }
              }
             }
          } 
          
        }
  }
  }
}
