// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.license;

public class ZegoEffectsLicense {
    private String license = "";

    public ZegoEffectsLicense() {
    }

    public ZegoEffectsLicense(String license) {
        this.license = license;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
