package com.taobao.newxp.network;

/**
 * Stand-in for the ad-mediation host's entities.
 */
public class SDKEntity {
    /**
     * One ad network's slot in the mediation: netset is its settings as JSON.
     */
    public static class Ration {
        public String netset;

        public Ration(String netset) {
            this.netset = netset;
        }
    }
}
