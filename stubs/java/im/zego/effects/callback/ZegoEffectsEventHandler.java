// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.callback;

import im.zego.effects.ZegoEffects;

public abstract class ZegoEffectsEventHandler {
    public void onError(ZegoEffects effects, int errorCode, String description) {
    }
}
