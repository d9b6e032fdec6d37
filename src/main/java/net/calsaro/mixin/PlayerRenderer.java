/*
 * Appended to the end of class_329's render, this code draws four lines of car status at the
 * top-left whenever the local player's method_5854 entity is a Car: fuel, gear, speed taken from
 * race, and damage out of maximum damage. It calls method_22903 on the context's method_51448()
 * and enables blending before drawing, and calls method_22909 and disables blending afterwards.
 * Each opening call must keep its closing one, even when nothing is drawn.
 */
package net.calsaro.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.calsaro.entity.Car;
import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_329.class)
public abstract class PlayerRenderer {

 private static final class_2960 TEXTURE = new class_2960("dark", "textures/leather.png");
 
  @Inject(at = @At("TAIL"), method = "render")
  private void render(class_332 context, float tickDelta, CallbackInfo ci) {
        context.method_51448().method_22903();
       RenderSystem.enableBlend();
           
        if(class_310.method_1551().field_1724 != null){
        class_1297 entity = class_310.method_1551().field_1724.method_5854();
        if(entity instanceof Car car){
         int x = 0;
         int y = 0;
         // The lines stack 10 units apart from (0,0), at y 0, 10, 20 and 30. The first three use
         // colour 0xFFFF00, the damage line uses 13776960, and all are drawn with the shadow flag
         // set.
         context.method_51439(class_310.method_1551().field_1772, class_2561.method_43470("Fuel: " + car.getOil() + "f"), x, y, 0xFFFF00, true);
                
         context.method_51439(class_310.method_1551().field_1772, class_2561.method_43470("Gear: " + car.getGear()), x, y+10, 0xFFFF00, true);
                
         context.method_51439(class_310.method_1551().field_1772, class_2561.method_43470("Speed: " + car.race + "f"), x, y+20, 0xFFFF00, true);      
                
         context.method_51439(class_310.method_1551().field_1772, class_2561.method_43470("Damage: " + car.getDamage() + "f" + "/" + car.getMaxDamage() + "f"), x, y+30, 13776960, true);      
                
        }
        }
 
        context.method_51448().method_22909();
        RenderSystem.disableBlend();
  }
  

    
}
