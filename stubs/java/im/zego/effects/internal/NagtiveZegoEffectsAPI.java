// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.internal;

import im.zego.effects.ZegoEffects;

public abstract class NagtiveZegoEffectsAPI extends ZegoEffects {
}
