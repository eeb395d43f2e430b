// Stand-in for Minecraft with Fabric Loader: loads the mod, then plays one player's typed commands.
package host;

import com.google.gson.*;
import java.io.*;
import java.util.List;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class Host {
    static final class_1937 WORLD = new class_1937(false);
    public static final class_1657 PLAYER = new class_1657(WORLD, 0, 64, 0);

    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // mvn -q sets it to error in this JVM
        load();
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(tab);
        System.out.println("Functional Blocks tab: " + tab.items.stream().map(item -> id((class_1792) item)).toList());
        new BufferedReader(new InputStreamReader(System.in)).lines().map(line -> line.trim().split("\\s+")).filter(w -> !w[0].isEmpty()).forEach(w -> {
            try { run(w); } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("commands: give ID, swap, sneak, use [X Y Z SIDE], put X Y Z SLOT ID COUNT, look X Y Z, break X Y Z, hand, tooltip [advanced]");
            }
        });
    }

    public static void load() throws Exception {
        // Only these three vanilla items are registered, where the game registers all of them;
        // item() gives null for any other minecraft id.
        for (String id : List.of("diamond", "cobblestone", "stick")) {
            class_2378.method_39197(class_7923.field_41178, class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id)), new class_1792(new class_1792.class_1793()));
        }
        JsonObject mod = json("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet().forEach(e -> class_2561.LANG.put(e.getKey(), e.getValue().getAsString()));
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        // Client entrypoints run here in the same process and world as the main ones; the game
        // gives its client a separate world.
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
    }

    public static void run(String[] w) {
        class_1799 hand = PLAYER.method_6047();
        switch (w[0] + w.length) {
            case "give2" -> { class_1792 item = item(w[1]); if (item != null) PLAYER.mainHand = new class_1799(item, 1); }
            case "swap1" -> { PLAYER.mainHand = PLAYER.offHand; PLAYER.offHand = hand; }
            case "sneak1" -> System.out.println((PLAYER.sneaking = !PLAYER.sneaking) ? "sneaking" : "not sneaking");
            case "use1" -> print(hand.method_7909().method_7836(WORLD, PLAYER, class_1268.field_5808));
            case "use5" -> print(hand.method_7909().method_7884(new class_1838(PLAYER, class_1268.field_5808, pos(w), class_2350.values()[List.of("down", "up", "north", "south", "west", "east").indexOf(w[4])])));
            case "put7" -> {
                class_1792 item = item(w[5]);
                if (item == null) return;
                if (WORLD.method_8321(pos(w)) instanceof class_1263 inv) inv.method_5447(Integer.parseInt(w[4]), new class_1799(item, Integer.parseInt(w[6])));
                else System.out.println("no container there");
            }
            case "look4" -> {
                class_2680 state = WORLD.method_8320(pos(w));
                System.out.println(state == null ? "air" : state.block.id);
                contents(WORLD.method_8321(pos(w)));
            }
            case "break4" -> {
                class_2338 pos = pos(w);
                class_2586 be = WORLD.method_8321(pos);
                // Only this before-break event runs; the game also fires after-break events and,
                // for a chest or barrel, scatters its contents as item drops.
                boolean goes = PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(WORLD, PLAYER, pos, WORLD.method_8320(pos), be);
                System.out.println(goes ? "broken; drops:" : "kept");
                if (goes) { WORLD.method_8650(pos, false); contents(be); }
            }
            case "hand1" -> System.out.println(hand.method_7960() ? "empty hand" : id(hand.method_7909()) + " x" + hand.method_7947() + ", damage " + hand.method_7919()
                    + ", glint " + hand.method_7909().method_7886(hand) + ", data " + hand.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461());
            case "tooltip1", "tooltip2" -> hand.method_7909().method_67187(hand, null, null, text -> System.out.println(text.method_10851()), w.length == 2 ? class_1836.field_41071 : class_1836.field_41070);
            default -> throw new IllegalArgumentException();
        }
    }

    static void contents(class_2586 be) {
        if (be instanceof class_1263 inv) for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960()) System.out.println("  " + i + ": " + id(stack.method_7909()) + " x" + stack.method_7947());
        }
    }

    static class_1792 item(String text) {
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_12829(text));
        if (item == null) System.out.println("unknown item " + text);
        return item;
    }

    static void print(class_1269 result) { System.out.println(result instanceof class_1269.class_9859 ? "PASS" : result instanceof class_1269.class_9860 ? "SUCCESS" : "FAIL"); }
    static String id(class_1792 item) { return String.valueOf(class_7923.field_41178.method_10221(item)); }
    static class_2338 pos(String[] w) { return new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])); }
    static JsonObject json(String path) { return JsonParser.parseReader(new InputStreamReader(Host.class.getClassLoader().getResourceAsStream(path))).getAsJsonObject(); }
    static Object create(JsonElement e) throws Exception { return Class.forName(e.getAsString()).getDeclaredConstructor().newInstance(); }
}
