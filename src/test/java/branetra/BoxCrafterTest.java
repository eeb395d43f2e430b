/*
 * Drives the box-crafter tool through Host commands and checks what they print. Host.load runs
 * once before all tests; each test passes commands to play and matches the end of the output or a
 * regex over all of it. Placed blocks, both hands and sneaking persist between tests, so each test
 * works in its own x column.
 */
package branetra;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.io.*;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

// Each test has its own x, as the host's one world is shared.
class BoxCrafterTest {
    static final String GIVE = "give box-crafter-foteseqc:branetra", HAND = "box-crafter-foteseqc:branetra x1, damage ";
    /**
     * JUnit makes a new instance per test, so each test reads only its own output here.
     */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeAll
    static void load() throws Exception { Host.load(); }

    String play(String... commands) {
        System.setOut(new PrintStream(out, true));
        for (String command : commands) Host.run(command.split(" "));
        // Holds all output since the test's first play call, not just this call's.
        return out.toString();
    }

    @Test
    void loadRegistersTheToolInTheFunctionalBlocksTab() {
        class_1792 tool = BoxCrafter.BOX_CRAFTER_ITEM;
        assertEquals("box-crafter-foteseqc:branetra", class_7923.field_41178.method_10221(tool).toString());
        assertEquals(List.of(1, 64), List.of(tool.maxCount, tool.maxDamage));
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(tab);
        assertEquals(List.of(tool), tab.items);
    }

    @Test
    void placesAChestOnTheClickedFace() {
        // The up face of 0 63 0 puts the chest at 0 64 0, and look then lists no slots, so it
        // starts empty.
        assertTrue(play(GIVE, "use 0 63 0 up", "look 0 64 0", "hand").endsWith("Created: Chest\nSUCCESS\nminecraft:chest\n" + HAND + "1, glint true, data {}\n"));
    }

    @Test
    void sneakUseCyclesTheBoxTypes() {
        // Sneaking uses cycle through four types back to Chest; the last sneak turns sneaking off
        // again for later tests.
        assertTrue(play(GIVE, "sneak", "use", "use", "use", "use", "sneak").matches("(?s).*: Barrel\n.*: Shulker Box\n.*: Ender Chest\n.*: Chest\n.*"));
    }

    @Test
    void tooltipReadsTheLangFileAndTheToolGlints() {
        String lines = "Carries a broken container's items to the next box\nCurrent box: Chest\nUse on a block to place the box\nSneak + use to change the box\nUses left: 63\n";
        assertTrue(play(GIVE, "use 1 63 0 up", "tooltip", "tooltip advanced", "hand").endsWith("SUCCESS\n" + lines + lines + "Box Types: 4\n" + HAND + "1, glint true, data {}\n"));
    }

    @Test
    void breakingAFilledChestCapturesItsContents() {
        String shown = play(GIVE, "use 2 63 0 up", "put 2 64 0 3 minecraft:diamond 5", "break 2 64 0", "hand");
        // The diamonds go into the tool as S3, so nothing is listed after drops: for the broken
        // chest.
        assertTrue(shown.endsWith("drops:\n" + HAND + "1, glint true, data {SavedItems={S3={Slot=3, id=minecraft:diamond, count=5}, Count=1}}\n"));
    }

    @Test
    void theNextBoxPlacedGetsTheCapturedItemsBack() {
        String shown = play(GIVE, "use 3 63 0 up", "use 3 63 1 up", "put 3 64 0 3 minecraft:diamond 5", "put 3 64 1 0 minecraft:stick 1", "break 3 64 0", "break 3 64 1",
                "use 3 63 0 up", "look 3 64 0", "hand");
        // The second chest drops its stick while the tool still holds the first one's diamonds;
        // the third placement restores them to slot 3, clears the data and leaves damage 3.
        assertTrue(shown.matches("(?s).*drops:\n  0: minecraft:stick x1\n.*Restored saved contents to container\n.*Created: Chest\nSUCCESS\nminecraft:chest\n  3: minecraft:diamond x5\n" + HAND + "3, glint true, data \\{}\n"));
    }

    @Test
    void nothingHappensOnABlockedSpotOrWithoutSneaking() {
        // The occupied spot gives FAIL and a use without sneaking gives PASS, so damage stays 1.
        assertTrue(play(GIVE, "use 4 63 0 up", "use 4 63 0 up", "use", "hand").endsWith("SUCCESS\nFAIL\nPASS\n" + HAND + "1, glint true, data {}\n"));
    }

    @Test
    void onlyAHeldToolCapturesAndTheMainHandWins() {
        String shown = play(GIVE, "use 5 63 0 up", "use 6 63 0 up", "use 7 63 0 up", "put 5 64 0 0 minecraft:diamond 1", "put 6 64 0 1 minecraft:stick 1",
                "put 7 64 0 2 minecraft:stick 1", "give minecraft:stick", "break 5 64 0", GIVE, "swap", "break 6 64 0", GIVE, "break 7 64 0", "hand", "swap", "hand");
        // A stick in hand lets slot 0 drop; after swap the off-hand tool keeps slot 1 as S1, then
        // a new main-hand tool takes slot 2 as S2.
        assertTrue(shown.matches("(?s).*drops:\n  0: minecraft:diamond x1\n.*\\{S2=.*" + HAND + "0, glint true, data \\{SavedItems=\\{S1=.*"));
    }

    @Test
    void badSavedEntriesAreSkippedAndAStoredTypeWraps() {
        class_2487 nbt = new class_2487(), saved = new class_2487();
        String[] ids = {"", "Bad Id!", "minecraft:nope", "minecraft:diamond", "minecraft:diamond"};
        for (int i = 0; i < ids.length; i++) {
            class_2487 entry = new class_2487();
            entry.method_10582("id", ids[i]);
            entry.method_10569("count", i == 3 ? 0 : 2);
            saved.method_10566("S" + i, entry);
        }
        nbt.method_10566("SavedItems", saved);
        nbt.method_10569("BoxType", 6);
        play(GIVE);
        Host.PLAYER.mainHand.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        // Only S4 comes back: S0 to S2 carry bad or unknown ids and S3 has count 0. BoxType 6
        // wraps as 6 mod 4 = 2, which is Shulker Box in the cycle order that starts at Chest.
        assertTrue(play("use 8 63 0 up", "look 8 64 0").endsWith("Shulker Box\nSUCCESS\nminecraft:shulker_box\n  4: minecraft:diamond x2\n"));
    }
}
