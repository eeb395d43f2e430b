/*
 * Client entry point whose initializer does nothing; the item's registration and break handling
 * happen in the common BoxCrafter initializer.
 */
package branetra;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BoxCrafterClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

       // No client-specific logic needed
    }
}
