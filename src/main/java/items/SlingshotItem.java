package items;

import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import eldero.angryslingshot.init.iteminit;

public class SlingshotItem extends class_1792 {
    private static final Random RANDOM = new Random();
    private static final String BIRD_MODE_KEY = "BirdMode";
    private final boolean isReinforced;
    private final int cooldownTicks;

    // Bird mode enum
    public enum BirdMode {
        RANDOM("Random"),
        RED("Red"),
        YELLOW("Yellow"),
        BOOM("Black");

        private final String displayName;

        BirdMode(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        // Get next mode in cycle
        public BirdMode next() {
            BirdMode[] values = values();
            // The ordinal wraps around, so BOOM (3) gives (3 + 1) % 4 = 0, which is RANDOM.
            return values[(ordinal() + 1) % values.length];
        }
    }

    public SlingshotItem(class_1792.class_1793 settings) {
        super(settings.method_7895(80));
        this.isReinforced = false;
        this.cooldownTicks = 40;
    }

    public SlingshotItem(class_1792.class_1793 settings, boolean isReinforced) {
        super(settings.method_7895(isReinforced ? 210 : 80));
        this.isReinforced = isReinforced;
        this.cooldownTicks = isReinforced ? 20 : 40;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        // Display current bird mode when holding the slingshot
        if (selected && entity instanceof class_1657 player) {
            // field_9236 is true on the client side here, so the mode message is only built there.
            // It refreshes once every 20 game ticks while the slingshot is in the selected slot.
            if (world.field_9236 && world.method_8510() % 20 == 0) { // Show every second
                BirdMode mode = getBirdMode(stack);
                player.method_7353(class_2561.method_43469("item.angryslingshot.slingshot.message",
                        class_2561.method_43470(mode.getDisplayName()).method_27692(class_124.field_1065)), true);
            }
        }
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Check if player is sneaking to switch bird modes
        if (user.method_5715()) {
            cycleBirdMode(itemStack);

            // Play mode switch sound
            if (world.field_9236) {
                user.method_5783(class_3417.field_14791, 0.5F, 1.0F);
            }

            return class_1271.method_29237(itemStack, world.method_8608());
        }

        // Server-side logic for shooting
        if (!world.field_9236) {
            // Calculate launch direction based on player's look direction
            class_243 lookVec = user.method_5828(1.0F);

            // Get bird based on current mode
            BirdMode currentMode = getBirdMode(itemStack);
            // The stack is freshly created for each shot, so ammo is never taken from the player.
            class_1799 ammoStack = getBirdStackForMode(currentMode);

            // Create and launch bird entity
            class_1542 itemEntity = createBirdEntity(world, user, ammoStack, lookVec);
            world.method_8649(itemEntity);

            // Play sound effect
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F);

            // Damage the slingshot
            if (!user.method_31549().field_7477) {
                itemStack.method_7974(itemStack.method_7919() + 1);
                // Once wear reaches the method_7936 limit, one item is removed. The stack holds at
                // most one, so this empties it.
                if (itemStack.method_7919() >= itemStack.method_7936()) {
                    itemStack.method_7934(1);
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_15075, class_3419.field_15248, 0.8F, 0.8F + world.field_9229.method_43057() * 0.4F);
                }
            }
        } else {
            // Client-side particle effects (only visual, no actual entity spawning)
            spawnFeatherParticles(world, user);
        }

