/*
 * Builds a UTM event from four strings, source, medium, agent and campaign name, each stored under
 * a key of the same name in the inherited map and removed instead when null.
 */
package com.solrolor.report.model;

public class UTMEvent extends Event {

    /**
     * All four parameters are Strings, and the setters run in a different order from their
     * declaration, so argument position alone keeps source, medium, agent and campaign apart.
     */
    public UTMEvent(String source, String medium, String agent, String campaignName) {
        setCampaignName(campaignName);
        setMedium(medium);
        setSource(source);
        setAgent(agent);
    }

    public void setCampaignName(String campaignName) {
        if (campaignName == null) {
            map.remove("campaignName");
        } else {
            map.put("campaignName", campaignName);
        }
    }

    public void setMedium(String medium) {
        if (medium == null) {
            map.remove("medium");
        } else {
            map.put("medium", medium);
        }
    }

    public void setSource(String source) {
        if (source == null) {
            map.remove("source");
        } else {
            map.put("source", source);
        }
    }

    public void setAgent(String agent) {
        if (agent == null) {
            map.remove("agent");
        } else {
            map.put("agent", agent);
        }
    }

}
