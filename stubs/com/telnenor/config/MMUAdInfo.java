package com.telnenor.config;

import com.telnenor.listener.MMUAdInfoStateReporter;

import java.util.HashMap;

/**
 * Stand-in for the ad-mediation host's native ad: its content by key, and the reporter through
 * which the host tells the adapter that the ad was attached, clicked or destroyed.
 */
public class MMUAdInfo {
    public int rtid;
    private HashMap<String, Object> content = new HashMap<String, Object>();
    private MMUAdInfoStateReporter stateReporter;

    public void setContent(HashMap<String, Object> content) {
        this.content = content;
    }

    public String getContentValue(String key) {
        Object value = content.get(key);
        return value == null ? null : value.toString();
    }

    public void setStateReporter(MMUAdInfoStateReporter stateReporter) {
        this.stateReporter = stateReporter;
    }

    public MMUAdInfoStateReporter getStateReporter() {
        return stateReporter;
    }

    /** The host builds its feed view's node from the content here; this stand-in draws no feed. */
    public void buildNetsetNode() {
    }
}