        // Set cooldown after successful shot
        user.method_7357().method_7906(this, cooldownTicks);
        return class_1271.method_29237(itemStack, world.method_8608());
    }

    /**
     * Cycles to the next bird mode
     */
    private void cycleBirdMode(class_1799 stack) {
        setBirdMode(stack, getBirdMode(stack).next());
    }

    /**
     * Gets the current bird mode from the ItemStack's NBT data
     */
    private BirdMode getBirdMode(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        if (data != null) {
            class_2487 nbt = data.method_57461();
            if (nbt.method_10545(BIRD_MODE_KEY)) {
                // The mode is stored as its ordinal, so the BirdMode constants must not be
                // reordered or removed. The stored int must stay in the range 0 to 3.
                return BirdMode.values()[nbt.method_10550(BIRD_MODE_KEY)];
            }
        }
        // A stack with no stored mode defaults to RANDOM.
        return BirdMode.RANDOM;
    }

    /**
     * Sets the bird mode in the ItemStack's NBT data
     */
    private void setBirdMode(class_1799 stack, BirdMode mode) {
        // Only the BirdMode key is written. Any other custom data already on the stack is kept.
        stack.method_57368(class_9334.field_49628, class_9279.field_49302,
                comp -> comp.method_57451(currentNbt -> {
                    currentNbt.method_10569(BIRD_MODE_KEY, mode.ordinal());
                }));
    }

    /**
     * Gets the appropriate bird ItemStack based on the selected mode
     */
    private class_1799 getBirdStackForMode(BirdMode mode) {
        return switch (mode) {
            case RANDOM -> getRandomBirdStack();
            case RED -> new class_1799(iteminit.RED);
            case YELLOW -> new class_1799(iteminit.YELLOW);
            case BOOM -> new class_1799(iteminit.BOOM);
        };
    }

    /**
     * Gets a random bird ItemStack
     */
    private class_1799 getRandomBirdStack() {
        // Red, Yellow and Black are each picked a third of the time.
        return switch (RANDOM.nextInt(3)) {
            case 0 -> new class_1799(iteminit.RED);
            case 1 -> new class_1799(iteminit.YELLOW);
            case 2 -> new class_1799(iteminit.BOOM);
            default -> new class_1799(iteminit.RED);
        };
    }

    /**
     * Creates and configures a bird ItemEntity with velocity
     */
    private class_1542 createBirdEntity(class_1937 world, class_1657 user, class_1799 ammoStack, class_243 lookVec) {
        // The bird spawns 1.5 blocks above the user's feet.
        class_1542 itemEntity = new class_1542(world, user.method_23317(), user.method_23318() + 1.5, user.method_23321(), ammoStack) {
            private int lifespan = 150; // Despawn after 150 ticks (7.5 seconds)

            private boolean hasDealtDamage = false;

            @Override
            public void method_5773() {
                super.method_5773();

                // Explode BOOM birds on impact
                if (!world.field_9236 && ammoStack.method_7909() == iteminit.BOOM) {
                    // This branch only runs on the server. It detonates the bird on any collision
                    // flag, before the entity and lifespan checks.
                    if (this.field_5976 || this.field_5992) { // Hit wall or ground
                        world.method_8437(this, method_23317(), method_23318(), method_23321(), 2.0F, class_1937.class_7867.field_40891);
                        this.method_31472(); // Remove entity after explosion
                        return;
                    }
                }

                // Explode and remove BOOM bird once it is on the ground
                if (method_24828() && ammoStack.method_7909() == iteminit.BOOM) {
                    world.method_8437(this, method_23317(), method_23318(), method_23321(), 2.0F, class_1937.class_7867.field_40891);
                    this.method_31472();
                    return;
                }

                // Check for collision with entities
                if (!world.field_9236 && !hasDealtDamage) {
                    // The box is grown by 1.0 in each direction. The shooter and entities that are
                    // not class_1309 are excluded.
                    world.method_8333(this, this.method_5829().method_1014(1.0), entity -> entity != user && entity instanceof class_1309)
                            .forEach(this::damageEntity);
                }

                // Remove entity after lifespan
                if (--this.lifespan <= 0) {
                    this.method_31472();
                }
            }

            private void damageEntity(class_1297 entity) {
                // hasDealtDamage allows only the first entity in the query to be hit. Later
                // entities are ignored because the bird has been removed.
                if (!hasDealtDamage && entity instanceof class_1309 livingEntity) {
                    // 2.0 applies only to items other than RED, YELLOW or BOOM. The modes here
                    // always yield one of those three.
                    float damageAmount = 2.0F;
                    if (ammoStack.method_7909() == iteminit.RED) {
                        damageAmount = 8.0F; // Red birds deal more damage
                    } else if (ammoStack.method_7909() == iteminit.YELLOW) {
                        damageAmount = 12.0F; // Yellow birds deal most damage
                    } else if (ammoStack.method_7909() == iteminit.BOOM) {
                        damageAmount = 10.0F; // Boom birds deal very high damage
                        // BOOM deals its 10 damage and also explodes with power 2.0 at the bird.
                        world.method_8437(this, method_23317(), method_23318(), method_23321(), 2.0F, class_1937.class_7867.field_40891);
                    }

                    // The bird is the direct source and the user is the attacker.
                    livingEntity.method_5643(method_37908().method_48963().method_48811(this, user), damageAmount);
                    hasDealtDamage = true; // Only damage once

                    // Destroy the bird entity after dealing damage
                    this.method_31472();
                }
            }

            // Damage players that touch the bird
            @Override
            public void method_5694(class_1657 player) {
                if (player != user && !hasDealtDamage) {
                    damageEntity(player);
                }
                // super still runs after the damage, and pickup is blocked by the pickup delay set
                // below.
                super.method_5694(player);
            }
        };

        // Set velocity in the launch direction with different speeds for bird types
        double speed = 1.5;
        if (ammoStack.method_7909() == iteminit.YELLOW) {
            speed = 3.0; // Yellow birds fly much faster
        }

        itemEntity.method_18800(
                lookVec.field_1352 * speed,
                lookVec.field_1351 * speed,
                lookVec.field_1350 * speed
        );

        // Prevent pickup
        itemEntity.method_6982(Integer.MAX_VALUE);

        return itemEntity;
    }

    /**
     * Spawns feather particle effects on the client side
     */
    private void spawnFeatherParticles(class_1937 world, class_1657 user) {
        class_243 lookVec = user.method_5828(1.0F);
        class_243 eyePos = user.method_33571();
        // Particles start one block ahead of the eyes along the look direction.
        class_243 particlePos = eyePos.method_1019(lookVec.method_1021(1.0));

        // Spawn particle stream in the direction of travel
        for (int i = 0; i < 15; i++) {
            // Each offset falls in [-0.15, 0.15). The velocity is 10% of the offset plus 0.05
            // upward, so the particles drift up.
            double offsetX = (world.field_9229.method_43058() - 0.5) * 0.3;
            double offsetY = (world.field_9229.method_43058() - 0.5) * 0.3;
            double offsetZ = (world.field_9229.method_43058() - 0.5) * 0.3;

            world.method_8406(class_2398.field_11204,
                    particlePos.field_1352 + offsetX,
                    particlePos.field_1351 + offsetY,
                    particlePos.field_1350 + offsetZ,
                    offsetX * 0.1, offsetY * 0.1 + 0.05, offsetZ * 0.1);
        }
    }
}
