// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package clean;

import java.util.UUID;

/**
 * The ids of one load: a request id made per load, the placement id, a response id and the ad id.
 */
public class AdResponse {
    private final String requestId = UUID.randomUUID().toString();
    private final String responseId = UUID.randomUUID().toString();
    private final String placementId;
    private final String adId;

    public AdResponse(String adId, String placementId) {
        this.adId = adId;
        this.placementId = placementId;
    }

    public String getJuheRequestId() {
        return requestId;
    }

    public String getJuheChannelPlace() {
        return placementId;
    }

    public String getJuheResponseId() {
        return responseId;
    }

    public String getAdRequestId() {
        return adId;
    }
}
