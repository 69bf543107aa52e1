// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.device;

public interface DeviceLevelProvider {
    int getDeviceLevel(String cpuName, String gpuName);

    void init();
}
