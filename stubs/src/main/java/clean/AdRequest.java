// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package clean;

public class AdRequest {
}
