// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.entity;

import java.util.HashMap;

public class ZegoEffectsAdvancedConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();

    public void setAdvancedConfig(HashMap<String, String> config) {
        this.advancedConfig = config;
    }
}
