/*
 * Creates five items and registers each under the mod's namespace as the class initializes, in
 * field order. The two slingshots differ only by the reinforced flag, and RED, YELLOW and BOOM are
 * the bird stacks SlingshotItem fires.
 */
package eldero.angryslingshot.init;

import items.SlingshotItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import eldero.angryslingshot.Angryslingshot;

public class iteminit {


        /**
         * The one-argument constructor gives the plain setup: 80 passed to method_7895 and a
         * 40-tick cooldown.
         */
        public static final class_1792 SLINGSHOT = register("slingshot", new SlingshotItem(new class_1792.class_1793().method_7889(1)));
        public static final class_1792 RED = register("red", new class_1792(new class_1792.class_1793().method_7889(1)));
        public static final class_1792 YELLOW = register("yellow", new class_1792(new class_1792.class_1793().method_7889(1)));
        public static final class_1792 BOOM = register("boom", new class_1792(new class_1792.class_1793().method_7889(1)));
        /**
         * The true flag switches to 210 and a 20-tick cooldown.
         */
        public static final class_1792 REINFORCED_SLINGSHOT = register("reinforced_slingshot", new SlingshotItem(new class_1792.class_1793().method_7889(1), true));



                public static <T extends class_1792> T register(String name, T item) {
                    return class_2378.method_10230(class_7923.field_41178, Angryslingshot.id(name), item);
                }

                /**
                 * Empty on purpose: calling it forces the static fields above to register.
                 */
                public static void load(){

                }
        }
