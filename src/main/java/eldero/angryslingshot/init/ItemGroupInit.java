/*
 * Builds one item group and registers it under the mod's namespace while the class initializes.
 * Its title is a translatable text, RED supplies the icon, and its entries are the two slingshots.
 */
package eldero.angryslingshot.init;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

import eldero.angryslingshot.Angryslingshot;

public class ItemGroupInit {

    private static final class_2561 Angryslingshot_TEXT = class_2561.method_43471("ItemGroup.angryslingshot.angryslingshot_group");

    //ItemGroup
    public static final class_1761 Angryslingshot_GROUP = register("angryslingshot_group", FabricItemGroup.builder()
            .method_47321(Angryslingshot_TEXT)
            .method_47320(iteminit.RED::method_7854)
            .method_47317((displayContext, entries) -> {
                // Reading these fields initializes iteminit first if needed, so both items are
                // registered before the group lists them.
                entries.method_45421(iteminit.SLINGSHOT);
                entries.method_45421(iteminit.REINFORCED_SLINGSHOT);
            }).method_47324());

    /**
     * Returns the registered object typed as T, so callers keep the subtype;
     * "angryslingshot_group" becomes id angryslingshot:angryslingshot_group.
     */
    public static <T extends class_1761> T register(String name, T itemGroup) {
        return class_2378.method_10230(class_7923.field_44687, Angryslingshot.id(name), itemGroup);
    }

    /**
     * Empty on purpose: calling it triggers static initialization, which performs the
     * registration.
     */
    public static void load() {

    }
}
