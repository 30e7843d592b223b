/*
 * Checks that loading the mod for the dedicated-server side completes without throwing.
 */
package com.ralrabex.radiomarkers;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class DedicatedServerTest {

    @Test
    void loadsOnTheDedicatedServerWithoutItsClientHandler() {
        assertDoesNotThrow(() -> ModLoader.load(Dist.DEDICATED_SERVER));
    }
}
