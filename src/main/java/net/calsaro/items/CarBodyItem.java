package net.calsaro.items;

import net.calsaro.entity.Entities;
import net.calsaro.entity.jeep_car.CarJeep;
import net.calsaro.entity.normal_car.CarNormal;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Item that spawns a car entity at the player's eye position; which car depends on the registered
 * item held in the hand it is used from.
 */
public class CarBodyItem extends Item {
    public CarBodyItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Spawning and stack shrinking run only on the logical server, so the client never creates
        // a duplicate entity.
        if( !player.m_9236_().f_46443_ ){
            // Checks the stack in the hand it is used from.
            if (player.m_21120_(hand).m_41720_().equals(ModItem.NORMAL_CAR_BODY.get())) {
                CarNormal carNormal = new CarNormal(Entities.CAR_NORMAL.get(), level);
                carNormal.m_146884_(player.m_146892_());
                level.m_7967_(carNormal);
                player.m_21120_(hand).m_41774_(1);
            }


            // Not an else: the stack was shrunk above, so a stack emptied by the first branch no
            // longer matches here.
            if (player.m_21120_(hand).m_41720_().equals(ModItem.JEEP_CAR_BODY.get())) {
                CarJeep carJeep = new CarJeep(Entities.CAR_JEEP.get(), level);
                carJeep.m_146884_(player.m_146892_());
                level.m_7967_(carJeep);
                player.m_21120_(hand).m_41774_(1);
            }
        }

        // Returns the used hand's stack even when nothing spawned.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
