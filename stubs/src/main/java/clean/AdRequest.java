// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package clean;

public class AdRequest {
    public final String adUnitId;

    public AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
