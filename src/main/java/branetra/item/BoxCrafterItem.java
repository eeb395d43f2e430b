/*
 * Adds an item that places one of four container blocks against the clicked face, switches the
 * selected block on sneak-use, and can carry one container's contents in its custom NBT. The break
 * handler in BoxCrafter calls captureInventoryIntoItem, which writes each non-empty slot under
 * SavedItems as "S"+index together with a Count. A later placement calls restoreInventoryFromItem,
 * which fills the new block's inventory from those entries and removes SavedItems so that another
 * capture can happen. BOX_TYPES and BOX_NAMES are parallel arrays, both indexed by the BoxType
 * value that the stack stores.
 */
package branetra.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class BoxCrafterItem extends class_1792 {
    /**
     * Holds an index into BOX_TYPES and BOX_NAMES; cycleBoxType advances it and getBoxType reads
     * it modulo the array length.
     */
    private static final String BOX_TYPE_KEY = "BoxType";
    /**
     * Each placement in method_7884 costs one point of this durability.
     */
    private static final int MAX_DURABILITY = 64;
    private static final String SAVED_ITEMS_KEY = "SavedItems";

    /**
     * Index i here must match BOX_NAMES[i], because one stored index selects both the block and
     * the name shown for it.
     */
    private static final class_2248[] BOX_TYPES = {
        class_2246.field_10034,
        class_2246.field_16328,
        class_2246.field_10603,
        class_2246.field_10443
    };

    private static final String[] BOX_NAMES = {
        "Chest",
        "Barrel",
        "Shulker Box",
        "Ender Chest"
    };

    public BoxCrafterItem(class_1792.class_1793 settings) {
        // The durability cap is added to the settings before they reach the superclass.
        super(settings.method_7895(MAX_DURABILITY));
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // The target is the neighbour of the clicked block on the clicked face, so the box goes
        // against that face instead of replacing the block.
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        // With no player there is nothing to damage or message, so the use is left unhandled.
        if (player == null) return class_1269.field_5811;

        // Only place into air
        if (!world.method_22347(pos)) return class_1269.field_5814;

        // getBoxType wraps the stored value; a stored 5 becomes 5 % 4 = 1, which is Barrel.
        int boxType = getBoxType(stack);
        class_2248 blockToPlace = BOX_TYPES[boxType];

        // Placement, restore, damage and feedback run only where field_9236 is false, so they
        // happen once and are not repeated on both sides.
        if (!world.field_9236) {
            // Place the block
            world.method_8501(pos, blockToPlace.method_9564());
            
            // If there were saved items stored in the BoxCrafter NBT, restore them into the placed block
            var placedBe = world.method_8321(pos);
            // The block entity can only be looked up after the block has been set. If it is not an
            // inventory, SavedItems stays on the stack for a later placement.
            if (placedBe instanceof class_1263 inv) {
                restoreInventoryFromItem(inv, stack, player);
            }

            // Play place sound
            world.method_8396(null, pos, class_3417.field_14718, class_3419.field_15245, 1.0F, 1.0F);

            // Damage the item for placement use
            stack.method_7970(1, player, player.method_32326(stack));

            // Send feedback message
            player.method_7353(
                    class_2561.method_43470("Created: " + BOX_NAMES[boxType])
                        .method_27692(class_124.field_1060),
                    true
            );
        }

        // Success is returned whether or not the branch above ran.
        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Shift + Right-click to cycle through box types
        if (user.method_5715()) {
            // Cycling happens before the field_9236 check, while the message and sound are limited
            // to the branch where it is false.
            cycleBoxType(stack);
            if (!world.field_9236) {
                int currentType = getBoxType(stack);
                user.method_7353(
                        class_2561.method_43470("Selected: " + BOX_NAMES[currentType])
                            .method_27692(class_124.field_1054),
                        true
                );
                // Play selection sound
                world.method_43128(
                    null, 
                    user.method_23317(), 
                    user.method_23318(), 
                    user.method_23321(), 
                    class_3417.field_15015.comp_349(), 
                        class_3419.field_15248, 0.5F, 1.2F
                );
            }
            return class_1269.field_5812;
        }

        // When not sneaking, the same result as the no-player case in method_7884 is returned.
        return class_1269.field_5811;
    }

    private int getBoxType(class_1799 stack) {
        // With an empty default component, a fresh stack reads as type 0, which is Chest.
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        // A missing key gives 0, which is Chest; a stored 2 gives Shulker Box.
        return nbt.method_10550(BOX_TYPE_KEY).orElse(0) % BOX_TYPES.length;
    }

    private void cycleBoxType(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();

        int currentType = nbt.method_10550(BOX_TYPE_KEY).orElse(0);
        // The value wraps around, so 3 becomes (3 + 1) % 4 = 0 and the selection returns to Chest.
        int nextType = (currentType + 1) % BOX_TYPES.length;
        nbt.method_10569(BOX_TYPE_KEY, nextType);
        // The edited compound is wrapped in a new component and set on the stack; this step is
        // what stores the new index.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        super.method_67187(stack, context, displayComponent, textConsumer, type);

            // These lines use translation keys in the mod's namespace, unlike the literal strings
            // used for chat feedback.
            textConsumer.accept(class_2561.method_43471("item.box-crafter-foteseqc.branetra.tooltip")
                .method_27692(class_124.field_1080));

                // BOX_NAMES[currentType] fills the placeholder of the "current" key.
                int currentType = getBoxType(stack);
                textConsumer.accept(class_2561.method_43469(
                    "item.box-crafter-foteseqc.branetra.tooltip.current", BOX_NAMES[currentType])
                        .method_27692(class_124.field_1075));
                textConsumer.accept(class_2561.method_43471(
                    "item.box-crafter-foteseqc.branetra.tooltip.usage1")
                        .method_27692(class_124.field_1063));
                textConsumer.accept(class_2561.method_43471(
                    "item.box-crafter-foteseqc.branetra.tooltip.usage2")
                        .method_27692(class_124.field_1063));

                // Display durability information
                int durability = stack.method_7936() - stack.method_7919();
            // The value shown is remaining uses, max damage minus damage taken; after 10
            // placements that is 64 − 10 = 54.
            textConsumer.accept(class_2561.method_43469(
                "item.box-crafter-foteseqc.branetra.tooltip.durability", durability)
                    .method_27692(class_124.field_1054));

        // Show dev info if advanced tooltips enabled (F3+H)
        if (type.method_8035()) {
            // Shown only with advanced tooltips; it reports the array length, which is 4.
            textConsumer.accept(class_2561.method_43470("Box Types: " + BOX_TYPES.length)
                    .method_27692(class_124.field_1064));
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Always true, so every stack of this item shows the glint.
        return true; // Magical enchantment glow
    }

    /**
     * Capture all items from an inventory into the BoxCrafter stack's NBT under SavedItems.
     */
    public static boolean captureInventoryIntoItem(class_1263 inv, class_1799 boxCrafterStack) {
        // The existing custom data is read first so that SavedItems is added next to BoxType and
        // does not replace it.
        class_9279 nbtComponent = boxCrafterStack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        // A missing SavedItems or Count reads as 0, so a first capture goes ahead. Returning false
        // makes the break handler skip clearing the container.
        if (nbt.method_10562(SAVED_ITEMS_KEY).flatMap(saved -> saved.method_10550("Count")).orElse(0) > 0) return false;

        class_2487 saved = new class_2487();
        // Stored as Count so a later capture can tell items still wait here; restoring scans the
        // slot keys instead of reading this value.
        int nonEmpty = 0;
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 slot = inv.method_5438(i);
            // Empty slots are skipped, so keys are sparse: items in slots 0 and 5 give S0, S5 and
            // Count 2.
            if (!slot.method_7960()) {
                class_2487 itemNbt = new class_2487();
                itemNbt.method_10569("Slot", i);
                // Only the registry id and the count of each stack are recorded.
                class_2960 id = class_7923.field_41178.method_10221(slot.method_7909());
                itemNbt.method_10582("id", id.toString());
                itemNbt.method_10569("count", slot.method_7947());
                // The "S"+i key is what restoreInventoryFromItem looks up for slot i.
                saved.method_10566("S" + i, itemNbt);
                nonEmpty++;
            }
        }

        // An empty container writes Count 0, which does not block the next capture.
        saved.method_10569("Count", nonEmpty);
        nbt.method_10566(SAVED_ITEMS_KEY, saved);
        boxCrafterStack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        // True lets the caller clear the container's slots.
        return true;
    }

    /**
     * Restore saved items from BoxCrafter NBT into the given inventory and remove them from the item.
     */
    private static void restoreInventoryFromItem(class_1263 inv, class_1799 boxCrafterStack, class_1657 player) {
        class_9279 nbtComponent = boxCrafterStack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        if (!nbt.method_10545(SAVED_ITEMS_KEY)) return;

        // Guards against SavedItems being present but not readable as a compound.
        class_2487 saved = nbt.method_10562(SAVED_ITEMS_KEY).orElse(null);
        if (saved == null) return;

        // Slots are matched one-to-one, so an item saved from slot 7 goes back into slot 7 of the
        // placed block.
        for (int i = 0; i < inv.method_5439(); i++) {
            String key = "S" + i;
            if (!saved.method_10545(key)) continue;
            class_2487 itemNbt = saved.method_10562(key).orElse(null);
            if (itemNbt == null) continue;

            String idStr = itemNbt.method_10558("id").orElse("");
            int count = itemNbt.method_10550("count").orElse(0);
            // Entries with no id or a count of zero or less are skipped and not inserted.
            if (idStr.isEmpty() || count <= 0) continue;

            // An id string that cannot be parsed gives null and is skipped.
            class_2960 id = class_2960.method_12829(idStr);
            if (id == null) continue;

            class_1792 item = class_7923.field_41178.method_63535(id);
            if (item == null) continue;

            class_1799 toInsert = new class_1799(item, count);
            if (!toInsert.method_7960()) {
                // The stack in slot i is replaced, not merged with any existing contents.
                inv.method_5447(i, toInsert);
            }
        }

        // Clear saved items from item NBT
        nbt.method_10551(SAVED_ITEMS_KEY);
        // Writing the data back without SavedItems lets captureInventoryIntoItem accept a new
        // capture.
        boxCrafterStack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

        // The message is sent even if none of the entries could be inserted.
        if (player != null && !player.method_37908().field_9236) {
            player.method_7353(class_2561.method_43470("Restored saved contents to container").method_27692(class_124.field_1060), true);
        }
    }
}
