// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.device;

public class MathUtils {
    /** Points taken off for how far value lies below base: perStep for each started step. */
    public static double getScore(double value, double base, double perStep, double step) {
        if (value >= base || step <= 0) return 0;
        return Math.ceil((base - value) / step) * perStep;
    }
}
