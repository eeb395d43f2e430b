package branetra;

import branetra.item.BoxCrafterItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BoxCrafter implements ModInitializer {
    /**
     * Also the namespace for the item id and the prefix of the translation keys used in
     * BoxCrafterItem's tooltip.
     */
    public static final String MOD_ID = "box-crafter-foteseqc";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize runs; the block break hook compares held stacks against it.
     */
    public static class_1792 BOX_CRAFTER_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Box Crafter Mod!");
        // Declare unique key and registry key
        class_2960 itemId = class_2960.method_60655(MOD_ID, "branetra");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // Register item using BoxCrafterItem class
        BOX_CRAFTER_ITEM = registerItem(itemKey, BoxCrafterItem::new, new class_1792.class_1793().method_63686(itemKey).method_7889(1));

        // Add to a vanilla creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(BOX_CRAFTER_ITEM);
        });
        // Every branch returns true, so this hook never cancels a break; it only copies contents
        // out before the block goes.
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            if (player == null) return true;

            class_1799 mainHand = player.method_6047();
            class_1799 offHand = player.method_6079();
            // Either hand counts, but if both hold one, the main hand stack receives the contents.
            boolean hasBoxCrafter = mainHand.method_31574(BOX_CRAFTER_ITEM) || offHand.method_31574(BOX_CRAFTER_ITEM);
            if (!hasBoxCrafter) return true;

            // If block entity is a Container, capture its contents into the BoxCrafter
            var be = world.method_8321(pos);
            // Any block entity that is an inventory qualifies, not only the four box types this
            // item can place.
            if (be instanceof class_1263 inv) {
                class_1799 target = mainHand.method_31574(BOX_CRAFTER_ITEM) ? mainHand : offHand;
                // While an earlier capture still holds items, nothing is captured and this container
                // breaks as usual.
                if (!BoxCrafterItem.captureInventoryIntoItem(inv, target)) return true;
                // Clear the container after capture
                for (int i = 0; i < inv.method_5439(); i++) {
                    inv.method_5447(i, class_1799.field_8037);
                }
                return true; // allow break
            }
            return true;
        });
    }

    /**
     * Takes a factory so the item is built only after its settings carry the registry key.
     */
    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> itemFactory,
            class_1792.class_1793 settings
    ) {
        // Add RegistryKey to Item settings
        class_1792.class_1793 itemSettings = settings.method_63686(key);
        //Create Item instance
        T item = itemFactory.apply(itemSettings);
        //Register
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
